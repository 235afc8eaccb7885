package com.beltatia.platform.services.singular

import com.beltatia.platform.api.analytics.Analytics
import org.json.JSONObject
import kotlin.math.abs

/**
 * Emits Platform [Analytics] events for the Singular module's lifecycle and
 * its API usage, so a host reads observability through one seam:
 *
 * - `singular:Initialize`: SDK configured.
 * - `singular:AttributionReceived`: attribution callback delivered.
 * - `singular:AttributionFailed`: attribution callback error.
 * - `singular:CustomRevenueEvent`: a revenue event was sent.
 * - `singular:Event`: a named custom event was sent.
 * - `singular:ConfigureFBAnon` / `singular:ConfigureFirebaseAppInstanceId`:
 *   subsystem IDs set.
 *
 * Attribution fields with a blank value are left out of the payload. A `null`
 * [analytics] sink disables emission. The configure events are tagged
 * `init=automatic`.
 */
class PlatformSingularAnalytics(private val analytics: Analytics?) {

    /** The SDK initialized successfully. */
    fun sendInitializeEvent() {
        analytics?.sendEvent("singular:Initialize", null, false)
    }

    /** An attribution callback was delivered. */
    fun sendAttributionReceivedEvent(campaign: String, source: String, creative: String, rawData: String) {
        val payload = mutableMapOf<String, String>()
        addIfPresent(payload, "campaign", campaign)
        addIfPresent(payload, "source", source)
        addIfPresent(payload, "creative", creative)
        addIfPresent(payload, "rawData", rawData)
        analytics?.sendEvent("singular:AttributionReceived", payload, false)
    }

    /** An attribution callback reported an error. */
    fun sendAttributionFailedEvent(error: Throwable, type: String) {
        // A null message, or a null simpleName (anonymous classes have none), becomes an empty
        // string because the payload values are non-null Strings.
        analytics?.sendEvent(
            "singular:AttributionFailed",
            mapOf(
                "error" to error.message.orEmpty(),
                "type" to type,
                "exception" to error::class.simpleName.orEmpty(),
            ),
            false,
        )
    }

    /** A revenue event was sent. */
    fun sendCustomRevenueEvent(eventName: String, currency: String, amount: Double, attributes: Map<String, Any?>?) {
        // The amount goes through format(), so 12.0 is sent as "12" while 12.5 stays "12.5";
        // non-finite values and magnitudes of 1e15 or more keep Double's own text, such as "NaN"
        // or "1.0E15".
        val payload = mutableMapOf(
            "name" to eventName,
            "currency" to currency,
            "amount" to amount.format(),
        )
        // Null and empty attributes both leave out the "args" key rather than sending an empty
        // object.
        if (!attributes.isNullOrEmpty()) payload["args"] = attributes.serialize()
        analytics?.sendEvent("singular:CustomRevenueEvent", payload, false)
    }

    /** A named custom event was sent. */
    fun sendSingularEvent(eventName: String, attributes: Map<String, Any?>?) {
        val payload = mutableMapOf("name" to eventName)
        if (!attributes.isNullOrEmpty()) payload["args"] = attributes.serialize()
        analytics?.sendEvent("singular:Event", payload, false)
    }

    /** The Facebook anonymous ID was set. */
    fun sendConfigureFacebookAnonymousIdEvent(anonymousId: String) {
        analytics?.sendEvent(
            "singular:ConfigureFBAnon",
            mapOf("anonId" to anonymousId, "init" to "automatic"),
            false,
        )
    }

    /** The Firebase App Instance ID was set. */
    fun sendConfigureFirebaseAppInstanceIdEvent(appInstanceId: String) {
        analytics?.sendEvent(
            "singular:ConfigureFirebaseAppInstanceId",
            mapOf("appInstanceId" to appInstanceId, "init" to "automatic"),
            false,
        )
    }

    /**
     * Empty and whitespace-only values are dropped, so each attribution key may be missing from
     * the payload.
     */
    private fun addIfPresent(payload: MutableMap<String, String>, key: String, value: String) {
        if (value.isNotBlank()) payload[key] = value
    }

    // Whole amounts below 1e15 are written without a fractional part.
    private fun Double.format(): String =
        if (isFinite() && this == kotlin.math.floor(this) && abs(this) < 1e15) toLong().toString() else toString()

    /**
     * Any serialization failure is logged and replaced by "{}", so the event is still sent, just
     * without usable attributes.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun Map<String, Any?>.serialize(): String = try {
        JSONObject(this).toString()
    } catch (error: Throwable) {
        PlatformSingularLog.error("Could not serialize the event attributes; reporting them as an empty object.", error)
        "{}"
    }
}
