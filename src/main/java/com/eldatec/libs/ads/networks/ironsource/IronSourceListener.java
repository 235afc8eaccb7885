/*
 * Receives IronSource interstitial and rewarded-video callbacks through the k_2 and t interfaces
 * and turns each into a call on the library's listener collections. Each callback looks up the
 * provider and its listeners through the IronSourceAdNetwork at the moment it fires. Several
 * callbacks are only logged, and show failures are mapped onto fail or close events. As a result,
 * callers see fewer, coarser events than arrive here.
 */
package com.eldatec.libs.ads.networks.ironsource;

import com.eldatec.libs.ads.interstitial.InterstitialListeners;
import com.eldatec.libs.ads.videoad.VideoAdListeners;
import com.eldatec.libs.core.Logger;

import h.e.c.t0.b;
import h.e.c.u0.l_2;
import h.e.c.v0.k_2;
import h.e.c.v0.t;

/**
 * A single receiver for interstitial and rewarded-video callbacks. It forwards each callback to
 * the provider's listeners with the last tag that provider set.
 */
public class IronSourceListener implements k_2, t {

    /**
     * The only route to the providers and their listener collections; it is read again on every
     * callback.
     */
    private final IronSourceAdNetwork ironSourceAdNetwork;
    /**
     * Null until its provider sets it, so earlier callbacks report a null tag.
     */
    private String interstitialTag;
    /**
     * Set by the video provider on cache and show. Like interstitialTag, it is null until first
     * set, and a newer call overwrites it even while an older ad is still reporting.
     */
    private String videoTag;

    public IronSourceListener(IronSourceAdNetwork adNetwork) {
        this.ironSourceAdNetwork = adNetwork;
    }

    private InterstitialListeners getInterstitialListener() {
        return this.ironSourceAdNetwork.getInterstitial().getListeners();
    }

    private VideoAdListeners getVideoAdListener() {
        return this.ironSourceAdNetwork.getVideoAd().getListeners();
    }

    @Override
    public void onInterstitialAdClicked() {
        Logger.log(this, "didClickInterstitial");

        getInterstitialListener().onInterstitialClick(this.ironSourceAdNetwork.getInterstitial(), interstitialTag);
    }

    @Override
    public void onInterstitialAdClosed() {
        Logger.log(this, "didCloseInterstitial");

        getInterstitialListener().onInterstitialClose(this.ironSourceAdNetwork.getInterstitial(), interstitialTag);
    }

    @Override
    public void onInterstitialAdLoadFailed(b error) {
        // A failed load is reported as onInterstitialFail with the last interstitial tag; the
        // error itself is only logged.
        Logger.warn(this, "didFailToLoadInterstitial;  error= ", error);

        getInterstitialListener().onInterstitialFail(this.ironSourceAdNetwork.getInterstitial(), interstitialTag);
    }

    /**
     * Only logged. The view is reported from onInterstitialAdShowSucceeded.
     */
    @Override
    public void onInterstitialAdOpened() {
        Logger.log(this, "onInterstitialAdOpened");
    }

    @Override
    public void onInterstitialAdReady() {
        Logger.log(this, "didCacheInterstitial");

        getInterstitialListener().onInterstitialCache(this.ironSourceAdNetwork.getInterstitial(), interstitialTag);
    }

    @Override
    public void onInterstitialAdShowFailed(b iSAdError) {
        // Show failures are logged and reported to the listeners as a fail.
        Logger.log(this, "onInterstitialAdShowFailed: %s", iSAdError != null ? iSAdError.toString() : "");

        getInterstitialListener().onInterstitialFail(this.ironSourceAdNetwork.getInterstitial(), interstitialTag);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        Logger.log(this, "didDisplayInterstitial");

        getInterstitialListener().onInterstitialView(this.ironSourceAdNetwork.getInterstitial(), interstitialTag);
    }

    @Override
    public void onRewardedVideoAdClicked(l_2 placement) {
        // Forwarded without logging, unlike the other forwarded callbacks; the placement argument
        // is ignored.
        getVideoAdListener().onVideoAdClick(this.ironSourceAdNetwork.getVideoAd(), videoTag);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Logger.log(this, "didCloseRewardedVideo");

        getVideoAdListener().onVideoAdClose(this.ironSourceAdNetwork.getVideoAd(), videoTag);
    }

    public void onRewardedVideoAdEnded() {
        // Only logged; no event reaches the video listeners.
        Logger.log(this, "onRewardedVideoAdEnded");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Logger.log(this, "onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoAdRewarded(l_2 placement) {
        // The reward event becomes onVideoAdFinishWithReward; the placement argument is ignored.
        Logger.log(this, "didCompleteRewardedVideo");

        getVideoAdListener().onVideoAdFinishWithReward(this.ironSourceAdNetwork.getVideoAd(), videoTag);
    }

    @Override
    public void onRewardedVideoAdShowFailed(b error) {
        // Logged and reported to the video listeners as a close.
        Logger.log(this, "onRewardedVideoAdShowFailed");

        getVideoAdListener().onVideoAdClose(this.ironSourceAdNetwork.getVideoAd(), videoTag);
    }

    public void onRewardedVideoAdStarted() {
        Logger.log(this, "willDisplayVideo");

        // The only place in this listener that reports onVideoAdStart.
        getVideoAdListener().onVideoAdStart(this.ironSourceAdNetwork.getVideoAd(), videoTag);
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean isAvailable) {
        Logger.log(this, "Rewarded video new availability = " + isAvailable);
        // Only a change to available is forwarded, as onVideoAdCache. A change to unavailable is
        // logged and dropped, so this listener never sends a video failure event.
        if (isAvailable) {
            Logger.log(this, "didCacheRewardedVideo");

            getVideoAdListener().onVideoAdCache(this.ironSourceAdNetwork.getVideoAd(), videoTag);
        }
    }

    public void setInterstitialTag(String tag) {
        // Called by the interstitial provider before both fetch and show.
        this.interstitialTag = tag;
    }

    public void setVideoTag(String tag) {
        // Called by the video provider on both cache and show.
        this.videoTag = tag;
    }
}
