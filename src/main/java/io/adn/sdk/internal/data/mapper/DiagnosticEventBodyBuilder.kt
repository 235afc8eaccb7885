package io.adn.sdk.internal.data.mapper

import io.adn.sdk.internal.data.api.local.AppInfoDataSource
import io.adn.sdk.internal.data.api.local.SdkConfigDataSource
import io.adn.sdk.internal.data.api.local.SystemInfoDataSource
import io.adn.sdk.internal.data.dto.DiagnosticEventBody
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEvent
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Builds the diagnostic event payload from the event's own fields plus device, app and SDK values
 * read from the data sources on each build call.
 */
class DiagnosticEventBodyBuilder(
    private val systemInfoDataSource: SystemInfoDataSource,
    private val appInfoDataSource: AppInfoDataSource,
    private val sdkConfigDataSource: SdkConfigDataSource,
) {

    /**
     * type, schemaVersion, sdkVersion, deviceOsName and deviceMaxApiLevel are fixed strings, and
     * isExternalAdn is always false. Only tags are converted; the other event fields pass through
     * unchanged.
     */
    fun build(event: DiagnosticEvent): DiagnosticEventBody = DiagnosticEventBody(
        id = event.id,
        type = "sdk_diagnostic",
        schemaVersion = "v0.2",
        timestamp = event.creationDate,
        eventName = event.name,
        deviceModel = systemInfoDataSource.model,
        deviceVersion = appInfoDataSource.appVersion,
        deviceBundleId = appInfoDataSource.appBundleId,
        sdkVersion = "4.30.0",
        deviceOsVersion = systemInfoDataSource.osVersion,
        deviceOsName = "android",
        deviceMaxApiLevel = "36",
        appId = event.extraInitDebug,
        isExternalAdn = false,
        adnBidId = event.bidId,
        adnLabsCampaignId = event.campaignId,
        sdkInitDate = event.sdkInitDate,
        sdkSessionId = event.sdkSessionId,
        adPlacement = event.adPlacement,
        mediationCode = sdkConfigDataSource.mediationType.value,
        tags = event.tags.toJsonMap(),
    )

    // Drops null values and wraps the rest as JSON primitives.
    private fun Map<String, Any?>.toJsonMap(): Map<String, JsonElement> =
        filterValues { it != null }.mapValues { (_, value) ->
            when (value) {
                is String -> JsonPrimitive(value)
                is Number -> JsonPrimitive(value)
                is Boolean -> JsonPrimitive(value)
                else -> JsonPrimitive(value.toString())
            }
        }
}
