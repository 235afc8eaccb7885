/*
 * Runs the ad library's startup routine as one Completable. invoke emits a start event and starts
 * a stopwatch. It then runs the consent service, providers, event listeners, auction exclusion,
 * banner service, auctions, waterfalls, configuration reloader and recache service one after
 * another. Finally it emits a finished event carrying the elapsed milliseconds. Nothing runs until
 * the returned Completable is subscribed, and if any step fails the error is logged and passed on
 * with no finished event.
 */
package com.brirarix.libs.ads.core.actions

import com.brirarix.libs.ads.core.domain.InitializeWaterfalls
import com.brirarix.libs.ads.core.domain.auctions.AuctionProvidersExclusionService
import com.brirarix.libs.ads.core.domain.auctions.InitializeAuctions
import com.brirarix.libs.ads.core.domain.banner.InitializeBannerService
import com.brirarix.libs.ads.core.domain.configuration.InitializeConfigurationReloader
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.events.InitializationRoutineFinishedEvent
import com.brirarix.libs.ads.core.domain.events.InitializationRoutineStartEvent
import com.brirarix.libs.ads.core.domain.regulations.RegulationConsentService
import com.brirarix.libs.ads.core.domain.waterfalls.RecacheService
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils.runOnIOReturnsOnIO
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class Start(val initializeWaterfalls: InitializeWaterfalls,
            val initializeAuctions: InitializeAuctions,
            val initializeProviders: InitializeProviders,
            val initializeConfigurationReloader: InitializeConfigurationReloader,
            val initializeEventListeners: InitializeEventListeners,
            val initializeBannerService: InitializeBannerService,
            private val reCacheService: RecacheService,
            private val regulationConsentService: RegulationConsentService,
            private val auctionProvidersExclusionService: AuctionProvidersExclusionService,
            private val eventBus: EventBus,
            private val timer: Timer) {

    private val logger = Logger(this::class, LoggingPackage.SETUP)

    private fun emitFinishedEvent(duration: Long) {
        eventBus.onNext(InitializationRoutineFinishedEvent(duration))
    }

    private fun emitStartEvent() {
        eventBus.onNext(InitializationRoutineStartEvent(0L))
    }


    operator fun invoke(): Completable {
        return Single
                .fromCallable {
                    emitStartEvent()
                    // The started stopwatch becomes the Single's value so the later stages can
                    // stop it. The start event always carries a duration of 0.
                    timer.createStopwatch().start()
                }
                .flatMap { stopwatch ->
                    val completable = Completable.fromCallable {
                        regulationConsentService.start()
                    }

                    completable
                            .runOnIOReturnsOnIO()
                            .andThen(initializeProviders())
                            .andThen(initializeEventListeners())
                            .andThen(Completable.fromCallable {
                                auctionProvidersExclusionService.start()
                            })
                            .andThen(initializeBannerService())
                            .andThen(initializeAuctions())
                            .andThen(initializeWaterfalls())
                            .andThen(initializeConfigurationReloader())
                            .andThen(Completable.fromCallable {
                                reCacheService.start()
                            })
                            .doOnError { e ->
                                logger.error("error on start initializers", mapOf(
                                        "type" to LogType.ANALYTICS_ERROR,
                                        "error" to e
                                ), e)
                            }
                            .toSingle { stopwatch }
                }
                .flatMapCompletable { stopwatch ->
                    Completable.fromCallable {
                        // Elapsed time runs from the first fromCallable to this point, so it
                        // covers every initializer. For example, a stopwatch started at 1000 ms
                        // and stopped at 3500 ms reports 2500.
                        emitFinishedEvent(stopwatch.stop().elapsed(TimeUnit.MILLISECONDS))
                    }
                }
    }
}
