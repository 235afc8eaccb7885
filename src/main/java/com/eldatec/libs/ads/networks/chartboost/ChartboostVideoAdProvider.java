/*
 * Forwards host activity lifecycle events and rewarded-video requests to Chartboost. Like the
 * interstitial provider, it keeps the current and previous activity. Every lifecycle hook, start
 * included, targets previous when set and current otherwise, and destroy clears previous. cache,
 * isAvailable and show map onto Chartboost's rewarded-video calls, and the tag is stored through
 * setVideoTag on the shared listener. The rewarded flag is never read, so each request goes to the
 * rewarded-video API.
 */
package com.eldatec.libs.ads.networks.chartboost;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.eldatec.libs.ads.videoad.VideoAd;
import com.eldatec.libs.ads.videoad.VideoAdProvider;
import com.eldatec.libs.core.Logger;

public class ChartboostVideoAdProvider extends VideoAdProvider<ChartboostAdNetwork> implements VideoAd {

    /**
     * Latest activity from onActivityCreate and the one it displaced; previousActivity is reset
     * only by onActivityDestroy.
     */
    private Activity activity;
    private Activity previousActivity;

    public ChartboostVideoAdProvider(ChartboostAdNetwork adNetwork) {
        super(adNetwork);
    }

    @Override
    public void onActivityCreate(Activity activity) {
        if (activity==null){
            throw new IllegalArgumentException("Activity cannot be null!");
        }
        // Network init comes before the activity bookkeeping and Chartboost.onCreate, so the SDK
        // is set up before it sees the activity.
        adNetwork.init(activity);
        previousActivity = this.activity;
        this.activity = activity;
        Chartboost.onCreate(activity);
    }

    @Override
    public void onActivityStart() {
        try {
            // Here start applies the same previous-or-current choice as the other hooks, and skips
            // the call when both are null.
            Activity activity = (this.previousActivity != null) ? previousActivity : this.activity;
            if (activity != null) {
                Chartboost.onStart(activity);
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, e);
        }
    }

    @Override
    public void onActivityResume() {
        try {
            Activity activity = (this.previousActivity != null) ? previousActivity : this.activity;
            if (activity != null) {
                Chartboost.onResume(activity);
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, e);
        }
    }

    @Override
    public void onActivityPause() {
        try {
            Activity activity = (this.previousActivity != null) ? previousActivity : this.activity;
            if (activity != null) {
                Chartboost.onPause(activity);
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, e);
        }
    }

    @Override
    public void onActivityStop() {
        // Only stop calls the superclass hook, and it does so before and outside the try, so an
        // exception there is not caught here.
        super.onActivityStop();
        try {
            Activity activity = (this.previousActivity != null) ? previousActivity : this.activity;
            if (activity != null) {
                Chartboost.onStop(activity);
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, e);
        }
    }

    @Override
    public void onActivityDestroy() {
        try {
            Activity activity = (this.previousActivity != null) ? previousActivity : this.activity;
            if (activity != null) {
                Chartboost.onDestroy(activity);
                // Clearing previous after a successful destroy makes later hooks fall back to the
                // current activity.
                this.previousActivity = null;
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, e);
        }
    }

    @Override
    public void cache(String tag, String position, boolean rewarded) {
        try {
            // The tag is set inside the try, so an exception from the listener is logged and
            // caching is skipped.
            adNetwork.getListener().setVideoTag(tag);
            Logger.log(this, "cacheRewardedVideo: placement=%s", position);
            Chartboost.cacheRewardedVideo(position);
        } catch (Exception e) {
            Log.w(LOG_TAG, e);
        }
    }

    @Override
    public boolean isAvailable(String position, boolean rewarded) {
        try {
            // An SDK exception is reported as not available. The rewarded argument has no effect
            // on the check.
            boolean result = Chartboost.hasRewardedVideo(position);
            Logger.log(this, "hasRewardedVideo: placement=%s, result=%b", position, result);
            return result;
        } catch (Exception e) {
            Log.w(LOG_TAG, e);
            return false;
        }
    }

    @Override
    public void show(String tag, String position, boolean rewarded) {
        try {
            // The tag is stored before the show call so that the callbacks for this video report
            // it.
            adNetwork.getListener().setVideoTag(tag);
            Logger.log(this, "showRewardedVideo: placement=%s", position);
            Chartboost.showRewardedVideo(position);
        } catch (Exception e) {
            Log.w(LOG_TAG, e);
        }
    }
}
