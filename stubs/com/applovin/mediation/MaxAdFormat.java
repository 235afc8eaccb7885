/*
 * Stand-in for the AppLovin MAX SDK, which is not served: only the members the adsmanager MAX
 * adapter calls. It loads and shows nothing real; it answers each call through the listeners on
 * the main thread as the SDK does (loads end in no fill, shows fail).
 */
package com.applovin.mediation;

import android.content.Context;
import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER", 320, 50);
    public static final MaxAdFormat LEADER = new MaxAdFormat("LEADER", 728, 90);
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER", 0, 0);
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED", 0, 0);

    private final String label;
    private final AppLovinSdkUtils.Size size;

    private MaxAdFormat(String label, int widthDp, int heightDp) {
        this.label = label;
        this.size = new AppLovinSdkUtils.Size(widthDp, heightDp);
    }

    public String getLabel() { return label; }

    /** Fixed size in dp. */
    public AppLovinSdkUtils.Size getSize() { return size; }

    /** Adaptive size in dp: the screen width at the format's height. */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthDp = Math.round(dm.widthPixels / dm.density);
        return new AppLovinSdkUtils.Size(widthDp, size.getHeight());
    }

    @Override public String toString() { return label; }
}
