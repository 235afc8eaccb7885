/*
 * Builds the shared parameter map that goes with each analytics event, from device info loaded
 * asynchronously plus session, ads config, config source, SDK version and consent data. map reads
 * the timestamp at once, then, when deviceInfoService emits, reads the session and fills a mutable
 * map with fixed keys. It then copies a few optional params from the event and adds the waterfall
 * tags for the event's ad type. The rest of the work runs only when the returned Single is
 * subscribed.
 */
package com.brirarix.libs.ads.core.domain.analytics

import com.google.gson.Gson
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.AdsConfigSource
import com.brirarix.libs.ads.core.domain.regulations.RegulationConsentService
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.json.GsonProvider
import io.reactivex.Single

class AnalyticsParamsMapper(
    private val deviceInfoService: DeviceInfoService,
    private val sessionService: SessionService,
    private val adsConfigSource: AdsConfigSource,
    private val adsConfig: AdsConfig,
    private val timer: Timer,
    private val sdkVersionService: SDKVersionService,
    private val regulationConsentService: RegulationConsentService?,
    private val gson: Gson
) {

    /**
     * Matches the event's "type" param against the string form of four ad types and joins that
     * type's configured tags with commas, so tags a and b give "a,b". A missing type, a type that
     * is not a String, or any other value gives an empty string.
     */
    private fun buildWaterfallTags(eventParams: Map<String, Any>): String {
        return when (eventParams["type"] as? String) {
            AdType.INTERSTITIAL.toString() -> adsConfig.getTagsFor(AdType.INTERSTITIAL).joinToString(",")
            AdType.REWARDED_VIDEO.toString() -> adsConfig.getTagsFor(AdType.REWARDED_VIDEO).joinToString(",")
            AdType.BANNER.toString() -> adsConfig.getTagsFor(AdType.BANNER).joinToString(",")
            AdType.NATIVE.toString() -> adsConfig.getTagsFor(AdType.NATIVE).joinToString(",")
            else -> ""
        }
    }

    /**
     * Encodes the flag as 1 or 0 for the adsEnabled entry.
     */
    private fun Boolean.booleanToInt() = if (this) 1 else 0

    fun map(event: AnalyticsEvent): Single<MutableMap<String, Any?>> {
        // Read before the device info call, so adsTimestamp is when map was called, not when
        // device info arrived.
        val timestamp = timer.currentTimeMillis()
        return deviceInfoService.get()
            .map { deviceInfo ->
                val session = sessionService.get()
                // Serialized with the shared GsonProvider instance, not the injected gson used for
                // the later JSON entries.
                val extraInfoAsJson = GsonProvider.gsonInstance.toJson(session.extraInfo)
                // Values may be null, since the map type allows it. With no consent service, Gson
                // serializes the null privacyRegulations data as the text "null".
                mutableMapOf<String, Any?>(
                    "adsTimestamp" to timestamp,
                    "sdkVersion" to sdkVersionService.get(),
                    "adsEnabled" to adsConfig.adsEnabled.booleanToInt(),
                    "country" to deviceInfo.geoLocationInfo.country,
                    "connection_type" to deviceInfo.deviceConnectionType.toTrackingValue(),
                    "userType" to session.userType.toTrackingValue(),
                    "customSegmentationTags" to GsonProvider.gsonInstance.toJson(session.customSegmentationTags),
                    "adsConfigSource" to adsConfigSource.toTrackingCode(),
                    "id_for_vendor" to deviceInfo.idForAdvertiser,
                    "extraInfo" to extraInfoAsJson,
                    "availableProcessors" to deviceInfo.availableProcessors,
                    "availableMemoryInMb" to deviceInfo.deviceMemory.availableMemoryInMb,
                    "totalMemoryInMb" to deviceInfo.deviceMemory.totalMemoryInMb,
                    "lowMemoryThresholdInMb" to deviceInfo.deviceMemory.lowMemoryThresholdInMb,
                    "isLowRamDevice" to deviceInfo.deviceMemory.isLowRamDevice,
                    "privacyRegulations" to gson.toJson(regulationConsentService?.getAnalyticsData()),
                    "webviewPackageVersion" to deviceInfo.webViewPackageVersion,
                    "experiments" to gson.toJson(adsConfig.experiments),
                    "appliedSegments" to gson.toJson(adsConfig.appliedSegment),
                    "deviceType" to deviceInfo.deviceType.toTrackingValue()
                ).also { map ->
                    regulationConsentService?.let {
                        map["privacyRegulations"] = gson.toJson(it.getAnalyticsData())
                    }

                    // The event's params are only read here and never changed.
                    val eventParams = event.params
                    // Only added when the event has this param, so the key is absent rather than
                    // null otherwise. The same value is stored under both keys.
                    eventParams["isCrosspromoWaterfall"]?.let {
                        map["isCrosspromoWaterfall"] = it
                        map["isFallbackDisplay"] = it
                    }

                    // Copied only when present, like isCrosspromoWaterfall.
                    eventParams["cachedProviders"]?.let {
                        map["cachedProviders"] = it
                    }

                    // Always set, even when empty because the event's type is not recognized.
                    map["waterfallTags"] = buildWaterfallTags(eventParams)
                }
            }
    }
}
