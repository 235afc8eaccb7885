/*
 * Holds one process-wide analytics client, built from the application of the first activity passed
 * to init, and sends a fixed event token for each tracked milestone: free trial start, monthly,
 * weekly or yearly purchase, and first painted drawing. init must run before getInstance, which
 * throws otherwise.
 */
package com.oblalio.colorfy;

import android.app.Activity;

import com.eldatec.libs.analytics.adjust.AdjustAnalytics;

public class AdjustManager {
    private static AdjustManager instance;
    private AdjustAnalytics analytics;

    private AdjustManager(Activity activity) {

        analytics = AdjustAnalytics.init(activity.getApplication())
                .withToken("YOUR_ADJUST_APP_TOKEN")
                .withDebug(false)
                .build();
    }


    public static void init(Activity activity) {
        synchronized (AppBilling.class) {
            // Only the first call builds the client; later calls, even with another activity, keep
            // the first instance.
            if (instance == null) {
                instance = new AdjustManager(activity);
            }
        }
    }

    public static AdjustManager getInstance() {
        synchronized (AdjustManager.class) {
            if (instance != null) {
                return instance;
            } else {
                throw new IllegalStateException("Call init() first");
            }
        }
    }

    public void onStartedFreeTrial() {
        analytics.sendEvent("vlovwo");
    }

    public void onPurchasedMonthly() {
        analytics.sendEvent("u0y1ri");
    }

    public void onPurchasedWeekly() {
        analytics.sendEvent("exjjco");
    }

    public void onPurchasedYearly() {
        analytics.sendEvent("x5g4xg");
    }

    public void onPaintedFirstDrawing() {
        analytics.sendEvent("bad9ah");
    }
}
