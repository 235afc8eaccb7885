package com.eldatec.libs.analytics

import android.content.Context

/**
 * AnalyticsManager calls only sendEvent(name, params), trackScreen, startSession, endSession and
 * updateInstance on providers.
 */
interface AnalyticsProvider {

    fun sendEvent(eventName: String)

    fun sendEvent(eventName: String, params: Map<String, String>)

    fun sendEvent(
        eventName: String,
        params: Map<String, String>,
        dimensions: List<String>,
        value: Long
    )

    fun sendEvent(eventName: String, params: Map<String, String>, dimensions: List<String>)

    fun setValueForIdentifier(key: String, value: String)

    fun trackScreen(screenName: String)

    fun startSession(context: Context)

    fun endSession(context: Context)

    /** Re-applies the install state when a manager already built is reused; most providers have none. */
    fun updateInstance() {}
}
