/* Plain stand-in for the AnyThink ad SDK, which no registry serves: it fetches no ad. */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

import java.util.Map;

public class ATRewardVideoAd {
    private final String mPlacementId;
    private ATRewardVideoListener mListener;

    public ATRewardVideoAd(Context context, String placementId) {
        mPlacementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        // Only logs the map; the real SDK keeps it for the next load.
        Log.i(ATSDK.TAG, "rewardVideo localExtra " + localExtra);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        mListener = listener;
    }

    public void load() {
        ATSDK.load("rewardVideo", mPlacementId, error -> {
            if (error == null) {
                mListener.onRewardedVideoAdLoaded();
            } else {
                mListener.onRewardedVideoAdFailed(error);
            }
        });
    }

    public void show(Activity activity) {
        Log.i(ATSDK.TAG, "rewardVideo show " + mPlacementId + " on " + activity);
        ATAdInfo adInfo = new ATAdInfo();
        mListener.onRewardedVideoAdPlayStart(adInfo);
        mListener.onReward(adInfo);
        mListener.onRewardedVideoAdPlayEnd(adInfo);
        mListener.onRewardedVideoAdClosed(adInfo);
    }
}
