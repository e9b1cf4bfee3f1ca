/*
 * Stand-in for the ad SDK's AdManager (com.ad.adcoresdk), which no package registry serves.
 * It shows no ad: no ad is available unless a test's own call to setAdAvailable says so.
 */
package com.ad.adcoresdk.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.ad.adcoresdk.module.AdCallBack;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private boolean adAvailable;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** For tests only: whether the stand-in reports an ad. */
    public void setAdAvailable(boolean adAvailable) {
        this.adAvailable = adAvailable;
    }

    /** Answers the handler with 100 when an ad can be shown, 101 when none can. */
    public void init(Context context, Handler handler) {
        handler.sendEmptyMessage(adAvailable ? 100 : 101);
    }

    public boolean hasAd() {
        return adAvailable;
    }

    /** With an ad, reports it loaded and closed at once; without one, reports an error. */
    public void showAd(int type, Activity activity, AdCallBack callBack, Object[] params) {
        if (callBack == null) {
            return;
        }
        if (adAvailable) {
            callBack.onLoaded();
            callBack.onClose();
        } else {
            callBack.onError(-1, "no ad");
        }
    }

    public void showFullAd(Activity activity) {
    }
}
