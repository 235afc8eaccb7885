/*
 * Models the JSON body of the remote init config request and turns it into a kotlinx JsonObject.
 * Callers choose a variant: WithConsent holds the shared fields plus nullable device fields, and
 * WithoutConsent holds the shared fields only. toJsonObject switches on the variant and writes the
 * shared fields under the same snake_case keys in both branches, so the two bodies differ only by
 * the device keys.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Request body for the remote init config.
 *
 *  * [WithConsent] — also carries device identifiers (OS version, manufacturer, model,
 *    GAID, AppSetId).
 *  * [WithoutConsent] — only the app identifier, SDK version, app version, platform and
 *    consent flags.
 */
internal sealed interface RemoteInitConfigRequest {
    /**
     * Both variants implement these six fields, and toJsonObject writes every one of them for
     * either variant.
     */
    val appBundleId: String
    val sdkVersion: String
    val appVersion: String
    val platform: String
    /**
     * Written as JSON booleans, not strings, for example "gdpr_consent": true.
     */
    val gdprConsent: Boolean
    val doNotSell: Boolean

    /**
     * The sealed interface keeps the when in toJsonObject exhaustive, so a new variant will not
     * compile until it gets its own branch.
     */
    data class WithConsent(
        override val appBundleId: String,
        override val sdkVersion: String,
        override val appVersion: String,
        override val platform: String,
        override val gdprConsent: Boolean,
        override val doNotSell: Boolean,
        val osVersion: String?,
        val deviceManufacturer: String?,
        val deviceModel: String?,
        val gaid: String?,
        val appSetId: String?,
    ) : RemoteInitConfigRequest

    data class WithoutConsent(
        override val appBundleId: String,
        override val sdkVersion: String,
        override val appVersion: String,
        override val platform: String,
        override val gdprConsent: Boolean,
        override val doNotSell: Boolean,
    ) : RemoteInitConfigRequest
}

/** Builds the JSON body; optional device fields are written only when present. */
internal fun RemoteInitConfigRequest.toJsonObject(): JsonObject = when (this) {
    is RemoteInitConfigRequest.WithConsent -> buildJsonObject {
        put("app_bundle_id", appBundleId)
        put("sdk_version", sdkVersion)
        put("app_version", appVersion)
        put("platform", platform)
        put("gdpr_consent", gdprConsent)
        put("do_not_sell", doNotSell)
        // A null value leaves the key out rather than writing JSON null, so gaid = null yields a
        // body with no "gaid" key.
        osVersion?.let { put("os_version", it) }
        deviceManufacturer?.let { put("device_manufacturer", it) }
        deviceModel?.let { put("device_model", it) }
        gaid?.let { put("gaid", it) }
        appSetId?.let { put("app_set_id", it) }
    }

    is RemoteInitConfigRequest.WithoutConsent -> buildJsonObject {
        // These keys must match the WithConsent branch, so rename a key in both branches at once.
        put("app_bundle_id", appBundleId)
        put("sdk_version", sdkVersion)
        put("app_version", appVersion)
        put("platform", platform)
        put("gdpr_consent", gdprConsent)
        put("do_not_sell", doNotSell)
    }
}
