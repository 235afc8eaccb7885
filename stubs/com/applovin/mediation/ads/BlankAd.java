/*
 * Stand-in for the AppLovin MAX SDK, which is not served: the ad handed to a failed-display
 * callback, naming only its ad unit.
 */
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * Carries only the ad unit; its format is always interstitial, revenue 0, latency -1, and every
 * other field empty or null.
 */
final class BlankAd implements MaxAd {
    private final String adUnitId;

    BlankAd(String adUnitId) { this.adUnitId = adUnitId; }

    @Override public String getAdUnitId() { return adUnitId; }
    @Override public MaxAdFormat getFormat() { return MaxAdFormat.INTERSTITIAL; }
    @Override public AppLovinSdkUtils.Size getSize() { return null; }
    @Override public String getNetworkName() { return null; }
    @Override public String getNetworkPlacement() { return null; }
    @Override public String getPlacement() { return null; }
    @Override public String getCreativeId() { return null; }
    @Override public String getDspName() { return null; }
    @Override public double getRevenue() { return 0.0; }
    @Override public String getRevenuePrecision() { return ""; }
    @Override public long getRequestLatencyMillis() { return -1L; }
    @Override public MaxAdWaterfallInfo getWaterfall() { return null; }
}
