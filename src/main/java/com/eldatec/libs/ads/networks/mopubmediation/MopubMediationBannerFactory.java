/*
 * Creates MoPub banners for the network and remembers the latest banner and its listener so
 * MopubMediationAdNetwork can report banner impressions against them. Each createFactory call
 * initialises the network with the activity, then builds a banner with the configured banner ad
 * unit id and the network's acronym, replacing the pair it remembered before.
 */
package com.eldatec.libs.ads.networks.mopubmediation;

import android.app.Activity;

import com.eldatec.libs.ads.banner.Banner;
import com.eldatec.libs.ads.banner.BannerEventListener;
import com.eldatec.libs.ads.banner.BannerFactory;

public class MopubMediationBannerFactory implements BannerFactory {
	private final MopubMediationAdNetwork network;
	private MopubMediationBanner banner;
	private BannerEventListener listenerToUse;

	public MopubMediationBannerFactory(MopubMediationAdNetwork network) {
		this.network = network;
	}

	@Override
	public Banner createFactory(Activity activity, BannerEventListener listener) {
		network.init(activity);

		// The stored listener is the raw argument, possibly null, while the banner itself
		// substitutes a no-op listener for null.
		listenerToUse = listener;
		banner = new MopubMediationBanner(activity, network.getConfig().get(MopubMediationAdNetwork.FIELD_BANNER_ID), listener, network.getAnalyticsAcronym());
		return banner;
	}

	@Override
	public void destroy() {

	}

	public MopubMediationBanner getBanner() {
		return banner;
	}

	public BannerEventListener getBannerListener() {
		return listenerToUse;
	}
}
