/*
 * Adapts Facebook Audience Network to the AdNetwork base. Configuration holds an interstitial
 * placement ID, a video placement ID, or both, and two getters read them back. shouldApply accepts
 * a map that holds at least one of them. initInternal initializes the Audience Network SDK only
 * when it is not already initialized, and its completion callback only logs. The constructor
 * creates video and interstitial providers bound to this network.
 */
package com.eldatec.libs.ads.networks.facebook;

import android.app.Activity;

import com.facebook.ads.AudienceNetworkAds;
import com.eldatec.libs.ads.network.AdNetwork;
import com.eldatec.libs.core.Logger;

import java.util.HashMap;
import java.util.Map;

public class FacebookAdNetwork extends AdNetwork {

    private final static String LOG_TAG = "FacebookAdNetwork";

    private static final String FIELD_INTERSTITIAL_ID = "interstitialPlacementId";
    private static final String FIELD_VIDEO_ID = "videoPlacementId";


    public FacebookAdNetwork() {
        this.videoAd = new FacebookVideoAdProvider(this);
        this.interstitial = new FacebookInterstitialAdProvider(this);
    }

    public FacebookAdNetwork(String interstitialId, String videoId) {
        this();

        Map<String, String> config = new HashMap<>(2);
        // Null IDs are left out, so the map holds only configured placements. If both are null,
        // shouldApply rejects the empty map.
        if(interstitialId != null){
            config.put(FIELD_INTERSTITIAL_ID, interstitialId);
        }
        if(videoId != null){
            config.put(FIELD_VIDEO_ID, videoId);
        }

        setConfig(config);
    }

    @Override
    public String getAnalyticsAcronym() {
        return "fb";
    }

    /**
     * Returns null when no interstitial placement was configured; the same holds for
     * getVideoPlacement.
     */
    public String getInterstitialPlacement() {
        return config.get(FIELD_INTERSTITIAL_ID);
    }

    @Override
    public String getProviderName() {
        return "facebook";
    }

    public String getVideoPlacement() {
        return config.get(FIELD_VIDEO_ID);
    }

    @Override
    protected void initInternal(Activity activity) {
        // The isInitialized guard stops repeated init calls, such as those from providers' create
        // hooks, from starting the SDK again.
        if (!AudienceNetworkAds.isInitialized(activity))
        {
            AudienceNetworkAds.buildInitSettings(activity)
                    .withInitListener(new AudienceNetworkAds.InitListener(){

                        @Override
                        public void onInitialized(AudienceNetworkAds.InitResult result) {
                            // The InitResult is not inspected, so a failed initialization is
                            // logged the same as a successful one.
                            Logger.log(this, "Facebook sdk initialized");
                        }
                    })
            .initialize();
        }
    }

    @Override
    public boolean isCrossPromoSupported() {
        return false;
    }

    @Override
    protected boolean shouldApply(Map<String, String> config) {
        boolean parentResult = super.shouldApply(config);

        if(!parentResult)
            return false;

        // Either key is enough: a map with only videoPlacementId passes, and only a map with
        // neither is refused and logged.
        if (!config.containsKey(FIELD_INTERSTITIAL_ID) && !config.containsKey(FIELD_VIDEO_ID)) {
            Logger.warn(this, "Can't apply config: missing keys");
            return false;
        } else {
            return true;
        }
    }
}
