/*
 * Stand-in for the AppLovin MAX SDK, which is not served: only the members the adsmanager MAX
 * adapter calls. It loads and shows nothing real; it answers each call through the listeners on
 * the main thread as the SDK does (loads end in no fill, shows fail).
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import java.util.HashMap;
import java.util.Map;

/** What the interstitial and rewarded stand-ins share. */
abstract class FullScreenAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private final Map<String, String> extraParameters = new HashMap<>();
    private final Map<String, Object> localExtraParameters = new HashMap<>();

    FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { /* no ad, no revenue */ }

    public void setExpirationListener(MaxAdExpirationListener listener) { /* no ad, nothing expires */ }

    public void setExtraParameter(String key, String value) { extraParameters.put(key, value); }

    public void setLocalExtraParameter(String key, Object value) { localExtraParameters.put(key, value); }

    /** Nothing is ever loaded. */
    public boolean isReady() { return false; }

    /** Nothing is ever on screen. */
    public boolean isShowing() { return false; }

    public void loadAd() {
        MaxAdListener target = listener;
        if (target == null) return;
        NoFill.post(() -> target.onAdLoadFailed(adUnitId, new NoFill(NoFill.NO_FILL, "No Fill")));
    }

    public void showAd(String placement, Activity activity) {
        MaxAdListener target = listener;
        if (target == null) return;
        // The SDK refuses a show without a loaded ad; the failure names the ad unit only.
        NoFill.post(() -> target.onAdDisplayFailed(new BlankAd(adUnitId), new NoFill(NoFill.AD_NOT_READY, "Ad not ready")));
    }

    public void destroy() { listener = null; }
}
