/*
 * Adapts the AnalyticsProvider interface onto the static TopazClient, passing each event, screen,
 * identifier and session call through unchanged. The constructor only stores the settings. They
 * reach TopazClient the first time startSession runs and initializes the client, and every later
 * start only reopens a session. endSession closes the current session without undoing that
 * initialization.
 */
package com.beltatia.platform.services.analytics

import android.content.Context
import com.beltatia.platform.services.analytics.topaz.AnalyticsTelemetry
import com.localytics.android.SupportedPlatforms
import com.beltatia.platform.services.analytics.topaz.TopazClient
import com.beltatia.platform.services.analytics.topaz.TopazIdentification
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.analytics.AnalyticsProvider

internal class TopazAnalytics(
    private val singleActivity: Boolean,
    internal val platform: SupportedPlatforms,
    private val runningOnDebugMode: Boolean,
    private val topazAppId: String,
    private val isReinstall: Boolean,
    private val sessionCloseListener: OnSessionCloseListener,
    private val topazIdentification: TopazIdentification,
    private val analyticsTelemetry: AnalyticsTelemetry? = null,
) : AnalyticsProvider {

    override fun endSession(context: Context) {
        TopazClient.close()
    }

    override fun sendEvent(eventName: String) {
        TopazClient.tagEvent(eventName)
    }

    override fun setValueForIdentifier(key: String, value: String) {
        TopazClient.setValueForIdentifier(key, value)
    }

    override fun startSession(context: Context) {
        // Once the client is initialized, the stored constructor settings are ignored and a start
        // just reopens the session.
        if (TopazClient.isInitialized()) {
            TopazClient.open()
            return
        }

        // initialize Topaz
        TopazClient.init(
            context,
            singleActivity,
            platform,
            runningOnDebugMode,
            topazAppId,
            isReinstall,
            sessionCloseListener,
            topazIdentification,
            analyticsTelemetry,
        )

        //set header creator
        TopazClient.setSessionHeaderCreator { AnalyticsManager.Companion.getInstance().createHeader() }
    }

    override fun trackScreen(screenName: String) {
        TopazClient.tagScreen(screenName)
    }

    /**
     * Not an override of AnalyticsProvider, so callers need this concrete type to force an upload
     * of queued events.
     */
    fun triggerAllEventsUpload() {
        TopazClient.triggerAllEventsUpload()
    }

    override fun updateInstance() {
        TopazClient.updateInstance()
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
}
