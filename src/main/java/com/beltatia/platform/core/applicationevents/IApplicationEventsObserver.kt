package com.beltatia.platform.core.applicationevents

/** Receives the application events that [ApplicationEvents] relays. */
interface IApplicationEventsObserver {
    fun OnActivityCreated()
    fun OnActivityResumed()
    fun OnActivityStopped()
    fun OnActivityDestroyed()

    /** [level] is a trim-memory level; a low-memory call reports TRIM_MEMORY_BACKGROUND. */
    fun OnLowMemory(level: Int)
}
