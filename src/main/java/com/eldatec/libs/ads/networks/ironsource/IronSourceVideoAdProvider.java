/*
 * Serves IronSource rewarded videos through static calls on w. cache and show record the tag on
 * the network's shared listener, show then calls w.t with the placement, and isAvailable returns
 * w.e(). Current and previous Activity are tracked as in the interstitial provider, so pause and
 * resume hand the current one to w.i and w.j. Each call into w is wrapped so any exception is
 * logged and swallowed, and isAvailable then reports false.
 */
package com.eldatec.libs.ads.networks.ironsource;

import android.app.Activity;
import android.util.Log;

import com.eldatec.libs.ads.videoad.VideoAd;
import com.eldatec.libs.ads.videoad.VideoAdProvider;
import com.eldatec.libs.core.Logger;

import h.e.c.w;

public class IronSourceVideoAdProvider extends VideoAdProvider<IronSourceAdNetwork> implements VideoAd {

    private Activity activity;
    private Activity previousActivity;

    public IronSourceVideoAdProvider(IronSourceAdNetwork adNetwork) {
        super(adNetwork);
    }

    @Override
    public void cache(String tag, String placement, boolean isRetry) {
        try {
            // Stores the tag so the listener's next availability change reports it as a cache
            // event. Beyond that, the method only logs the current w.e() value and the placement.
            adNetwork.getListener().setVideoTag(tag);

            Logger.log(this, "Current availability = %s", w.e());
            Logger.log(this, "cacheRewardedVideo: placement=%s", placement);
        } catch (Exception ex) {
            Log.w(LOG_TAG, ex);
        }
    }

    @Override
    public boolean isAvailable(String placement, boolean isRetry) {
        try {
            // The result is w.e() alone; placement is only logged and isRetry is ignored.
            boolean hasRewardedVideo = w.e();
            Logger.log(this, "hasRewardedVideo: placement=%s, result=%b", placement, hasRewardedVideo);
            return hasRewardedVideo;
        } catch (Exception ex) {
            Log.w(LOG_TAG, ex);
            return false;
        }
    }

    @Override
    public void onActivityCreate(Activity activity) {
        if(activity == null) {
            throw new IllegalArgumentException("Activity cannot be null!");
        } else {
            // Calls adNetwork.init before the old current Activity moves into previousActivity and
            // the new one is stored.
            this.adNetwork.init(activity);
            this.previousActivity = this.activity;
            this.activity = activity;
        }
    }

    @Override
    public void onActivityDestroy() {
        try {
            // previousActivity is cleared if set; otherwise the destroyed one is activity and it is cleared.
            Activity current = this.previousActivity != null?this.previousActivity:this.activity;
            // Example: after A and then B are created, the first destroy clears A from
            // previousActivity and keeps B; the next destroy clears B.
            if(current != null) {
                if(current == this.activity) {
                    this.activity = null;
                }
                this.previousActivity = null;
            }
        } catch (Exception ex) {
            Log.w(LOG_TAG, ex);
        }
    }

    @Override
    public void onActivityPause() {
        try {
            // Skipped while no Activity is current, so w.i only ever receives a non-null Activity.
            if(this.activity != null) {
                w.i(this.activity);
            }
        } catch (Exception ex) {
            Log.w(LOG_TAG, ex);
        }
    }

    @Override
    public void onActivityResume() {
        try {
            if(this.activity != null) {
                w.j(this.activity);
            }
        } catch (Exception ex) {
            Log.w(LOG_TAG, ex);
        }
    }


    @Override
    public void show(String tag, String placement, boolean isRetry) {
        try {
            // The tag is set before w.t, so callbacks fired by this show carry it.
            adNetwork.getListener().setVideoTag(tag);

            Logger.log(this, "showRewardedVideo: placement=%s", placement);
            w.t(placement);
        } catch (Exception ex) {
            Log.w(LOG_TAG, ex);
        }
    }
}
