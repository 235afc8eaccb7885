/*
 * Keeps the applied ads configuration current by asking a ConfigurationService whether it is still
 * the latest and, when a newer one comes back, pushing it into the AdsBuilder. start records a
 * time mark, then merges timer ticks with forced-reload events from the EventBus so that each
 * arrival runs evaluateReloadPolicy. It also listens on the same bus for lifecycle events: going
 * to the background disposes the timer subscription, and coming back to the foreground rebuilds
 * it, with the first delay worked out from the stored time mark. reloadSubscription and
 * lastReloadMillis are the state these paths share.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.brirarix.libs.ads.core.domain.Constants
import com.brirarix.libs.ads.core.delivery.AdsBuilder
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.AdsConfigSource
import com.brirarix.libs.ads.core.domain.configuration.ConfigChangedResponse
import com.brirarix.libs.ads.core.domain.configuration.ConfigurationErrorResponse
import com.brirarix.libs.ads.core.domain.configuration.ConfigurationHasChangedResponse
import com.brirarix.libs.ads.core.domain.configuration.ConfigurationReloaderService
import com.brirarix.libs.ads.core.domain.configuration.ConfigurationService
import com.brirarix.libs.ads.core.domain.configuration.ConfigurationUnChangedResponse
import com.brirarix.libs.ads.core.domain.events.CadsConfigForceReload
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.events.LifeCycleEvent
import com.brirarix.libs.ads.core.domain.events.LifeCycleState
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class IntervalConfigurationReloader(
    private val configurationService: ConfigurationService,
    private val eventBus: EventBus,
    configurationReloadIntervalInSeconds: Int = Constants.DEFAULT_CONFIGURATION_RELOAD_IN_SECONDS,
    private val scheduler: Scheduler = Schedulers.computation()
) : ConfigurationReloaderService {

    private val logger = Logger(IntervalConfigurationReloader::class, LoggingPackage.CONFIG)

    /**
     * Holds the current merged reload stream. scheduleReloads assigns it and the background
     * handler disposes it, so start must schedule before it registers the lifecycle handlers.
     */
    private lateinit var reloadSubscription: Disposable
    /**
     * Time mark in scheduler milliseconds. It is set whenever a schedule is built, not after each
     * reload, and timeUntilNextReload measures from it.
     */
    private var lastReloadMillis: Long = 0

    /**
     * Widens to Long before multiplying, so large second counts cannot overflow Int; for example,
     * 300 seconds gives 300000.
     */
    private val reloadIntervalMillis: Long =
        configurationReloadIntervalInSeconds.toLong() * 1000

    /**
     * @return time in millis until the next time we should
     * perform a reload in milliseconds.
     */
    private fun timeUntilNextReload(): Long {
        // Reads the clock from the injected scheduler, which also drives the interval, so both use
        // the same time. With a 300000 ms interval and 120000 ms elapsed, the result is 180000.
        val currentTimeMillis = scheduler.now(TimeUnit.MILLISECONDS)
        val elapsedSinceLastTimeMillis = currentTimeMillis - lastReloadMillis
        return reloadIntervalMillis - elapsedSinceLastTimeMillis
    }

    /**
     * The first tick waits the remaining time and later ticks come every full interval. It is
     * called before lastReloadMillis is reset, so on resume the delay counts from when the
     * previous schedule began.
     */
    private fun createReloadTicks(): Observable<Long> =
        Observable.interval(
            timeUntilNextReload(),
            reloadIntervalMillis,
            TimeUnit.MILLISECONDS,
            scheduler
        )

    override fun start(builder: AdsBuilder) {
        // Marks the start so that the first scheduled tick comes one full interval later.
        lastReloadMillis = scheduler.now(TimeUnit.MILLISECONDS)
        scheduleReloads(builder)
        observeAppLifeCycle(builder)
    }

    private fun scheduleReloads(builder: AdsBuilder) {
        val scheduledReloads: Observable<Long> = createReloadTicks()
        // Only CadsConfigForceReload events pass, letting other code trigger an immediate check
        // outside the timer.
        val forcedReloads: Observable<DomainEvent> =
            eventBus.asObservable().filter(ForceReloadPredicate.instance)
        lastReloadMillis = scheduler.now(TimeUnit.MILLISECONDS)

        // Tick numbers and events are merged as Any because the emitted value is ignored; only the
        // arrival matters.
        val timeReloadPolicies: Observable<Any> =
            Observable.merge(scheduledReloads, forcedReloads)

        reloadSubscription = timeReloadPolicies.subscribe({
            // Each trigger subscribes to its own reload Completable, so a failed reload is logged
            // here without ending the outer stream, and later ticks still fire.
            evaluateReloadPolicy(builder).subscribe({}, { e ->
                logger.error(
                    "error reloading config",
                    mapOf("type" to LogType.CADS_ERROR),
                    e
                )
            })
        }, { e ->
            logger.error(
                "error reloading config",
                mapOf("type" to LogType.CADS_ERROR),
                e
            )
        }, {
            // Reached only if the merged stream completes, which the interval by itself never
            // does.
            logger.warning(
                "config reload process has stoped, this should never happen",
                mapOf("type" to LogType.CADS_ERROR)
            )
        })
    }

    private fun observeAppLifeCycle(builder: AdsBuilder) {
        pauseOnBackground()
        resumeOnForeground(builder)
    }

    /**
     * Runs action for events of exactly this lifecycle state. The Disposable goes to
     * RxUtils.addToSubscriptions rather than a field, so pauseOnBackground does not dispose it.
     */
    private fun subscribeToLifeCycleState(state: LifeCycleState, action: Consumer<DomainEvent>) {
        val stream = eventBus.asObservable()
            .filter(LifeCycleStatePredicate(state))
            .subscribe(action)
        RxUtils.addToSubscriptions(stream)
    }

    private fun pauseOnBackground() {
        subscribeToLifeCycleState(LifeCycleState.willEnterBackground, Consumer { reloadSubscription.dispose() })
    }

    private fun resumeOnForeground(builder: AdsBuilder) {
        // Rebuilds the timer and forced-reload stream and replaces reloadSubscription;
        // scheduleReloads resets lastReloadMillis only after the delay is computed.
        subscribeToLifeCycleState(LifeCycleState.willEnterForeground, Consumer { scheduleReloads(builder) })
    }

    override fun evaluateReloadPolicy(builder: AdsBuilder): Completable {
        // Single.just captures appliedConfig when this method is called, not when the returned
        // Completable is subscribed.
        val source = Single.just(builder.appliedConfig)
            .flatMap { adsConfig: AdsConfig -> configurationService.isLatest(adsConfig) }
            .flatMapCompletable { hasChangedResponse: ConfigChangedResponse ->
                when (hasChangedResponse) {
                    is ConfigurationHasChangedResponse -> {
                        logger.debug(
                            "config has changed",
                            mapOf(
                                "type" to LogType.CADS,
                                "newConfig" to hasChangedResponse.adsConfig
                            )
                        )
                        // The Completable from reloadProxy becomes the result, so its errors reach
                        // the error handler in scheduleReloads.
                        builder.reloadProxy(hasChangedResponse.adsConfig, AdsConfigSource.cads)
                    }
                    is ConfigurationUnChangedResponse -> {
                        logger.debug(
                            "config unchanged",
                            mapOf(
                                "type" to LogType.CADS,
                                "config" to hasChangedResponse.adsConfig
                            )
                        )
                        Completable.complete()
                    }
                    is ConfigurationErrorResponse -> {
                        logger.error(
                            "error fetching config",
                            mapOf("type" to LogType.CADS_ERROR),
                            hasChangedResponse.error
                        )
                        // Fetch errors arrive as a response value and are only logged, so the
                        // Completable still completes normally.
                        Completable.complete()
                    }
                    else -> throw IllegalStateException("new added class must be handled here")
                }
            }
        return source
    }

    private class LifeCycleStatePredicate(private val state: LifeCycleState) :
        Predicate<DomainEvent> {
        override fun test(event: DomainEvent): Boolean {
            // Drops non-lifecycle events and events for other states.
            return event is LifeCycleEvent && event.state == state
        }
    }

    private class ForceReloadPredicate : Predicate<DomainEvent> {
        override fun test(event: DomainEvent): Boolean {
            return event is CadsConfigForceReload
        }

        companion object {
            /**
             * One shared instance serves every schedule, since the predicate holds no state.
             */
            val instance = ForceReloadPredicate()
        }
    }
}
