/*
 * Holds the parameter key strings used in analytics event maps. Because these are const vals, the
 * string is inlined wherever a constant is used, so changing a value renames that key in every
 * event built with it. Several constant names do not match their strings, and keys mix camelCase
 * with snake_case. Use the constant instead of retyping the literal.
 */
package com.brirarix.libs.ads.core.domain.analytics

object AnalyticsEventsParams {

    //Params
    const val cachedProviders: String = "cachedProviders"
    const val providerInitMaxParallelization: String = "providerInitMaxParallelization"
    const val initializationResult: String = "initializationResult"
    const val sdkVersion: String = "sdkVersion"
    const val adsEnabled: String = "adsEnabled"
    const val adsDisabledReasons: String = "adsDisabledReasons"
    /**
     * The key sent is "type", not "adType". AnalyticsLogger also uses it as the key for the
     * LogType in its error log.
     */
    const val adType: String = "type"
    const val country: String = "country"
    /**
     * This key is snake_case, unlike most keys here, so it must be matched exactly.
     */
    const val connectionType: String = "connection_type"
    const val deviceType: String = "deviceType"
    const val appliedSegments: String = "appliedSegments"
    const val experiments: String = "experiments"
    const val auctionId: String = "auctionId"
    const val waterfallSize: String = "waterfallSize"
    const val waterfallPosition: String = "waterfallPosition"
    const val auctionRoutineId: String = "auctionRoutineId"
    const val provider: String = "provider"
    const val status: String = "status"
    const val reason: String = "reason"
    const val error: String = "error"
    const val impressionType: String = "impressionType"
    /**
     * The key sent is "placement", even though the constant is named location.
     */
    const val location: String = "placement"
    const val totalMemoryInMb: String = "totalMemoryInMb"
    const val availableMemoryInMb: String = "availableMemoryInMb"
    const val lowMemoryThresholdInMb: String = "lowMemoryThresholdInMb"
    const val isLowRamDevice: String = "isLowRamDevice"
    const val availableProcessors: String = "availableProcessors"
    /**
     * This constant's string differs from its name. Do not confuse it with the name "placementId"
     * used for configuration entry fields.
     */
    const val placementId: String = "provider_placement_id"
    const val retryAttempt: String = "retryAttempt"
    /**
     * The string is snake_case while the constant is camelCase.
     */
    const val segmentId: String = "segment_id"
    const val customSegmentationTags: String = "customSegmentationTags"
    const val lastVisitedPositionInWaterfall: String = "lastVisitedPositionInWaterfall"
    const val cacheRoutineResult: String = "cacheRoutineResult"
    const val failingProviders: String = "failingProviders"
    const val adsToCache: String = "adsToCache"
    const val bannerPreloadRoutineResult: String = "bannerPreloadRoutineResult"
    const val cacheRoutineSource = "source"
    const val extraInfo = "extraInfo"
    const val configuredTimeout = "configuredTimeout"
    const val trackingId = "trackingId"
    const val providerType = "providerType"
    /**
     * Both opportunity-timing keys use snake_case strings.
     */
    const val minTimeBetweenOpportunities = "min_time_between_opportunities"
    const val actualTimeBetweenOpportunities = "actual_time_between_opportunities"
    const val opportunityId = "opportunityId"
    const val bannerPreloadRoutineStatus = "bannerPreloadRoutineStatus"
    const val endpoint = "endpoint"
    const val adapterVersion = "adapterVersion"
    const val segmentTags = "segment_tags"
    const val inactiveReasons = "inactiveReasons"
    const val isRTB = "isRTB"
    const val adsTimestamp = "adsTimestamp"
    const val userType = "userType"
    const val privacyRegulations = "privacyRegulations"
    const val rotationCount = "rotationCount"
    const val isFallbackDisplay = "isFallbackDisplay"
    /**
     * The constant name and its string differ, so searches by either one will not find the other.
     */
    const val isFallbackWaterfall = "isCrosspromoWaterfall"
    const val adsConfigSource = "adsConfigSource"
    const val duration: String = "duration"
    const val cacheId: String = "cacheId"
    /**
     * The string is snake_case while the constant is camelCase.
     */
    const val idForVendor: String = "id_for_vendor"
    const val waterfallTags: String = "waterfallTags"
    const val webViewPackageVersion: String = "webviewPackageVersion"

    const val mergePosition = "mergePosition"
}
