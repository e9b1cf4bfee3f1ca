/*
 * Stand-in for the ad SDK's callback interface (com.ad.adcoresdk), which no package registry
 * serves; the app implements it.
 */
package com.ad.adcoresdk.module;

import android.view.View;

public interface AdCallBack {
    void onLoaded();

    void onError(int code, String message);

    void onShow(View view, int type);

    void onClick(View view, int type);

    void onClose();

    void onSkip();
}
