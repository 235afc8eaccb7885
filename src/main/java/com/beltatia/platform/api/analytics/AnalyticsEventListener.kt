package com.beltatia.platform.api.analytics

/** Receives each analytics event sent. */
public interface AnalyticsEventListener {
    public fun onEvent(eventId: String, parameters: Map<String, String>, oneTime: Boolean)
}
