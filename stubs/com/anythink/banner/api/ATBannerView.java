/* Plain stand-in for the AnyThink ad SDK, which no registry serves: it fetches no ad. */
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;

public class ATBannerView extends FrameLayout {
    private String mPlacementId;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        mPlacementId = placementId;
    }

    public void loadAd() {
        ATSDK.load("banner", mPlacementId, error -> {
        });
    }
}
