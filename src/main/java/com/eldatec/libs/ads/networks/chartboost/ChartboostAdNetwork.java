/*
 * Adapts the Chartboost SDK to the AdNetwork base. The constructor builds an interstitial
 * provider, a video provider and one ChartboostListener, and each gets this network as a
 * back-reference. Configuration is a map keyed by app ID and signature, which shouldApply requires
 * in full. init sets SDK-wide options around the base init. initInternal turns the current GDPR
 * consent into Chartboost's data-use flag and then starts the SDK with the configured credentials.
 * Both providers call init from their activity-create hooks.
 */
package com.eldatec.libs.ads.networks.chartboost;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.eldatec.libs.ads.network.AdNetwork;
import com.eldatec.libs.core.Logger;
import com.eldatec.libs.gdpr.GDPRHelper;

import java.util.HashMap;
import java.util.Map;

public class ChartboostAdNetwork extends AdNetwork {

    /**
     * Map keys read by shouldApply and initInternal; a config lacking either one is rejected.
     */
    static final String FIELD_APP_ID = "appId";
    static final String FIELD_SIGNATURE = "signature";

    private ChartboostListener listener;

    public ChartboostAdNetwork() {
        super();
        interstitial = new ChartboostInterstitialProvider(this);
        videoAd = new ChartboostVideoAdProvider(this);
        listener = new ChartboostListener(this);
    }

    public ChartboostAdNetwork(String appId, String signature) {
        this();
        // Both keys are always put, even when a value is null, because shouldApply only checks
        // that each key is present.
        Map<String, String> config = new HashMap<>(2);
        config.put(FIELD_APP_ID, appId);
        config.put(FIELD_SIGNATURE, signature);
        setConfig(config);
    }

    @Override
    public String getAnalyticsAcronym() {
        return "cb";
    }

    @Override
    public String getProviderName() {
        return "chartboost";
    }

    public ChartboostListener getListener() {
        return listener;
    }

    @Override
    protected void initInternal(Activity activity) {
        // depending on whether consent has been granted - pass along that information to the SDK.
        GDPRHelper.ConsentStatus consentStatus = gdprHelper.getCurrentConsent();

        Chartboost.CBPIDataUseConsent consentUsed;
        // NotApplicable is treated like Granted. Any other status, including null, becomes
        // UNKNOWN, except NotGranted, which maps to NO_BEHAVIORAL.
        if (consentStatus == GDPRHelper.ConsentStatus.Granted || consentStatus == GDPRHelper.ConsentStatus.NotApplicable)
        {
            consentUsed = Chartboost.CBPIDataUseConsent.YES_BEHAVIORAL;
        }
        else if (consentStatus == GDPRHelper.ConsentStatus.NotGranted)
        {
            consentUsed = Chartboost.CBPIDataUseConsent.NO_BEHAVIORAL;
        }
        else
        {
            consentUsed = Chartboost.CBPIDataUseConsent.UNKNOWN;
        }

        // The consent flag is set before startWithAppId so the SDK starts with the user's choice
        // already known.
        Chartboost.setPIDataUseConsent(activity, consentUsed);
        Chartboost.startWithAppId(activity, config.get(FIELD_APP_ID), config.get(FIELD_SIGNATURE));
    }

    @Override
    public boolean init(Activity a) {
        // Auto-caching is turned off before the base init, so ads are cached only through the
        // providers' explicit cacheInterstitial and cacheRewardedVideo calls.
        Chartboost.setAutoCacheAds(false);
        boolean inited = super.init(a);
        Chartboost.setLoggingLevel(CBLogging.Level.INTEGRATION);
        // The delegate is set whatever super.init returned, and that result is passed back
        // unchanged.
        Chartboost.setDelegate(listener);
        return inited;
    }

    @Override
    public boolean isCrossPromoSupported() {
        return true;
    }

    @Override
    protected boolean shouldApply(Map<String, String> config) {
        boolean parentResult = super.shouldApply(config);
        if(!parentResult)
            return false;

        // Both credentials are needed. A map holding only appId is logged as missing keys and
        // refused even when the parent check passed.
        if (config.containsKey(FIELD_APP_ID) && config.containsKey(FIELD_SIGNATURE)) {
            return true;
        } else {
            Logger.warn(this, "Can't apply config: missing keys");
            return false;
        }
    }
}
