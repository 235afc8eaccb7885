/*
 * Wraps the app's InterstitialListeners and passes each callback through unchanged, except the
 * two-argument onInterstitialView, which fills in the provider's analytics acronym and calls the
 * three-argument form. InterstitialManager installs this wrapper on each enabled provider.
 */
package com.eldatec.libs.ads.interstitial;

import com.eldatec.libs.ads.AdsConditions;

public class InterstitialManagerListeners implements InterstitialListeners {

    private AdsConditions conditions;
    private InterstitialListeners listener;

    public InterstitialManagerListeners(InterstitialListeners listener, AdsConditions conditions) {
        this.listener = listener;
        this.conditions = conditions;
    }

    @Override
    public void onInterstitialCache(Interstitial provider, String tag) {
        listener.onInterstitialCache(provider, tag);
    }

    @Override
    public void onInterstitialClick(Interstitial provider, String tag) {
        listener.onInterstitialClick(provider, tag);
    }

    @Override
    public void onInterstitialClose(Interstitial provider, String tag) {
        listener.onInterstitialClose(provider, tag);
    }

    @Override
    public void onInterstitialFail(Interstitial provider, String tag) {
        listener.onInterstitialFail(provider, tag);
    }

    @Override
    public void onInterstitialNoShow(Interstitial provider, String tag) {
        listener.onInterstitialNoShow(provider, tag);
    }

    @Override
    public void onInterstitialRequest(Interstitial provider, String tag) {
        listener.onInterstitialRequest(provider, tag);
    }

    @Override
    public void onInterstitialView(Interstitial provider, String tag) {
        // The acronym is read when the callback fires, so it depends on whether the provider's
        // latest isSupported call put it in cross-promo mode.
        listener.onInterstitialView(provider, tag, provider.getAnalyticsAcronym());
    }

    @Override
    public void onInterstitialView(Interstitial provider, String tag, String analyticsAdName) {
        listener.onInterstitialView(provider, tag, analyticsAdName);
    }
}
