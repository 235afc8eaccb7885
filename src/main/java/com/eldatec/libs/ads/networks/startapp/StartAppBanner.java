package com.eldatec.libs.ads.networks.startapp;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.BannerListener;
import com.startapp.android.publish.banner.banner3d.Banner3D;
import com.eldatec.libs.ads.banner.Banner;
import com.eldatec.libs.ads.banner.BannerEventListener;
import com.eldatec.libs.ads.banner.EmptyBannerListener;

/**
 * Implementation of StartApp {@link com.eldatec.libs.ads.banner.Banner}.
 * <p/>
 */
public class StartAppBanner extends Banner {

	private BannerEventListener bannerListener = EmptyBannerListener.SINGLETON;
	private boolean isFirstTime = true;
	private Banner3D adView;

	/**
	 * Creates a StartApp banner for the specified Dev ID and App ID.
	 *
	 * @param analyticsAcronym     An acronym used to keep the same in the analytics reports.
	 */
	public StartAppBanner(Activity activity, String devId, String appId, BannerEventListener listener, String analyticsAcronym) {
		super(activity, analyticsAcronym);

		// The SDK is initialized again for each banner with the ids passed in, on top of the
		// network init the factory already ran.
		StartAppSDK.init(activity, devId, appId, false);
		// The listener is passed at construction, so the view can report ads as soon as it exists.
		adView = new Banner3D(activity, startAppListener);
		if (listener != null) {
			bannerListener = listener;
		}
	}

	/**
	 * Size requests are ignored. Placement comes from the layout params set in onReceiveAd.
	 */
	@Override
	protected void onSetBannerSize(BannerSize size) {
		// no op
	}

	@Override
	protected void onStopAd() {
		// no op
	}

	@Override
	protected void onDestroyAd() {
		// Destroy only hides the banner, and the view stays attached.
		adView.hideBanner();
	}

	@Override
	protected void onLoadAd() {
		bannerListener.onBannerRequest(this);
		adView.showBanner();
	}

	private BannerListener startAppListener = new BannerListener() {
		@Override
		public void onReceiveAd(View view) {
			// The first ad attaches the view, centered at the bottom of this layout. Later ads
			// only notify the listener.
			if (isFirstTime) {
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				StartAppBanner.this.addView(adView, params);

					// The view is attached and made visible on the first received ad
					adView.setVisibility(View.VISIBLE);
				isFirstTime = false;
			}
			bannerListener.onBannerView(StartAppBanner.this);
		}

		@Override
		public void onFailedToReceiveAd(View view) {
			bannerListener.onBannerFail(StartAppBanner.this);
		}

		@Override
		public void onClick(View view) {
			bannerListener.onBannerClick(StartAppBanner.this);
		}
	};

}
