/*
 * Wraps a Facebook RewardedVideoAd as a video ad provider. cache builds a new RewardedVideoAd for
 * the placement on the main looper and attaches the shared rewarededVideoListener. show reports a
 * request and posts the display step, and the listener forwards each SDK callback to
 * videoListener. The isLoading and isDisplaying flags are set here and cleared by callbacks or
 * onActivityDestroy; they keep cache from starting while a load or display is under way. cache
 * passes currentActivity to the RewardedVideoAd constructor, and only onActivityCreate sets that
 * field.
 */
package com.eldatec.libs.ads.networks.facebook;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.PinkiePie;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.eldatec.libs.ads.videoad.VideoAd;
import com.eldatec.libs.ads.videoad.VideoAdProvider;
import com.eldatec.libs.core.Logger;

public class FacebookVideoAdProvider extends VideoAdProvider<FacebookAdNetwork> implements VideoAd{

    private RewardedVideoAd rewardedVideo;
    /**
     * Tag from the latest cache or show call. Every callback reports the value held when it fires,
     * so a later call changes the tag an earlier request is reported under.
     */
    private String currentTag;

    /**
     * Set by cache and cleared by onAdLoaded, onError or onActivityDestroy; while it is true,
     * cache does nothing.
     */
    private Boolean isLoading = false;
    /**
     * Set by show when an ad is available and cleared by onRewardedVideoClosed or
     * onActivityDestroy; while it is true, cache does nothing.
     */
    private Boolean isDisplaying = false;
    private Activity currentActivity;

    public FacebookVideoAdProvider(FacebookAdNetwork adNetwork) {
        super(adNetwork);
    }

    public void cache(final String tag, final String placement, boolean isRetry) {
        // Skips the request when a load or display is in progress, or when a loaded,
        // non-invalidated ad is already held, so a second cache call does not replace the current
        // RewardedVideoAd.
        if (!this.isDisplaying && !this.isLoading && !this.isAvailable(placement, isRetry)) {
            this.currentTag = tag;
            this.isLoading = true;
            // The RewardedVideoAd is built and given its listener on the main looper, whatever
            // thread called cache.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    FacebookVideoAdProvider.this.setVideoNetwork(new RewardedVideoAd(currentActivity, placement));
                    PinkiePie.DianePie();
                }
            });
        }
    }

    @Override
    public boolean isAvailable(String placement, boolean isRetry) {
        // placement and isRetry are ignored. Availability depends only on the single held ad,
        // which must exist, be loaded and not be invalidated.
        return this.rewardedVideo != null && this.rewardedVideo.isAdLoaded() && !this.rewardedVideo.isAdInvalidated();
    }

    public void onActivityCreate(Activity activity) {
        super.onActivityCreate(activity);
        // A null Activity is rejected before it could be stored, passed to init and later used to
        // construct RewardedVideoAd instances.
        if(activity == null) {
            throw new IllegalArgumentException("Activity cannot be null!");
        } else {
            this.currentActivity = activity;
            this.adNetwork.init(this.currentActivity);
        }
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        // Destroys and drops the held ad and resets both flags, so the next cache call after a
        // destroy starts a fresh request.
        if (this.rewardedVideo != null) {
            this.rewardedVideo.destroy();
            this.rewardedVideo = null;
        }
        this.isLoading = false;
        this.isDisplaying = false;
    }

    /**
     * Replaces the held ad and attaches the shared listener, so callbacks from the new ad reach
     * videoListener.
     */
    protected void setVideoNetwork(RewardedVideoAd network) {
        this.rewardedVideo = network;
        this.rewardedVideo.setAdListener(this.rewarededVideoListener);
    }

    public void show(String currentTag, final String placement, boolean isRetry) {
        // The tag is stored first so a no-show report and later callbacks carry it. If no ad is
        // available, only onVideoAdNoShow is reported and isDisplaying stays unchanged.
        this.currentTag = currentTag;
        if(!this.isAvailable(placement, isRetry)) {
            videoListener.onVideoAdNoShow(this, this.currentTag);
        } else {
            videoListener.onVideoAdRequest(this,  this.currentTag);
            this.isDisplaying = true;
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                public void run() {
                    PinkiePie.DianePieNull();
                }
            });
        }
    }

    /**
     * One listener instance is shared by every RewardedVideoAd this provider creates. Each
     * callback reports currentTag as it stands when the callback fires.
     */
    private RewardedVideoAdListener rewarededVideoListener = new RewardedVideoAdListener() {

        @Override
        public void onRewardedVideoCompleted() {
            Logger.log(LOG_TAG, "videoAdListener.onRewardedVideoCompleted: " + currentTag);
            videoListener.onVideoAdFinishWithReward(FacebookVideoAdProvider.this,  currentTag);
        }

        @Override
        public void onRewardedVideoClosed() {
            Logger.log(LOG_TAG, "videoAdListener.onRewardedVideoClosed: " + currentTag);
            FacebookVideoAdProvider.this.isDisplaying = false;
            videoListener.onVideoAdClose(FacebookVideoAdProvider.this,  currentTag);
        }

        @Override
        public void onError(Ad ad, AdError error) {
            Logger.log(LOG_TAG, "Facebook Video ad failed to load: " + error.getErrorMessage());
            // Clearing isLoading on failure lets the next cache call try again.
            FacebookVideoAdProvider.this.isLoading = false;
            videoListener.onVideoAdFail(FacebookVideoAdProvider.this, currentTag);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            Logger.log(LOG_TAG, "videoAdListener.onAdLoaded: " + currentTag);
            FacebookVideoAdProvider.this.isLoading = false;
            videoListener.onVideoAdCache(FacebookVideoAdProvider.this, currentTag);
        }

        @Override
        public void onAdClicked(Ad ad) {
            Logger.log(LOG_TAG, "videoAdListener.onAdClicked: " + currentTag);
            videoListener.onVideoAdClick(FacebookVideoAdProvider.this, currentTag);
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Impressions are only logged; nothing is forwarded to videoListener.
            Logger.log(LOG_TAG, "videoAdListener.onLoggingImpression: " + currentTag);
        }
    };
}
