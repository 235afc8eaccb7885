/*
 * Caches ads for one waterfall definition as a reactive Single and reports the outcome. invoke
 * starts a stopwatch, builds a CacheAdTransaction and emits the cache-start event. deferCache then
 * picks a result: a provider fail when the COPPA check fails, an immediate success when ads are
 * already cached, or a new cache call bounded by the definition's timeout. Every path commits the
 * result with the elapsed milliseconds. dispatchResult turns it into a success, fail or timeout
 * event on the EventBus, and the caller receives only the AdCacheResult.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.providers.AdCacheResult
import com.brirarix.libs.ads.core.domain.providers.AdCacheResultProviderFail
import com.brirarix.libs.ads.core.domain.providers.AdCacheResultSuccess
import com.brirarix.libs.ads.core.domain.providers.AdCacheResultTimeoutFail
import com.brirarix.libs.ads.core.infrastructure.device.time.Stopwatch
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class DoCacheWaterfallDefinition(
    private val eventBus: EventBus,
    private val timer: Timer
) {

    private val logger = Logger(
        DoCacheWaterfallDefinition::class,
        LoggingPackage.CACHE
    )

    private fun deferCache(transaction: CacheAdTransaction, stopwatch: Stopwatch): Single<CacheAdTransaction> {
        // Deferring reads the regulation check and cache status at subscription time, after
        // onCacheStart has already run in invoke's chain, not at the moment deferCache is called.
        return Single.defer {
            val waterfallDefinition = transaction.waterfallDefinitionInformation.definition

            when {
                !waterfallDefinition.hasRegulationSupport("COPPA") -> { // providers without COPPA support fail instead of caching
                    Single.fromCallable { transaction.commit(AdCacheResultProviderFail("COPPA enabled should not cache"), stopwatch.elapsed(TimeUnit.MILLISECONDS)) }
                }
                else -> {
                    // With adsCached = 2 the transaction commits AdCacheResultSuccess(2) without
                    // calling cache; a count of 0 falls through to a new cache request.
                    val adsCached = waterfallDefinition.cacheStatus().adsCached()
                    if (adsCached > 0) { // result is cached
                        Single.fromCallable { transaction.commit(AdCacheResultSuccess(adsCached), stopwatch.elapsed(TimeUnit.MILLISECONDS)) }
                    } else {
                        waterfallDefinition
                            .cache(transaction.waterfallDefinitionInformation.adsToCache)
                            .onErrorResumeNext {
                                // A failing cache call becomes a provider fail that carries the
                                // throwable, so the error reaches commit and dispatch as a result
                                // instead of ending the Single. Because this step sits before
                                // timeout, the timeout still bounds the recovered stream.
                                Single.fromCallable { AdCacheResultProviderFail("Error caching ad", it) }
                            }
                            .timeout(transaction.configuredTimeout.toLong(),
                                TimeUnit.MILLISECONDS,
                                timeoutResult())
                            .map {
                                // This step runs after timeout, so a timeout fail passes through
                                // unchanged and only a success gets the transaction id. For
                                // example, with configuredTimeout 3000 and no emission by 3000 ms,
                                // AdCacheResultTimeoutFail("timeout") arrives here.
                                it.applyCacheId(transaction.id)
                            }
                            .map {
                                // commit transaction
                                transaction.commit(it, stopwatch.elapsed(TimeUnit.MILLISECONDS))
                            }
                    }
                }
            }
        }
    }

    /**
     * Fallback Single that the cache call switches to when it emits nothing within
     * configuredTimeout.
     */
    internal fun timeoutResult() = Single.just(AdCacheResultTimeoutFail("timeout"))

    /**
     * Picks the event from the committed result's type; when adCacheResult is null or another
     * subtype, nothing is logged or published.
     */
    private fun dispatchResult(cacheAdTransaction: CacheAdTransaction) {
        with(cacheAdTransaction) {
            when (adCacheResult) {
                is AdCacheResultSuccess -> onCacheSuccess(cacheAdTransaction)
                is AdCacheResultProviderFail -> onCacheFail(cacheAdTransaction)
                is AdCacheResultTimeoutFail -> onCacheTimeout(cacheAdTransaction)
            }
        }
    }

    /**
     * Reached only from dispatchResult; logs the provider's identifying fields and publishes the
     * transaction's timeout event.
     */
    private fun onCacheTimeout(transaction: CacheAdTransaction) {
        logger.debug(
            "cache timeout",
                mapOf("type" to LogType.CACHE,
                "placementId" to transaction.placementId,
                "adType" to transaction.waterfallDefinitionInformation.definition.adType,
                "providerId" to transaction.waterfallDefinitionInformation.definition.providerId,
                "isRtb" to transaction.waterfallDefinitionInformation.definition.isRealTimeBidding)
        )
        eventBus.onNext(transaction.toCacheTimeoutEvent())
    }

    private fun onCacheFail(transaction: CacheAdTransaction) {
        logger.debug(
            "cache fail",
            mapOf("type" to LogType.CACHE,
                "placementId" to transaction.placementId,
                "adType" to transaction.waterfallDefinitionInformation.definition.adType,
                "providerId" to transaction.waterfallDefinitionInformation.definition.providerId,
                "isRtb" to transaction.waterfallDefinitionInformation.definition.isRealTimeBidding
            )
        )
        eventBus.onNext(transaction.toCacheFailEvent())
    }

    /**
     * Runs inside invoke's fromCallable, so the request event, including the requested adsToCache,
     * is published once per subscription and before any cache work.
     */
    private fun onCacheStart(transaction: CacheAdTransaction) {
        logger.debug(
            "cache start",
                mapOf("type" to LogType.CACHE,
                "placementId" to transaction.placementId,
                "adType" to transaction.waterfallDefinitionInformation.definition.adType,
                "providerId" to transaction.waterfallDefinitionInformation.definition.providerId,
                "isRtb" to transaction.waterfallDefinitionInformation.definition.isRealTimeBidding,
                "adsToCache" to transaction.waterfallDefinitionInformation.adsToCache)
        )

        eventBus.onNext(transaction.toCacheRequestEvent(transaction.waterfallDefinitionInformation.adsToCache))
    }

    private fun onCacheSuccess(transaction: CacheAdTransaction) {
        logger.debug(
            "cache success",
                mapOf("type" to LogType.CACHE,
                    "placementId" to transaction.placementId,
                    "adType" to transaction.waterfallDefinitionInformation.definition.adType,
                    "providerId" to transaction.waterfallDefinitionInformation.definition.providerId,
                    "isRtb" to transaction.waterfallDefinitionInformation.definition.isRealTimeBidding)
        )

        // Falls back to 1 when adCacheResult?.adsCached is null, so a success without a count is
        // reported as one cached ad, while a count of 3 is passed through as 3.
        val adsCached = transaction.adCacheResult?.adsCached ?: 1
        eventBus.onNext(transaction.toCacheSuccessEvent(adsCached = adsCached))
    }

    /**
     * Applies a cache id to a successful result; other results are returned unchanged
     *
     * @param cacheId String the cache id of the transaction
     */
    internal fun AdCacheResult.applyCacheId(cacheId: String) = when (this) {
        is AdCacheResultSuccess -> this.withCacheId(cacheId)
        else -> this
    }

    /**
     * The stopwatch starts when invoke is called, not on subscription, so committed elapsed times
     * include any delay before subscribing. auctionRoutineId defaults to null and is only stored
     * on the transaction.
     */
    operator fun invoke(waterfallDefinitionInformation: WaterfallDefinitionInformation, cacheId: String, auctionRoutineId: String? = null): Single<AdCacheResult> {
        val stopwatch = timer.createStopwatch()
            .start()

        return with(RxUtils) {
            Single.fromCallable {
                CacheAdTransaction(
                    id = cacheId,
                    waterfallDefinitionInformation = waterfallDefinitionInformation,
                    configuredTimeout = waterfallDefinitionInformation.definition.timeoutInMilliseconds,
                    auctionRoutineId = auctionRoutineId
                ).also {
                    onCacheStart(it)
                }
            }
                .runOnIOReturnsOnIO()
                .flatMap {
                    deferCache(it, stopwatch)
                }
                .doOnSuccess(this@DoCacheWaterfallDefinition::dispatchResult)
                .map(CacheAdTransaction::adCacheResult)
        }
    }
}
