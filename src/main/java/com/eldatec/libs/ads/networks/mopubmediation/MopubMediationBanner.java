/*
 * A banner view wraps a MoPubView that fills its whole area and forwards MoPub's failure and click
 * callbacks to the framework's BannerEventListener. onLoadAd reports a request, turns autorefresh
 * on and assigns the ad unit id, onStopAd turns autorefresh off, and onDestroyAd destroys the
 * MoPub view. Size changes are ignored.
 */
package com.eldatec.libs.ads.networks.mopubmediation;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.PinkiePie;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.eldatec.libs.ads.banner.Banner;
import com.eldatec.libs.ads.banner.BannerEventListener;
import com.eldatec.libs.ads.banner.EmptyBannerListener;

public class MopubMediationBanner extends Banner {
	private String adUnitId;
	private MoPubView adView;
	/**
	 * Defaults to a no-op listener and is replaced only by a non-null argument, so callbacks never
	 * reach a null listener.
	 */
	private BannerEventListener bannerListener = EmptyBannerListener.SINGLETON;

	public MopubMediationBanner( Activity activity, String adUnitId,
			BannerEventListener listener, String analyticsAcronym){
		super(activity, analyticsAcronym);

		this.adUnitId = adUnitId;

		adView = new MoPubView(activity);
		// mopubListener is a field initializer, which runs before the constructor body, so it is
		// already set when passed here.
		adView.setBannerAdListener(mopubListener);
		if(null != listener)
			this.bannerListener = listener;
		this.addView(adView, new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void onDestroyAd() {
		adView.destroy();
	}

	@Override
	public void onSetBannerSize(BannerSize newSize) {

	}

	@Override
	public void onLoadAd() {
		bannerListener.onBannerRequest(this);
		// The request is reported to the listener before autorefresh and the ad unit id are set on
		// the view.
		adView.setAutorefreshEnabled(true);
		adView.setAdUnitId(adUnitId);
		PinkiePie.DianePie();
	}

	@Override
	public void onStopAd() {
		adView.setAutorefreshEnabled(false);
	}

	private MoPubView.BannerAdListener mopubListener = new MoPubView.BannerAdListener() {
		// Loaded, expanded and collapsed are only logged; banner views reach the framework through
		// the network's impression listener instead.
		@Override
		public void onBannerLoaded(MoPubView banner) {
			Log.v(LOG_TAG, "mopubListener.onBannerLoaded");
		}

		@Override
		public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
			Log.v(LOG_TAG, "mopubListener.onBannerFailed");
			bannerListener.onBannerFail(MopubMediationBanner.this);
		}

		@Override
		public void onBannerClicked(MoPubView banner) {
			Log.v(LOG_TAG, "mopubListener.onBannerClicked");
			bannerListener.onBannerClick(MopubMediationBanner.this);
		}

		@Override
		public void onBannerExpanded(MoPubView banner) {
			Log.v(LOG_TAG, "mopubListener.onBannerExpanded");
		}

		@Override
		public void onBannerCollapsed(MoPubView banner) {
			Log.v(LOG_TAG, "mopubListener.onBannerCollapsed");
		}
	};
}
