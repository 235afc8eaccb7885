/*
 * Maps the AnalyticsProvider calls onto TopazClient's static calls, passing each argument through
 * unchanged. The constructor values are kept only so that startSession can hand them to
 * TopazClient.init. Session headers are built by the AnalyticsManager singleton.
 */
package com.eldatec.libs.analytics

import android.content.Context
import com.localytics.android.SupportedPlatforms
import com.localytics.android.TopazClient

class TopazAnalytics(private val singleActivity: Boolean, internal val platform: SupportedPlatforms, private val runningOnDebugMode: Boolean, private val topazAppId: String, private val topazEventCountThreshold: Int?, private val topazUploadInterval: Long?) : AnalyticsProvider {

    override fun endSession(context: Context) {
        TopazClient.close()
    }

    override fun sendEvent(eventName: String, params: Map<String, String>) {
        TopazClient.tagEvent(eventName, params)
    }

    override fun sendEvent(eventName: String, params: Map<String, String>, dimensions: List<String>) {
        TopazClient.tagEvent(eventName, params, dimensions)
    }

    override fun sendEvent(eventName: String, params: Map<String, String>, dimensions: List<String>, value: Long) {
        TopazClient.tagEvent(eventName, params, dimensions, value)
    }

    override fun sendEvent(eventName: String) {
        TopazClient.tagEvent(eventName)
    }

    override fun setValueForIdentifier(key: String, value: String) {
        TopazClient.setValueForIdentifier(key, value)
    }

    override fun startSession(context: Context) {
        // If TopazClient reports it is already initialised, only open() runs, so constructor
        // settings reach init solely before that.
        if (TopazClient.isInitialized()) TopazClient.open() else {
            TopazClient.init(context, singleActivity, platform, runningOnDebugMode, topazAppId, topazEventCountThreshold, topazUploadInterval)
            // Passed as a lambda, so AnalyticsManager builds the header whenever TopazClient asks
            // for one, not here.
            TopazClient.setSessionHeaderCreator { AnalyticsManager.getInstance().createHeader() }
        }
    }

    override fun trackScreen(screenName: String) {
        TopazClient.tagScreen(screenName)
    }

    /**
     * Not an override; callers need the concrete TopazAnalytics type.
     */
    fun triggerAllEventsUpload() {
        TopazClient.triggerAllEventsUpload()
    }
}
