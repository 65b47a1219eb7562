/*
 * Stand-in for the XTAD cross-promotion SDK. There is no ad list to download here, so start()
 * reports loadFinsh() to the callback once the main looper runs, and showDialog() puts up a plain
 * dialog naming the ad list address it was given.
 */
package com.xt.ads.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class XTAD {
    public interface resultForDown {
        void loadFinsh();
    }

    private final Activity activity;
    private final String newUrl;
    private resultForDown result;

    public XTAD(Activity activity, String newUrl, String allUrl) {
        this.activity = activity;
        this.newUrl = newUrl;
    }

    public void setDownAllAtStart(boolean downAllAtStart) { }

    public void setResultForDown(resultForDown result) { this.result = result; }

    public void start() {
        Log.i("XTAD", "start " + newUrl);
        new Handler(Looper.getMainLooper()).post(() -> result.loadFinsh());
    }

    public void showDialog() {
        new AlertDialog.Builder(activity).setTitle("XTAD").setMessage(newUrl)
                .setPositiveButton("Close", null).show();
    }
}
