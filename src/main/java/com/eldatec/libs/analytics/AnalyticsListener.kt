package com.eldatec.libs.analytics

/**
 * Notified by AnalyticsManager of session start and end and of every posted event, before the
 * event is sent or queued.
 */
interface AnalyticsListener {

    fun onEventPosted(eventName: String, params: Map<String, String>, unique: Boolean)

    fun onSessionStarted()

    fun onSessionEnded()
}
