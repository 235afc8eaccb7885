/*
 * Stand-in for the AppLovin MAX SDK, which is not served: the native-ad members the brirarix
 * MAX adapter calls. It loads nothing: a load ends in no fill on the main thread, as the SDK
 * reports it.
 */
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {}

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {}

    public void onNativeAdClicked(MaxAd ad) {}

    public void onNativeAdExpired(MaxAd ad) {}
}
