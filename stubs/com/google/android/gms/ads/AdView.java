/* Stand-in for AdMob's banner view: once loaded it shows its unit id as a plain strip. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) { super(context); }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdSize(AdSize adSize) { }

    public void loadAd(AdRequest request) {
        Log.i("AdView", "loadAd " + adUnitId);
        // Unlike AdMob, this shows the unit id, not a fetched ad.
        setText("Ad: " + adUnitId);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 220, 0));
    }
}
