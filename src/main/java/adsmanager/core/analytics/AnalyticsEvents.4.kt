package adsmanager.core.analytics

import adsmanager.core.api.AdError
import adsmanager.core.api.CustomAdImpression

// Nested event types for custom ad impressions and for SDK initialization.
// Each event gives its own name and builds its analytics parameters.
class AnalyticsEvents {
    // --- Custom Ad Impression ---

    object CustomImpression {
        data class Start(
            val impression: CustomAdImpression
        ) : IAnalyticsEvent {
            override val name: String = "ads:view-start"
            /**
             * This getter rebuilds the map on every read, so values that depend on the clock come
             * from the read time, not from when the event was built.
             */
            override val parameters: Map<String, String>
                get() = buildMap {
                    put("provider", impression.source)
                    put("isRTB", if (impression.isRtb) "1" else "0")
                    // Empty values are left out rather than sent blank. The same value goes under
                    // both "type" and "placement_ad_type".
                    impression.adType.takeIf { it.isNotEmpty() }?.let {
                        put("type", it.toString())
                        put("placement_ad_type", it.toString())
                    }
                    impression.placement.takeIf { it.isNotEmpty() }?.let {
                        put("placement", it.toString())
                    }
                    impression.providerPlacementId.takeIf { it.isNotEmpty() }?.let {
                        put("provider_placement_id", it)
                    }
                    // Currency is sent only together with revenue. A whole value such as 2 is sent
                    // as "2.0".
                    impression.revenue?.let {
                        put("revenue", it.toDouble().toString())
                        put("currency", impression.currency)
                    }
                    // Custom keys are prefixed so they cannot overwrite a standard key such as
                    // "provider". For example, key "level" is sent as "custom_level".
                    impression.params.forEach { (key, value) ->
                        put("$CUSTOM_PARAM_PREFIX$key", value)
                    }
                }
        }

        const val CUSTOM_PARAM_PREFIX = "custom_"
    }

    object Initialization {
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
                    put("fetch_duration", fetchDuration.toString())
                    put("success", success.toString())
                    put("platform", platform)
                    put("timestamp", System.currentTimeMillis().toString())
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
                    // This falls back to a fixed text so the key is never missing.
                    put("error_description", error.message ?: "Unknown error")
                    put("retry_count", retryCount.toString())
                    // This is measured when the parameters are read, so a start of 1000 read at
                    // 1500 gives "500". The two clock reads here and in timestamp can differ
                    // slightly.
                    put("initialization_duration", (System.currentTimeMillis() - startTimestamp).toString())
                    put("analytics_stack", analyticsStack)
                    put("timestamp", System.currentTimeMillis().toString())
                    put("start_mediation", startMediation.toString())
                    failureReason?.let { put("failure_reason", it.value) }
                    // This is always sent, and it is "false" when no failure reason is given.
                    put("is_skip", (failureReason?.isSkip() == true).toString())
                }
        }
    }
}
