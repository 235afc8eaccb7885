/*
 * Configures the IronSource network. Both constructors create the interstitial provider, the video
 * ad provider and one IronSourceListener shared by both. The String constructor also builds a
 * config holding the app id. initInternal passes a consent-derived flag to w.k, then calls w.a
 * with the activity, the configured app id and the two ad types, and registers the same listener
 * through both w.n and w.p.
 */
package com.eldatec.libs.ads.networks.ironsource;

import android.app.Activity;

import com.eldatec.libs.ads.network.AdNetwork;
import com.eldatec.libs.core.Logger;
import com.eldatec.libs.gdpr.GDPRHelper;

import h.e.c.w;

import java.util.HashMap;
import java.util.Map;

public class IronSourceAdNetwork extends AdNetwork {

    private static final String FIELD_APP_ID = "appId";

    private IronSourceListener listener;

    public IronSourceAdNetwork() {
        this.interstitial = new IronSourceInterstitialProvider(this);
        this.videoAd = new IronSourceVideoAdProvider(this);
        this.listener = new IronSourceListener(this);
    }

    public IronSourceAdNetwork(String appId) {
        // Runs the no-argument constructor first, so the providers and listener exist before
        // setConfig applies the app id.
        this();
        Map<String, String> config = new HashMap<>(2);
        config.put(FIELD_APP_ID, appId);
        this.setConfig(config);
    }


    @Override
    public String getAnalyticsAcronym() {
        return "ss";
    }

    public IronSourceListener getListener() {
        return listener;
    }

    @Override
    public String getProviderName() {
        return "ironsource";
    }

    @Override
    protected void initInternal(Activity activity) {
        // Only a NotGranted consent passes false; any other status passes true.
        if(gdprHelper.getCurrentConsent() == GDPRHelper.ConsentStatus.NotGranted) {
            w.k(false);
        } else {
            w.k(true);
        }

        w.a(activity, this.config.get(FIELD_APP_ID), w.a.INTERSTITIAL, w.a.REWARDED_VIDEO);
        w.n(this.listener);
        w.p(this.listener);
    }

    @Override
    public boolean isCrossPromoSupported() {
        return false;
    }

    /**
     * A config is applied only if the base checks pass and it has an appId key; a missing key is
     * logged and the config is rejected.
     */
    @Override
    protected boolean shouldApply(Map<String, String> config) {
        if (!super.shouldApply(config)) return false;
        if (!config.containsKey(FIELD_APP_ID)) {
            Logger.warn(this, "Can't apply config: missing keys");
            return false;
        }
        return true;
    }
}
