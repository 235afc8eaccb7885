/*
 * Builds the base analytics parameters attached to CADS events. get maps the device info Single
 * into a fresh mutable map that combines a timestamp, SDK version, country, connection, user,
 * device and memory details. Segmentation tags and extra info are serialized to JSON strings
 * through Gson. The map is mutable so callers can merge event-specific params into it.
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.domain.analytics.SDKVersionService
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.json.GsonProvider

import io.reactivex.Single

class CadsBaseParamsAnalyticsMapper(
        private val deviceInfoService: DeviceInfoService,
        private val timer: Timer,
        private val sessionService: SessionService,
        private val sdkVersionService: SDKVersionService) {

    fun get(): Single<MutableMap<String, Any?>> =
            deviceInfoService.get().map {
                // Timestamp and session are read when the device info is emitted, not when get is
                // called, since both run inside map.
                val timestamp = timer.currentTimeMillis()
                val sessionInfo = sessionService.get()
                // These keys are the field names receivers see, so renaming one changes the
                // tracked field.
                return@map mutableMapOf<String, Any?>(
                        "adsTimestamp" to timestamp,
                        "sdkVersion" to sdkVersionService.get(),
                        "country" to it.geoLocationInfo.country,
                        "connection_type" to it.deviceConnectionType.toTrackingValue(),
                        "userType" to sessionInfo.userType.toTrackingValue(),
                        "customSegmentationTags" to
                                GsonProvider.gsonInstance.toJson(sessionInfo.customSegmentationTags),
                        "id_for_vendor" to it.idForAdvertiser,
                        "extraInfo" to
                                GsonProvider.gsonInstance.toJson(sessionService.get().extraInfo),
                        "deviceType" to it.deviceType.toTrackingValue(),
                        "isLowRamDevice" to it.deviceMemory.isLowRamDevice
                )
            }
}
