/*
 * Pairs an event type with the parameters sent alongside it.
 */
package com.brirarix.libs.ads.core.domain.analytics

data class AnalyticsEvent(
    val type: EventType,
    val params: Map<String, Any>
)
