/*
 * Defines the analytics events the ads code reports, grouped by area: underlay, banner, cache,
 * custom impressions, initialization, rewarded button, consent, views, internal errors and
 * low-memory cache clearing. Each event is an immutable data class. Its `parameters` getter
 * rebuilds a fresh String-to-String map on every read, so time-based values reflect when the map
 * is read, not when the event was created. Maps are built in a fixed order, through `buildMap`,
 * `putAll`, indexed assignment or `+`, and a later key always replaces an earlier one. That order
 * decides which source wins when two sources share a key. Cache and view events that implement the
 * narrower event interfaces start from a shared `common` dictionary, and the cache events can also
 * be built straight from a `CacheRequest`.
 */
package adsmanager.core.analytics

import adsmanager.core.api.AdError
import adsmanager.core.api.AdNetwork
import adsmanager.core.api.AdType
import adsmanager.core.api.CustomAdImpression
import adsmanager.core.configuration.CacheStrategy
import adsmanager.core.configuration.ConfigSource
import adsmanager.core.internal.CacheRequest
import adsmanager.core.internal.ViewInterruptCause
import adsmanager.core.internal.ViewInterruptSignal
import adsmanager.core.mediation.WildAdInfo
import adsmanager.core.mediation.aps.ApsBidOutcome
import adsmanager.core.mediation.forceclose.ForceCloseSummary
import java.util.UUID

// Analytics events: each event carries its own name and builds the analytics parameter map
// sent with it.
object AnalyticsEvents {
    object AdUnderlay {
        /**
         * Puts the three identifying keys first and then merges `analyticsParams()`. Because that
         * merge runs last, any key it returns with the same name, such as `placement`, replaces
         * the value put above.
         */
        data class Skipped(val adOpportunityParams: AdOpportunityParams) : IAnalyticsEvent {
            override val name get() = "ads:underlay-skipped"
            /**
             * The getter runs `buildMap` on each read, so every access builds a new read-only map
             * rather than reusing a cached one.
             */
            override val parameters get() = buildMap {
                put("placement_ad_type", adOpportunityParams.placementAdType.stringValue)
                put("placement", adOpportunityParams.placementId)
                put("opportunity_id", adOpportunityParams.opportunityId.toString())
                putAll(adOpportunityParams.analyticsParams())
            }
        }

    }

    object Banner {
        /**
         * Attempted to cache a banner ad and received an error.
         */
        data class CacheFail(
            val opportunity: BannerViewOpportunity,
            val error: AdError,
            val apsBid: ApsBidOutcome? = null,
            val bidCeiling: Double? = null,
            val bidCeilingParams: BidCeilingParams? = null,
        ) : IAnalyticsEvent {
            /**
             * Declared in the class body rather than the constructor, so `name` is set once per
             * instance and is not part of the generated `equals`, `hashCode` or `copy`.
             */
            override val name = "ads:banner-cache-fail"
            /**
             * Keys are written in a fixed order. Anything merged later, such as waterfall,
             * bid-ceiling or APS parameters, overwrites an earlier key of the same name.
             */
            override val parameters
                get() = buildMap {
                    put("placement", opportunity.placementName)
                    put("opportunity_id", opportunity.id.toString())
                    put("error_code", error.errorCode())
                    // When the error has no message, the literal "Unknown error" is sent, so
                    // `error_description` is present on every fail event that uses this pattern.
                    put("error_description", error.message ?: "Unknown error")
                    // The waterfall entries come after the error keys, so a waterfall key named
                    // `error_code` or `placement` would replace the value set just above.
                    putAll(error.waterfallParams)
                    // `bidCeiling` is a constructor `val`, so the null check smart-casts it. A
                    // ceiling of 0.75 is sent as "0.75", and null leaves the key out entirely.
                    if (bidCeiling != null) {
                        put("bid_ceiling", bidCeiling.toString())
                    }
                    // Bid-ceiling parameters are merged before the APS bid parameters, so on a
                    // shared key the APS value is the one that survives.
                    bidCeilingParams?.let { putAll(it.analyticsParams()) }
                    apsBid?.let { putAll(it.analyticsParams()) }
                }
        }

        /**
         * Successfully cached a banner ad.
         */
        data class CacheSuccess(
            val opportunity: BannerViewOpportunity,
            val adInfo: WildAdInfo,
            val apsBid: ApsBidOutcome? = null,
            val layoutParams: Map<String, String> = mapOf(),
            val bidCeilingParams: BidCeilingParams? = null,
        ) : IAnalyticsEvent {
            override val name = "ads:banner-cache-success"
            override val parameters
                get() = buildMap {
                    put("placement", opportunity.placementName)
                    put("opportunity_id", opportunity.id.toString())
                    // Internal ad-info parameters go in before the waterfall parameters, so
                    // waterfall values win on any shared key.
                    putAll(adInfo.internalParams)
                    putAll(adInfo.waterfallParams)
                    // A Double, so the value is written the same way as the Double bid_ceiling in
                    // CacheFail. The key is left out when there is no ceiling.
                    adInfo.bidCeiling?.let { put("bid_ceiling", it.toString()) }
                    // Same order as in CacheFail: ceiling parameters first, then APS. The APS
                    // entries overwrite any ceiling entry with the same key.
                    bidCeilingParams?.let { putAll(it.analyticsParams()) }
                    apsBid?.let { putAll(it.analyticsParams()) }
                    // Layout parameters are merged last, so they override any matching key from ad
                    // info, ceiling or APS data. The default empty map adds nothing.
                    putAll(layoutParams)
                }
        }

        /**
         * Auto-refresh was started for a banner opportunity.
         */
        data class StartAutoRefresh(
            val opportunity: BannerViewOpportunity,
        ) : IAnalyticsEvent {
            /**
             * Start and pause auto-refresh events carry only the opportunity's placement name and
             * id. `mapOf` builds a new read-only map on each read.
             */
            override val name = "ads:banner-start-auto-refresh"
            override val parameters
                get() = mapOf(
                    "placement" to opportunity.placementName,
                    "opportunity_id" to opportunity.id.toString(),
                )
        }

        /**
         * Auto-refresh was paused for a banner opportunity.
         */
        data class PauseAutoRefresh(
            val opportunity: BannerViewOpportunity,
        ) : IAnalyticsEvent {

            override val name = "ads:banner-pause-auto-refresh"
            override val parameters
                get() = mapOf(
                    "placement" to opportunity.placementName,
                    "opportunity_id" to opportunity.id.toString(),
                )
        }

        /**
         * A banner view opportunity failed with an error.
         */
        data class ViewOpportunityFail(
            val opportunity: BannerViewOpportunity,
            val error: AdError,
        ) : IAnalyticsEvent {
            /**
             * Uses the same error keys as CacheFail, but without bid-ceiling or APS data. The
             * waterfall entries are again merged last.
             */
            override val name = "ads:banner-view-opportunity-fail"
            override val parameters
                get() = buildMap {
                    put("placement", opportunity.placementName)
                    put("opportunity_id", opportunity.id.toString())
                    put("error_code", error.errorCode())
                    put("error_description", error.message ?: "Unknown error")
                    putAll(error.waterfallParams)
                }
        }


        data class ViewOpportunityStart(val opportunity: BannerViewOpportunity) : IAnalyticsEvent {
          /**
           * Uses an explicit `String` type and the same two identifying keys as the auto-refresh
           * events.
           */
          override val name: String = "ads:banner-view-opportunity-start"

          override val parameters get() = mapOf(
            "placement" to opportunity.placementName,
            "opportunity_id" to opportunity.id.toString(),
          )
        }

        data class ViewOpportunityStop(val opportunity: BannerViewOpportunity) : IAnalyticsEvent {
          override val name: String = "ads:banner-view-opportunity-stop"

          /**
           * `millisecondsSinceStart()` is called inside the getter, so the elapsed time is
           * measured when `parameters` is read, not when the event is built. Reading it twice can
           * give two different values.
           */
          override val parameters get() = mapOf(
            "placement" to opportunity.placementName,
            "opportunity_id" to opportunity.id.toString(),
            "milliseconds_since_opportunity_start" to
              opportunity.millisecondsSinceStart().toString(),
          )
        }

    }

    /**
     * Each cache event exposes `common`, and its `dictionary` is the first layer of every map
     * built here. Event-specific keys are added on top of it.
     */
    object Cache {
        /**
         * The primary constructor takes precomputed timings. The secondary constructor below
         * derives them from a `CacheRequest`.
         */
        data class Fail(
          val error: AdError,
          override val common: AdsCommonParams,
          val attemptId: String,
          val retryCount: Int,
          val millisecondsSinceFirstStart: Long,
          val millisecondsSinceLastStart: Long,
          val strategy: CacheStrategy,
          val perUnitParams: Map<String, String> = emptyMap(),
        ) : IAdsCacheEvent {
          override val name: String = "ads:cache-fail"

          /**
           * `now` defaults to a single clock read, so both durations share one instant. For
           * example, a start of 1_000, a last start of 4_000 and a now of 10_000 give 9000 and
           * 6000. In `perUnitParams`, the `+` chain lets the right-hand map win on duplicate keys,
           * so APS bid params take precedence over multiplier params, which take precedence over
           * per-unit params.
           */
          constructor(
            cacheRequest: CacheRequest,
            error: AdError,
            now: Long = System.currentTimeMillis(),
          ) : this(
            error = error,
            // The placement id is not known at cache time, so it is left empty.
            common = AdsCommonParams(
              cacheRequest.mediation,
              cacheRequest.adType,
              cacheRequest.adUnitId,
              "",
              cacheRequest.bidFloor,
              cacheRequest.bidFloorParams,
              cacheRequest.bidFloorBaseEcpmValue,
              cacheRequest.bidCeiling,
              cacheRequest.bidCeilingParams,
            ),
            attemptId = cacheRequest.attemptId.toString(),
            retryCount = cacheRequest.retryCount,
            millisecondsSinceFirstStart = now - cacheRequest.startTimestamp,
            millisecondsSinceLastStart = now - cacheRequest.lastStartTimestamp,
            strategy = cacheRequest.strategy,
            perUnitParams = cacheRequest.perUnitAnalyticsParams() +
              cacheRequest.multiplierAnalyticsParams() +
              cacheRequest.apsBidAnalyticsParams(),
          )

          /**
           * The `+` order is: common dictionary, then the fixed error and timing keys, then
           * `perUnitParams`, then the error's waterfall params. Each later map replaces matching
           * keys from earlier ones, so a per-unit key named `cache_strategy` would override the
           * strategy value.
           */
          override val parameters get() = common.dictionary + mapOf<String, String>(
            "error_code" to error.errorCode(),
            "error_description" to (error.message ?: "Unknown error"),
            "cache_attempt_id" to attemptId,
            "cache_retry_count" to retryCount.toString(),
            "milliseconds_since_cache_first_start" to millisecondsSinceFirstStart.toString(),
            "milliseconds_since_cache_last_start" to millisecondsSinceLastStart.toString(),
            "cache_strategy" to strategy.toString(),
          ) + perUnitParams + error.waterfallParams
        }

        data class Miss(
          override val common: AdsCommonParams,
        ) : IAdsCacheEvent {
          override val name: String = "ads:cache-miss"

          /**
           * Returns a copy of the common dictionary with no extra keys. The copy is mutable, but
           * callers only see it as a read-only `Map`.
           */
          override val parameters: Map<String, String> get() = common.dictionary.toMutableMap()
        }

        data class Skip(
          override val common: AdsCommonParams,
          val error: AdError,
          val retryCount: Int,
        ) : IAdsCacheEvent {
          override val name: String = "ads:cache-skip"

          /**
           * A skip reports the error and the retry count only. Unlike Fail, it carries no attempt
           * id, timings or strategy.
           */
          override val parameters get() = common.dictionary + mapOf<String, String>(
            "error_code" to error.errorCode(),
            "error_description" to (error.message ?: "Unknown error"),
            "cache_retry_count" to retryCount.toString(),
          )
        }

        data class NoFill(
          override val common: AdsCommonParams,
          val placementId: String,
          val placementAdType: AdType,
          val reason: NoFillReason,
        ) : IAdsCacheEvent {
          override val name: String = "ads:no-fill"

          /**
           * Placement and placement ad type are added here rather than taken from `common`. The
           * reason is sent through its `value` under `failure_reason`.
           */
          override val parameters get() = common.dictionary + mapOf<String, String>(
            "placement" to placementId,
            "placement_ad_type" to placementAdType.stringValue,
            "failure_reason" to reason.value,
          )
        }


        /**
         * The request event for a cache attempt. It holds the attempt id, retry count and
         * strategy, and has no timing fields.
         */
        data class Start(override val common: AdsCommonParams, val attemptId: String, val retryCount: Int, val strategy: CacheStrategy, val perUnitParams: Map<String, String> = emptyMap()) :
            IAdsCacheEvent {
            override val name = "ads:cache-request"
            override val parameters
                get() = mutableMapOf<String, String>().apply {
                    // The common dictionary is copied first. The indexed assignments that follow
                    // overwrite any common key of the same name, and `perUnitParams` is applied
                    // last, so it overrides them all.
                    putAll(common.dictionary)
                    this["cache_attempt_id"] = attemptId
                    this["cache_retry_count"] = retryCount.toString()
                    this["cache_strategy"] = strategy.toString()
                    putAll(perUnitParams)
                }

            /**
             * Builds the event from a cache request. The provider is left empty, and only
             * `perUnitAnalyticsParams()` is used. Multiplier and APS bid params are added only by
             * the Fail and Success constructors.
             */
            constructor(cacheRequest: CacheRequest) : this(
                common = AdsCommonParams(
                    mediation = cacheRequest.mediation,
                    type = cacheRequest.adType,
                    adUnit = cacheRequest.adUnitId,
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
            /**
             * Success adds revenue, eCPM, network and creative data, optional latency and TTL, and
             * the same attempt and timing keys as Fail.
             */
            override val name = "ads:cache-success"
            override val parameters
                get() = mutableMapOf<String, String>().apply {
                    putAll(common.dictionary)
                    this["revenue"] = revenue.toString()
                    // eCPM is revenue per thousand impressions: a revenue of 0.0025 gives an
                    // `ecpm` of "2.5".
                    this["ecpm"] = (revenue * 1000).toString()
                    this["ad_network"] = adNetwork.rawValue
                    this["creative_id"] = creativeId
                    // `sub_network_name` is left out when empty, which is the default.
                    // `creative_id`, by contrast, is always sent, even as an empty string.
                    if (subNetworkName.isNotEmpty()) this["sub_network_name"] = subNetworkName
                    // Latency and TTL keys appear only when the ad info supplied them. Null leaves
                    // them out rather than sending "null".
                    loadLatencyMs?.let { this["load_latency_ms"] = it.toString() }
                    ttlMs?.let { this["ttl_ms"] = it.toString() }
                    this["cache_attempt_id"] = attemptId
                    this["cache_retry_count"] = retryCount.toString()
                    this["milliseconds_since_cache_first_start"] = millisecondsSinceFirstStart.toString()
                    this["milliseconds_since_cache_last_start"] = millisecondsSinceLastStart.toString()
                    this["cache_strategy"] = strategy.toString()
                    putAll(perUnitParams)
                    // Waterfall params go in last, so they override per-unit params and every
                    // fixed key above on collision.
                    putAll(waterfallParams)
                }

            /**
             * When `cacheRequest.adInfo` is null, the network falls back to UNKNOWN, the creative
             * id to "", and the sub-network to "", which is then omitted. Latency and TTL stay
             * null and are omitted, and waterfall params are empty. Revenue always comes from the
             * argument, and the durations use the same single `now` as in Fail.
             */
            constructor(cacheRequest: CacheRequest, revenue: Double, now: Long = System.currentTimeMillis()) : this(
                revenue = revenue,
                common = AdsCommonParams(
                    mediation = cacheRequest.mediation,
                    type = cacheRequest.adType,
                    adUnit = cacheRequest.adUnitId,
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

    object CustomImpression {
        // --- Custom Ad Impression ---

        data class Start(
            val impression: CustomAdImpression
        ) : IAnalyticsEvent {
            /**
             * This name is shared with the banner and ad view start events, so a custom impression
             * is reported as a view start.
             */
            override val name: String = "ads:view-start"
            override val parameters: Map<String, String>
                get() = buildMap {
                    put("provider", impression.source)
                    // RTB is encoded as "1" or "0" here. Most other booleans in this file are sent
                    // as "true" or "false".
                    put("isRTB", if (impression.isRtb) "1" else "0")
                    // A non-empty ad type is written under both `type` and `placement_ad_type`. An
                    // empty string leaves out both keys.
                    impression.adType.takeIf { it.isNotEmpty() }?.let {
                        put("type", it)
                        put("placement_ad_type", it)
                    }
                    // Empty placement and provider placement ids are skipped rather than sent as
                    // empty values.
                    impression.placement.takeIf { it.isNotEmpty() }?.let {
                        put("placement", it)
                    }
                    impression.providerPlacementId.takeIf { it.isNotEmpty() }?.let {
                        put("provider_placement_id", it)
                    }
                    // `currency` is sent only together with `revenue`. Without revenue, neither
                    // key appears, even if a currency is set.
                    impression.revenue?.let {
                        put("revenue", it.toString())
                        put("currency", impression.currency)
                    }
                    // Each caller-supplied key is prefixed, so "level" becomes "custom_level".
                    // None of the fixed keys above start with the prefix, so custom params cannot
                    // overwrite them.
                    impression.params.forEach { (key, value) ->
                        put("$CUSTOM_PARAM_PREFIX$key", value)
                    }
                }
        }

        /**
         * A compile-time constant used in the key template above.
         */
        const val CUSTOM_PARAM_PREFIX = "custom_"

    }

    object Initialization {
        /**
         * `fetchDuration` is measured by the caller and passed in. Only `timestamp` is read from
         * the clock here.
         */
        data class ConfigFetch(
            val mediation: String,
            val playerId: String,
            val configSource: String,
            val trigger: String,
            val fetchDuration: Long,
            val success: Boolean,
            val errorCode: String? = null,
            val errorDescription: String? = null,
            val configSize: Int? = null,
            val platform: String = "android",
        ) : IAnalyticsEvent {
            override val name: String = "ads:config-fetch"
            override val parameters: Map<String, String>
                get() = buildMap {
                    put("mediation", mediation)
                    put("player_id", playerId)
                    put("config_source", configSource)
                    put("config_fetch_trigger", trigger)
                    // The duration is sent as-is. The unit is whatever the caller measured.
                    put("fetch_duration", fetchDuration.toString())
                    put("success", success.toString())
                    put("platform", platform)
                    // Read each time `parameters` is accessed, so it records when the map was
                    // built, not when the fetch happened.
                    put("timestamp", System.currentTimeMillis().toString())
                    // The error fields and config size are optional and appear only when set.
                    errorCode?.let { put("error_code", it) }
                    errorDescription?.let { put("error_description", it) }
                    configSize?.let { put("config_size", it.toString()) }
                }
        }

        data class ConfigInvalid(
            val mediation: String,
            val configField: String,
            val configValue: String,
            val reason: String,
        ) : IAnalyticsEvent {
            override val name: String = "ads:config-invalid"
            override val parameters: Map<String, String>
                get() = mapOf(
                    "mediation" to mediation,
                    "config_field" to configField,
                    "config_value" to configValue,
                    "failure_reason" to reason,
                )
        }

        /**
         * `analyticsStack` is required and has no default, so every failure must supply it.
         */
        data class Fail(
            val error: AdError,
            val retryCount: Int,
            val startTimestamp: Long,
            val failureReason: SdkInitFailureReason? = null,
            val analyticsStack: String,
            val startMediation: Boolean = true
        ) : IAnalyticsEvent {
            override val name: String = "ads:initialization-fail"
            override val parameters: Map<String, String>
                get() = buildMap {
                    put("error_code", error.errorCode())
                    put("error_description", error.message ?: "Unknown error")
                    put("retry_count", retryCount.toString())
                    // The duration and the timestamp come from two separate clock reads, so they
                    // can differ slightly. For a start of 1_000 read at 3_500, the duration is
                    // "2500".
                    put("initialization_duration", (System.currentTimeMillis() - startTimestamp).toString())
                    put("analytics_stack", analyticsStack)
                    put("timestamp", System.currentTimeMillis().toString())
                    put("start_mediation", startMediation.toString())
                    failureReason?.let { put("failure_reason", it.value) }
                    // `is_skip` is "true" only when a failure reason is present and its `isSkip`
                    // is true. With no reason, it is "false" and `failure_reason` is left out.
                    put("is_skip", (failureReason?.isSkip == true).toString())
                }
        }


        data class Start(
            val webViewVersion: String,
            val startMediation: Boolean = true,
        ) : IAnalyticsEvent {
            override val name: String = "ads:initialization-start"
            override val parameters: Map<String, String>
                get() = mapOf(
                    "timestamp" to System.currentTimeMillis().toString(),
                    "webview_version" to webViewVersion,
                    "start_mediation" to startMediation.toString(),
                )
        }

        data class Success(
            val startTimestamp: Long,
            val analyticsStack: String,
            val startMediation: Boolean = true,
            val configSource: String = ConfigSource.REMOTE.value,
        ) : IAnalyticsEvent {
            override val name: String = "ads:initialization-success"
            override val parameters: Map<String, String>
                get() = mapOf(
                    "initialization_duration" to (System.currentTimeMillis() - startTimestamp).toString(),
                    "analytics_stack" to analyticsStack,
                    "timestamp" to System.currentTimeMillis().toString(),
                    "start_mediation" to startMediation.toString(),
                    "config_source" to configSource,
                )
        }

        data class MediationStart(
            val mediation: String,
            val sdkVersion: String,
            val userConsent: Boolean?,
        ) : IAnalyticsEvent {
            override val name: String = "ads:mediation-initialization-start"
            override val parameters: Map<String, String>
                get() = mapOf(
                    "mediation" to mediation,
                    "sdkVersion" to sdkVersion,
                    "user_consent" to (userConsent?.toString() ?: "unset"),
                )
        }

        data class MediationSuccess(
            val mediation: String,
            val sdkVersion: String,
            val startTimestamp: Long,
            val userConsent: Boolean?,
            val extraParams: Map<String, String> = emptyMap(),
        ) : IAnalyticsEvent {
            override val name: String = "ads:mediation-initialization-success"
            override val parameters: Map<String, String>
                get() = mapOf(
                    "mediation" to mediation,
                    "sdkVersion" to sdkVersion,
                    "mediation_initialization_duration" to (System.currentTimeMillis() - startTimestamp).toString(),
                    "user_consent" to (userConsent?.toString() ?: "unset"),
                ) + extraParams
        }

        data class MediationFail(
            val mediation: String,
            val sdkVersion: String,
            val startTimestamp: Long,
            val error: AdError,
        ) : IAnalyticsEvent {
            override val name: String = "ads:mediation-initialization-fail"
            override val parameters: Map<String, String>
                get() = mutableMapOf(
                    "mediation" to mediation,
                    "sdkVersion" to sdkVersion,
                    "error_code" to error.errorCode(),
                    "error_description" to (error.message ?: "Unknown error"),
                    "mediation_initialization_duration" to (System.currentTimeMillis() - startTimestamp).toString(),
                )
        }


        data class WebViewPreloadFail(
            val mediation: String,
            val sdkVersion: String,
            val errorType: String,
            val errorMessage: String?
        ) : IAnalyticsEvent {
            override val name = "ads:webview-preload-fail"
            override val parameters: Map<String, String>
                get() = mutableMapOf<String, String>().apply {
                    put("mediation", mediation)
                    // The mediation and SDK version keys reuse the `sdkVersion` spelling of the
                    // mediation events.
                    put("sdkVersion", sdkVersion)
                    put("error_code", errorType) // Используем строковое значение errorType напрямую
                    put("timestamp", System.currentTimeMillis().toString())
                    // A null, empty or whitespace-only message leaves `error_description` out
                    // instead of sending a blank value.
                    errorMessage?.takeIf { it.isNotBlank() }?.let { put("error_description", it) }
                }
        }

    }

    object RewardedButtonView {
        /**
         * The rewarded button events share placement and opportunity id. The UUID is sent as its
         * standard string form.
         */
        data class Start(val placement: String, val opportunityId: UUID) : IAnalyticsEvent {
            override val name = "ads:rewarded-button-view-start"
            override val parameters: Map<String, String>
                get() = mapOf(
                    "placement" to placement,
                    "opportunity_id" to opportunityId.toString()
                )
        }

        data class Opportunity(val placement: String, val opportunityId: UUID) : IAnalyticsEvent {
            override val name = "ads:rewarded-button-view-opportunity"
            override val parameters: Map<String, String>
                get() = mapOf(
                    "placement" to placement,
                    "opportunity_id" to opportunityId.toString()
                )
        }

        data class Fail(val placement: String, val opportunityId: UUID, val error: AdError) : IAnalyticsEvent {
            override val name = "ads:rewarded-button-view-fail"
            override val parameters: Map<String, String>
                get() = mapOf(
                    "placement" to placement,
                    "opportunity_id" to opportunityId.toString(),
                    "error_code" to error.errorCode(),
                    "error_description" to (error.message ?: "Unknown error")
                )
        }

    }

    object UserConsent {
        data class Update(
            val hasConsent: Boolean,
            val changed: Boolean
        ) : IAnalyticsEvent {
            override val name = "ads:user-consent-update"
            override val parameters: Map<String, String>
                get() = mapOf(
                    "user_consent" to hasConsent.toString(),
                    "consent_changed" to changed.toString()
                )
        }

    }

    object View {


        data class Attempt(
            override val common: AdsViewParams,
            override val adInfo: WildAdInfo? = null,
        ) : IAdsViewEvent {
            override val name: String = "ads:view-attempt"

            /**
             * Exactly the common dictionary. The optional `adInfo` is held for the interface but
             * never added to the map.
             */
            override val parameters: Map<String, String>
                get() = common.dictionary
        }

        data class BannerDisplay(
            val opportunity: BannerViewOpportunity,
            override val adInfo: WildAdInfo,
        ) : IAdsViewEvent {
            override val name: String = "ads:view-display"

            /**
             * Unlike most events here, `common` is built once at construction rather than on each
             * read. It takes the ad type from `adInfo.adType`.
             */
            override val common: AdsViewParams = AdsViewParams(
                placement = opportunity.placementName,
                placementAdType = opportunity.adType,
                providerName = adInfo.adNetworkName,
                adUnit = adInfo.adUnitId,
                revenue = adInfo.revenue,
                mediation = adInfo.mediationId.toString(),
                opportunityId = opportunity.id.toString(),
                adType = adInfo.adType,
                creativeId = adInfo.creativeId,
            )

            override val parameters: Map<String, String>
                get() = common.dictionary + adInfo.internalParams
        }

        data class BannerStart(
            val opportunity: BannerViewOpportunity,
            override val adInfo: WildAdInfo,
            val millisecondsSinceLastBannerImpression: Long? = null,
            val sessionBannerViews: Int,
        ) : IAdsViewEvent {
            override val name: String = "ads:view-start"

            /**
             * Built once at construction, like the display event. It uses `reportedAdType` instead
             * of `adType`, and it passes the bid ceiling as a string, or null when absent.
             */
            override val common: AdsViewParams = AdsViewParams(
                placement = opportunity.placementName,
                placementAdType = opportunity.adType,
                providerName = adInfo.adNetworkName,
                adUnit = adInfo.adUnitId,
                revenue = adInfo.revenue,
                mediation = adInfo.mediationId.toString(),
                opportunityId = opportunity.id.toString(),
                adType = adInfo.reportedAdType,
                creativeId = adInfo.creativeId,
                bidCeiling = adInfo.bidCeiling?.toString(),
            )

            override val parameters: Map<String, String>
                get() = common.dictionary +
                    adInfo.internalParams +
                    mapOf("session_banner_views" to sessionBannerViews.toString()) +
                    (
                        millisecondsSinceLastBannerImpression?.let {
                            mapOf("milliseconds_since_last_banner_impression" to it.toString())
                        } ?: emptyMap()
                    )
        }

        data class Click(
            override val common: AdsViewParams,
            override val adInfo: WildAdInfo,
        ) : IAdsViewEvent {
            override val name: String = "ads:view-click"

            /**
             * A click sends the common dictionary plus internal ad-info params, with internal
             * params winning on collision.
             */
            override val parameters: Map<String, String>
                get() = common.dictionary + adInfo.internalParams
        }

        data class Close(
            override val common: AdsViewParams,
            val millisecondsSinceViewStart: Long,
            override val adInfo: WildAdInfo,
            val forceClose: ForceCloseSummary? = null,
        ) : IAdsViewEvent {
            override val name: String = "ads:view-close"

            /**
             * The force-close block is merged last. With a summary, all three force-close keys are
             * sent. Without one, only `force_close_shown` = "false" is sent, so clicked and delay
             * are absent.
             */
            override val parameters: Map<String, String>
                get() =
                    common.dictionary +
                    mapOf("milliseconds_since_view_start" to millisecondsSinceViewStart.toString()) +
                    adInfo.internalParams +
                    (
                        forceClose?.let {
                            mapOf(
                                "force_close_shown" to it.shown.toString(),
                                "force_close_clicked" to it.clicked.toString(),
                                "force_close_delay_seconds" to it.delaySeconds.toString(),
                            )
                        } ?: mapOf("force_close_shown" to "false")
                    )
        }


        // ─── Ad view ─────────────────────────────────────────────────────────────

        data class Opportunity(
          val adOpportunityParams: AdOpportunityParams
        ) : IAnalyticsEvent {

          override val name = "ads:view-opportunity"

          /**
           * Builds the three identifying keys, then merges `analyticsParams()`, whose entries
           * replace them on a clash. The success and decision events below follow the same steps.
           */
          override val parameters: Map<String, String>
            get() {
              val dict = mutableMapOf<String, String>()
              dict["placement_ad_type"] = adOpportunityParams.placementAdType.stringValue
              dict["placement"] = adOpportunityParams.placementId
              dict["opportunity_id"] = adOpportunityParams.opportunityId.toString()
              dict.putAll(adOpportunityParams.analyticsParams())
              return dict
            }
        }

        data class OpportunitySuccess(
          val adOpportunityParams: AdOpportunityParams
        ) : IAnalyticsEvent {

          override val name = "ads:view-opportunity-success"

          override val parameters: Map<String, String>
            get() {
              val dict = mutableMapOf<String, String>()
              dict["placement_ad_type"] = adOpportunityParams.placementAdType.stringValue
              dict["placement"] = adOpportunityParams.placementId
              dict["opportunity_id"] = adOpportunityParams.opportunityId.toString()
              dict.putAll(adOpportunityParams.analyticsParams())
              return dict
            }
        }

        data class OpportunityFail(
          val error: AdError,
          val adOpportunityParams: AdOpportunityParams
        ) : IAnalyticsEvent {

          override val name = "ads:view-opportunity-fail"

          override val parameters: Map<String, String>
            get() {
              val dict = mutableMapOf<String, String>()
              dict["placement_ad_type"] = adOpportunityParams.placementAdType.stringValue
              dict["placement"] = adOpportunityParams.placementId
              dict["opportunity_id"] = adOpportunityParams.opportunityId.toString()
              // The error keys are written before the opportunity analytics params, so an
              // `error_code` from those params would replace the one set here.
              error.let { err ->
                dict["error_code"] = err.errorCode()
                dict["error_description"] = err.message ?: "Unknown error"
              }
              dict.putAll(adOpportunityParams.analyticsParams())
              return dict
            }
        }

        data class OpportunityDecision(
          val adOpportunityParams: AdOpportunityParams
        ) : IAnalyticsEvent {

          override val name = "ads:view-opportunity-decision"

          override val parameters: Map<String, String>
            get() {
              val dict = mutableMapOf<String, String>()
              dict["placement_ad_type"] = adOpportunityParams.placementAdType.stringValue
              dict["placement"] = adOpportunityParams.placementId
              dict["opportunity_id"] = adOpportunityParams.opportunityId.toString()
              dict.putAll(adOpportunityParams.analyticsParams())
              return dict
            }
        }

        data class Interrupt(
          val viewParams: Map<String, String>,
          val previousRuntimeId: String,
          val cause: ViewInterruptCause,
          val signal: ViewInterruptSignal,
          val millisecondsSinceViewStart: Long?
        ) : IAnalyticsEvent {

          override val name = "ads:view-interrupt"

          override val parameters: Map<String, String>
            get() {
              // Starts from a copy of `viewParams`, so the caller's map is not changed. The fixed
              // interrupt keys below overwrite any entries of the same name.
              val dict = viewParams.toMutableMap()
              dict["previous_runtime_id"] = previousRuntimeId
              dict["interrupt_cause"] = cause.stringValue
              dict["interrupt_signal"] = signal.stringValue
              run {
                // `return@run` leaves only the `run` block. A null time skips the key, and the map
                // is still returned.
                val milliseconds = millisecondsSinceViewStart ?: return@run
                dict["milliseconds_since_view_start"] =
                  milliseconds.toString()
              }
              return dict
            }
        }

        data class Fail(
          override val common: AdsViewParams,
          val error: AdError
        ) : IAdsViewEvent {

          override val name = "ads:view-fail"

          /**
           * Typed `Nothing?` and set to null, so a failed view never carries ad info, while the
           * interface property is still satisfied.
           */
          override val adInfo: Nothing? = null

          override val parameters: Map<String, String>
            get() {
              // Copies the common dictionary and adds the error keys on top, with the usual
              // "Unknown error" fallback.
              val dict = common.dictionary.toMutableMap()
              dict["error_code"] = error.errorCode()
              dict["error_description"] = error.message ?: "Unknown error"
              return dict
            }
        }

        data class Display(
          val common: AdOpportunityParams,
          val adInfo: WildAdInfo,
          val multipliers: AdScoreMultipliers
        ) : IAnalyticsEvent {

          override val name = "ads:view-display"

          override val parameters: Map<String, String>
            get() {
              // `analyticsParams(true)` forms the base. Internal ad-info params, the view params
              // derived from this ad, and the multiplier params are layered on in that order, each
              // overriding earlier keys.
              val dict = common.analyticsParams(true).toMutableMap()
              dict.putAll(adInfo.internalParams)
              dict.putAll(common.getAdsViewParams(adInfo).dictionary)
              dict.putAll(multipliers.analyticsParams())
              return dict
            }
        }


        /**
         * Analytics event fired when the user's earned reward is reported.
         *
         * @property millisecondsSinceViewStart Milliseconds elapsed since the ad view started.
         * @property adInfo         Information about the served ad.
         *                          Check [WildAdInfo].
         * @property forceClose     Force-close summary; when absent, `force_close_shown` is reported as `false`.
         */
        data class Reward(
            override val common: AdsViewParams,
            val millisecondsSinceViewStart: Long,
            override val adInfo: WildAdInfo,
            val forceClose: ForceCloseSummary? = null
        ) : IAdsViewEvent {
            override val name: String = "ads:view-reward"
            override val parameters: Map<String, String>
                get() = common.dictionary.toMutableMap().apply {
                    put("milliseconds_since_view_start", millisecondsSinceViewStart.toString())
                    putAll(adInfo.internalParams)
                    if (forceClose != null) {
                        put("force_close_shown", forceClose.shown.toString())
                        put("force_close_clicked", forceClose.clicked.toString())
                    } else {
                        put("force_close_shown", "false")
                    }
                }
        }

        /**
         * Analytics event fired when an ad view starts.
         *
         * @property common   Opportunity context (see [AdOpportunityParams]).
         * @property adInfo   Information about the served ad.
         *                     Check [WildAdInfo]
         * @property multipliers Ad-score multiplier snapshot.
         */
        data class Start(
            val common: AdOpportunityParams,
            val adInfo: WildAdInfo,
            val multipliers: AdScoreMultipliers
        ) : IAnalyticsEvent {
            override val name: String = "ads:view-start"
            override val parameters: Map<String, String>
                get() = common.analyticsParams(true).toMutableMap().apply {
                    putAll(adInfo.internalParams)
                    // Include the ads view context parameters for this ad.
                    putAll(common.getAdsViewParams(adInfo).dictionary)
                    putAll(multipliers.analyticsParams())
                }
        }

        /**
         * Analytics event fired when a view start is dropped.
         * Reports the withheld event's parameters together with the drop reason.
         */
        data class StartDropped(
            val withheld: IAnalyticsEvent,
            val reason: String
        ) : IAnalyticsEvent {
            override val name: String = "ads:view-start-dropped"
            override val parameters: Map<String, String>
                get() = withheld.parameters + ("drop_reason" to reason)
        }

    }

    object Internal {
        data class Error(
            val source: String,
            val errorCode: String,
            val errorDescription: String,
        ) : IAnalyticsEvent {
            override val name = "ads:internal-error"
            /**
             * All values are passed in as strings. Only the timestamp is read from the clock, when
             * the map is built.
             */
            override val parameters: Map<String, String>
                get() = mapOf(
                    "error_source" to source,
                    "error_code" to errorCode,
                    "error_description" to errorDescription,
                    "timestamp" to System.currentTimeMillis().toString()
                )
        }

    }

    object MemoryManagement {
        data class CacheCleared(
            val freeMemoryMB: Long,
            val thresholdMB: Long,
            val interstitialCleared: Boolean,
            val rewardedCleared: Boolean,
            val bannerCleared: Boolean,
            val totalAdsCleared: Int
        ) : IAnalyticsEvent {
            override val name = "ads:cache-cleared-low-memory"
            /**
             * `totalAdsCleared` is passed in rather than counted from the three flags. Sizes are
             * sent as whole megabytes, and the flags as "true" or "false".
             */
            override val parameters: Map<String, String>
                get() = mapOf(
                    "free_memory_mb" to freeMemoryMB.toString(),
                    "memory_threshold_mb" to thresholdMB.toString(),
                    "ads_cleared_count" to totalAdsCleared.toString(),
                    "interstitial_cleared" to interstitialCleared.toString(),
                    "rewarded_cleared" to rewardedCleared.toString(),
                    "banner_cleared" to bannerCleared.toString(),
                    "timestamp" to System.currentTimeMillis().toString()
                )
        }

    }
}
