package adsmanager.core.analytics

import adsmanager.core.api.AdError
import java.util.UUID

// This file holds part of the AnalyticsEvents class: the nested event types for
// initialization, internal errors, low-memory cache clearing, rewarded button views
// and user consent updates. Each event supplies its name and its parameter map.
class AnalyticsEvents {

    object RewardedButtonView {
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
            /**
             * Only a null message falls back to "Unknown error"; an empty message is sent as an
             * empty string.
             */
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
            /**
             * Both flags go out as the strings "true" or "false".
             */
            override val parameters: Map<String, String>
                get() = mapOf(
                    "user_consent" to hasConsent.toString(),
                    "consent_changed" to changed.toString()
                )
        }
    }

    object View {

    }

    object Initialization {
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
                    put("sdkVersion", sdkVersion)
                    put("error_code", errorType) // Используем строковое значение errorType напрямую
                    put("timestamp", System.currentTimeMillis().toString())
                    // A null or blank message drops the error_description key entirely instead of
                    // sending an empty value.
                    errorMessage?.takeIf { it.isNotBlank() }?.let { put("error_description", it) }
                }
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
             * A getter, not a stored map: timestamp is the time parameters is read, not when the
             * event was created, and it plays no part in data-class equality.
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
             * Megabyte values go out as decimal strings, e.g. 48 free against a 64 threshold gives
             * "48" and "64"; timestamp is taken again at each read.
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
