package adsmanager.core.analytics

import adsmanager.core.api.AdError
import adsmanager.core.api.AdType
import adsmanager.core.configuration.CacheStrategy
import adsmanager.core.internal.CacheRequest

@Suppress("unused")
object AnalyticsEvents {

  class Banner {

    data class ViewOpportunityStart(val opportunity: BannerViewOpportunity) : IAnalyticsEvent {
      override val name: String = "ads:banner-view-opportunity-start"

      override fun getParameters() = mapOf(
        "placement" to opportunity.placementName,
        "opportunity_id" to opportunity.id.toString(),
      )
    }

    data class ViewOpportunityStop(val opportunity: BannerViewOpportunity) : IAnalyticsEvent {
      override val name: String = "ads:banner-view-opportunity-stop"

      override fun getParameters() = mapOf(
        "placement" to opportunity.placementName,
        "opportunity_id" to opportunity.id.toString(),
        "milliseconds_since_opportunity_start" to
          opportunity.millisecondsSinceStart().toString(),
      )
    }
  }

  object Cache {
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
       * Later maps win on duplicate keys, so perUnitParams can override the fixed keys and common
       * fields, and error.waterfallParams overrides everything before it.
       */
      override fun getParameters() = common.dictionary + mapOf<String, String>(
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
       * Miss reports only the common parameters, returned as a new mutable map.
       */
      override fun getParameters(): Map<String, String> = common.dictionary.toMutableMap()
    }

    data class Skip(
      override val common: AdsCommonParams,
      val error: AdError,
      val retryCount: Int,
    ) : IAdsCacheEvent {
      override val name: String = "ads:cache-skip"

      override fun getParameters() = common.dictionary + mapOf<String, String>(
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

      override fun getParameters() = common.dictionary + mapOf<String, String>(
        "placement" to placementId,
        "placement_ad_type" to placementAdType.stringValue,
        "failure_reason" to reason.value,
      )
    }
  }

}
