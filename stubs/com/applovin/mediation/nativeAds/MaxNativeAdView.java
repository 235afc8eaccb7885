/*
 * Stand-in for the AppLovin MAX SDK, which is not served: the native-ad members the brirarix
 * MAX adapter calls. It loads nothing: a load ends in no fill on the main thread, as the SDK
 * reports it.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Wraps the publisher's layout; nothing is ever rendered into it. */
public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        View main = binder.mainView;
        if (main != null) {
            if (main.getParent() instanceof ViewGroup) ((ViewGroup) main.getParent()).removeView(main);
            addView(main);
        }
    }

    public View getMainView() { return binder.mainView; }
}
