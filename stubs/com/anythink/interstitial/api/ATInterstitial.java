/* Plain stand-in for the AnyThink ad SDK, which no registry serves: it fetches no ad. */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class ATInterstitial {
    private final String mPlacementId;
    private ATInterstitialListener mListener;

    public ATInterstitial(Context context, String placementId) {
        mPlacementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        mListener = listener;
    }

    public void load() {
        ATSDK.load("interstitial", mPlacementId, error -> {
            if (error == null) {
                mListener.onInterstitialAdLoaded();
            } else {
                mListener.onInterstitialAdLoadFail(error);
            }
        });
    }

    public void show(Activity activity) {
        Log.i(ATSDK.TAG, "interstitial show " + mPlacementId + " on " + activity);
        ATAdInfo adInfo = new ATAdInfo();
        // Close follows show at once here; the real SDK reports close only when the user dismisses
        // the ad.
        mListener.onInterstitialAdShow(adInfo);
        mListener.onInterstitialAdClose(adInfo);
    }
}
