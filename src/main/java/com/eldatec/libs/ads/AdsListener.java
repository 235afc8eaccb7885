/*
 * Receives every banner, interstitial and video ad callback, records it through the analytics
 * tracker, then forwards it to the outer listener for that ad type if one was given. Interstitial
 * views also update a display counter and a last-display timestamp that callers can read back.
 * Interstitial caches also fire an AdCacheEvent on the shared EventManager. The two video finish
 * callbacks drive the VideoAdManager's dialogs, so setVideoAdManager has to be called before any
 * video ad can finish.
 */
package com.eldatec.libs.ads;

import com.eldatec.libs.ads.banner.Banner;
import com.eldatec.libs.ads.banner.BannerEventListener;
import com.eldatec.libs.ads.interstitial.Interstitial;
import com.eldatec.libs.ads.interstitial.InterstitialListeners;
import com.eldatec.libs.ads.network.AdCacheEvent;
import com.eldatec.libs.ads.videoad.VideoAd;
import com.eldatec.libs.ads.videoad.VideoAdListeners;
import com.eldatec.libs.ads.videoad.VideoAdManager;
import com.eldatec.libs.core.EventManager;

class AdsListener implements InterstitialListeners, BannerEventListener, VideoAdListeners {
    private AdsAnalytics analytics;
    /**
     * Stays null until setVideoAdManager is called, and both video finish handlers dereference it
     * without a check.
     */
    private VideoAdManager videoAdManager;
    /**
     * Any of the three outer listeners may be null; each handler tracks first and only forwards
     * when its listener is present.
     */
    private InterstitialListeners interstitialListener;
    private BannerEventListener bannerListener;
    private VideoAdListeners videoAdListener;
    /**
     * Counts interstitial views since construction or the last resetInterstitialDisplayCount; only
     * the three-argument onInterstitialView increments it.
     */
    private int interstitialDisplayCount;
    /**
     * Wall-clock milliseconds of the latest interstitial view, where zero means no view has
     * happened yet.
     */
    private long lastInterstitialDisplay;

    public AdsListener(AdsAnalytics analytics, InterstitialListeners interstitialListener, BannerEventListener bannerListener,
                       VideoAdListeners videoAdListener) {
        this.analytics = analytics;
        this.interstitialListener = interstitialListener;
        this.bannerListener = bannerListener;
        this.videoAdListener = videoAdListener;
        // Zero is the "never shown" marker that getInterstitialElapsedTimeMillis checks for.
        this.lastInterstitialDisplay = 0;
    }

    public AdsAnalytics getAnalytics() {
        return analytics;
    }

    public int getInterstitialDisplayCount() {
        return interstitialDisplayCount;
    }

    /**
     * Gives the time since the last interstitial view, or zero if there has been none, instead of
     * the time since the epoch; a view at 1000 ms and a call at 4500 ms give 3500.
     */
    public long getInterstitialElapsedTimeMillis() {
        if (lastInterstitialDisplay <= 0) {
            return 0;
        } else {
            return System.currentTimeMillis() - lastInterstitialDisplay;
        }
    }

    @Override
    public void onBannerCache(Banner sender) {
        // Banner events carry no placement id, so the tracker receives null for it.
        analytics.track(AdsAnalytics.Action.CACHE, AdType.BANNER, sender.getAnalyticsAcronym(), null);
        if (bannerListener != null)
            bannerListener.onBannerCache(sender);
    }

    @Override
    public void onBannerClick(Banner sender) {
        analytics.track(AdsAnalytics.Action.CLICK, AdType.BANNER, sender.getAnalyticsAcronym(), null);
        if (bannerListener != null)
            bannerListener.onBannerClick(sender);
    }

    @Override
    public void onBannerFail(Banner sender) {
        analytics.track(AdsAnalytics.Action.FAIL, AdType.BANNER, sender.getAnalyticsAcronym(), null);
        if (bannerListener != null)
            bannerListener.onBannerFail(sender);
    }

    @Override
    public void onBannerRequest(Banner sender) {
        analytics.track(AdsAnalytics.Action.REQUEST, AdType.BANNER, sender.getAnalyticsAcronym(), null);
        if (bannerListener != null)
            bannerListener.onBannerRequest(sender);
    }

    /**
     * Delegates with the banner's own acronym so tracking happens in one place; the outer listener
     * only ever receives the two-argument view call.
     */
    @Override
    public void onBannerView(Banner sender) {
        onBannerView(sender, sender.getAnalyticsAcronym());
    }

    @Override
    public void onBannerView(Banner sender, String analyticsAcronym) {
        // The acronym given here can differ from the sender's, and that value is the one both
        // tracked and forwarded.
        analytics.track(AdsAnalytics.Action.VIEW, AdType.BANNER, analyticsAcronym, null);
        if (bannerListener != null)
            bannerListener.onBannerView(sender, analyticsAcronym);
    }

    @Override
    public void onInterstitialCache(Interstitial sender, String placementId) {
        analytics.track(AdsAnalytics.Action.CACHE, AdType.INTERSTITIAL, sender.getAnalyticsAcronym(), placementId);
        // The cache event is broadcast before forwarding, so EventManager subscribers hear about
        // it even when no interstitial listener is set.
        AdCacheEvent adCacheEvent = new AdCacheEvent(AdType.INTERSTITIAL, placementId);
        EventManager.get().fire(adCacheEvent);
        if (interstitialListener != null)
            interstitialListener.onInterstitialCache(sender, placementId);
    }

    @Override
    public void onInterstitialClick(Interstitial sender, String placementId) {
        analytics.track(AdsAnalytics.Action.CLICK, AdType.INTERSTITIAL, sender.getAnalyticsAcronym(), placementId);
        if (interstitialListener != null)
            interstitialListener.onInterstitialClick(sender, placementId);
    }

    @Override
    public void onInterstitialClose(Interstitial sender, String placementId) {
        analytics.track(AdsAnalytics.Action.CLOSE, AdType.INTERSTITIAL, sender.getAnalyticsAcronym(), placementId);
        if (interstitialListener != null)
            interstitialListener.onInterstitialClose(sender, placementId);
    }

    @Override
    public void onInterstitialFail(Interstitial sender, String placementId) {
        analytics.track(AdsAnalytics.Action.FAIL, AdType.INTERSTITIAL, sender.getAnalyticsAcronym(), placementId);
        if (interstitialListener != null)
            interstitialListener.onInterstitialFail(sender, placementId);
    }

    @Override
    public void onInterstitialNoShow(Interstitial sender, String placementId) {
        analytics.track(AdsAnalytics.Action.NO_SHOW, AdType.INTERSTITIAL, sender.getAnalyticsAcronym(), placementId);
        if (interstitialListener != null)
            interstitialListener.onInterstitialNoShow(sender, placementId);
    }

    @Override
    public void onInterstitialRequest(Interstitial sender, String placementId) {
        analytics.track(AdsAnalytics.Action.REQUEST, AdType.INTERSTITIAL, sender.getAnalyticsAcronym(), placementId);
        if (interstitialListener != null)
            interstitialListener.onInterstitialRequest(sender, placementId);
    }

    @Override
    public void onInterstitialView(Interstitial sender, String placementId) {
        // Routes through the three-argument form so the count and timestamp are updated exactly
        // once per view.
        onInterstitialView(sender, placementId, sender.getAnalyticsAcronym());
    }

    @Override
    public void onInterstitialView(Interstitial sender, String placementId, String analyticsAcronym) {
        analytics.track(AdsAnalytics.Action.VIEW, AdType.INTERSTITIAL, analyticsAcronym, placementId);
        // Setting the timestamp here, where both view overloads end up, makes the elapsed time
        // reset on every interstitial view.
        lastInterstitialDisplay = System.currentTimeMillis();
        ++interstitialDisplayCount;
        if (interstitialListener != null)
            interstitialListener.onInterstitialView(sender, placementId, analyticsAcronym);
    }

    @Override
    public void onVideoAdCache(VideoAd sender, String placementId) {
        analytics.track(AdsAnalytics.Action.CACHE, AdType.VIDEO, sender.getAnalyticsAcronym(), placementId);
        if (videoAdListener != null)
            videoAdListener.onVideoAdCache(sender, placementId);
    }

    @Override
    public void onVideoAdClick(VideoAd sender, String placementId) {
        analytics.track(AdsAnalytics.Action.CLICK, AdType.VIDEO, sender.getAnalyticsAcronym(), placementId);
        if (videoAdListener != null)
            videoAdListener.onVideoAdClick(sender, placementId);
    }

    @Override
    public void onVideoAdClose(VideoAd sender, String placementId) {
        analytics.track(AdsAnalytics.Action.CLOSE, AdType.VIDEO, sender.getAnalyticsAcronym(), placementId);
        if (videoAdListener != null)
            videoAdListener.onVideoAdClose(sender, placementId);
    }

    @Override
    public void onVideoAdFail(VideoAd sender, String placementId) {
        analytics.track(AdsAnalytics.Action.FAIL, AdType.VIDEO, sender.getAnalyticsAcronym(), placementId);
        if (videoAdListener != null)
            videoAdListener.onVideoAdFail(sender, placementId);
    }

    @Override
    public void onVideoAdFinish(VideoAd sender, String placementId, boolean finishedViewing) {
        // A completed video is tracked as VIEW and one closed early as SKIP; either way the
        // rewards dialog is released afterwards.
        if (finishedViewing) {
            analytics.track(AdsAnalytics.Action.VIEW, AdType.VIDEO, sender.getAnalyticsAcronym(), placementId);
        } else {
            analytics.track(AdsAnalytics.Action.SKIP, AdType.VIDEO, sender.getAnalyticsAcronym(), placementId);
        }

        // This runs whether or not the video was watched to the end, and it runs before the outer
        // listener is told.
        videoAdManager.releaseRewardsDialog();

        if (videoAdListener != null)
            videoAdListener.onVideoAdFinish(sender, placementId, finishedViewing);
    }

    @Override
    public void onVideoAdFinishWithReward(VideoAd sender, String placementId) {
        // Delegates with the sender's acronym, so the reward dialog logic lives in one overload.
        onVideoAdFinishWithReward(sender, placementId, sender.getAnalyticsAcronym());
    }

    @Override
    public void onVideoAdFinishWithReward(VideoAd sender, String placementId, String analyticsAcronym) {
        // A rewarded finish is also tracked as VIEW, the reward results dialog is shown for this
        // placement, and the outer listener gets the two-argument call without the acronym.
        analytics.track(AdsAnalytics.Action.VIEW, AdType.VIDEO, analyticsAcronym, placementId);
        videoAdManager.showRewardResultsDialog(sender, placementId);
        if (videoAdListener != null)
            videoAdListener.onVideoAdFinishWithReward(sender, placementId);
    }

    @Override
    public void onVideoAdNoShow(VideoAd sender, String placementId) {
        analytics.track(AdsAnalytics.Action.NO_SHOW, AdType.VIDEO, sender.getAnalyticsAcronym(), placementId);
        if (videoAdListener != null)
            videoAdListener.onVideoAdNoShow(sender, placementId);
    }

    @Override
    public void onVideoAdRequest(VideoAd sender, String placementId) {
        analytics.track(AdsAnalytics.Action.REQUEST, AdType.VIDEO, sender.getAnalyticsAcronym(), placementId);
        if (videoAdListener != null)
            videoAdListener.onVideoAdRequest(sender, placementId);
    }

    @Override
    public void onVideoAdStart(VideoAd sender, String placementId) {
        // START is tracked only for video ads; the banner and interstitial handlers above have no
        // start event.
        analytics.track(AdsAnalytics.Action.START, AdType.VIDEO, sender.getAnalyticsAcronym(), placementId);
        if (videoAdListener != null)
            videoAdListener.onVideoAdStart(sender, placementId);
    }

    /**
     * Only the count is cleared; lastInterstitialDisplay is kept, so the elapsed time still
     * measures from the last view.
     */
    public void resetInterstitialDisplayCount() {
        interstitialDisplayCount = 0;
    }

    /**
     * Must be called before any onVideoAdFinish or onVideoAdFinishWithReward call, since those use
     * the manager directly.
     */
    public void setVideoAdManager(VideoAdManager videoAdManager) {
        this.videoAdManager = videoAdManager;
    }
}
