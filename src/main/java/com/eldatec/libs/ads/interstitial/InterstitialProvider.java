/*
 * Base for one interstitial provider backed by an ad network: it holds the listener that callbacks
 * go to and two enable flags set from outside, and decides per placement whether it can serve
 * regular or cross-promo ads. isSupported records whether cross-promo is in use and
 * getAnalyticsAcronym reads that record, so the acronym follows the most recent isSupported call.
 */
package com.eldatec.libs.ads.interstitial;

import com.eldatec.libs.ads.network.AdNetwork;

public abstract class InterstitialProvider<N extends AdNetwork> implements Interstitial {

    private static final String CROSSPROMO_ANALYTICS_ACRONYM = "xp";

    protected final String LOG_TAG = this.getClass().getSimpleName();

    protected final N adNetwork;

    /**
     * Defaults to the empty listener, and setListeners maps null back to it, so this class never
     * stores null here.
     */
    protected InterstitialListeners interstitialListener = EmptyInterstitialListener.SINGLETON;

    /**
     * Both enable flags start false, so isSupported returns false for every placement until the
     * setters run.
     */
    private boolean regularAdsEnabled;
    private boolean crossPromoEnabled;
    private boolean crossPromoInUse;

    public InterstitialProvider(N adNetwork) {
        this.adNetwork = adNetwork;
    }

    @Override
    public void destroy() {
    }

    @Override
    public String getAnalyticsAcronym() {
        return crossPromoInUse ? adNetwork.getCrossPromoAnalyticsAcronym() : adNetwork.getAnalyticsAcronym();
    }

    @Override
    public InterstitialListeners getListeners() {
        return interstitialListener;
    }

    @Override
    public boolean isSupported(String placement) {
        // Reset on each call, so checking a regular placement switches the acronym back.
        // CROSSPROMO_TAG with cross-promo enabled and supported by the network returns true and
        // marks cross-promo in use; any other placement returns regularAdsEnabled.
        crossPromoInUse = false;

        if (InterstitialManager.CROSSPROMO_TAG.equals(placement)) {
            if (crossPromoEnabled && adNetwork.isCrossPromoSupported()) {
                crossPromoInUse = true;
                return true;
            }

            return false;
        }

        return regularAdsEnabled;
    }

    @Override
    public void setCrossPromoEnabled(boolean enabled) {
        crossPromoEnabled = enabled;
    }

    @Override
    public void setListeners(InterstitialListeners listener) {
        this.interstitialListener = listener == null ? EmptyInterstitialListener.SINGLETON : listener;
    }

    @Override
    public void setRegularAdsEnabled(boolean enabled) {
        regularAdsEnabled = enabled;
    }
}
