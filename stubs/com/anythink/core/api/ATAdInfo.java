/* Plain stand-in for the AnyThink ad SDK, which no registry serves: it fetches no ad. */
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String showId = UUID.randomUUID().toString();
    private final double ecpm = 1.0;

    public String getShowId() {
        return showId;
    }

    public double getEcpm() {
        return ecpm;
    }
}
