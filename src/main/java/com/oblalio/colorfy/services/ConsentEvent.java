package com.oblalio.colorfy.services;

import com.eldatec.libs.gdpr.GDPRHelper;
import com.eldatec.libs.gdpr.OnShouldAskForConsentListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports consent grants to the given analytics surface. Returns the sink untouched so
 * call sites stay one expression.
 */
public final class ConsentEvent {

    /**
     * The listener stays registered on the helper. Each Granted update sends the event again,
     * through sendEvent rather than sendEventOnce. Other statuses send nothing.
     */
    public static AnalyticsSink sendOnGrant(GDPRHelper gdpr, AnalyticsSink sink) {
        gdpr.addListener(new OnShouldAskForConsentListener() {
            @Override
            public void gdprConsentStatusUpdated(GDPRHelper.ConsentStatus consentStatus) {
                if (consentStatus == GDPRHelper.ConsentStatus.Granted) {
                    Map<String, String> params = new HashMap<>();
                    params.put("type", "AdvertisingIDForTargetedAds");
                    sink.sendEvent("UserDataConsent", params);
                }
            }

            @Override
            public void shouldAskForConsentUpdated(boolean b) {
                // Not interested
            }
        });
        // Returns the same sink it was given.
        return sink;
    }
}
