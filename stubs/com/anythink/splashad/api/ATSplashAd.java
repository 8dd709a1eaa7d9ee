/* Plain stand-in for the AnyThink ad SDK, which no registry serves: it fetches no ad. */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class ATSplashAd {
    private final String mPlacementId;
    private final ATSplashAdListener mListener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        mPlacementId = placementId;
        mListener = listener;
    }

    public void loadAd() {
        ATSDK.load("splash", mPlacementId, error -> {
            if (error == null) {
                mListener.onAdLoaded(false);
            } else {
                mListener.onNoAdError(error);
            }
        });
    }

    /** The splash view goes into the container; it is shown, then dismissed at once. */
    public void show(Activity activity, ViewGroup container) {
        Log.i(ATSDK.TAG, "splash show " + mPlacementId + " on " + activity);
        container.addView(new View(activity));
        ATAdInfo adInfo = new ATAdInfo();
        mListener.onAdShow(adInfo);
        mListener.onAdDismiss(adInfo, new ATSplashAdExtraInfo());
    }
}
