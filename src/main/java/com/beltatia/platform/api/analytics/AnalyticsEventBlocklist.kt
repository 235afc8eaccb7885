package com.beltatia.platform.api.analytics

import java.util.concurrent.ConcurrentHashMap

/**
 * Thread-safe set of event **IDs** that are blocked from analytics forwarding.
 */
class AnalyticsEventBlocklist(
    eventIds: Collection<String> = emptyList(),
) {
    /**
     * The concurrent key set lets IDs be added and checked from different threads without a lock.
     * Constructor IDs are stored as given, empty ones included.
     */
    private val ids: MutableSet<String> = ConcurrentHashMap.newKeySet<String>().apply { addAll(eventIds) }

    /** Add an event ID to the block list. Duplicate or empty IDs are silently ignored. */
    fun addBlockedEventId(eventId: String) {
        if (eventId.isEmpty()) return
        ids.add(eventId)
    }

    /** Returns a snapshot set of all currently blocked event IDs. */
    fun getBlockedEventIds(): Set<String> = ids.toSet()

    /** Returns `true` when the given [eventId] is in the current block list. */
    fun isBlocked(eventId: String): Boolean {
        // An empty ID is never reported as blocked, even if one came in through the constructor.
        if (eventId.isEmpty()) return false
        return ids.contains(eventId)
    }
}
