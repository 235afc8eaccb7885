/*
 * Forwards host activity lifecycle events and interstitial requests to Chartboost's static API.
 * Two activities are remembered: onActivityCreate moves the current one into previous. Resume,
 * pause, stop and destroy then act on previous when it is set, otherwise on current. Destroy
 * clears previous, so later hooks fall back to current. Before caching or showing, the tag is
 * stored on the network's shared listener so that Chartboost callbacks can be attributed to it.
 * SDK exceptions are caught and logged as warnings instead of being thrown.
 */
package com.eldatec.libs.ads.networks.chartboost;

import android.app.Activity;
import android.util.Log;

import com.PinkiePie;
import com.chartboost.sdk.Chartboost;
import com.eldatec.libs.ads.interstitial.Interstitial;
import com.eldatec.libs.ads.interstitial.InterstitialProvider;
import com.eldatec.libs.core.Logger;

public class ChartboostInterstitialProvider extends InterstitialProvider<ChartboostAdNetwork> implements Interstitial {

    /**
     * Most recent activity given to onActivityCreate; previousActivity holds the one it replaced
     * until onActivityDestroy runs against it.
     */
    private Activity activity;
    private Activity previousActivity;

    public ChartboostInterstitialProvider(ChartboostAdNetwork adNetwork) {
        super(adNetwork);
    }

    @Override
    public void onActivityCreate(Activity activity) {
        if (activity==null){
            throw new IllegalArgumentException("Activity cannot be null!");
        }
        // init runs on every create, before Chartboost.onCreate, so the SDK and its delegate are
        // configured for the activity being registered.
        adNetwork.init(activity);
        previousActivity = this.activity;
        this.activity = activity;
        Chartboost.onCreate(activity);
    }

    @Override
    public void onActivityStart() {
        try {
            // Unlike the other hooks, start always uses the newest activity and has no null check;
            // any resulting exception is only logged.
            Chartboost.onStart(activity);
        } catch (Exception e) {
            Log.w(LOG_TAG, e);
        }
    }

    @Override
    public void onActivityResume() {
        try {
            // Example: after creates for A and then B, previous is A and current is B, so resume
            // goes to A until a destroy clears previous.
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
                // Previous is cleared only after onDestroy returns normally. If it throws,
                // previous is kept and the next hook targets it again.
                this.previousActivity = null;
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, e);
        }
    }

    @Override
    public boolean onActivityBackPressed() {
        try {
            // The SDK result is negated. An exception also yields true, the same value as when
            // Chartboost reports it did not take the press.
            return !Chartboost.onBackPressed();
        } catch (Exception e) {
            Log.w(LOG_TAG, e);
            return true;
        }
    }

    @Override
    public void fetch(String tag, String position) {
        // The tag is set on the shared listener before the SDK call so that callbacks for this
        // request carry it. A later fetch or show overwrites it.
        adNetwork.getListener().setInterstitialTag(tag);
        try {
            Logger.log(this, "cacheInterstitial: placement=%s", position);
            Chartboost.cacheInterstitial(position);
        } catch (Exception e) {
            Log.w(LOG_TAG, e);
        }
    }

    @Override
    public boolean isAvailable(String position) {
        try {
            // If the SDK throws, the placement is reported as not available.
            boolean result = Chartboost.hasInterstitial(position);
            Logger.log(this, "hasInterstitial: placement=%s, result=%b", position, result);
            return result;
        } catch (Exception e) {
            Log.w(LOG_TAG, e);
            return false;
        }
    }

    @Override
    public void show(String tag, String position) {
        adNetwork.getListener().setInterstitialTag(tag);
        try {
            Logger.log(this, "showInterstitial: placement=%s", position);
            PinkiePie.DianePie();
        } catch (Exception e) {
            Log.w(LOG_TAG, e);
        }
    }
}
