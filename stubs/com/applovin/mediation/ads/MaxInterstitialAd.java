/*
 * Stand-in for the AppLovin MAX SDK, which is not served: only the members the adsmanager MAX
 * adapter calls. It loads and shows nothing real; it answers each call through the listeners on
 * the main thread as the SDK does (loads end in no fill, shows fail).
 */
package com.applovin.mediation.ads;

import android.content.Context;

public class MaxInterstitialAd extends FullScreenAd {
    public MaxInterstitialAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    /** The older form, bound to an SDK instance. */
    public MaxInterstitialAd(String adUnitId, com.applovin.sdk.AppLovinSdk sdk, android.app.Activity activity) {
        super(adUnitId);
    }
}
