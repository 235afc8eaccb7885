/*
 * Shows an ad-loading overlay view for a remotely configured number of milliseconds, then hides it
 * from the main thread. Hard subscribers and a negative delay skip the panel entirely. The
 * returned runnable lets the caller hide the panel early, and null means the panel was never
 * shown.
 */
package com.oblalio.colorfy.UI;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.services.AppServices;
import com.oblalio.colorfy.services.Billing;

import java.lang.ref.WeakReference;

public class AdLoadingPanel {
    public static Runnable setupAdLoadingPanel(View adLoadingView) {
        int delay = AppRemoteConfig.getInstance().getAdLoadingPanelMs();
        boolean isHardSubscriber = AppServices.billing().isUserSubscribed(Billing.subscriptionMode.hardSubscriber);

        if (delay < 0 || isHardSubscriber) { //A negative delay or a hard subscription disables the panel. We hide the view.
            adLoadingView.setVisibility(View.GONE);
            return null;
        }

        adLoadingView.setVisibility(View.VISIBLE);
        // The weak reference stops the pending task from keeping the view alive after its screen
        // is gone; if the view has been collected, the task does nothing.
        WeakReference<View> wr = new WeakReference<>(adLoadingView);
        Runnable removePanel = () -> {
            View view = wr.get();
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        };
        // Posting to the main looper makes the delayed hide run on the UI thread. Calling the
        // returned runnable early does not cancel this post; the later run just sets GONE again.
        new Handler(Looper.getMainLooper()).postDelayed(removePanel, delay);

        return removePanel;
    }
}
