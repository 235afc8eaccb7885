/*
 * Runs an ad-caching waterfall for one ad type. startCache checks whether a run may begin,
 * startRoutine creates and stores a running context and publishes a start event, and runWaterfall
 * tries the definitions in order until enough ads are cached or the definitions run out.
 * CacheRoutineStatusRepository, keyed by ad type, holds the shared state: each step re-reads the
 * stored context, copies it with changed fields and writes it back, and isAlreadyRunning reads the
 * same entry to block overlapping runs. Start, finish and rejected-start events go to the
 * EventBus.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfig
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.events.WaterfallCacheRoutineErrorEvent
import com.brirarix.libs.ads.core.domain.events.WaterfallCacheRoutineFinishEvent
import com.brirarix.libs.ads.core.domain.events.WaterfallCacheRoutineStartEvent
import com.brirarix.libs.ads.core.domain.events.WaterfallExecutionResult
import com.brirarix.libs.ads.core.domain.events.WaterfallRoutineResult
import com.brirarix.libs.ads.core.domain.policies.PolicyComplianceService
import com.brirarix.libs.ads.core.domain.policies.ShowAdPolicyReject
import com.brirarix.libs.ads.core.domain.policies.ShowAdPolicyResult
import com.brirarix.libs.ads.core.domain.providers.AdCacheResult
import com.brirarix.libs.ads.core.domain.providers.toWaterfallExecutionResult
import com.brirarix.libs.ads.core.domain.waterfalls.CacheExecutionSource
import com.brirarix.libs.ads.core.domain.waterfalls.CacheRoutineStatus
import com.brirarix.libs.ads.core.domain.waterfalls.CacheRoutineStatusRepository
import com.brirarix.libs.ads.core.domain.waterfalls.StartedWaterfallCacheContext
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import java.util.concurrent.TimeUnit

/**
 * Keeps one mutable field, currentPointer, so each instance carries state across calls to
 * startCache.
 */
class WaterfallRoutineExecutor (private val cacheWaterfallDefinition: DoCacheWaterfallDefinition,
                                         private val complianceService: PolicyComplianceService,
                                         private val statusRepository: CacheRoutineStatusRepository,
                                         private val eventBus: EventBus,
                                         private val timer: Timer,
                                         private val uuidGenerator: UUIDGenerator,
                                         private val adsConfig: GetAdsConfig) {

    private val logger = Logger(WaterfallRoutineExecutor::class, LoggingPackage.CACHE)

    /**
     * Set by updatePointer to the index of the definition that last cached successfully, or -1
     * after a failed attempt.
     */
    private var currentPointer = -1

    fun startCache(source: CacheExecutionSource, waterfall: Waterfall): Completable {
        // An empty Maybe means caching must not start: flatMapCompletable then does nothing and
        // the returned Completable completes without error. Emitting the source is the only path
        // into startRoutine.
        val completable = Maybe.create<CacheExecutionSource> { emitter ->
            logger.debug("startCache for waterfall", mapOf("type" to LogType.CACHE, "adType" to waterfall.adType, "source" to source))
            // The checks run in this order: already running, ad type not cacheable, policy reject,
            // empty waterfall. Only the last two publish an error event; the first two just log a
            // warning.
            if (isAlreadyRunning(waterfall)) {
                logger.warning("cache is already in process", mapOf("type" to LogType.CACHE, "cacheContext" to statusRepository.get(waterfall.adType), "adType" to waterfall.adType, "source" to source))
                emitter.onComplete()
            } else if (!waterfall.adType.shouldCache()) {
                logger.warning("cant start cache process for this ad type", mapOf("type" to LogType.CACHE, "adType" to waterfall.adType))
                emitter.onComplete()
            } else {
                // Compliance is checked against the global game placement, not a specific
                // placement.
                val complianceResult: ShowAdPolicyResult = complianceService.adsEnabled(waterfall.adType, Constants.GLOBAL_GAME_PLACEMENT)
                if (complianceResult is ShowAdPolicyReject) {
                    emitErrorEvent(complianceResult.displayFailedReason, source, waterfall)
                    emitter.onComplete()
                } else {
                    if (waterfall.isEmpty()) {
                        emitErrorEvent(DisplayFailedReason.EMPTY_WATERFALL, source, waterfall)
                        emitter.onComplete()
                    } else {
                        emitter.onSuccess(source)
                    }
                }
            }
        }
        // RxUtils.runOnIOReturnsOnIO wraps the whole chain, so the checks above also run inside it
        // rather than on the caller's thread.
        return RxUtils.runOnIOReturnsOnIO(completable
            .flatMapCompletable { startRoutine(it, waterfall) })
    }

    /**
     * The context is stored before the start event and before runWaterfall subscribes, so a later
     * startCache for the same ad type finds a running entry and is refused.
     */
    private fun startRoutine(source: CacheExecutionSource, waterfall: Waterfall): Completable = Single
        .fromCallable {
            createContext(waterfall, source)
                .also {
                    statusRepository.put(it)
                    emitStartEvent(it)
                }
        }
        .flatMapCompletable { runWaterfall(it, waterfall) }

    /**
     * Returns true only when a stored routine is running and started less than
     * MAX_CACHE_PROCESS_TIME ago. For example, a running context stamped eleven minutes ago counts
     * as not running, so a routine left stuck does not block new ones indefinitely.
     */
    private fun isAlreadyRunning(waterfall: Waterfall) = statusRepository.doWithStartedRoutine(
        adType = waterfall.adType,
        actionIfFound = {
            val started = it.status == CacheRoutineStatus.running
            val elapsedTimeMillis = timer.elapsedTimeSince(it.timestamp, TimeUnit.MILLISECONDS)
            val isRecent = elapsedTimeMillis < MAX_CACHE_PROCESS_TIME
            started && isRecent
        },
        actionIfNotFound = { false }
    )

    /**
     * concatMap subscribes to one definition at a time, in list order. The next provider is tried
     * only after the previous Single finishes.
     */
    private fun runWaterfall(cacheContext: StartedWaterfallCacheContext, waterfall: Waterfall): Completable {
        return cacheContext.waterfall.definitions
            .toObservable()
            .concatMap { entry ->
                Single
                    .fromCallable {
                        // Re-reads the repository so the missing-ads count written after the
                        // previous definition is carried forward. It falls back to the initial
                        // context if the stored entry is not a StartedWaterfallCacheContext.
                        val currentCacheContext = getCacheContext(waterfall.adType, cacheContext)
                        val newCacheContext = copyContext(currentCacheContext, position = waterfall.indexOf(entry))
                        Pair(entry, newCacheContext)
                    }
                    .doOnSuccess {
                        // Stores the new position before the provider is called, so the repository
                        // shows which definition is in progress.
                        statusRepository.put(it.second)
                    }
                    .flatMap { (definition, context) ->
                        cacheDefinition(definition, context, waterfall)
                            .map {
                                WaterfallRoutineResult(
                                    result = it.toWaterfallExecutionResult(),
                                    providerId = definition.providerId,
                                    position = context.lastVisitedPosition,
                                    placementId = definition.placementId)
                            }
                            .onErrorReturn {
                                // Any error from caching becomes a NotFilled result with empty
                                // provider and placement ids. This keeps the stream alive, so the
                                // waterfall moves on to the next definition.
                                WaterfallRoutineResult(
                                    result = WaterfallExecutionResult.NotFilled,
                                    providerId = "",
                                    position = context.lastVisitedPosition,
                                    placementId = "")
                            }
                    }
                    .toObservable()
            }
            .doOnNext {
                // Subtracts the count that adsCached() reports for this result. For example, 3
                // missing with 2 cached leaves 1 missing, and that value is what the next
                // definition sees.
                val currentCacheContext = getCacheContext(waterfall.adType, cacheContext)
                val updatedCacheContext = copyContext(currentCacheContext, missingAdsToCache = currentCacheContext.missingAdsToCache - it.result.adsCached())
                statusRepository.put(updatedCacheContext)
            }
            .takeUntil { shouldStop(it, getCacheContext(waterfall.adType, cacheContext)) }
            .takeLast(1)
            .doOnNext {
                val currentCacheContext = getCacheContext(waterfall.adType, cacheContext)
                val updatedCacheContext = copyContext(currentCacheContext, status = CacheRoutineStatus.finished)
                logger.debug("saving waterfall cache context", mapOf("adType" to waterfall.adType, "context" to updatedCacheContext, "result" to it))
                statusRepository.put(updatedCacheContext)
                // The finish event is built from the context read before the status change; it
                // uses only counts, id, source and timestamp, which the change leaves the same.
                emitFinishEvent(it, currentCacheContext, waterfall)
            }
            .ignoreElements()
    }


    private fun shouldStop(result: WaterfallRoutineResult, cacheContext: StartedWaterfallCacheContext) =
        isFilled(cacheContext) || isLastPosition(result, cacheContext)

    private fun isFilled(cacheContext: StartedWaterfallCacheContext): Boolean {
        // Filled means exactly zero missing, not zero or below.
        return cacheContext.missingAdsToCache == 0
    }

    private fun isLastPosition(
        result: WaterfallRoutineResult,
        cacheContext: StartedWaterfallCacheContext
    ): Boolean {
        return result.position == cacheContext.waterfall.definitions.size
    }

    private fun getCacheContext(
        adType: AdType,
        defaultCacheContext: StartedWaterfallCacheContext
    ): StartedWaterfallCacheContext {
        return when (val currentContext = statusRepository.get(adType)) {
            is StartedWaterfallCacheContext -> currentContext
            else -> defaultCacheContext
        }
    }

    /**
     * status defaults to running, so every copy made without an explicit status is running. Only
     * the final step in runWaterfall writes finished.
     */
    private fun copyContext(
        cacheContext: StartedWaterfallCacheContext,
        position: Int = cacheContext.lastVisitedPosition,
        status: CacheRoutineStatus = CacheRoutineStatus.running,
        missingAdsToCache: Int = cacheContext.missingAdsToCache
    ) = StartedWaterfallCacheContext(
        id = cacheContext.id,
        waterfall = cacheContext.waterfall,
        timestamp = cacheContext.timestamp,
        lastVisitedPosition = position,
        status = status,
        source = cacheContext.source,
        missingAdsToCache = missingAdsToCache)

    private fun createContext(
        waterfall: Waterfall,
        source: CacheExecutionSource
    ): StartedWaterfallCacheContext {
        // A new context starts at position 0 with missingAdsToCache equal to the configured count
        // for the ad type, and is timestamped for both the staleness check and the finish
        // duration.
        return StartedWaterfallCacheContext(
            id = uuidGenerator.next(),
            waterfall = waterfall,
            timestamp = timer.currentTimeMillis(),
            lastVisitedPosition = 0,
            status = CacheRoutineStatus.running,
            source = source,
            missingAdsToCache = adsConfig.invoke().adsToCache(waterfall.adType)
        )
    }

    private fun cacheDefinition(
        definition: WaterfallDefinition,
        cacheContext: StartedWaterfallCacheContext,
        waterfall: Waterfall
    ): Single<AdCacheResult> {
        // Passes the remaining missing count, not the configured total, so later definitions see
        // how many ads are still needed.
        val definitionInformation = WaterfallDefinitionInformation.buildWith(waterfall, definition, cacheContext.missingAdsToCache)
        return cacheWaterfallDefinition
            .invoke(
                waterfallDefinitionInformation = definitionInformation,
                cacheId = cacheContext.id
            )
            .flatMap{ updatePointer(it, definition, waterfall) }
    }

    /**
     * Passes adCacheResult through unchanged; its only effect is to update currentPointer.
     */
    private fun updatePointer(adCacheResult: AdCacheResult, definition: WaterfallDefinition, waterfall: Waterfall): Single<AdCacheResult> =
        Single
            .fromCallable {
                currentPointer = when (adCacheResult.success) {
                    true -> waterfall.definitions.indexOf(definition)
                    false -> -1
                }
                adCacheResult
            }

    // Events
    private fun emitFinishEvent(result: WaterfallRoutineResult, cacheContext: StartedWaterfallCacheContext, waterfall: Waterfall) {
        // Duration is the time from context creation until now. For example, a context stamped at
        // 1,000 and finishing at 4,500 gives 3,500 ms.
        logger.debug("end cache routine", mapOf("type" to LogType.CACHE, "lastVisitedPosition" to result.position, "routineResult" to result.result, "cacheId" to cacheContext.id, "adType" to cacheContext.waterfall.adType, "trackingId" to waterfall.trackingId))
        val end = timer.currentTimeMillis()
        val start = cacheContext.timestamp

        WaterfallCacheRoutineFinishEvent(
            cacheId = cacheContext.id,
            adType = cacheContext.waterfall.adType,
            trackingId = cacheContext.waterfall.trackingId ?: "",
            waterfallSize = cacheContext.waterfall.size(),
            duration = end - start,
            lastVisitedPositionInWaterfall = result.position,
            cacheRoutineResult = cacheContext.toExecutionResult(),
            providerId = result.providerId,
            placementId = result.placementId,
            cacheRoutineSource = cacheContext.source,
            segment = cacheContext.waterfall.segment)
            .also { eventBus.onNext(it) }
    }

    private fun isPartiallyFilled(cacheContext: StartedWaterfallCacheContext, adsToCache: Int): Boolean =
        cacheContext.missingAdsToCache < adsToCache

    /**
     * Reads the configured count again rather than storing it. For example, with 3 configured: 0
     * missing gives Filled(3), 1 missing gives PartiallyFilled(2), and 3 missing gives NotFilled.
     */
    private fun StartedWaterfallCacheContext.toExecutionResult(): WaterfallExecutionResult {
        val adsToCache = adsConfig.invoke()
            .adsToCache(waterfall.adType)
        return when {
            isFilled(this) -> WaterfallExecutionResult.Filled(
                adsCached = adsToCache)
            isPartiallyFilled(this, adsToCache) -> WaterfallExecutionResult.PartiallyFilled(
                adsCached = adsToCache - missingAdsToCache
            )
            else -> WaterfallExecutionResult.NotFilled
        }
    }

    /**
     * A null trackingId is sent as an empty string in the start event.
     */
    private fun emitStartEvent(cacheContext: StartedWaterfallCacheContext) {
        logger.debug("starting cache routine", mapOf("type" to LogType.CACHE, "cacheId" to cacheContext.id, "adType" to cacheContext.waterfall.adType, "trackingId" to cacheContext.waterfall.trackingId, "source" to cacheContext.source.name))
        WaterfallCacheRoutineStartEvent(
            cacheId = cacheContext.id,
            adType = cacheContext.waterfall.adType,
            trackingId = cacheContext.waterfall.trackingId ?: "",
            waterfallSize = cacheContext.waterfall.size(),
            source = cacheContext.source,
            segment = cacheContext.waterfall.segment
        )
            .also { eventBus.onNext(it) }
    }

    /**
     * No context exists yet at this point, so the error event has no cacheId, and trackingId is
     * passed through as it is.
     */
    private fun emitErrorEvent(displayFailedReason: DisplayFailedReason, source: CacheExecutionSource, waterfall: Waterfall) {
        logger.warning("error cache routine", mapOf("type" to LogType.CACHE, "adType" to waterfall.adType, "trackingId" to waterfall.trackingId, "reason" to displayFailedReason))
        WaterfallCacheRoutineErrorEvent(
            adType = waterfall.adType,
            trackingId = waterfall.trackingId,
            reason = displayFailedReason,
            source = source,
            segment = waterfall.segment)
            .also { eventBus.onNext(it) }
    }
    companion object {
        /**
         * 10 × 60 × 1,000 = 600,000, compared in isAlreadyRunning with elapsed milliseconds, so
         * the limit is ten minutes.
         */
        private const val MAX_CACHE_PROCESS_TIME = 10 * 60 * 1_000
    }
}
