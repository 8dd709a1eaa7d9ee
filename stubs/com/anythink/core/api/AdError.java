/* Plain stand-in for the AnyThink ad SDK, which no registry serves: it fetches no ad. */
package com.anythink.core.api;

public class AdError {
    private final String mDesc;

    AdError(String desc) {
        mDesc = desc;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getFullErrorInfo() {
        return "ATSDK stand-in: " + mDesc;
    }
}
