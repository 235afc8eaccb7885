package com.eldatec.libs.ads.networks.admob;

import android.app.Activity;

import com.eldatec.libs.ads.network.AdNetwork;
import com.eldatec.libs.core.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains the AdMob configuration data. See {@link AdNetwork} for general configuration options.
 * AdMob ad providers are:
 * <ul>
 * <li>{@link AdMobBanner}</li>
 * </ul>
 * This network expect the following parameters:
 * <table>
 *  <tr><th>Constructor parameter accepted</th></tr>
 *  <tr><td>unitIdBanner</td></tr>
 * </table>
 * <p/>
 */
public class AdMobAdNetwork extends AdNetwork {
	static final String FIELD_UNIT_ID_BANNER = "unitIdBanner";

    /**
     * Default constructor
     * Creates an empty network, for later configuration.
     */
    public AdMobAdNetwork(){
        super();
        // The factory is set before any config, so every constructor path has one.
        bannerFactory = new AdmobBannerFactory(this);
    }

	public AdMobAdNetwork(String unitIdBanner) {
        this();
		Map<String, String> config = new HashMap<String, String>(1);
		config.put(FIELD_UNIT_ID_BANNER, unitIdBanner);
        setConfig(config);
	}

    @Override
    public String getProviderName() {
        return "admob";
    }

    @Override
    public String getAnalyticsAcronym() {
        return "am";
    }

    @Override
    protected boolean shouldApply(Map<String, String> config) {
        if (super.shouldApply(config)){
            // Only the banner unit id key is checked. Unlike AdColony, a config is not refused
            // after init.
            if (config.containsKey(FIELD_UNIT_ID_BANNER)) {
                return true;
            }
            Logger.warn(this, "Can't apply config: missing keys");
        }
        return false;
    }

    @Override
    protected void initInternal(Activity activity) {
    }

}
