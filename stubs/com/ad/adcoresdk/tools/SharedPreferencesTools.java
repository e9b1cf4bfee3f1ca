/*
 * Stand-in for the ad SDK's preference helper (com.ad.adcoresdk), which no package registry
 * serves. It keeps whether the player has accepted the privacy notice.
 */
package com.ad.adcoresdk.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesTools {
    static final String KEY_PRIVACY_ACCEPTED = "privacy_accepted";

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("adcoresdk", Context.MODE_PRIVATE);
    }

    /** The privacy notice is due until the player has accepted it once. */
    public static boolean getIsShowPrivacyDialog(Context context) {
        return !preferences(context).getBoolean(KEY_PRIVACY_ACCEPTED, false);
    }
}
