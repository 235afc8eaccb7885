/*
 * Records one attempt to cache an ad for a single waterfall entry and turns it into tracking
 * events. A transaction starts with zero duration and no result, and commit returns a copy
 * carrying both, leaving the original unchanged. The extension builders copy the transaction's
 * fields into a WaterfallEntryCacheEvent and differ only in event type, error and ads-cached
 * count.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.libs.ads.core.domain.providers.AdCacheResult
import com.brirarix.libs.ads.core.domain.events.ProviderType
import com.brirarix.libs.ads.core.domain.events.WaterfallEntryCacheEvent
import com.brirarix.libs.ads.core.domain.events.WaterfallEntryCacheEventType

data class CacheAdTransaction(
    val id: String,
    val waterfallDefinitionInformation: WaterfallDefinitionInformation,
    val duration: Long = 0L,
    val adCacheResult: AdCacheResult? = null,
    val configuredTimeout: Int,
    val auctionRoutineId: String? = null
) {
    /**
     * Read once at construction from the definition, so they act as shortcuts rather than live
     * lookups.
     */
    val placementId: String = waterfallDefinitionInformation.definition.placementId
    val providerId: String = waterfallDefinitionInformation.definition.providerId

    /**
     * Keeps the id, definition, configured timeout and auction routine id; calling it again
     * replaces any earlier result.
     */
    fun commit(adCacheResult: AdCacheResult, duration: Long) =
        CacheAdTransaction(
            id, waterfallDefinitionInformation, duration, adCacheResult, configuredTimeout, auctionRoutineId
        )
}


internal fun CacheAdTransaction.toCacheEventWith(
  type: WaterfallEntryCacheEventType
): WaterfallEntryCacheEvent =
  toCacheEventWith(type, configuredTimeout, null, null)

/**
 * Duration comes from the transaction, so an event built before commit reports 0; adsCached has no
 * default, so callers skipping error must name it.
 */
internal fun CacheAdTransaction.toCacheEventWith(
  type: WaterfallEntryCacheEventType,
  timeout: Int,
  error: String? = null,
  adsCached: Int?
): WaterfallEntryCacheEvent =
  WaterfallEntryCacheEvent(
    type,
    id,
    waterfallDefinitionInformation.definition.adType,
    waterfallDefinitionInformation.trackingId,
    waterfallDefinitionInformation.definition.providerId,
    waterfallDefinitionInformation.definition.placementId,
    waterfallDefinitionInformation.waterfallPosition,
    waterfallDefinitionInformation.waterfallSize,
    ProviderType.from(waterfallDefinitionInformation.definition.isRealTimeBidding),
    duration,
    timeout,
    error,
    auctionRoutineId,
    waterfallDefinitionInformation.segment,
    adsCached
  )

/**
 * The error text is the result's reason, or null when nothing was committed.
 */
internal fun CacheAdTransaction.toCacheFailEvent(): WaterfallEntryCacheEvent =
  toCacheEventWith(WaterfallEntryCacheEventType.failure, configuredTimeout, adCacheResult?.reason, null)

internal fun CacheAdTransaction.toCacheRequestEvent(adsCached: Int): WaterfallEntryCacheEvent =
  toCacheEventWith(WaterfallEntryCacheEventType.request, configuredTimeout, null, adsCached)

internal fun CacheAdTransaction.toCacheSuccessEvent(adsCached: Int): WaterfallEntryCacheEvent =
  toCacheEventWith(WaterfallEntryCacheEventType.success, configuredTimeout, null, adsCached)

/**
 * Sends no error text even if a result was committed.
 */
internal fun CacheAdTransaction.toCacheTimeoutEvent(): WaterfallEntryCacheEvent =
  toCacheEventWith(WaterfallEntryCacheEventType.timeout, configuredTimeout, null, null)
