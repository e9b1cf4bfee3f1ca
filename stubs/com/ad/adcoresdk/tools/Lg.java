/*
 * Stand-in for the ad SDK's logger (com.ad.adcoresdk), which no package registry serves.
 */
package com.ad.adcoresdk.tools;

import android.util.Log;

public class Lg {
    private static final String TAG = "AdCore";

    public static void e(Throwable throwable) {
        Log.e(TAG, "error", throwable);
    }
}
