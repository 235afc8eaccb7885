/*
 * Adapts a StartAppAd interstitial to the library's Interstitial contract. onActivityCreate
 * initializes the network and creates the StartAppAd that the other methods use, so it has to run
 * first. show either displays a ready ad or reports a no-show, then starts loading the next ad;
 * fetch only loads. Load results go to adEventListener and display events to adDisplayListener,
 * and both forward them to interstitialListener with an empty tag.
 */
package com.eldatec.libs.ads.networks.startapp;

import android.app.Activity;
import android.util.Log;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.eldatec.libs.ads.interstitial.Interstitial;
import com.eldatec.libs.ads.interstitial.InterstitialProvider;

/**
 * Implementation of StartApp {@link com.eldatec.libs.ads.interstitial.Interstitial}.
 * <p/>
 */
public class StartAppInterstitialProvider extends InterstitialProvider<StartAppAdNetwork> implements Interstitial {
	/**
	 * Stays null until onActivityCreate; show, fetch, isAvailable and the resume and pause hooks
	 * all depend on it being set.
	 */
	private StartAppAd startAppAd;
	private Activity activity;

	public StartAppInterstitialProvider(StartAppAdNetwork network) {
		super(network);
	}

	@Override
	public void onActivityCreate(Activity activity) {
		if (activity != null) {
			adNetwork.init(activity);
			startAppAd = new StartAppAd(activity);
			this.activity = activity;
		} else {
			throw new IllegalArgumentException("Activity cannot be null!");
		}
	}

	@Override
	public void show(String tag, String placement) {
		// With no activity, or while it is finishing, nothing happens: no ad is shown, no callback
		// is made and no load starts.
		if (activity != null && !activity.isFinishing()) {
			if (startAppAd.isReady()) {
				startAppAd.showAd(adDisplayListener);
			} else {
				interstitialListener.onInterstitialNoShow(this, tag);
			}
			// A new load starts after both a show and a no-show, so the next call can find a ready
			// ad.
			startAppAd.loadAd(adEventListener);
		}
	}

	@Override
	public void fetch(String tag, String placement) {
		startAppAd.loadAd(adEventListener);
	}

	@Override
	public boolean isAvailable(String tag) {
		// The tag is not used; readiness is all one state of the single StartAppAd.
		return startAppAd.isReady();
	}

	@Override
	public void onActivityStart() {
		// Do nothing
	}

	@Override
	public void onActivityStop() {
		// Do nothing
	}

	@Override
	public void onActivityResume() {
		startAppAd.onResume();
	}

	@Override
	public void onActivityPause() {
		startAppAd.onPause();
	}

	@Override
	public void onActivityDestroy() {
		// Do nothing
	}

	@Override
	public boolean onActivityBackPressed() {
		// Returns true whatever the ad state is.
		return true;
	}

	private AdEventListener adEventListener = new AdEventListener() {
		@Override
		public void onReceiveAd(Ad ad) {
			Log.v(LOG_TAG, "startAppListener.onReceiveAd");
			// These listeners do not know which tag requested the ad, so every forwarded event
			// carries an empty tag.
			interstitialListener.onInterstitialCache(StartAppInterstitialProvider.this, "");
		}

		@Override
		public void onFailedToReceiveAd(Ad ad) {
			Log.w(LOG_TAG, "startAppListener.onFailedToReceiveAd");
			interstitialListener.onInterstitialFail(StartAppInterstitialProvider.this, "");
		}
	};

	private AdDisplayListener adDisplayListener = new AdDisplayListener() {

		@Override
		public void adHidden(Ad ad) {
			Log.v(LOG_TAG, "startAppListener.adHidden");
			interstitialListener.onInterstitialClose(StartAppInterstitialProvider.this, "");
		}

		@Override
		public void adDisplayed(Ad ad) {
			Log.v(LOG_TAG, "startAppListener.adDisplayed");
			interstitialListener.onInterstitialView(StartAppInterstitialProvider.this, "");
		}

		@Override
		public void adClicked(Ad ad) {
			Log.v(LOG_TAG, "startAppListener.adClicked");
			interstitialListener.onInterstitialClick(StartAppInterstitialProvider.this, "");
		}

		@Override
		public void adNotDisplayed(Ad ad) {
			// No listener callback is made here; a no-show reaches the listener only through show
			// when isReady is false.
			Log.v(LOG_TAG, "startAppListener.adNotDisplayed");
		}
	};
}
