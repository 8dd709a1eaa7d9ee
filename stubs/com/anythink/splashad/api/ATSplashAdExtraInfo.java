/* Plain stand-in for the AnyThink ad SDK, which no registry serves: it fetches no ad. */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
