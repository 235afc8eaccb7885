/*
 * Stand-in for the AppLovin MAX SDK, which is not served: the native-ad members the brirarix
 * MAX adapter calls. It loads nothing: a load ends in no fill on the main thread, as the SDK
 * reports it.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, AppLovinSdk sdk, Context context) {
        this.adUnitId = adUnitId;
    }

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { /* no ad, no revenue */ }

    public void loadAd() {
        MaxNativeAdListener target = listener;
        if (target == null) return;
        new Handler(Looper.getMainLooper()).post(() -> target.onNativeAdLoadFailed(adUnitId, new NoFill()));
    }

    public void loadAd(MaxNativeAdView view) { loadAd(); }

    /** Nothing was loaded, so nothing renders. */
    public boolean render(MaxNativeAdView view, MaxAd ad) { return false; }

    public void destroy(MaxAd ad) {}

    public void destroy() { listener = null; }

    private static final class NoFill implements MaxError {
        @Override public int getCode() { return 204; }
        @Override public String getMessage() { return "No Fill"; }
        @Override public int getMediatedNetworkErrorCode() { return 0; }
        @Override public String getMediatedNetworkErrorMessage() { return ""; }
        @Override public MaxAdWaterfallInfo getWaterfall() { return null; }
    }
}
