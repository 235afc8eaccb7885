/*
 * Configures the Vungle network and holds settings shared by its interstitial and video providers,
 * which the constructor creates. Both providers read their placement and auto-cache flag from the
 * config through the getters here. Both call init with their activity, which reaches initInternal
 * to start the Vungle SDK and set consent. shouldApply accepts a config if either placement key is
 * present, so one ad type can be configured alone.
 */
package com.eldatec.libs.ads.networks.vungle;

import android.app.Activity;
import android.util.Log;

import com.eldatec.libs.ads.network.AdNetwork;
import com.eldatec.libs.core.Logger;
import com.eldatec.libs.gdpr.GDPRHelper;
import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.HashMap;
import java.util.Map;

public class VungleAdNetwork extends AdNetwork
{
    /**
     * The two auto-cache keys are optional; a missing one reads as false through its getter.
     */
    private static final String FIELD_APP_ID = "appId";
    private static final String INTERSTITIAL_PLACEMENT = "interstitialPlacement";
    private static final String VIDEO_PLACEMENT = "videoPlacement";

    private static final String INTERSTITIAL_AUTOCACHE_ENABLED = "interstitialAutoCacheEnabled";

    private static final String VIDEO_AUTOCACHE_ENABLED = "videoAutoCacheEnabled";

    public VungleAdNetwork()
    {
        // Both providers are built before any config, so the three-argument constructor can rely
        // on them.
        this.videoAd = new VungleVideoAdProvider(this);
        this.interstitial = new VungleInterstitialAdProvider(this);
    }

    public VungleAdNetwork(String appId, String interstitialPlacement, String videoPlacement)
    {
        this();

        // A null placement argument is stored as null, and the matching getter then returns null.
        Map<String, String> config = new HashMap<>(2);
        config.put(FIELD_APP_ID, appId);
        config.put(INTERSTITIAL_PLACEMENT, interstitialPlacement);
        config.put(VIDEO_PLACEMENT, videoPlacement);
        this.setConfig(config);
    }

    @Override
    public void destroy()
    {
        super.destroy();
    }

    @Override
    public String getAnalyticsAcronym()
    {
        return "vu";
    }

    /**
     * Null when the key is absent, which shouldApply allows as long as the video placement is set.
     */
    public String getInterstitialPlacement(){ return this.config.get(INTERSTITIAL_PLACEMENT); }

    @Override
    public String getProviderName()
    {
        return "vungle";
    }

    public String getVideoPlacement(){ return this.config.get(VIDEO_PLACEMENT); }

    @Override
    protected void initInternal(Activity activity)
    {
        // The application context is passed rather than the activity. The init result arrives
        // later through the callback, which only logs it. Consent is updated right after init is
        // requested, not in onSuccess, and any status other than NotGranted is sent as OPTED_IN.
        Vungle.init(this.config.get(FIELD_APP_ID), activity.getApplicationContext(), new InitCallback() {
            @Override
            public void onSuccess(){
                Logger.log(this, "Vungle succesfully initialized");
            }

            @Override
            public void onError(VungleException throwable){
                Log.e("VungleAdNetwork", "Vungle failed to initialize");
            }

            @Override
            public void onAutoCacheAdAvailable(String s)
            {
            }
        });

        //GDPR compliant
        if (this.gdprHelper.getCurrentConsent() == GDPRHelper.ConsentStatus.NotGranted)
            Vungle.updateConsentStatus(Vungle.Consent.OPTED_OUT, "1.0.0");
        else
            Vungle.updateConsentStatus(Vungle.Consent.OPTED_IN, "1.0.0");
    }

    public boolean isInterstitialAutoCacheEnabled()
    {
        // Boolean.valueOf is true only for a case-insensitive "true". A missing key gives null,
        // which parses to false, so auto-cache is off by default.
        return Boolean.valueOf(this.config.get(INTERSTITIAL_AUTOCACHE_ENABLED));
    }

    public boolean isVideoAutoCacheEnabled()
    {
        // Same parsing as the interstitial flag, so only "true" in any case enables it.
        return Boolean.valueOf(this.config.get(VIDEO_AUTOCACHE_ENABLED));
    }

    @Override
    protected boolean shouldApply(Map<String, String> values)
    {
        // After the base checks, the config passes if at least one placement key exists, so
        // videoPlacement alone is enough. The app id key is not checked here.
        if (!super.shouldApply(values))
            return false;

        //NOTE: let video and interstitial independent, it could be a useless video config only
        if (!values.containsKey(INTERSTITIAL_PLACEMENT) && !values.containsKey(VIDEO_PLACEMENT))
        {
            Logger.warn(this, "Can't apply config: missing interstitial or video placement keys");
            return false;
        }

        return true;
    }
}
