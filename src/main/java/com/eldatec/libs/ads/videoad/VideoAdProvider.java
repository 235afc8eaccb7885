/*
 * Gives video ad providers a shared base that wraps an ad network and keeps flags for regular and
 * cross-promo ads. isSupported both answers whether a tag can be served and records whether the
 * cross-promo tag matched, and getAnalyticsAcronym reads that flag, so the acronym follows the
 * latest isSupported call. The lifecycle hooks are empty for subclasses to override.
 */
package com.eldatec.libs.ads.videoad;

import android.app.Activity;

import com.eldatec.libs.ads.network.AdNetwork;

/**
 * Basic abstract implementation for classes that implement {@link VideoAd}.
 *
 * @param <N> the generic definition of the ad network to be used.
 */
public abstract class VideoAdProvider<N extends AdNetwork> implements VideoAd {

    protected final N adNetwork;
    protected final String LOG_TAG;
    protected VideoAdListeners videoListener;
    protected boolean regularAdsEnabled;
    protected boolean crossPromoEnabled;
    protected boolean crossPromoInUse;

    {
        LOG_TAG = getClass().getSimpleName();
        // The listener starts as the empty singleton, so it is not null even before setListeners
        // is called.
        videoListener = EmptyVideoListener.SINGLETON;
        regularAdsEnabled = false;
        crossPromoEnabled = false;
        crossPromoInUse = false;
    }

    /**
     * Class constructor.
     *
     * @param adNetwork the ad network to use.
     */
    public VideoAdProvider(N adNetwork) {
        super();
        this.adNetwork = adNetwork;
    }

    @Override
    public void destroy() {
    }

    @Override
    public String getAnalyticsAcronym() {
        if (crossPromoInUse)
            return adNetwork.getCrossPromoAnalyticsAcronym();
        else
            return adNetwork.getAnalyticsAcronym();
    }

    @Override
    public VideoAdListeners getListeners() {
        return videoListener;
    }

    @Override
    public boolean isSupported(String providerTag) {
        // Reset on every call, so a regular-tag check after a cross-promo check does not leave the
        // cross-promo acronym in use.
        crossPromoInUse = false;
        // A cross-promo tag needs both the enabled flag and network support; any other tag, null
        // included, depends only on regularAdsEnabled.
        if (VideoAdManager.CROSSPROMO_TAG.equals(providerTag)) {
            if (crossPromoEnabled && adNetwork.isCrossPromoSupported()) {
                crossPromoInUse = true;
                return true;
            }
        } else
            return regularAdsEnabled;

        return false;
    }

    @Override
    public void onActivityCreate(Activity activity) {
    }

    @Override
    public void onActivityDestroy() {
    }

    @Override
    public void onActivityPause() {
    }

    @Override
    public void onActivityResume() {
    }

    @Override
    public void onActivityStart() {
    }

    @Override
    public void onActivityStop() {
    }

    @Override
    public void setCrossPromoEnabled(boolean enabled) {
        this.crossPromoEnabled = enabled;
    }

    @Override
    public void setListeners(VideoAdListeners listener) {
        // Null is replaced with the empty listener, so videoListener stays non-null.
        this.videoListener = (listener == null) ? EmptyVideoListener.SINGLETON : listener;
    }

    @Override
    public void setRegularAdsEnabled(boolean enabled) {
        this.regularAdsEnabled = enabled;
    }
}
