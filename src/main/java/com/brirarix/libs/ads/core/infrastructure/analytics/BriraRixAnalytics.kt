/*
 * Forwards analytics events to the tracker after turning every parameter value into text with
 * toString, so a null value arrives as the string "null".
 */
package com.brirarix.libs.ads.core.infrastructure.analytics

import com.brirarix.ads.AnalyticsTracker

class BriraRixAnalytics(
    private val tracker: AnalyticsTracker
) : DefaultBriraRixAnalytics {

    override fun sendEvent(eventName: String, eventParams: Map<String, Any?>) {
        val stringEventParams: HashMap<String, String> = HashMap()
        eventParams.entries.forEach {
            stringEventParams[it.key] = it.value.toString()
        }
        tracker.sendEvent(eventName, stringEventParams)
    }
}
