/*
 * Stand-in for the ad SDK's privacy and contact dialogs (com.ad.adcoresdk), which no package
 * registry serves: plain AlertDialogs on the given activity.
 */
package com.ad.adcoresdk.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class PrivacyDialog {

    /** Accepting records it, so the notice is not due again. */
    public static void showPrivacyDialog(final Context context, Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy")
                .setMessage("This game keeps its progress on this device only.")
                .setCancelable(false)
                .setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferencesTools.preferences(context).edit()
                                .putBoolean(SharedPreferencesTools.KEY_PRIVACY_ACCEPTED, true).apply();
                    }
                })
                .show();
    }

    public static void showContactDialog(Context context, Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Contact")
                .setMessage("Questions or feedback: write to the developer.")
                .setPositiveButton("OK", null)
                .show();
    }
}
