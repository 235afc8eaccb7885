package com.eldatec.libs.ads.networks.startapp;

import android.app.Activity;

import com.startapp.android.publish.StartAppSDK;
import com.eldatec.libs.ads.network.AdNetwork;
import com.eldatec.libs.core.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains the StartApp configuration data. See {@link AdNetwork} for general configuration options.
 * StartApp ad providers are:
 * <ul>
 * <li>{@link StartAppBanner}</li>
 * <li>{@link StartAppInterstitialProvider}</li>
 * </ul>
 * This network expect the following parameters:
 * <table>
 *  <tr><th>Constructor parameter accepted</th></tr>
 *  <tr><td>devId</td></tr>
 *  <tr><td>appId</td></tr>
 * </table>
 * <p/>
 */
public class StartAppAdNetwork extends AdNetwork {
	static final String FIELD_DEV_ID = "devId";
	static final String FIELD_APP_ID = "appId";

	/**
	 * Default constructor
	 * Creates an empty network, for later configuration.
	 */
	public StartAppAdNetwork(){
		super();
		bannerFactory = new StartAppBannerFactory(this);
		// Both providers exist by default. The four-argument constructor drops the ones that are
		// not enabled.
		interstitial = new StartAppInterstitialProvider(this);
	}

	/**
	 * Creates a StartApp ad network for the specified developer id and app id.
	 *
	 * @param devId        Developer ID of your setup.
	 * @param appId        App ID of your setup.
	 * @param interstitial If the interstitial ads are enabled for this network
	 * @param banner       If the banner ads are enabled for this network
	 */
	public StartAppAdNetwork(String devId, String appId, boolean interstitial, boolean banner) {
		this();
		// A disabled ad type is set to null after this() created it, so callers see null for that
		// type.
		if (!banner) {
			bannerFactory = null;
		}
		if (! interstitial) {
			this.interstitial = null;
		}
		Map<String, String> config = new HashMap<String, String>(2);
		config.put(FIELD_DEV_ID, devId);
		config.put(FIELD_APP_ID, appId);
		setConfig(config);
	}

    @Override
    public String getProviderName() {
        return "startapp";
    }

    @Override
    public String getAnalyticsAcronym() {
        return "sa";
    }

    @Override
    protected boolean shouldApply(Map<String, String> config) {
        if (super.shouldApply(config)){
            // Both ids are required. A config missing either one is refused with a warning.
            if (config.containsKey(FIELD_DEV_ID) && config.containsKey(FIELD_APP_ID)) {
                return true;
            }
            Logger.warn(this, "Can't apply config: missing keys");
        }
        return false;
    }

	@Override
	protected void initInternal(Activity activity) {
		// Both ids are read from config, and a missing key is passed as null.
		StartAppSDK.init(activity, config.get(FIELD_DEV_ID), config.get(FIELD_APP_ID), false);
	}
}
