/*
 * Forwards each analytics event to AnalyticsManager after converting every parameter value to a
 * string.
 */
package com.eldatec.libs.wildlifeads.infrastructure.analytics

import com.brirarix.libs.ads.core.domain.b
import com.eldatec.libs.analytics.AnalyticsManager

import g.g.b.a.a.e.g.d_2
import g.g.b.a.a.e.g.f_2

class WildlifeAnalytics(private val wlsAnalytics: AnalyticsManager) : b {

    private var log = d_2(this, f_2.ANALYTICS)

    override fun sendEvent(eventName: String, eventParams: Map<String, Any>) {
        log.b(eventName, eventParams)

        // Each value becomes its toString form, so an Int 3 is sent as "3"; an empty map still
        // sends the event, with no parameters.
        val paramsMap = HashMap<String, String>()
        for ((key, value) in eventParams) {
            paramsMap[key] = value.toString()
        }

        wlsAnalytics.sendEvent(eventName, paramsMap)
    }
}
