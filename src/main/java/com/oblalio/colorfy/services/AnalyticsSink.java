package com.oblalio.colorfy.services;

import java.util.Map;

/**
 * Analytics surface used across the app; {@link LegacyAnalyticsSink} forwards it to the
 * tracker's AnalyticsManager.
 */
public interface AnalyticsSink {
    void sendEvent(String eventName);
    /**
     * The once variants leave repeat suppression to the implementation. This interface sets no
     * rule for it.
     */
    void sendEventOnce(String eventName);
    void sendEvent(String eventName, Map<String, String> parameters);
    void sendEventOnce(String eventName, Map<String, String> parameters);
}
