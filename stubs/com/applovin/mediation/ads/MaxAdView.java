/*
 * Stand-in for the AppLovin MAX SDK, which is not served: only the members the adsmanager MAX
 * adapter calls. It loads and shows nothing real; it answers each call through the listeners on
 * the main thread as the SDK does (loads end in no fill, shows fail).
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxAdViewConfiguration;
import com.applovin.sdk.AppLovinSdk;
import java.util.HashMap;
import java.util.Map;

/** An empty banner view: it loads nothing and stays blank. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private MaxAdViewAdListener listener;
    private boolean autoRefresh = true;
    private final Map<String, String> extraParameters = new HashMap<>();
    private final Map<String, Object> localExtraParameters = new HashMap<>();

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    /** The older form: a BANNER view. */
    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    /** Built on the context the SDK was set up with. */
    public MaxAdView(String adUnitId, MaxAdFormat adFormat, MaxAdViewConfiguration configuration) {
        this(adUnitId, adFormat, AppLovinSdk.applicationContext());
    }

    public String getAdUnitId() { return adUnitId; }

    public MaxAdFormat getAdFormat() { return adFormat; }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { /* no ad, no revenue */ }

    public void setExtraParameter(String key, String value) { extraParameters.put(key, value); }

    public void setLocalExtraParameter(String key, Object value) { localExtraParameters.put(key, value); }

    private String placement;

    public void setPlacement(String placement) { this.placement = placement; }

    public String getPlacement() { return placement; }

    public void startAutoRefresh() { autoRefresh = true; }

    public void stopAutoRefresh() { autoRefresh = false; }

    public void loadAd() {
        MaxAdViewAdListener target = listener;
        if (target == null) return;
        NoFill.post(() -> target.onAdLoadFailed(adUnitId, new NoFill(NoFill.NO_FILL, "No Fill")));
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
