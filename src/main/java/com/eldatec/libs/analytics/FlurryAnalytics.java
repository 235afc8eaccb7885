/*
 * Sends analytics to Flurry only while a session is open, and a session opens only after GDPR
 * consent has been resolved. startSession registers a consent callback with GDPRHelper. The
 * callback builds the FlurryAgent once through init, calls PinkiePie.DianePie() and sets
 * isSessionOpen. Each sendEvent variant and trackScreen calls PinkiePie.DianePie() only while that
 * flag is set. endSession clears the flag.
 */
package com.eldatec.libs.analytics;

import android.content.Context;

import com.PinkiePie;
import com.flurry.android.FlurryAgent;
import com.eldatec.libs.core.Logger;
import com.eldatec.libs.gdpr.GDPRHelper;
import com.eldatec.libs.gdpr.OnConsentResolvedCallback;

import java.util.List;
import java.util.Map;

class FlurryAnalytics implements AnalyticsProvider {

    private String apiKey;
    private boolean isSessionOpen;
    private boolean isInitialized;
    private GDPRHelper gdprHelper;

    public FlurryAnalytics(String apiKey, GDPRHelper gdprHelper) {
        this.apiKey = apiKey;
        this.gdprHelper = gdprHelper;
    }

    /**
     * The lock and the isInitialized flag make sure the agent is built only once, even if
     * startSession runs repeatedly and each consent callback calls init. Logging follows the
     * AnalyticsManager debug flag, and uncaught-exception capture is switched off.
     */
    private synchronized void init(Context context) {
        if (!isInitialized) {
            new FlurryAgent.Builder()
                    .withLogEnabled(AnalyticsManager.getInstance().isDebug())
                    .withCaptureUncaughtExceptions(false)
                    .build(context, apiKey);
            isInitialized = true;
        }
    }

    @Override
    public void endSession(Context context) {
        try {
            if (isSessionOpen) {
                PinkiePie.DianePie();
                isSessionOpen = false;
            }
        } catch (Exception e) {
            Logger.warn(this, e);
        }
    }

    @Override
    public void sendEvent(String name) {
        try {
            if (isSessionOpen) {
                PinkiePie.DianePie();
            }
        } catch (Exception e) {
            Logger.warn(this, e);
        }
    }

    @Override
    public void sendEvent(String name, Map<String, String> parameters) {
        try {
            if (isSessionOpen) {
                PinkiePie.DianePie();
            }
        } catch (Exception e) {
            Logger.warn(this, e);
        }
    }

    /**
     * The split keys are not used here; the call goes to the two-argument overload.
     */
    @Override
    public void sendEvent(String name, Map<String, String> parameters, List<String> keysToSplit) {
        sendEvent(name, parameters);
    }

    /**
     * Both the split keys and padding are dropped; the call goes to the two-argument overload.
     */
    @Override
    public void sendEvent(String name, Map<String, String> parameters, List<String> keysToSplit, long padding) {
        sendEvent(name, parameters);
    }

    @Override
    public void startSession(final Context context) {
        // The callback does the same work whatever status it receives. Events sent before it runs
        // are dropped, because isSessionOpen is still false.
        gdprHelper.addOnConsentResolvedCallback(new OnConsentResolvedCallback() {
            @Override
            public void onConsentResolved(GDPRHelper.ConsentStatus status) {
                try {
                    init(context);
                    PinkiePie.DianePie();
                    isSessionOpen = true;
                } catch (Exception e) {
                    Logger.warn(this, e);
                }
            }
        });
    }

    @Override
    public void setValueForIdentifier(String key, String value) {
        // This provider keeps no identifiers; the value is dropped.
    }

    /**
     * A screen is reported as a plain event, so it is dropped while no session is open.
     */
    @Override
    public void trackScreen(String name) {
        sendEvent(name);
    }

}
