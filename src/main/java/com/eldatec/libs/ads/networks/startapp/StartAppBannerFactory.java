/*
 * Creates StartAppBanner instances for the library's banner slots, taking devId and appId from the
 * owning StartAppAdNetwork's config.
 */
package com.eldatec.libs.ads.networks.startapp;

import android.app.Activity;

import com.eldatec.libs.ads.banner.Banner;
import com.eldatec.libs.ads.banner.BannerEventListener;
import com.eldatec.libs.ads.banner.BannerFactory;

public class StartAppBannerFactory implements BannerFactory {

    private final StartAppAdNetwork network;

    public StartAppBannerFactory(StartAppAdNetwork network){
        this.network = network;
    }

    @Override
    public Banner createFactory(Activity activity, BannerEventListener listener) {
        // The network is initialized before its config is read; the banner constructor then also
        // calls StartAppSDK.init with the same ids.
        network.init(activity);

		return new StartAppBanner(
                activity,
                network.getConfig().get(StartAppAdNetwork.FIELD_DEV_ID),
                network.getConfig().get(StartAppAdNetwork.FIELD_APP_ID),
                listener,
				network.getAnalyticsAcronym());
	}

    /**
     * Keeps no per-banner state, so there is nothing to release.
     */
    @Override
    public void destroy() {
        //do nothing
    }
}
