/*
 * Each of the four send methods builds a fresh map, hands it to ExperimentTags.applyTo and sends
 * the result to the platform. The once variants differ only by passing true as the final argument.
 */
package com.oblalio.colorfy.platform;

import com.oblalio.colorfy.services.AnalyticsSink;
import com.oblalio.colorfy.services.ExperimentTags;
import com.beltatia.platform.api.analytics.Analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link AnalyticsSink} adapter over {@link Analytics}: applies the {@link ExperimentTags} to a
 * copy of every event's parameters and forwards the event to the platform.
 */
public final class PlatformAnalyticsSink implements AnalyticsSink {

    private final Analytics analytics;
    private final ExperimentTags experimentTags;

    public PlatformAnalyticsSink(Analytics analytics, ExperimentTags experimentTags) {
        this.analytics = analytics;
        this.experimentTags = experimentTags;
    }

    /**
     * Returns a new HashMap in both cases, so the map given to applyTo is never the caller's own;
     * a null params map becomes an empty one.
     */
    private static Map copyParams(Map<String, String> params) {
        if (params == null) {
            return new HashMap();
        }
        return new HashMap(params);
    }

    @Override
    public void sendEvent(String eventName) {
        analytics.sendEvent(eventName, experimentTags.applyTo(new HashMap()), false);
    }

    @Override
    public void sendEventOnce(String eventName) {
        analytics.sendEvent(eventName, experimentTags.applyTo(new HashMap()), true);
    }

    @Override
    public void sendEvent(String eventName, Map<String, String> params) {
        analytics.sendEvent(eventName, experimentTags.applyTo(copyParams(params)), false);
    }

    @Override
    public void sendEventOnce(String eventName, Map<String, String> params) {
        analytics.sendEvent(eventName, experimentTags.applyTo(copyParams(params)), true);
    }
}
