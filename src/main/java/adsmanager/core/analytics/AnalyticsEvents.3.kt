package adsmanager.core.analytics

import adsmanager.core.api.AdNetwork
import adsmanager.core.configuration.CacheStrategy
import adsmanager.core.internal.CacheRequest

// Cache event types: Cache.Start and Cache.Success. Each one carries the shared
// ad parameters and cache data, and builds the analytics parameter map that is
// sent with the event.
class AnalyticsEvents {

    class Cache {

        data class Start(override val common: AdsCommonParams, val attemptId: String, val retryCount: Int, val strategy: CacheStrategy, val perUnitParams: Map<String, String> = emptyMap()) :
            IAdsCacheEvent {
            override val name = "ads:cache-request"
            /**
             * Builds a new map on every read, so changes to it are not kept.
             */
            override val parameters
                get() = mutableMapOf<String, String>().apply {
                    putAll(common.dictionary)
                    this["cache_attempt_id"] = attemptId
                    this["cache_retry_count"] = retryCount.toString()
                    this["cache_strategy"] = strategy.toString()
                    // Added last, so a per-unit key with the same name as a common or cache key
                    // replaces it.
                    putAll(perUnitParams)
                }

            /**
             * Unlike Success, this sets provider to an empty string instead of
             * cacheRequest.provider.
             */
            constructor(cacheRequest: CacheRequest) : this(
                common = AdsCommonParams(
                    mediation = cacheRequest.mediation,
                    adType = cacheRequest.adType,
                    adUnitId = cacheRequest.adUnitId,
                    provider = "",
                    bidFloor = cacheRequest.bidFloor,
                    bidFloorParams = cacheRequest.bidFloorParams,
                    bidFloorBaseEcpmValue = cacheRequest.bidFloorBaseEcpmValue,
                    bidCeiling = cacheRequest.bidCeiling,
                    bidCeilingParams = cacheRequest.bidCeilingParams
                ),
                attemptId = cacheRequest.attemptId.toString(),
                retryCount = cacheRequest.retryCount,
                strategy = cacheRequest.strategy,
                perUnitParams = cacheRequest.perUnitAnalyticsParams()
            )
        }

        data class Success(
            val revenue: Double,
            override val common: AdsCommonParams,
            val attemptId: String,
            val retryCount: Int,
            val millisecondsSinceFirstStart: Long,
            val millisecondsSinceLastStart: Long,
            val strategy: CacheStrategy,
            val adNetwork: AdNetwork,
            val creativeId: String,
            val subNetworkName: String = "",
            val loadLatencyMs: Long? = null,
            val ttlMs: Long? = null,
            val perUnitParams: Map<String, String> = emptyMap(),
            val waterfallParams: Map<String, String> = emptyMap(),
        ) : IAdsCacheEvent {
            override val name = "ads:cache-success"
            override val parameters
                get() = mutableMapOf<String, String>().apply {
                    putAll(common.dictionary)
                    this["revenue"] = revenue.toString()
                    // ecpm is revenue per thousand, e.g. revenue 0.5 gives "500.0".
                    this["ecpm"] = (revenue * 1000).toString()
                    this["ad_network"] = adNetwork.rawValue
                    this["creative_id"] = creativeId
                    // Left out when empty, so a request without adInfo sends no sub_network_name,
                    // while creative_id is still sent as an empty string.
                    if (subNetworkName.isNotEmpty()) this["sub_network_name"] = subNetworkName
                    // Null latency or TTL leaves the key out rather than sending "null".
                    loadLatencyMs?.let { this["load_latency_ms"] = it.toString() }
                    ttlMs?.let { this["ttl_ms"] = it.toString() }
                    this["cache_attempt_id"] = attemptId
                    this["cache_retry_count"] = retryCount.toString()
                    this["milliseconds_since_cache_first_start"] = millisecondsSinceFirstStart.toString()
                    this["milliseconds_since_cache_last_start"] = millisecondsSinceLastStart.toString()
                    this["cache_strategy"] = strategy.toString()
                    putAll(perUnitParams)
                    // Added after perUnitParams, so a waterfall key replaces a per-unit or
                    // built-in key of the same name.
                    putAll(waterfallParams)
                }

            /**
             * now defaults to the wall clock; e.g. now 5000 and startTimestamp 2000 give
             * millisecondsSinceFirstStart 3000.
             */
            constructor(cacheRequest: CacheRequest, revenue: Double, now: Long = System.currentTimeMillis()) : this(
                revenue = revenue,
                common = AdsCommonParams(
                    mediation = cacheRequest.mediation,
                    adType = cacheRequest.adType,
                    adUnitId = cacheRequest.adUnitId,
                    provider = cacheRequest.provider,
                    bidFloor = cacheRequest.bidFloor,
                    bidFloorParams = cacheRequest.bidFloorParams,
                    bidFloorBaseEcpmValue = cacheRequest.bidFloorBaseEcpmValue,
                    bidCeiling = cacheRequest.bidCeiling,
                    bidCeilingParams = cacheRequest.bidCeilingParams
                ),
                attemptId = cacheRequest.attemptId.toString(),
                retryCount = cacheRequest.retryCount,
                millisecondsSinceFirstStart = now - cacheRequest.startTimestamp,
                millisecondsSinceLastStart = now - cacheRequest.lastStartTimestamp,
                strategy = cacheRequest.strategy,
                adNetwork = cacheRequest.adInfo?.adNetwork ?: AdNetwork.UNKNOWN,
                creativeId = cacheRequest.adInfo?.creativeId ?: "",
                subNetworkName = cacheRequest.adInfo?.adNetworkPlacement ?: "",
                loadLatencyMs = cacheRequest.adInfo?.requestLatencyMillis,
                ttlMs = cacheRequest.adInfo?.timeToLiveMillis,
                perUnitParams = cacheRequest.perUnitAnalyticsParams() +
                    cacheRequest.multiplierAnalyticsParams() +
                    cacheRequest.apsBidAnalyticsParams(),
                waterfallParams = cacheRequest.adInfo?.waterfallParams.orEmpty()
            )
        }
    }

}
