/*
 * Forwards trackable domain events from the event bus to every analytics backend. start() drops
 * Cads events and events that do not implement Trackeable, converts the rest with
 * DomainEventToAnalyticsMapper, and keeps only those the configured allow list admits. On IO, each
 * event is merged with base params from AnalyticsParamsMapper, logged, and sent to each Analytics
 * in turn. Nothing is sent until start() runs, and each call adds another subscription.
 */
package com.brirarix.libs.ads.core.domain.analytics

import com.brirarix.libs.ads.core.domain.Analytics
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.events.CadsLatencyFailedEvent
import com.brirarix.libs.ads.core.domain.events.CadsLatencySuccessEvent
import com.brirarix.libs.ads.core.domain.events.CadsRequestEvent
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils.addToSubscriptions
import com.brirarix.libs.ads.core.utils.RxUtils.runOnIOReturnsOnIO

import io.reactivex.Observable

internal class AnalyticsLogger(
    private val analyticsRepository: AnalyticsRepository,
    private val eventBus: Observable<DomainEvent>,
    private val analyticsParamsMapper: AnalyticsParamsMapper,
    private val adsConfig: AdsConfig
) {
    private val logger = Logger(AnalyticsLogger::class, LoggingPackage.ANALYTICS)

    fun start() {
        // The Trackeable check has to come before map, because DomainEventToAnalyticsMapper casts
        // and would throw on other events.
        val observable: Observable<AnalyticsEvent> = eventBus
            .filter { event ->
                !isCadsEvent(event) && event is Trackeable
            }
            .map(DomainEventToAnalyticsMapper)
            .filter(::isEventAllowed)

        observable
            .runOnIOReturnsOnIO()
            .subscribe(::logEvent)
            .addToSubscriptions()
    }

    // An empty allow list lets every event through.
    private fun isEventAllowed(event: AnalyticsEvent): Boolean {
        val allowedEvents = adsConfig.allowedEvents
        return if (allowedEvents.isEmpty()) {
            true
        } else {
            // The match ignores case, so an allow-list entry that differs from the event's long
            // name only in letter case still admits it.
            allowedEvents.any { event.type.getLongName().equals(it, true) }
        }
    }

    private fun isCadsEvent(event: DomainEvent): Boolean {
        return (event is CadsRequestEvent || event is CadsLatencyFailedEvent || event is CadsLatencySuccessEvent)
    }

    private fun logEvent(event: AnalyticsEvent) {
        // If fetching base params fails, EmptyParamsOnError supplies an empty map, so the event
        // still goes out with only its own params. The event's params are put in last, so they
        // overwrite base params that share a key.
        analyticsParamsMapper.map(event)
            .onErrorResumeNext(EmptyParamsOnError)
            .doOnError {
                logger.error(
                    "error fetching base params",
                    mapOf(Pair(AnalyticsEventsParams.adType, LogType.ANALYTICS_ERROR)),
                    it
                )
            }
            .doOnSuccess { baseParams ->
                baseParams.putAll(event.params)
                logger.info("${event.type.getLongName()}", baseParams)
                // Every backend receives the same merged map and the same event name.
                analyticsRepository.analytics().forEach {
                    sendEventTo(it, event.type.getLongName(), baseParams)
                }
            }
            .toObservable()
            .subscribe()
            .addToSubscriptions()
    }

    /**
     * Catching here means one failing backend does not stop the forEach from reaching the others.
     */
    private fun sendEventTo(analytics: Analytics, eventName: String, eventParams: Map<String, Any?>) {
        try {
            analytics.sendEvent(eventName, eventParams)
        } catch (exception: Exception) {
            logger.error(
                "Failed to send event'$eventName' to $analytics",
                eventParams,
                exception
            )
        }
    }
}
