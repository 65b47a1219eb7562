/* Stand-in for the StartApp SDK's set-up; it only logs the ids it is given. */
package com.startapp.android.publish;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {
    public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
        // Only logs; StartApp's init sets the SDK up.
        Log.i("StartAppSDK", "init " + developerId + " " + appId + " " + returnAds);
    }
}
