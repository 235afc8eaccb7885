/*
 * Configures the Unity Ads network for the library's video ads. The no-argument constructor builds
 * the video provider, and the other constructor also stores the app id as config. shouldApply
 * rejects any config without the app id. initInternal writes the GDPR consent flag to Unity
 * metadata, then starts UnityMonetization with the video provider's listener, so every
 * monetization callback lands in that provider.
 */
package com.eldatec.libs.ads.networks.unityads;

import android.app.Activity;

import com.eldatec.libs.ads.network.AdNetwork;
import com.eldatec.libs.core.Logger;
import com.eldatec.libs.gdpr.GDPRHelper;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;

import java.util.HashMap;
import java.util.Map;

public class UnityAdsAdNetwork extends AdNetwork
{
    /**
     * Config key read by initInternal and required by shouldApply.
     */
    final static String FIELD_APP_ID = "appId";

    public UnityAdsAdNetwork()
    {
        // initInternal casts videoAd to UnityAdsVideoAdProvider to get its listener, so this
        // assignment must stay of that type or the cast fails.
        this.videoAd = new UnityAdsVideoAdProvider(this);
    }

    public UnityAdsAdNetwork(String appId)
    {
        // Chaining to this() makes sure the video provider exists before the config is applied.
        this();

        // Builds a config holding only the app id and hands it to setConfig.
        Map<String, String> config = new HashMap<>(1);
        config.put(FIELD_APP_ID, appId);
        this.setConfig(config);
    }

    @Override
    public String getAnalyticsAcronym()
    {
        return "un";
    }

    @Override
    public String getProviderName()
    {
        return "unityads";
    }

    @Override
    protected void initInternal(Activity activity)
    {
        // Any status other than NotGranted, including one not yet known, is sent as consent true.
        // The metadata is committed before UnityMonetization.initialize below is called.
        MetaData metaData = new MetaData(activity);
        
        //GDPR compliant
        if (this.gdprHelper.getCurrentConsent() == GDPRHelper.ConsentStatus.NotGranted)
            metaData.set("gdpr.consent", false);
        else
            metaData.set("gdpr.consent", true);

        //The MetaData.commit method is called once after all the MetaData object fields have been initialized
        metaData.commit();
        
        //Initialize
        IUnityMonetizationListener unityAdsListener = ((UnityAdsVideoAdProvider)this.videoAd).getUnityAdsListener();
        // A missing appId key yields null here, since this method does no check of its own and
        // relies on shouldApply.
        UnityMonetization.initialize(activity, this.config.get(FIELD_APP_ID), unityAdsListener);
    }

    @Override
    protected boolean shouldApply(Map<String, String> values)
    {
        // Base checks run first, and a false from them returns before the app-id check.
        if (!super.shouldApply(values))
            return false;

        // Only the key's presence is tested, so a null or empty value still passes.
        if (!values.containsKey(FIELD_APP_ID))
        {
            Logger.warn(this, "Can't apply config: missing keys");
            return false;
        }

        return true;
    }
}
