package adsmanager.core.analytics

class DebugAnalyticsEventStore private constructor() {
    companion object {
        @JvmStatic
        val shared = DebugAnalyticsEventStore()
    }

    private val storedEvents = mutableListOf<DebugAnalyticsEvent>()
    /**
     * At most this many events are held after any add.
     */
    private val maxEvents = 1000

    /**
     * All methods share one instance lock, so concurrent adds and reads stay consistent.
     */
    @Synchronized
    fun addEvent(event: DebugAnalyticsEvent) {
        storedEvents += event
        // Drop the oldest event once the cap is exceeded
        if (storedEvents.size > maxEvents) {
            storedEvents.removeAt(0)
        }
    }

    @Synchronized
    fun clearEvents() {
        storedEvents.clear()
    }

    // Newest first, as a snapshot copy
    @Synchronized
    fun getEvents(): List<DebugAnalyticsEvent> = storedEvents.reversed()
}
