/* Plain stand-in for the AnyThink ad SDK, which no registry serves: it fetches no ad. */
package com.anythink.core.api;

public interface ATSDKInitListener {
    void onSuccess();

    void onFail(String error);
}
