// Stand-in for the StartApp ad SDK, which no registry here serves: only the members the app calls.
// No ad is fetched or shown; each call is logged under the class name.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public static void showAd(Context context) {
        Log.i("StartAppAd", "showAd");
    }

    public static void onBackPressed(Context context) {
        Log.i("StartAppAd", "onBackPressed");
    }
}
