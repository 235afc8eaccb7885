package adsmanager.core.analytics

import adsmanager.core.api.AdError
import adsmanager.core.configuration.ConfigSource

// Initialization events (mediation fail, mediation start, mediation success, start and success),
// each with its event name and its parameters.
object AnalyticsEvents {
    class Initialization {
        data class Start(
            val webViewVersion: String,
            val startMediation: Boolean = true,
        ) : IAnalyticsEvent {
            override val name: String = "ads:initialization-start"
            /**
             * A getter, so the timestamp is taken on each read, not when the event is built; two
             * reads can give different values.
             */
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
            /**
             * Duration is measured when parameters is read. For example, startTimestamp 1000 read
             * at 1250 gives "250". The two clock reads can differ by a millisecond.
             */
            override val parameters: Map<String, String>
                get() = mapOf(
                    "initialization_duration" to (System.currentTimeMillis() - startTimestamp).toString(),
                    "analytics_stack" to analyticsStack,
                    "timestamp" to System.currentTimeMillis().toString(),
                    "start_mediation" to startMediation.toString(),
                    "config_source" to configSource,
                )
        }

        /**
         * A null userConsent is sent as "unset", not omitted.
         */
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
            /**
             * extraParams is added last, so a duplicate key such as "mediation" overrides the
             * fixed value.
             */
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
            /**
             * A null error message becomes "Unknown error". Like the other events, duration is
             * measured on each read of parameters.
             */
            override val parameters: Map<String, String>
                get() = mutableMapOf(
                    "mediation" to mediation,
                    "sdkVersion" to sdkVersion,
                    "error_code" to error.errorCode(),
                    "error_description" to (error.message ?: "Unknown error"),
                    "mediation_initialization_duration" to (System.currentTimeMillis() - startTimestamp).toString(),
                )
        }
    }

}
