package com.eldatec.libs.ads.networks.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.jirbo.adcolony.g;
import com.jirbo.adcolony.i;
import com.eldatec.libs.ads.network.AdNetwork;
import com.eldatec.libs.core.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains the Adcolony configuration data. See {@link AdNetwork} for general configuration
 * options. Adcolony ad providers are:
 * <ul>
 * <li>{@link AdColonyVideoAdProvider}</li>
 * </ul>
 * This network expect the following parameters:
 * <table>
 * <tr><th>Constructor parameter accepted</th></tr>
 * <tr><td>appId</td></tr>
 * <tr><td>zoneId</td></tr>
 * </table>
 * <p/>
 */
public class AdColonyAdNetwork extends AdNetwork {
	/**
	 * These keys name entries in the network config map. The video provider reads the same keys,
	 * so renaming one here changes what both classes look up.
	 */
	static final String FIELD_APP_ID = "appId";
	static final String FIELD_ZONE_ID = "zoneId";
	static final String FIELD_XP_ZONE_ID = "xpZoneId";

    /**
     * Default constructor
     * Creates an empty network, for later configuration.
     */
    public AdColonyAdNetwork(){
        super();
        // The video provider is created before any config exists, so every constructor path,
        // including the empty one, has a provider.
        videoAd = new AdColonyVideoAdProvider(this);
    }

	/**
	 * Creates an AdColony ad network for the specified application id and zone id.
	 * @param appId the app id to use.
	 * @param zoneId the zone id to use.
	 */
    public AdColonyAdNetwork(String appId, String zoneId){
		// Delegating first makes sure the provider exists before setConfig runs.
		this();
        Map<String, String> config = new HashMap<String, String> (2);
        config.put(FIELD_APP_ID, appId);
        config.put(FIELD_ZONE_ID, zoneId);
        setConfig(config);
	}

	/**
	 * Creates an AdColony ad network for the specified application id and zone id and
	 * cross promo zone id.
	 * @param appId the app id to use.
	 * @param zoneId the zone id to use.
	 * @param xpZoneId the cross promo zone id to use.
	 */
	public AdColonyAdNetwork(String appId, String zoneId, String xpZoneId){
		this();
		Map<String, String> config = new HashMap<String, String> (3);
		config.put(FIELD_APP_ID, appId);
		config.put(FIELD_ZONE_ID, zoneId);
		config.put(FIELD_XP_ZONE_ID, xpZoneId);
		setConfig(config);
	}

    @Override
    public String getProviderName() {
        return "adcolony";
    }

    @Override
    public String getAnalyticsAcronym() {
        return "ac";
    }

	@Override
	public boolean isCrossPromoSupported() {
		// Cross promo support depends only on whether the xpZoneId key is present, not on its
		// value.
		return config.containsKey(FIELD_XP_ZONE_ID);
	}

    @Override
    protected boolean shouldApply(Map<String, String> config) {
        if (super.shouldApply(config)){
            // Once initialized, any new config is refused, even if all required keys are present.
            if (initialized){
                Logger.warn(this,"Can't apply config: this network does not support reconfiguration");
            } else if (config.containsKey(FIELD_APP_ID) && config.containsKey(FIELD_ZONE_ID)) {
                return true;
            } else {
                Logger.warn(this, "Can't apply config: missing keys");
            }
        }
        return false;
    }

	@Override
	protected void initInternal(final Activity activity) {
        if (initialized) {
            Logger.warn(this, "init failed - this network does not support reconfiguration");
        } else {
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public void run() {
									// The zone list holds the main zone first and, when
									// configured, the cross promo zone second.
									final String[] zones = config.containsKey(FIELD_XP_ZONE_ID)
											? new String[]{config.get(FIELD_ZONE_ID), config.get(FIELD_XP_ZONE_ID)}
											: new String[]{config.get(FIELD_ZONE_ID)};
                    g.a(activity, "version:2.3.6,store:google", config.get(FIELD_APP_ID), zones);
                    g.a((i) videoAd);
                }
            });
        }
	}
}
