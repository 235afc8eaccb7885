/*
 * Converts a domain event to its analytics form; the cast throws for non-Trackeable events, so
 * callers must filter first.
 */
package com.brirarix.libs.ads.core.domain.analytics

import com.brirarix.libs.ads.core.domain.events.DomainEvent

import io.reactivex.functions.Function

internal object DomainEventToAnalyticsMapper : Function<DomainEvent, AnalyticsEvent> {
    override fun apply(t: DomainEvent): AnalyticsEvent {
        return (t as Trackeable).toAnalytics()
    }
}
