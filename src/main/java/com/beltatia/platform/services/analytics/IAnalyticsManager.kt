package com.beltatia.platform.services.analytics

/** The analytics transport the platform sends its events through. */
interface IAnalyticsManager {
    fun sendEvent(name: String, params: Map<String, String> = emptyMap())

    /** Sends [name] only the first time; returns whether it was sent. */
    fun sendEventOnce(name: String, params: Map<String, String> = emptyMap()): Boolean

    /** Adds [key] with [value] to the header of every upload. */
    fun addHeaderModifier(key: String?, value: String)

    fun triggerAllEventsUpload()

    /** Re-applies the install state after a manager already built is reused. */
    fun updateInstance()
}

/** Changes the parameters of each event before it is sent. */
fun interface AnalyticsEventModifier {
    fun editParameters(eventName: String, parameters: MutableMap<String, String>)
}

/** Changes the header of each upload. */
fun interface AnalyticsHeaderModifier {
    fun editHeader(header: MutableMap<String, String>)
}

/** A destination of the analytics events. */
internal interface AnalyticsProvider {
    fun startSession(context: android.content.Context)
    fun endSession(context: android.content.Context)
    fun sendEvent(eventName: String)
    fun sendEvent(eventName: String, params: Map<String, String>)
    fun sendEvent(eventName: String, params: Map<String, String>, dimensions: List<String>)
    fun sendEvent(eventName: String, params: Map<String, String>, dimensions: List<String>, value: Long)
    fun setValueForIdentifier(key: String, value: String)
    fun trackScreen(screenName: String)
    fun updateInstance()
}

/** Told the length of each closed session, in milliseconds. */
abstract class OnSessionCloseListener {
    abstract fun OnUploadCloseEventWithSessionLength(sessionLength: Double)
}
