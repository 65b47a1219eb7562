/*
 * Stand-in for AdMob's interstitial ad: a requested ad arrives once the main looper runs, and
 * show() puts up a plain full-screen dialog naming the unit id, which uses the ad up.
 */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup.LayoutParams;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) { this.context = context; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "loadAd " + adUnitId);
        // Always loads on the next looper pass; AdMob's load can fail.
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public boolean isLoaded() { return loaded; }

    public void show() {
        if (!loaded) return;
        loaded = false;
        new AlertDialog.Builder(context).setTitle("AdMob interstitial").setMessage(adUnitId)
                .setPositiveButton("Close", null).show().getWindow()
                .setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
