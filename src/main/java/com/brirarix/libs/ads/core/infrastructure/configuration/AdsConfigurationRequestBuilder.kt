/*
 * Builds the query parameters for an ads configuration request by mixing device details with the
 * current session state. Device info arrives asynchronously from DeviceInfoService; session info
 * is read synchronously once that value is emitted. The result holds one flat string map plus the
 * session's custom segmentation tags, which are kept outside the map.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.brirarix.libs.ads.core.domain.Constants
import com.brirarix.libs.ads.core.domain.configuration.Platform
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfoService
import io.reactivex.Single

class AdsConfigurationRequestBuilder(
    private val appId: String,
    private val sdkProvider: String,
    private val deviceInfoService: DeviceInfoService,
    private val sessionService: SessionService
) {
    /**
     * Nothing is read until the returned Single is subscribed, and each subscription reads the
     * device and session info again, so a retry picks up the latest session counts.
     */
    fun getAdsConfigurationRequest(): Single<ConfigQueryParams> {
        return deviceInfoService.get()
            .map {
                // The session is read inside map, so its values match the moment the device info
                // was delivered rather than the moment this method was called.
                val sessionInfo = sessionService.get()
                // Keys with dots such as device_id.gaid are plain flat keys, not nested objects.
                // Numbers and booleans become strings through toString, and a null buildVersion is
                // sent as BUILD_NUMBER_DEFAULT_VALUE.
                val queryMap = mapOf(
                    "application_id" to appId,
                    "platform" to Platform.ANDROID.platform,
                    "sdk_provider" to sdkProvider,
                    "sdk_version" to it.sdkVersion,
                    "bundle_id" to it.bundleId,
                    "application_version" to it.appVersion,
                    "os_version" to it.osVersion,
                    "region" to it.geoLocationInfo.region,
                    "language" to it.language,
                    "device_type" to it.deviceType.toString(),
                    "timezone" to it.timeZone.id,
                    "is_jail_broken" to it.isRooted.toString(),
                    "connection_type" to it.deviceConnectionType.toString(),
                    "device_model" to it.model,
                    "fresh_install" to sessionInfo.freshInstall.toString(),
                    "activation_date" to sessionInfo.activationDate,
                    "build_number" to (it.buildVersion ?: Constants.BUILD_NUMBER_DEFAULT_VALUE).toString(),
                    "session_count" to sessionInfo.sessionCount.toString(),
                    "days_active" to sessionInfo.daysActive.toString(),
                    "user_type" to userTypeToString(sessionInfo.userType),
                    "device_id.gaid" to it.idForAdvertiser,
                    "device_id.fiu" to sessionInfo.firstInstallId,
                    "device_id.app_set_id" to it.appSetId,
                    "device.available_processors" to it.availableProcessors.toString(),
                    "device.available_memory_in_mb" to it.deviceMemory.availableMemoryInMb.toString(),
                    "device.total_memory_in_mb" to it.deviceMemory.totalMemoryInMb.toString(),
                    "device.low_memory_threshold_in_mb" to it.deviceMemory.lowMemoryThresholdInMb.toString(),
                    "device.is_low_ram_device" to it.deviceMemory.isLowRamDevice.toString(),
                    "device.webview_package_version" to it.webViewPackageVersion
                )

                // Custom tags are passed as their own field, not merged into the options map.
                ConfigQueryParams(
                    options = queryMap,
                    customTags = sessionInfo.customSegmentationTags
                )
            }
    }

}
