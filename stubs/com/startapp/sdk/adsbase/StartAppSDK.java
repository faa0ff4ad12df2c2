// Stand-in for the StartApp ad SDK, which no registry here serves: only the member the app calls.
// It reaches no ad server; it logs the call under its class name.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        Log.i("StartAppSDK", "init " + appId);
    }
}
