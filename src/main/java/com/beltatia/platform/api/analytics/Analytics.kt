package com.beltatia.platform.api.analytics

/** Sends analytics events and identifiers. */
public interface Analytics {
    /** Sends an event; a [oneTime] event is sent once per install. */
    public fun sendEvent(eventId: String, parameters: Map<String, String>?, oneTime: Boolean)

    /** Sets an identifier sent with every event. */
    public fun setIdentifier(key: String, value: String)

    /** Adds a listener that receives every event sent. */
    public fun addListener(listener: AnalyticsEventListener)

    public fun removeListener(listener: AnalyticsEventListener)

    /** Uploads all queued events now. */
    public fun triggerAllEventsUpload()
}
