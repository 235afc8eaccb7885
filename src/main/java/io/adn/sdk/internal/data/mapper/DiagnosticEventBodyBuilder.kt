/*
 * Assembles the JSON body for a diagnostic event. Fields from the DiagnosticEvent are combined
 * with device, app and mediation details read from three data sources when the body is built. Tags
 * with arbitrary value types are narrowed to JSON primitives so the body can be serialised.
 */
package io.adn.sdk.internal.data.mapper

import io.adn.sdk.internal.data.api.local.AppInfoDataSource
import io.adn.sdk.internal.data.api.local.SdkConfigDataSource
import io.adn.sdk.internal.data.api.local.SystemInfoDataSource
import io.adn.sdk.internal.data.dto.DiagnosticEventBody
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEvent
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Holds the three data sources and queries them again on every build call, so each body reflects
 * their values at that moment. Building the body does not modify the event.
 */
internal class DiagnosticEventBodyBuilder(
    private val systemInfoDataSource: SystemInfoDataSource,
    private val appInfoDataSource: AppInfoDataSource,
    private val sdkConfigDataSource: SdkConfigDataSource,
) {

    /**
     * event_type, schema_id, sdk_version, os_name and os_sdk_version are fixed strings, and
     * is_simulator is always false. Only tags are converted; the other event fields pass through
     * unchanged.
     */
    fun build(event: DiagnosticEvent): DiagnosticEventBody = DiagnosticEventBody(
        id = event.id,
        name = event.name,
        schema_id = "v0.2",
        created_at = event.creationDate,
        event_type = "sdk_diagnostic",
        device_model = systemInfoDataSource.getModel(),
        app_version = appInfoDataSource.appVersion,
        bundle_id = appInfoDataSource.appBundleId,
        sdk_version = "4.30.0",
        os_version = systemInfoDataSource.getOsVersion(),
        os_name = "android",
        os_sdk_version = "36",
        extra_init_debug = event.extraInitDebug,
        is_simulator = false,
        bid_id = event.bidId,
        campaign_id = event.campaignId,
        init_started = event.sdkInitDate,
        session_id = event.sdkSessionId,
        ad_type = event.adPlacement,
        mediation = sdkConfigDataSource.mediationType.value,
        tags = event.tags.toJsonMap(),
    )

    // Drops null values and wraps the rest as JSON primitives.
    private fun Map<String, Any?>.toJsonMap(): Map<String, JsonPrimitive> =
        filterValues { it != null }.mapValues { (_, value) ->
            when (value) {
                is String -> JsonPrimitive(value)
                is Number -> JsonPrimitive(value)
                is Boolean -> JsonPrimitive(value)
                else -> JsonPrimitive(value.toString())
            }
        }
}
