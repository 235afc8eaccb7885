/*
 * Builds the JSON body for a publisher signals event by merging the event's own payload with an
 * envelope of device, app and session fields. The advertising info is fetched first, then the
 * envelope is built, then the two maps are joined so that envelope keys win.
 */
package io.adn.sdk.internal.data.mapper

import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.data.api.local.AdvertisingIdsDataSource
import io.adn.sdk.internal.data.api.local.AppInfoDataSource
import io.adn.sdk.internal.domain.model.analytics.PublisherSignalsEvent
import io.adn.sdk.internal.domain.repository.SdkSessionRepository
import java.util.TimeZone
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class PublisherSignalsEventBodyBuilder(
    private val appInfoDataSource: AppInfoDataSource,
    private val sdkSessionRepository: SdkSessionRepository,
    private val advertisingIdsDataSource: AdvertisingIdsDataSource,
) {
    suspend fun build(event: PublisherSignalsEvent): JsonObject {
        val advertisingInfo = advertisingIdsDataSource.getAdvertisingInfo()
        val envelope = buildJsonObject {
            // A null advertising info, or a null id inside it, drops that key instead of writing a
            // JSON null.
            advertisingInfo?.advertisingId?.let { put("gaid", it) }
            advertisingInfo?.appSetId?.let { put("app_set_id", it) }
            put("platform", "android")
            put("source_app_id", appInfoDataSource.appBundleId)
            sdkSessionRepository.installDate?.let { put("install_date", it) }
            put("session_id", event.sessionContext.sessionId)
            put("session_count", event.sessionContext.sessionCount)
            put("session_start_date", event.sessionContext.sessionStartDate)
            put("app_open_count", sdkSessionRepository.appOpenCount)
            put("app_open_date", sdkSessionRepository.appOpenDate)
            put("app_open_id", sdkSessionRepository.appOpenId)
            put("time_zone", TimeZone.getDefault().id)
            // A fresh id on every call, so building the same event twice gives two different
            // event_id values.
            put("event_id", randomUUID())
            put("created_at", event.createdAt)
            put("schema_version", publisherSignalsEventSchemaVersion)
        }
        // Map plus keeps the right-hand value on clashes, so a payload with "platform" set to
        // "ios" still comes out as "android".
        return JsonObject(event.payload + envelope)
    }
}
