package com.beltatia.platform.services.configuration

import com.beltatia.platform.api.analytics.Analytics

/**
 * A [ConfigurationAnalytics] that forwards events to a bound Analytics service.
 *
 * Events sent while no service is bound are dropped.
 */
internal class BoundConfigurationAnalytics : ConfigurationAnalytics {
    @Volatile
    private var analytics: Analytics? = null

    /** Binds the Analytics service; null drops later sends. */
    override fun bind(analytics: Analytics?) {
        this.analytics = analytics
    }

    override fun send(eventName: String, parameters: Map<String, String>) {
        val sender =
            analytics ?: run {
                ConfigurationLog.d("Analytics is not available; dropping the $eventName event.")
                return
            }
        sender.sendEvent(eventName, parameters, false)
    }
}
