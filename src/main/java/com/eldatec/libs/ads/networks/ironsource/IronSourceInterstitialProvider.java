/*
 * Serves IronSource interstitials through static calls on w. fetch calls w.h without the
 * placement, show passes the placement to w.s, and isAvailable returns w.d(). The provider tracks
 * the current and previous Activity so onActivityPause and onActivityResume can hand the current
 * one to w.i and w.j. Each call into w is wrapped so any exception is logged and swallowed, and
 * isAvailable then reports false.
 */
package com.eldatec.libs.ads.networks.ironsource;

import android.app.Activity;
import android.util.Log;

import com.eldatec.libs.ads.interstitial.Interstitial;
import com.eldatec.libs.ads.interstitial.InterstitialProvider;
import com.eldatec.libs.core.Logger;

import h.e.c.w;

/**
 * Callbacks arrive through the network's shared IronSourceListener, so fetch and show set its
 * interstitial tag before calling into w.
 */
public class IronSourceInterstitialProvider extends InterstitialProvider<IronSourceAdNetwork> implements Interstitial {

    /**
     * The most recently created Activity, handed to w on pause and resume. It is null before the
     * first onActivityCreate and after it is destroyed.
     */
    private Activity activity;
    /**
     * The Activity that was current when a newer one was created. A destroy clears this one first,
     * so the newer screen survives the old screen's destroy.
     */
    private Activity previousActivity;

    public IronSourceInterstitialProvider(IronSourceAdNetwork adNetwork) {
        super(adNetwork);
    }

    @Override
    public void fetch(String tag, String placement) {
        // The listener keeps this tag apart from the video provider's, so interstitial callbacks
        // report it.
        adNetwork.getListener().setInterstitialTag(tag);

        try {
            Logger.log(this, "cacheInterstitial: placement=%s", placement);
            w.h();
        } catch (Exception ex) {
            Log.w(LOG_TAG, ex);
        }
    }

    @Override
    public boolean isAvailable(String placement) {
        try {
            // placement is only logged; the answer comes from w.d() alone.
            boolean hasInterstitial = w.d();
            Logger.log(this, "hasInterstitial: placement=%s, result=%b", placement, hasInterstitial);
            return hasInterstitial;
        } catch (Exception ex) {
            Log.w(LOG_TAG, ex);
            return false;
        }
    }

    @Override
    public boolean onActivityBackPressed() {
        return true;
    }

    @Override
    public void onActivityCreate(Activity activity) {
        if(activity == null) {
            throw new IllegalArgumentException("Activity cannot be null!");
        } else {
            // Calls adNetwork.init before the old current Activity is shifted into
            // previousActivity and the new one is stored.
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
            // Example: after A and then B are created, activity is B and previousActivity is A.
            // The first destroy clears only previousActivity and leaves B; the next destroy finds
            // no previous Activity, so B itself is cleared.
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
            // Same guard as pause: w.j is called only with the current non-null Activity.
            if(this.activity != null) {
                w.j(this.activity);
            }
        } catch (Exception ex) {
            Log.w(LOG_TAG, ex);
        }
    }

    @Override
    public void onActivityStart() {

    }

    @Override
    public void onActivityStop() {
        try {
            if(this.previousActivity != null) {
                ;
            }
        } catch (Exception ex) {
            Log.w(LOG_TAG, ex);
        }
    }

    @Override
    public void show(String tag, String placement) {
        adNetwork.getListener().setInterstitialTag(tag);

        try {
            Logger.log(this, "showInterstitial: placement=%s", placement);
            // Unlike fetch, show passes the placement on to w.s.
            w.s(placement);
        } catch (Exception ex) {
            Log.w(LOG_TAG, ex);
        }
    }
}
