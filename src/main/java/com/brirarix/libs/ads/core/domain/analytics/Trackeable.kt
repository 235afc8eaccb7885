/*
 * Marks domain events that convert themselves to an AnalyticsEvent, which may throw IOException.
 */
package com.brirarix.libs.ads.core.domain.analytics

import com.brirarix.libs.ads.core.domain.events.DomainEvent
import java.io.IOException

interface Trackeable : DomainEvent {
    @Throws(IOException::class)
    fun toAnalytics(): AnalyticsEvent
}
