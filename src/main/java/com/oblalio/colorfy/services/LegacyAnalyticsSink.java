/*
 * Adapts an AnalyticsManager to AnalyticsSink with one-to-one calls and adds no tagging, filtering
 * or threading of its own. Each of the four methods passes its arguments through unchanged.
 */
package com.oblalio.colorfy.services;

import com.eldatec.libs.analytics.AnalyticsManager;

import java.util.Map;

/** The pre-platform path: forwards straight to the tracker's AnalyticsManager. */
public final class LegacyAnalyticsSink implements AnalyticsSink {

    private final AnalyticsManager analyticsManager;

    public LegacyAnalyticsSink(AnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void sendEvent(String eventName) {
        analyticsManager.sendEvent(eventName);
    }

    /**
     * Whether the event is actually sent only once is left entirely to AnalyticsManager.
     */
    @Override
    public void sendEventOnce(String eventName) {
        analyticsManager.sendEventOnce(eventName);
    }

    @Override
    public void sendEvent(String eventName, Map<String, String> parameters) {
        analyticsManager.sendEvent(eventName, parameters);
    }

    @Override
    public void sendEventOnce(String eventName, Map<String, String> parameters) {
        analyticsManager.sendEventOnce(eventName, parameters);
    }
}
