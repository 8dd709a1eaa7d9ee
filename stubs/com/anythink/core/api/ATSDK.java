/* Plain stand-in for the AnyThink ad SDK, which no registry serves: it fetches no ad. */
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class ATSDK {
    public static final String TAG = "ATSDK";
    private static boolean sNetworkLogDebug;
    private static String sChannel;
    private static boolean sInited;
    private static Map<String, Object> sCustomMap = new HashMap<>();

    public static void setNetworkLogDebug(boolean debug) {
        sNetworkLogDebug = debug;
    }

    public static void setChannel(String channel) {
        sChannel = channel;
    }

    public static void init(Context context, String appId, String appKey, ATNetworkConfig config, ATSDKInitListener listener) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            Log.i(TAG, "init failed: app id or key is empty");
            listener.onFail("app id or key is empty");
            return;
        }
        sInited = true;
        Log.i(TAG, "init " + appId + " " + appKey + " channel=" + sChannel + " networkLogDebug=" + sNetworkLogDebug);
        listener.onSuccess();
    }

    public static void initCustomMap(Map<String, Object> customMap) {
        sCustomMap = customMap;
        Log.i(TAG, "customMap " + customMap);
    }

    /** Answers a load later on the main thread: null when it fills, else why not. */
    public static void load(String format, String placementId, Consumer<AdError> result) {
        // Fill depends only on a successful init and a non-empty placement id, whereas the real
        // SDK asks its ad server for a fill.
        AdError error = !sInited ? new AdError("SDK not initialized")
                : TextUtils.isEmpty(placementId) ? new AdError("placement id is empty") : null;
        Log.i(TAG, format + " load " + placementId + " customMap=" + sCustomMap + (error == null ? " filled" : " " + error.getDesc()));
        new Handler(Looper.getMainLooper()).post(() -> result.accept(error));
    }
}
