/*
 * Formats log messages for local output through an AdsLog and separately forwards them as
 * "ads:log" events to every analytics sink the repository returns. Local printing is gated by the
 * shared LoggingLevelResolver. Remote sending is gated by the per-instance allowRemoteLogging flag
 * plus the shared AdsConfig logging status and level. The shared collaborators live in the
 * companion object and are set by start. Until start runs, messages are still printed locally but
 * none are sent remotely, because the missing config makes the level check skip them.
 */
package com.brirarix.libs.ads.core.infrastructure.log

import com.brirarix.libs.ads.core.domain.analytics.AnalyticsRepository
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.AdsStatus
import com.brirarix.libs.ads.core.domain.configuration.LogLevel
import com.brirarix.libs.ads.core.domain.session.SessionInfo
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.infrastructure.json.GsonProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class InternalLogger(
    objectThatIsLogging: String,
    private val loggingPackage: LoggingPackage,
    private val allowRemoteLogging: Boolean = true,
    private val adsLog: AdsLog
) : SMLogger {

    private val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS", Locale.US)
    /**
     * Derives a short tag from the owner string: for "a.b.Foo@1f" the text after the last dot is
     * "Foo@1f" and the text before the first "@" is "Foo". Any exception falls back to "unknown".
     */
    private val tag = kotlin.runCatching {
        objectThatIsLogging.split(".").lastOrNull()?.split("@")?.firstOrNull()
    }.getOrNull() ?: "unknown"

    init {
        // Every timestamp, local and remote, is rendered in UTC.
        dateFormat.timeZone = timeZone
    }

    companion object {
        private val timeZone = TimeZone.getTimeZone("UTC")
        var loggingLevelResolver: LoggingLevelResolver? = null

        var analyticsRepository: AnalyticsRepository? = null
        var sessionService: SessionService? = null
        var adsConfig: AdsConfig? = null

        fun start(
            analyticsRepository: AnalyticsRepository,
            sessionService: SessionService,
            adsConfig: AdsConfig,
            loggingLevelResolver: LoggingLevelResolver
        ) {
            this.analyticsRepository = analyticsRepository
            this.sessionService = sessionService
            this.adsConfig = adsConfig
            this.loggingLevelResolver = loggingLevelResolver
        }
    }

    private fun formatMessage(
        logLevel: LogLevel,
        message: String,
        payload: Map<String, Any?>
    ): String {
        // Builds a leading newline and an "SMLOG: <level>" line. Next comes a header with emoji,
        // package, UTC timestamp, tag and message, then one "- key: value" line per payload entry.
        var complete = "\n"
        complete += "SMLOG: $logLevel\n"
        complete += "${loggingPackage.emoji} $loggingPackage: ${timestamp()} $tag | $message"
        payload.forEach {
            complete += "\n- ${it.key}: ${it.value}"
        }
        return complete
    }

    private fun timestamp(): String {
        return try {
            // Locked because one instance's formatter may be used from several threads. A
            // formatting failure yields the fixed zero timestamp instead of throwing.
            synchronized(dateFormat) { dateFormat.format(Calendar.getInstance(timeZone).time) }
        } catch (e: ArrayIndexOutOfBoundsException) {
            "00/00/0000 00:00:00.000"
        }
    }

    /**
     * Runs the block when no resolver is set or when the resolver reports verbose logging.
     */
    val ifVerbose: (() -> Unit) -> Unit = {
        if (loggingLevelResolver?.isVerboseLogging() != false) {
            it()
        }
    }

    private fun sendToAnalytics(
        level: LogLevel,
        message: String,
        payload: Map<String, Any?>
    ) {
        // Remote logging is disabled for this logger
        if (!allowRemoteLogging) return
        // Remote logging is turned off in the configuration
        if (adsConfig?.loggingConfiguration?.status == AdsStatus.INACTIVE) return

        // Skip when no level is configured or the configured level is above this one
        val isWithoutLogLevel: Boolean = adsConfig
            ?.loggingConfiguration
            ?.logLevel
            ?.let { confLevel -> confLevel.ordinal > level.ordinal }
            ?: true

        // A missing config or logging configuration also counts as having no level, so nothing is
        // sent.
        if (isWithoutLogLevel) return
        // Without a current session the event is dropped.
        val session: SessionInfo = sessionService?.get() ?: return
        // Only a LogType stored under "type" is used, and any other value becomes UNKNOWN.
        val type = (payload["type"] as? LogType) ?: LogType.UNKNOWN

        val analyticsData: MutableMap<String, Any?> = mutableMapOf(
            "fiu" to session.firstInstallId,
            "userType" to session.userType.toString(),
            "genericTags" to GsonProvider.gsonInstance.toJson(session.customSegmentationTags),
            "level" to level.name,
            "timestamp" to timestamp(),
            "logMessage" to message,
            "applicationId" to (adsConfig?.applicationId ?: ""),
            "publisherId" to (adsConfig?.publisherId ?: ""),
            "sdkVersion" to "12.0.0",
            "type" to type.name
        )

        // Payload entries cannot override the fields above, including "type". Null values are sent
        // as the string "null".
        payload.forEach {
            if (!analyticsData.containsKey(it.key)) {
                analyticsData.put(it.key, it.value ?: "null")
            }
        }

        // Each analytics sink receives the same map under the event name "ads:log".
        analyticsRepository
            ?.analytics()
            ?.forEach {
                it.sendEvent("ads:log", analyticsData)
            }
    }

    /**
     * Local printing and remote sending are decided independently, so a message can reach either,
     * both or neither.
     */
    override fun trace(message: String, payload: Map<String, Any?>) {
        ifVerbose {
            adsLog.d(tag, formatMessage(LogLevel.TRACE, message, payload))
        }
        sendToAnalytics(LogLevel.TRACE, message, payload)
    }

    override fun debug(message: String, payload: Map<String, Any?>) {
        ifVerbose {
            adsLog.d(tag, formatMessage(LogLevel.DEBUG, message, payload))
        }
        sendToAnalytics(LogLevel.DEBUG, message, payload)
    }

    override fun info(message: String, payload: Map<String, Any?>) {
        ifVerbose {
            adsLog.i(tag, formatMessage(LogLevel.INFO, message, payload))
        }
        sendToAnalytics(LogLevel.INFO, message, payload)
    }

    override fun warning(message: String, payload: Map<String, Any?>) {
        ifVerbose {
            adsLog.w(tag, formatMessage(LogLevel.WARNING, message, payload))
        }
        sendToAnalytics(LogLevel.WARNING, message, payload)
    }

    /**
     * The throwable reaches only the local output, because sendToAnalytics gets just the message
     * and payload.
     */
    override fun error(message: String, payload: Map<String, Any?>, error: Throwable) {
        ifVerbose {
            adsLog.e(tag, formatMessage(LogLevel.ERROR, message, payload), error)
        }
        sendToAnalytics(LogLevel.ERROR, message, payload)
    }

    override fun critical(message: String, payload: Map<String, Any?>, error: Throwable) {
        ifVerbose {
            adsLog.e(tag, formatMessage(LogLevel.CRITICAL, message, payload), error)
        }
        sendToAnalytics(LogLevel.CRITICAL, message, payload)
    }
}
