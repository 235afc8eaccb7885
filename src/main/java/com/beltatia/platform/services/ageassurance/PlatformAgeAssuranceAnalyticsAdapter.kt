/*
 * Adapts the platform Analytics to the age-assurance library's IAnalytics interface, forwarding
 * every event unchanged with false as the third argument.
 */
package com.beltatia.platform.services.ageassurance

import com.beltatia.ageassurance.IAnalytics
import com.beltatia.platform.api.analytics.Analytics

internal class PlatformAgeAssuranceAnalyticsAdapter(
    private val analytics: Analytics
) : IAnalytics {
    override fun sendEvent(eventName: String, attributes: Map<String, String>) {
        analytics.sendEvent(eventName, attributes, false)
    }
}
