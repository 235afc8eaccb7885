/*
 * Initializes every enabled ad provider as one Completable and reports progress on the event bus.
 * invoke checks adapter versions and publishes a routine-start event. It then runs the enabled
 * providers through initializeAllProviders with bounded parallelism. Each provider goes through
 * initializeProvider and initializeWithStatus, which either skips inactive providers or calls
 * initWithProviderConfig under a timeout. Errors from that init call become failed
 * ProviderInitializationResult values, not stream errors. Stopwatches from the timer time each
 * provider and the whole routine.
 */
package com.brirarix.libs.ads.core.actions

import android.content.Context
import com.brirarix.libs.ads.core.domain.auctions.RealTimeBiddingLogger
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.AdsStatus
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.events.ProviderInitializationFinishEvent
import com.brirarix.libs.ads.core.domain.events.ProviderInitializationRoutineFinishedEvent
import com.brirarix.libs.ads.core.domain.events.ProviderInitializationRoutineStartEvent
import com.brirarix.libs.ads.core.domain.events.ProviderInitializationStartEvent
import com.brirarix.libs.ads.core.domain.events.ProviderType
import com.brirarix.libs.ads.core.domain.exceptions.InconsistentAdaptersException
import com.brirarix.libs.ads.core.domain.providers.InitializationResultFail
import com.brirarix.libs.ads.core.domain.providers.MediationProvider
import com.brirarix.libs.ads.core.domain.providers.ProviderService
import com.brirarix.libs.ads.core.domain.regulations.RegulationConsentService
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.generic.GenericProvider
import com.brirarix.libs.ads.core.infrastructure.device.time.Stopwatch
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import java.util.concurrent.TimeUnit

/**
 * The providerServices map is keyed by provider id, since its keys are passed to
 * isProviderEnabled, while each value supplies its own providerId for events and logs.
 */
class InitializeProviders(
    providerServices: Map<String, ProviderService>,
    private val context: Context,
    private val adsConfig: AdsConfig,
    private val realTimeBiddingLogger: RealTimeBiddingLogger,
    private val regulationConsentService: RegulationConsentService,
    private val sessionService: SessionService,
    private val eventBus: EventBus,
    private val timer: Timer,
    logger: Logger? = null
) {
    /**
     * When no logger is injected, falls back to one tagged with this class and the DOMAIN logging
     * package.
     */
    private val logger: Logger = logger ?: Logger(InitializeProviders::class, LoggingPackage.DOMAIN)
    private val providerServices: Map<String, ProviderService>

    /**
     * Nothing runs until subscription, and each subscription repeats the whole routine. If
     * validateAdapterCompatibility throws, the Completable errors before any event is published or
     * any provider starts. The routine duration covers the time from just after the start event
     * until every provider has emitted. ignoreElements drops the results because each one was
     * already published by initializeAllProviders.
     */
    operator fun invoke(): Completable {
        return RxUtils.runOnIOReturnsOnIO(Single.fromCallable {
            validateAdapterCompatibility()
            publishRoutineStart()
            // start counting
            timer.createStopwatch().start()
        })
            .flatMap { stopwatch ->
                initializeAllProviders()
                    .ignoreElements()
                    .toSingle { stopwatch.stop().elapsed(TimeUnit.MILLISECONDS) }
            }
            .flatMapCompletable { durationMs ->
                Completable.fromCallable {
                    // Published only after the provider stream completes, so it always follows
                    // every per-provider finish event.
                    publishRoutineFinished(durationMs)
                }
            }
    }

    /**
     * The generic provider is always enabled; any other provider needs placements for its id in
     * the config.
     */
    private fun isProviderEnabled(providerId: String): Boolean {
        return providerId == GenericProvider.providerId || adsConfig.hasPlacements(providerId)
    }

    private fun initializeAllProviders(): Observable<ProviderInitializationResult> {
        // pick only enabled providers for initialization
        val providersToInitialize = providerServices
            .filter { isProviderEnabled(it.key) }

        // flatMap runs at most maxParallelization providers at once; for example, with 3 and five
        // providers, the fourth starts only when one of the first three emits. Results arrive in
        // completion order, not map order. With delayErrors false, an error escaping one
        // provider's Single ends the whole stream. RxJava rejects a maxConcurrency below 1.
        return RxUtils.runOnIOReturnsOnIO(providersToInitialize.entries.toObservable())
            .map { it.key to it.value }
            .flatMap(
                { initializeProvider(it.second).toObservable() },
                false,
                adsConfig.providerInitialization.maxParallelization.toInt()

            )
            .doOnNext { publishInitializationFinished(it) }

    }

    /**
     * Creating the stopwatch inside fromCallable starts timing when flatMap subscribes this
     * provider, not when the chain is assembled. The start event fires on that same subscription.
     */
    private fun initializeProvider(provider: ProviderService): Single<ProviderInitializationResult> {
        return Single.fromCallable {
            // start counting
            timer.createStopwatch().start()
        }
            .flatMap { stopwatch -> initializeWithStatus(provider, stopwatch) }
            .doOnSubscribe { publishProviderStart(provider) }
    }

    private fun initializeWithStatus(
        provider: ProviderService,
        stopwatch: Stopwatch
    ): Single<ProviderInitializationResult> {
        // getProviderStatus yields a pair: the AdsStatus first and the list of inactive reasons
        // second.
        return Single.fromCallable {
            // get the status
            adsConfig.getProviderStatus(provider)
        }.flatMap { status ->
            val reasons = status.second
            val providerStatus = status.first
            val timeout = adsConfig.providerInitialization.initTimeoutInMs.toLong()

            // Inactive providers are never initialized; their stopwatch still runs, so the
            // reported duration covers only the status lookup.
            if (!providerStatus.isActive()) {
                // provider is not active, return a failed result without initializing it
                RxUtils.runOnIOReturnsOnIO(Single.fromCallable {
                    logger.info(
                        "provider '" + provider.providerId + "' is inactive for reasons: " + reasons.toString(),
                        mapOf(
                            "type" to LogType.INITIALIZATION,
                            "providerId" to provider.providerId,
                            "adsConfig" to adsConfig,
                            "status" to providerStatus.status,
                            "reasons" to reasons
                        )
                    )
                    ProviderInitializationResult(
                        provider,
                        InitializationResultFail("provider is inactive"),
                        stopwatch,
                        providerStatus,
                        reasons
                    )
                })
            } else {
                // If the init call does not emit within initTimeoutInMs, the fallback Single
                // replaces it; for example, 5000 produces the error "exceeded timeout: 5000". That
                // fallback result passes through the same maps, so logFailedResult also logs it.
                // onErrorReturn turns errors from the init call or the maps into a failed result.
                RxUtils.runOnIOReturnsOnIO(
                    provider.initWithProviderConfig(
                        context, adsConfig, realTimeBiddingLogger, regulationConsentService, sessionService
                    )
                )
                    .timeout(timeout, TimeUnit.MILLISECONDS,
                        Single.fromCallable {
                            logger.warning(
                                "timeout when initializing provider with config",
                                mapOf(
                                    "type" to LogType.INITIALIZATION,
                                    "providerId" to provider.providerId,
                                    "adsConfig" to adsConfig,
                                    "error" to "timeout",
                                    "status" to providerStatus.status,
                                    "reasons" to reasons
                                )
                            )
                            InitializationResultFail("exceeded timeout: $timeout")
                        })
                    .map { result -> ProviderInitializationResult(provider, result, stopwatch, providerStatus, reasons) }
                    .map { result -> logFailedResult(result) }
                    .onErrorReturn { throwable ->
                        createErrorResult(provider, stopwatch, throwable, providerStatus, reasons)
                    }
            }
        }
    }

    /**
     * Logs at error level with the throwable attached. It keeps the throwable in the failure and
     * prefixes its localized message with "onError: ".
     */
    fun createErrorResult(
        provider: ProviderService,
        stopwatch: Stopwatch,
        throwable: Throwable,
        providerStatus: AdsStatus,
        reasons: List<String>
    ): ProviderInitializationResult {

        logger.error(
            "error initializing provider with config",
            mapOf(
                "type" to LogType.INITIALIZATION,
                "providerId" to provider.providerId,
                "adsConfig" to adsConfig,
                "error" to throwable,
                "status" to providerStatus.status,
                "reasons" to reasons
            ),
            throwable
        )
        return ProviderInitializationResult(
            provider,
            InitializationResultFail("onError: " + throwable.localizedMessage, throwable),
            stopwatch,
            providerStatus,
            reasons
        )
    }

    /**
     * Only InitializationResultFail results are logged. Every result, failed or not, is returned
     * unchanged, so this method can sit inside a map step.
     */
    fun logFailedResult(result: ProviderInitializationResult): ProviderInitializationResult {
        if (result.result is InitializationResultFail) {
            logger.warning(
                "error initializing provider with config",
                mapOf(
                    "type" to LogType.INITIALIZATION,
                    "providerId" to result.provider.providerId,
                    "adsConfig" to adsConfig,
                    "error" to result.result.error,
                    "status" to result.status.status,
                    "reasons" to result.reasons
                )
            )
        }
        return result
    }

    /**
     * Stopping the provider's stopwatch here makes its duration span from subscription to the
     * emission of its result. The provider type is resolved again from the real-time bidding
     * config rather than stored on the result.
     */
    private fun publishInitializationFinished(result: ProviderInitializationResult) =
        eventBus.onNext(
            ProviderInitializationFinishEvent(
                providerId = result.provider.providerId,
                providerType = resolveProviderType(result.provider.providerId),
                result = result.result.toInitializationResult(),
                duration = result.stopwatch.stop().elapsed(TimeUnit.MILLISECONDS),
                adapterVersion = result.provider.version,
                error = result.result.error,
                status = result.status.status,
                inactiveReasons = result.reasons
            )
        )

    /**
     * Reports the configured parallelism and timeout with the measured routine duration, so runs
     * under different settings can be compared.
     */
    private fun publishRoutineFinished(durationMs: Long) =
        eventBus.onNext(
            ProviderInitializationRoutineFinishedEvent(
                maxParallelization = adsConfig.providerInitialization.maxParallelization,
                timeout = adsConfig.providerInitialization.initTimeoutInMs,
                duration = durationMs
            )
        )

    /**
     * Carries the same configuration values as the finish event, but with no duration.
     */
    private fun publishRoutineStart() =
        eventBus.onNext(
            ProviderInitializationRoutineStartEvent(
                maxParallelization = adsConfig.providerInitialization.maxParallelization,
                timeout = adsConfig.providerInitialization.initTimeoutInMs
            )
        )

    private fun publishProviderStart(provider: ProviderService) =
        eventBus.onNext(
            ProviderInitializationStartEvent(
                providerId = provider.providerId,
                providerType = resolveProviderType(provider.providerId),
                adapterVersion = provider.version
            )
        )

    /**
     * A provider counts as real-time bidding when the real-time bidding configuration has
     * placements for its id; otherwise it is regular.
     */
    private fun resolveProviderType(providerId: String): ProviderType {
        val isRTB = adsConfig.realTimeBiddingConfiguration.hasPlacements(providerId)

        return if (isRTB) ProviderType.realTimeBidding else ProviderType.regular
    }

    /**
     * Splits on dots and drops the last two parts, or three when the text contains "rc.", since
     * the rc number adds one more part. For example, "10.4.1" gives "10" and "10.4.1-rc.2" splits
     * into four parts and also gives "10".
     */
    private fun toMajorMinorVersion(version: String): String {
        // If it has `rc.` it should have the version as `<major>.<minor>.<patch>-rc.<N>`
        val bannedSuffix = if (version.contains("rc.")) -3 else -2
        return version.split(".").dropLast(-1 * bannedSuffix).joinToString(".")
    }

    @Throws(InconsistentAdaptersException::class)
    private fun validateAdapterCompatibility() {
        // The lazy local delegate builds the map only when a MediationProvider first reads it, so
        // it is never built if there are none. If two services share a providerId, associateBy
        // keeps the last one.
        val providersVersion: Map<String, String> by lazy {
            providerServices
                .values
                .associateBy({ it.providerId }, { toMajorMinorVersion(it.version) })
        }

        // Only MediationProvider instances check adapter versions, and an
        // InconsistentAdaptersException from any of them stops the routine before any provider
        // starts.
        providerServices
            .values
            .filterIsInstance<MediationProvider>()
            .forEach { it.validateAdapterVersions(providersVersion) }
    }

    init {
        // The field is assigned here rather than at declaration, so this init block must stay in
        // the class for the property to be set.
        this.providerServices = providerServices
    }

}
