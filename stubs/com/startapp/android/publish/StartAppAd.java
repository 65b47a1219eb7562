/*
 * Stand-in for StartApp's interstitial ad: a requested ad arrives once the main looper runs, and
 * showAd() puts up a plain full-screen dialog, which uses the ad up.
 */
package com.startapp.android.publish;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup.LayoutParams;

public class StartAppAd {
    private static final String TAG = "StartAppAd";
    private final Context context;
    private boolean loaded;

    public StartAppAd(Context context) { this.context = context; }

    public void loadAd() {
        Log.i(TAG, "loadAd");
        // Always loads on the next looper pass; StartApp's load can fail.
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public void showAd() {
        if (!loaded) return;
        loaded = false;
        new AlertDialog.Builder(context).setTitle("StartApp ad").setMessage("StartApp interstitial")
                .setPositiveButton("Close", null).show().getWindow()
                .setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void onPause() { Log.i(TAG, "onPause"); }

    public void onResume() { Log.i(TAG, "onResume"); }
}
