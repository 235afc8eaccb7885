package com.eldatec.libs.notifications.events

import com.google.gson.annotations.JsonAdapter

/**
 * A catalogued notification event: its analytics parameters. Stored in the notification state as
 * those parameters alone, and read back as a [StoredAnalyticsEvent].
 */
@JsonAdapter(AnalyticsEventAdapter::class)
interface AnalyticsEvent {
    val parameters: MutableMap<String, String>
}

/**
 * An event read back from the stored notification state.
 */
class StoredAnalyticsEvent(private val stored: Map<String, String>) : AnalyticsEvent {
    override val parameters: MutableMap<String, String>
        get() = stored.toMutableMap()
}
