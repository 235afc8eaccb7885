/*
 * Wraps a Google Mobile Ads AdView in the library's Banner. The constructor builds the view with
 * the unit id and wires adMobListener, onSetBannerSize maps the library size to an AdSize, and
 * onLoadAd resumes the view and requests an ad. Load results arrive on adMobListener, which adds
 * the view to the banner on the first success and forwards load, failure and click events to the
 * BannerEventListener. onStopAd pauses the view and onDestroyAd destroys it.
 */
package com.eldatec.libs.ads.networks.admob;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.eldatec.libs.ads.banner.Banner;
import com.eldatec.libs.ads.banner.BannerEventListener;
import com.eldatec.libs.ads.banner.EmptyBannerListener;

/**
 * Implementation of AdMob {@link com.eldatec.libs.ads.banner.Banner}.
 * <p/>
 */
public class AdMobBanner extends Banner {

	/**
	 * Makes sure adView is added to the layout only once; later loads just refresh the view
	 * already in place.
	 */
	private boolean isFirstTime = true;
	private AdView adView;
	/**
	 * The empty listener default lets every callback run without null checks; a null constructor
	 * argument keeps it.
	 */
	private BannerEventListener bannerListener = EmptyBannerListener.SINGLETON;

	/**
	 * Creates an AdMob banner for the specified admob unit ID.
	 *
	 * @param analyticsAcronym     An acronym used to keep the same in the analytics reports.
	 */
	public AdMobBanner(Activity activity, String unit_id, BannerEventListener listener, String analyticsAcronym) {
		super(activity, analyticsAcronym);
		adView = new AdView(activity.getApplicationContext());
		adView.setAdUnitId(unit_id);
		adView.setBackgroundColor(Color.TRANSPARENT);
		// Field initializers run before the constructor body, so adMobListener is already built
		// when it is attached here.
		adView.setAdListener(adMobListener);
		if (listener != null) {
			bannerListener = listener;
		}
	}

	@Override
	public void onSetBannerSize(BannerSize bannerSize) {
		// Unknown sizes fall to default and leave the size unset; the AdView needs a size before
		// loadAd, so this must run before onLoadAd.
		switch (bannerSize) {
			case SMALL:
				adView.setAdSize(AdSize.BANNER);
				break;
			case MEDIUM:
				adView.setAdSize(AdSize.FULL_BANNER);
				break;
			case LARGE:
				adView.setAdSize(AdSize.LEADERBOARD);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onStopAd() {
		adView.pause();
	}

	@Override
	protected void onDestroyAd() {
		adView.destroy();
	}

	@Override
	protected void onLoadAd() {
		bannerListener.onBannerRequest(this);
		// Undoes the pause from onStopAd before a new request, so the view is active when the ad
		// arrives.
		adView.resume();

		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);
	}

	private AdListener adMobListener = new AdListener() {

		@Override
		public void onAdLoaded() {
			Log.v(LOG_TAG, "adMobListener.onAdLoaded");
			if (isFirstTime) {
				// MATCH_PARENT makes the ad fill the banner container.
				AdMobBanner.this.addView(adView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

					// The view is attached and made visible on the first successful load
					adView.setVisibility(View.VISIBLE);
				isFirstTime = false;
			}
			// Runs on every successful load, including refreshes after the first.
			bannerListener.onBannerView(AdMobBanner.this);
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			Log.v(LOG_TAG, "adMobListener.onAdFailedToLoad; errorCode=" + errorCode );
			bannerListener.onBannerFail(AdMobBanner.this);
		}

		@Override
		public void onAdOpened() {
			Log.v(LOG_TAG, "adMobListener.onAdOpened");
			// Opening an ad and leaving the app both count as a click, so one tap may be reported
			// twice.
			bannerListener.onBannerClick(AdMobBanner.this);
		}

		@Override
		public void onAdLeftApplication (){
			Log.v(LOG_TAG, "adMobListener.onAdLeftApplication");
			bannerListener.onBannerClick(AdMobBanner.this);
		}

		@Override
		public void onAdClosed() {
			Log.v(LOG_TAG, "adMobListener.onAdClosed");
			// Do nothing
		}
	};
}
