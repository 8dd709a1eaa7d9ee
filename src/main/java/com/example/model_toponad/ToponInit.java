/*
 * Initialises the ad SDK with the app id and key from ToponConf after turning off network debug
 * logging and setting the channel. The success and failure callbacks are empty, so the result of
 * initialisation is ignored.
 */
package com.example.model_toponad;

import android.app.Application;

import com.anythink.core.api.ATNetworkConfig;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATSDKInitListener;

public class ToponInit {
    public void init(Application app) {
        ATSDK.setNetworkLogDebug(false);
        ATSDK.setChannel("LorreNia");
        ATSDK.init(app, ToponConf.toponAppId, ToponConf.toponAppKey, new ATNetworkConfig(), new ATSDKInitListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail(String s) {

            }

        });
    }
}
