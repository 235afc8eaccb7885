/*
 * Forwards CADS request and latency events from a domain event bus to every registered analytics
 * sink. start subscribes to the bus, keeps only the three CADS event types and hands each to
 * trackWithBaseParams. That method fetches base parameters through RxUtils.runOnIOReturnsOnIO,
 * merges the event's own parameters into them, logs the result and sends it to each analytics
 * instance. Nothing is tracked until start is called, and both subscriptions are handed to
 * RxUtils.addToSubscriptions.
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.domain.Analytics
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsRepository
import com.brirarix.libs.ads.core.domain.analytics.Trackeable
import com.brirarix.libs.ads.core.domain.events.CadsLatencyFailedEvent
import com.brirarix.libs.ads.core.domain.events.CadsLatencySuccessEvent
import com.brirarix.libs.ads.core.domain.events.CadsRequestEvent
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils

import io.reactivex.Observable
import io.reactivex.Single

class CadsAnalyticsLogger(
        private val analyticsRepository: AnalyticsRepository,
        private val eventBus: Observable<DomainEvent>,
        private val cadsBaseParamsAnalyticsMapper: CadsBaseParamsAnalyticsMapper) {

    private val logger: Logger = Logger(CadsAnalyticsLogger::class, LoggingPackage.ANALYTICS)

    private fun isCadsEvent(event: DomainEvent) =
            event is CadsRequestEvent
                    || event is CadsLatencyFailedEvent
                    || event is CadsLatencySuccessEvent

    /**
     * Catching per sink means one failing analytics instance cannot stop the loop in
     * trackWithBaseParams from reaching the others; the failure is only logged, together with the
     * params.
     */
    private fun sendToAnalytics(analytics: Analytics, eventName: String, eventParams: Map<String, Any?>) {
        try {
            analytics.sendEvent(eventName, eventParams)
        } catch (e: Exception) {
            logger.error("Failed to send event'$eventName' to $analytics", eventParams, e)
        }
    }

    private fun trackWithBaseParams(trackeable: Trackeable) {
        // Base params failures are logged, then tracking goes on with an empty map
        val subscription = RxUtils.runOnIOReturnsOnIO(cadsBaseParamsAnalyticsMapper.get())
                .doOnError { logger.error("error fetching base params", mapOf("type" to LogType.ANALYTICS_ERROR), it) }
                .onErrorResumeNext { Single.just(mutableMapOf()) }
                .doOnSuccess { mapToSend ->
                    val adsDomainEvent: AnalyticsEvent = trackeable.toAnalytics()
                    // Event params are written after the base params, so on a shared key the
                    // event's value wins; the map must be mutable for this, which is why the error
                    // fallback is mutableMapOf.
                    mapToSend.putAll(adsDomainEvent.params)

                    logger.info(adsDomainEvent.type.getLongName(), mapToSend)
                    // The same merged map and long type name go to every sink returned by
                    // analyticsRepository.
                    analyticsRepository.analytics().forEach {
                        sendToAnalytics(it, adsDomainEvent.type.getLongName(), mapToSend)
                    }
                }
                .toObservable()
                .subscribe()

        RxUtils.addToSubscriptions(subscription)
    }

    fun start() {
        // The cast throws if a matched event does not implement Trackeable, so any type added to
        // isCadsEvent must implement it.
        val subscription = eventBus
                .filter { isCadsEvent(it) }
                .map { it as Trackeable }
                .subscribe { trackWithBaseParams(it) }

        RxUtils.addToSubscriptions(subscription)
    }
}
