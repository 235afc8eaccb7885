/*
 * Wires the MoPub SDK into the ad framework as one network that owns an interstitial provider, a
 * video provider and a banner factory, each built in the no-argument constructor and handed this
 * network for its config and init. initInternal starts the SDK with an id taken from the config,
 * makes the video provider the rewarded-video listener and this object the impression listener,
 * then asks for GDPR consent when the helper says so. Each impression the SDK reports is routed by
 * its ad unit format to the banner, video or interstitial listeners, tagged with a short acronym
 * for the ad group that served it. A config is accepted only when it carries the app id key.
 */
package com.eldatec.libs.ads.networks.mopubmediation;

import android.app.Activity;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.privacy.ConsentDialogListener;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionListener;
import com.mopub.network.ImpressionsEmitter;
import com.eldatec.libs.ads.network.AdNetwork;
import com.eldatec.libs.core.Logger;

import java.util.HashMap;
import java.util.Map;

public class MopubMediationAdNetwork extends AdNetwork implements ImpressionListener {
	/**
	 * Keys read from the config map; the providers and the banner factory in this package look up
	 * their ad unit ids through these constants.
	 */
	static final String FIELD_APP_ID = "appId";
	static final String FIELD_BANNER_ID = "adUnitIdBanner";
	static final String FIELD_INTERSTITIAL_ID = "adUnitIdInterstitial";
	static final String FIELD_VIDEO_ID = "adUnitIdVideo";

	public MopubMediationAdNetwork(){
		interstitial = new MopubMediationInterstitialProvider(this);
		videoAd = new MopubMediationVideoProvider(this);
		bannerFactory = new MopubMediationBannerFactory(this);
	}
	/**
	 * Runs the no-argument constructor first so the providers exist, then sets a config map
	 * holding only the app id.
	 */
	public MopubMediationAdNetwork(String appId) {
		this();
		Map<String, String> h = new HashMap<>(2);
		h.put(FIELD_APP_ID, appId);
		setConfig(h);
	}
	/**
	 * The returned listener only logs completion; no shown code waits for it before loading ads.
	 */
	private SdkInitializationListener initSdkListener() {
		return new SdkInitializationListener() {
			@Override
			public void onInitializationFinished() {
				Logger.log(this, "MoPub sdk Initialized");
			}
		};
	}

	/**
	 * Maps the ad group name reported with an impression to a short acronym, e.g. "AdMob" to "am".
	 * Unlisted or null names fall back to "mp_mediation".
	 */
	private String mopubProviderNameToTFGAds(String mopub_network){
		// Comparison is exact and case-sensitive, so "admob" or "AdMob " falls through to the
		// default acronym.
		if (mopub_network == null) {
			return "mp_mediation";
		}
		else if (mopub_network.equals("AdColony")) {
			return "ac";
		}
		else if (mopub_network.equals("AdMob")) {
			return "am";
		}
		else if (mopub_network.equals("Unity")) {
			return "un";
		}
		else if (mopub_network.equals("Vungle")) {
			return "vu";
		}
		else if (mopub_network.equals("AppLovin")) {
			return "al";
		}
		else if (mopub_network.equals("Chartboost")) {
			return "cb";
		}
		else if (mopub_network.equals("Ironsource")) {
			return "ss";
		}
		else if (mopub_network.equals("Facebook")) {
			return "fb";
		}
		else {
			return "mp_mediation";
		}
	}

	@Override
	public String getAnalyticsAcronym() {
		// Fixed acronym for the network itself, also used as the fallback in the impression
		// mapping and handed to every banner the factory builds.
		return "mp_mediation";
	}

	@Override
	public String getProviderName() {
		return "mopubmediation";
	}

	@Override
	protected void initInternal(Activity activity) {
		// The app-id-only network has no banner ad unit id; the SDK then takes the app id.
		String initId = getConfig().containsKey(FIELD_BANNER_ID) ? getConfig().get(FIELD_BANNER_ID) : getConfig().get(FIELD_APP_ID);
		SdkConfiguration.Builder builder = new SdkConfiguration.Builder(initId)
				.withLegitimateInterestAllowed(false);

		MoPub.initializeSdk(activity, builder.build(), initSdkListener());
		// The cast relies on getVideoAd() still returning the MopubMediationVideoProvider set in
		// the constructor; any other VideoAd here throws ClassCastException.
		MoPubRewardedVideos.setRewardedVideoListener((MoPubRewardedVideoListener)getVideoAd());
		// Paired with removeListener in onDestroy.
		ImpressionsEmitter.addListener(this);

		/** Check if GDPR consent dialog should be shown **/
		final PersonalInfoManager mPersonalInfoManager = MoPub.getPersonalInformationManager();
		// The dialog is loaded only when the SDK returns a manager and the helper asks for
		// consent; it is shown from the load callback, and a load failure is dropped silently.
		if (mPersonalInfoManager != null) {
			if (gdprHelper.shouldAskForConsent()) {
				mPersonalInfoManager.loadConsentDialog(new ConsentDialogListener() {
					@Override
					public void onConsentDialogLoaded() {
						mPersonalInfoManager.showConsentDialog();
					}

					@Override
					public void onConsentDialogLoadFailed(MoPubErrorCode moPubErrorCode) {
					}
				});
			}
		}
	}

	@Override
	public boolean isCrossPromoSupported(){
		return false;
	}

	protected void onDestroy() {
		ImpressionsEmitter.removeListener(this);
	}

	@Override
	public void onImpression(String adUnitId, ImpressionData impressionData) {
		// adUnitId is not used, so routing depends only on the format string of the impression.
		String provider = mopubProviderNameToTFGAds(impressionData.getAdGroupName());

		// Matching is by exact format text: "Rewarded Video" goes to the video listeners, "Banner"
		// to the banner listener, and every other format, interstitials included, to the
		// interstitial listeners.
		if(impressionData.getAdUnitFormat().equals("Rewarded Video")){
			String cacheTag = ((MopubMediationVideoProvider)getVideoAd()).tag;
			getVideoAd().getListeners().onVideoAdFinishWithReward(getVideoAd(), cacheTag, provider);
		}
		else if(impressionData.getAdUnitFormat().equals("Banner")){
			// Uses the last banner and listener the factory created; both are null until
			// createFactory has run.
			MopubMediationBannerFactory bf = (MopubMediationBannerFactory)bannerFactory;
			bf.getBannerListener().onBannerView(bf.getBanner(), provider);
		}
		else{
			// The tag is the one stored by the interstitial provider's last show call, so the
			// impression is reported under that placement tag.
			String cacheTag = ((MopubMediationInterstitialProvider)getInterstitial()).tag;
			getInterstitial().getListeners().onInterstitialView(getInterstitial(), cacheTag, provider);
		}
	}

	@Override
	protected boolean shouldApply(Map<String, String> newConfig) {
		// Superclass checks run first; only then is the app id key required, while the ad unit id
		// keys stay optional, so a config with just the app id passes.
		if(!super.shouldApply(newConfig))
			return false;
		if (!newConfig.containsKey(FIELD_APP_ID)){
			Logger.warn(this, "Can't apply config: missing keys");
			return false;
		}
		return true;
	}
}
