/*
 * Caches and shows MoPub rewarded videos for the configured video ad unit and relays the SDK's
 * rewarded-video callbacks to the framework's video listeners under the tag from the last show
 * call. cache sets this object as the SDK's rewarded-video listener and reports the request;
 * availability and showing both ask the SDK by ad unit id. Activity lifecycle events are forwarded
 * to MoPub after the superclass handlers, keeping the previous activity so stop and destroy reach
 * it first. Completion is not reported from here; the network reports the reward when a
 * rewarded-video impression arrives.
 */
package com.eldatec.libs.ads.networks.mopubmediation;

import android.app.Activity;
import android.util.Log;

import com.PinkiePie;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.eldatec.libs.ads.videoad.VideoAd;
import com.eldatec.libs.ads.videoad.VideoAdListeners;
import com.eldatec.libs.ads.videoad.VideoAdProvider;
import com.eldatec.libs.core.Logger;

import java.util.Set;

public class MopubMediationVideoProvider extends VideoAdProvider<MopubMediationAdNetwork> implements VideoAd, MoPubRewardedVideoListener {
	private Activity activity;
	private Activity previousActivity;
	/**
	 * Written only by show; the network's impression handler also reads it.
	 */
	public String tag;

	public MopubMediationVideoProvider(MopubMediationAdNetwork adNetwork) {
		super(adNetwork);
	}

	private VideoAdListeners getVideoListener() {
		return getListeners();
	}

	@Override
	public void cache(String tag, String requestTag, boolean rewarded) {
		try {
			String placement = adNetwork.getConfig().get(MopubMediationAdNetwork.FIELD_VIDEO_ID);
			Logger.log(this, "cacheVideo: placement=%s", placement);

			// Sets this provider as the SDK's rewarded-video listener again, the same object the
			// network registers at init.
			MoPubRewardedVideos.setRewardedVideoListener(this);
			// The request is reported with the cache tag, while the load callbacks that follow
			// report with the tag from the last show.
			videoListener.onVideoAdRequest(this, tag);
			PinkiePie.DianePie();
		} catch (Exception e) {
			Log.w(LOG_TAG, e);
		}
	}

	@Override
	public boolean isAvailable(String tag, boolean rewarded) {
		String placement = adNetwork.getConfig().get(MopubMediationAdNetwork.FIELD_VIDEO_ID);
		// Depends only on the configured ad unit; tag and rewarded are ignored, so every tag gets
		// the same answer.
		return MoPubRewardedVideos.hasRewardedVideo(placement);
	}

	@Override
	public void onActivityCreate(Activity activity) {
		// The superclass handler runs before the null check, so it receives a null activity before
		// the exception is thrown.
		super.onActivityCreate(activity);

		if (activity == null) {
			throw new IllegalArgumentException("Activity cannot be null!");
		}
		adNetwork.init(activity);

		this.previousActivity = this.activity;
		this.activity = activity;

		MoPub.onStart(activity);
	}

	@Override
	public void onActivityDestroy() {
		super.onActivityDestroy();
		try {
			// Same order as the interstitial provider: after creating A then B, the first destroy
			// goes to A and clears it, the next one to B.
			Activity activity = this.previousActivity != null ? this.previousActivity : this.activity;
			if (activity != null) {
				this.previousActivity = null;
				MoPub.onDestroy(activity);
			}
		} catch (Exception e) {
			Log.w(LOG_TAG, e);
		}
	}

	@Override
	public void onActivityPause() {
		super.onActivityPause();
		MoPub.onPause(activity);
	}

	@Override
	public void onActivityResume() {
		super.onActivityResume();
		MoPub.onResume(activity);
	}

	@Override
	public void onActivityStart() {
		super.onActivityStart();
		try {
			MoPub.onStart(activity);
		} catch (Exception e) {
			Log.w(LOG_TAG, e);
		}
	}

	@Override
	public void onActivityStop() {
		super.onActivityStop();
		try {
			// previousActivity is not cleared here, so stops keep going to the older activity
			// until destroy.
			Activity activity = this.previousActivity != null ? this.previousActivity : this.activity;
			if (activity != null) {
				MoPub.onStop(activity);
			}
		} catch (Exception e) {
			Log.w(LOG_TAG, e);
		}
	}

	@Override
	public void onRewardedVideoClicked(String adUnitId) {
		Logger.log(this, "didViewClick for adUnitId:" + adUnitId);
		getVideoListener().onVideoAdClick(MopubMediationVideoProvider.this, tag);
	}

	@Override
	public void onRewardedVideoClosed(String adUnitId) {
		Logger.log(this, "didViewClose for adUnitId:" + adUnitId);
		getVideoListener().onVideoAdClose(MopubMediationVideoProvider.this, tag);
	}

	@Override
	public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
		// Only logged; the reward is reported by the network when a rewarded-video impression
		// arrives.
		Logger.log(this, "didViewImpression");
	}

	@Override
	public void onRewardedVideoLoadFailure(String placement, MoPubErrorCode errorCode) {
		Logger.log(this, "didFailVideo with error %s for placement %s.", errorCode, placement);
		getVideoListener().onVideoAdFail(MopubMediationVideoProvider.this, tag);
	}

	@Override
	public void onRewardedVideoLoadSuccess(String adUnitId) {
		Logger.log(this, "didCacheVideo for placement %s.", adUnitId);
		getVideoListener().onVideoAdCache(MopubMediationVideoProvider.this, tag);
	}

	@Override
	public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
		Logger.log(this, "didViewError %s for adUnitId %s", errorCode, adUnitId);
		// A playback error is reported as a no-show rather than a failure.
		getVideoListener().onVideoAdNoShow(MopubMediationVideoProvider.this, tag);
	}

	@Override
	public void onRewardedVideoStarted(String adUnitId) {
		Logger.log(this, "didStartVideo for placement:%s", adUnitId);
		getVideoListener().onVideoAdStart(MopubMediationVideoProvider.this, tag);
	}

	@Override
	public void show(String tag, String requestTag, boolean rewarded) {
		this.tag = tag;
		String placement = (String) adNetwork.getConfig().get(MopubMediationAdNetwork.FIELD_VIDEO_ID);
		// Availability is checked again at show time; when nothing is loaded only a log line is
		// written and no listener hears of it.
		if (MoPubRewardedVideos.hasRewardedVideo(placement)) {
			// Show the MoPub rewarded video to the user.
			MoPubRewardedVideos.showRewardedVideo(placement);
		} else {
			Logger.log(this, "no video available: placement=%s", placement);
		}
	}
}
