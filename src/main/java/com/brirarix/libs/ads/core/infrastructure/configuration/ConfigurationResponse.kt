/*
 * Describes the configuration payload as Gson reads it: each property takes the JSON key named in
 * its SerializedName annotation, and nested objects map into the other Configuration types. Every
 * field is nullable, so a key missing from the payload leaves the property null and callers must
 * handle that.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

/**
 * Gson matches on the annotation values, so the Kotlin property names can be renamed safely, while
 * changing an annotation string stops that key from being read. The experiments map has Any
 * values, so Gson fills them with its generic types; for example, a JSON number arrives as a
 * Double.
 */
data class ConfigurationResponse(
    @SerializedName("ads_enabled")
    val adsEnabled: Boolean?,
    @SerializedName("ads_disabled_reasons")
    val adsDisabledReasons: List<String>?,
    @SerializedName("test_mode_status")
    val testModeStatus: String?,
    @SerializedName("publisher_id")
    val publisherId: String?,
    @SerializedName("application_id")
    val applicationId: String?,
    @SerializedName("sdk_provider")
    val sdkProvider: String?,
    @SerializedName("sdk_version")
    val sdkVersion: String?,
    @SerializedName("platform")
    val platform: String?,
    @SerializedName("media_types")
    val mediaTypes: ConfigurationResponseMediaTypes?,
    @SerializedName("providers")
    val providers: List<ConfigurationResponseProviders>?,
    @SerializedName("waterfalls")
    val waterfalls: ConfigurationResponseWaterfalls?,
    @SerializedName("real_time_bidding")
    val realTimeBidding: ConfigurationResponseRealTimeBidding?,
    @SerializedName("crosspromo")
    val crosspromo: ConfigurationResponseCrosspromo?,
    @SerializedName("sdk_logging_configuration")
    val sdkLogginConfiguration: ConfigurationResponseSdkLogging?,
    @SerializedName("provider_initialization")
    val providerInitialization: ConfigurationProviderInitialization?,
    @SerializedName("segments")
    val segments: ConfigurationSegments?,
    @SerializedName("min_time_between_opportunities_in_milliseconds")
    val minTimeBetweenOpportunitiesInMilliseconds: Long?,
    @SerializedName("experiments")
    val experiments: Map<String, Any>?,
    @SerializedName("features")
    val features: ConfigurationFeatures?,
    @SerializedName("applied_segments")
    val appliedSegments: List<AppliedSegment>?,
    @SerializedName("allowed_events")
    val allowedEvents: List<String>?,
    @SerializedName("game_placements")
    val gamePlacements: Map<String, ConfigurationGamePlacement>?
)
