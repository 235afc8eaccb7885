/*
 * Holds one parsed ads configuration and answers per-ad-type questions about it: whether a type is
 * enabled, its cache and display limits, its waterfall entries and which provider placements
 * apply. Queries that take a tag go through mediaTypesFor, which swaps in a game placement's media
 * types when one exists. Queries without a tag read only the global mediaTypes. Waterfall,
 * real-time-bidding and crosspromo sections answer the placement lookups. The companion builds a
 * fully inactive instance, and nothing is mutated after construction.
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.domain.Constants
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.providers.ProviderService
import com.brirarix.libs.ads.core.generic.GenericProvider
import com.brirarix.libs.ads.core.infrastructure.configuration.AppliedSegment
import com.brirarix.libs.ads.core.infrastructure.configuration.ConfigurationFeatures

data class AdsConfig(
    val adsEnabled: Boolean,
    val adsDisabledReasons: List<String>,
    val testMode: AdsStatus,
    val publisherId: String,
    val applicationId: String,
    val sdkProvider: String,
    val platform: Platform,
    val mediaTypes: MediaTypes,
    val providersConfiguration: AdsProvidersConfigs,
    val waterfallsConfiguration: WaterfallsConfiguration,
    val realTimeBiddingConfiguration: RealTimeBiddingConfiguration,
    val crosspromoConfiguration: CrosspromoConfiguration,
    val loggingConfiguration: LoggingConfiguration,
    val providerInitialization: ProviderInitialization,
    val segments: Segments,
    val minTimeBetweenOpportunitiesInMilliseconds: Long,
    val experiments: Map<String, Any>,
    val features: ConfigurationFeatures,
    val appliedSegment: List<AppliedSegment>,
    val allowedEvents: List<String>,
    val gamePlacements: Map<String, GamePlacement>
) {

  /**
   * Taken once from the global mediaTypes at construction, so game placement overrides never reach
   * it. getMaxImpressionPerSessionForAdType and getMinIntervalBetweenDisplaysForAdType declare
   * locals of the same name that shadow it.
   */
  private val interstitialsConfig: InterstitialsConfig = mediaTypes.interstitialsConfig

  /**
   * Media types of the given game placement tag, falling back to the global ones.
   */
  private fun mediaTypesFor(tag: String): MediaTypes {
    // The global tag skips the map lookup, so a gamePlacements entry keyed with
    // Constants.GLOBAL_GAME_PLACEMENT is never read.
    return if (tag == Constants.GLOBAL_GAME_PLACEMENT) {
      mediaTypes
    } else {
      // An unknown tag, say "level_3" with no entry in gamePlacements, gets the global mediaTypes
      // rather than null.
      gamePlacements[tag]?.mediaTypes ?: mediaTypes
    }
  }

  fun adTypeDisabled(
      adType: AdType,
      tag: String
  ): Boolean {
    // Because adTypeEnabled requires ACTIVE, any other status counts as disabled here.
    return !adTypeEnabled(adType, tag)
  }

  fun adTypeDisabledForFirstSession(
      adType: AdType,
      tag: String
  ): Boolean {
    val mediaTypes = mediaTypesFor(tag = tag)
    return when (adType) {
      AdType.INTERSTITIAL -> {
        // Only INACTIVE disables a type for the first session, so any other status leaves it
        // allowed. This is looser than adTypeEnabled, which needs ACTIVE.
        mediaTypes.interstitialsConfig.statusForFirstSession == AdsStatus.INACTIVE
      }

      (AdType.BANNER) -> {
        mediaTypes.bannersConfig.statusForFirstSession == AdsStatus.INACTIVE
      }
      (AdType.REWARDED_VIDEO) -> {
        mediaTypes.rewardedVideosConfig.statusForFirstSession == AdsStatus.INACTIVE
      }
      (AdType.NATIVE) -> {
        mediaTypes.nativesConfig.statusForFirstSession == AdsStatus.INACTIVE
      }
    }
  }

  fun adTypeEnabled(
      adType: AdType,
      tag: String
  ): Boolean {
    // The when is exhaustive over AdType, so adding a type forces a branch here and in the other
    // exhaustive queries.
    val mediaTypes = mediaTypesFor(tag = tag)
    return when (adType) {
      AdType.BANNER -> mediaTypes.bannersConfig.status == AdsStatus.ACTIVE
      AdType.INTERSTITIAL -> mediaTypes.interstitialsConfig.status == AdsStatus.ACTIVE
      AdType.REWARDED_VIDEO -> mediaTypes.rewardedVideosConfig.status == AdsStatus.ACTIVE
      AdType.NATIVE -> mediaTypes.nativesConfig.status == AdsStatus.ACTIVE
    }
  }

  fun adsDisabled(): Boolean {
    return !adsEnabled
  }

  fun adsEnabled(): Boolean {
    return adsEnabled
  }

  fun adsToCache(adType: AdType): Int {
    return when (adType) {
      AdType.INTERSTITIAL -> 1
      AdType.BANNER -> 1
      AdType.REWARDED_VIDEO -> 1
      // Only natives read a cache count from config, and always from the global settings. Every
      // other type caches exactly one ad.
      AdType.NATIVE -> mediaTypes.nativesConfig.adsToCache
    }
  }

  fun areAdsActiveForPayingUser(
      adType: AdType,
      tag: String
  ): Boolean {
    val mediaTypes = mediaTypesFor(tag = tag)
    // Natives fall through to the else branch and are treated as active for paying users whatever
    // their config says.
    return when (adType) {
      AdType.INTERSTITIAL -> {
        mediaTypes.interstitialsConfig.statusForPayingUsers == AdsStatus.ACTIVE
      }
      AdType.BANNER -> {
        mediaTypes.bannersConfig.statusForPayingUsers == AdsStatus.ACTIVE
      }
      AdType.REWARDED_VIDEO -> {
        mediaTypes.rewardedVideosConfig.statusForPayingUsers == AdsStatus.ACTIVE
      }
      else -> true
    }
  }

  fun bannerReloadTimeInMilliseconds(tag: String): Int {
    val mediaTypes = mediaTypesFor(tag = tag)
    // Tag-aware, so a game placement can set its own banner reload interval.
    return mediaTypes.bannersConfig.timeBetweenReloadsInMilliseconds
  }

  /**
   * Ignores game placements and always reads the global per-type timeout.
   */
  fun getCacheTimeOutForAdType(adType: AdType): Int {
    return when (adType) {
      AdType.REWARDED_VIDEO -> mediaTypes.rewardedVideosConfig.cacheTimeoutInMilliseconds
      AdType.INTERSTITIAL -> mediaTypes.interstitialsConfig.cacheTimeoutInMilliseconds
      AdType.BANNER -> mediaTypes.bannersConfig.cacheTimeoutInMilliseconds
      AdType.NATIVE -> mediaTypes.nativesConfig.cacheTimeoutInMilliseconds
    }
  }

  /**
   * Reads only the main waterfalls, so crosspromo and real-time-bidding entries are not included.
   */
  fun getEntriesFor(adType: AdType): List<WaterfallConfigurationEntry> {
    return when (adType) {
      AdType.BANNER -> waterfallsConfiguration.bannersWaterfallConfig.entries
      AdType.INTERSTITIAL -> waterfallsConfiguration.interstitialWaterfallConfig.entries
      AdType.REWARDED_VIDEO -> waterfallsConfiguration.rewardedVideoWaterfallConfig.entries
      AdType.NATIVE -> waterfallsConfiguration.nativeWaterfallConfig.entries
    }
  }

  fun getMaxImpressionPerSessionForAdType(adType: AdType): MaxImpressions {
    val interstitialsConfig = mediaTypes.interstitialsConfig
    // Only interstitials carry a cap from config. Other types get zero with the flag set to false,
    // which separates "no cap" from a configured cap of zero.
    return when (adType) {
      AdType.INTERSTITIAL -> {
        MaxImpressions(
            interstitialsConfig.maxImpressionsPerSession,
            adType,
            true
        )
      }
      else -> MaxImpressions(
          0,
          adType,
          false
      )
    }
  }

  /**
   * Unlike the per-session cap above, this resolves the tag first, so a game placement can set its
   * own interstitial interval.
   */
  fun getMinIntervalBetweenDisplaysForAdType(adType: AdType, tag: String): MinIntervalBetweenDisplays {
    val mediaTypes = mediaTypesFor(tag = tag)
    val interstitialsConfig = mediaTypes.interstitialsConfig
    return when (adType) {
      AdType.INTERSTITIAL -> {
        MinIntervalBetweenDisplays(
            interstitialsConfig.minIntervalInMilliseconds,
            adType,
            true
        )
      }
      else -> MinIntervalBetweenDisplays(
          0,
          adType,
          false
      )
    }

  }

  fun getProviderStatus(provider: ProviderService): Pair<AdsStatus, List<String>> {
    // Config ids are matched by their toString against the provider's string id. A provider
    // missing from the list is reported INACTIVE with a single reason.
    return if (provider.providerId == GenericProvider.providerId) {
      // The generic provider is always reported as active.
      Pair(AdsStatus.ACTIVE, emptyList())
    } else providersConfiguration
        .toAdsProviderConfigList()
        .firstOrNull { it.id.toString() == provider.providerId }
        ?.let {
          // If several entries share an id, the first one in list order decides the status.
          Pair(it.status, it.reasons)
        } ?: Pair(AdsStatus.INACTIVE, listOf("not found in configuration"))
  }

  /**
   * Global settings only, with no tag override.
   */
  fun getSdkModeFor(adType: AdType): SdkMode {
    return when (adType) {
      AdType.INTERSTITIAL -> mediaTypes.interstitialsConfig.sdkMode
      AdType.BANNER -> mediaTypes.bannersConfig.sdkMode
      AdType.REWARDED_VIDEO -> mediaTypes.rewardedVideosConfig.sdkMode
      AdType.NATIVE -> mediaTypes.nativesConfig.sdkMode
    }
  }

  fun getTagsFor(adType: AdType): List<String> {
    return when (adType) {
      AdType.BANNER -> waterfallsConfiguration.bannersWaterfallConfig.tags
      AdType.INTERSTITIAL -> waterfallsConfiguration.interstitialWaterfallConfig.tags
      AdType.NATIVE -> waterfallsConfiguration.nativeWaterfallConfig.tags
      AdType.REWARDED_VIDEO -> waterfallsConfiguration.rewardedVideoWaterfallConfig.tags
    }
  }

  /**
   * Returns null when the waterfall for that type has no tracking id set.
   */
  fun getTrackingId(adType: AdType): String? {
    return when (adType) {
      AdType.BANNER -> waterfallsConfiguration.bannersWaterfallConfig.trackingId
      AdType.INTERSTITIAL -> waterfallsConfiguration.interstitialWaterfallConfig.trackingId
      AdType.NATIVE -> waterfallsConfiguration.nativeWaterfallConfig.trackingId
      AdType.REWARDED_VIDEO -> waterfallsConfiguration.rewardedVideoWaterfallConfig.trackingId
    }
  }

  fun hasPlacements(providerId: String): Boolean {
    val hasPlacements = waterfallsConfiguration.hasPlacements(providerId)
    // Crosspromo and real-time-bidding placements count only while those features are ACTIVE. With
    // RTB inactive, a provider listed only under RTB gives false.
    val crosspromoHasPlacements = isCrosspromoEnabled() &&
        crosspromoConfiguration.waterfallsConfiguration.hasPlacements(providerId)
    val rtbHasPlacements = isRtbEnabled() && realTimeBiddingConfiguration.hasPlacements(providerId)

    // adsEnabled gates the whole result. With adsEnabled false this is false even when every
    // waterfall lists the provider.
    return adsEnabled && (hasPlacements || crosspromoHasPlacements || rtbHasPlacements)
  }

  fun isCrosspromoEnabled(): Boolean {
    return crosspromoConfiguration.status == AdsStatus.ACTIVE
  }

  fun isRtbDisabled(): Boolean {
    // Both this and isRtbEnabled compare against a single status, so if AdsStatus has further
    // values, both could return false.
    return realTimeBiddingConfiguration.status == AdsStatus.INACTIVE
  }

  fun isRtbEnabled(): Boolean {
    return realTimeBiddingConfiguration.status == AdsStatus.ACTIVE
  }

  fun isTestModeActive(): Boolean {
    return testMode == AdsStatus.ACTIVE
  }

  fun maxWaitForViewClose(adType: AdType, tag: String): Long {
    return when (adType) {
      // Banners return -1 without any config lookup. The other types resolve the tag first.
      AdType.BANNER -> -1
      AdType.REWARDED_VIDEO -> mediaTypesFor(tag).rewardedVideosConfig.maxWaitForViewCloseInMilliseconds
      AdType.NATIVE -> mediaTypesFor(tag).nativesConfig.maxWaitForViewCloseInMilliseconds
      AdType.INTERSTITIAL -> mediaTypesFor(tag).interstitialsConfig.maxWaitForViewCloseInMilliseconds
    }
  }

  fun placementIdFor(providerId: String, adType: AdType): String? {
    // Ignores the real-time-bidding status and scans lazily, stopping at the first match. For
    // example, if provider "p" has placements [(BANNER, ""), (BANNER, "b1"), (BANNER, "b2")], a
    // BANNER query skips the empty id and returns "b1". With no match, the result is null.
    return realTimeBiddingConfiguration.rtbProviders.asSequence()
        .filter { it.id == providerId }
        .map { it.adPlacements }
        .flatten()
        .filter { it.mediaType == adType }
        .map { it.id }
        .filter { it.isNullOrEmpty().not() }
        .firstOrNull()
  }

  companion object {
    /**
     * Every section is INACTIVE and adsEnabled is false, so adsDisabled returns true and
     * hasPlacements returns false for any provider. The media types still use each type's
     * defaultConfig.
     */
    fun disabledConfig(): AdsConfig = AdsConfig(
        adsEnabled = false,
        adsDisabledReasons = emptyList(),
        testMode = AdsStatus.INACTIVE,
        publisherId = "",
        applicationId = "",
        sdkProvider = Constants.DEFAULT_SDK_PROVIDER,
        platform = Platform.ANDROID,
        mediaTypes = MediaTypes(
            rewardedVideosConfig = RewardedVideosConfig.defaultConfig,
            interstitialsConfig = InterstitialsConfig.defaultConfig,
            bannersConfig = BannersConfig.defaultConfig,
            nativesConfig = NativesConfig.defaultConfig
        ),
        providersConfiguration = AdsProvidersConfigs(),
        waterfallsConfiguration = WaterfallsConfiguration.defaultConfig,
        realTimeBiddingConfiguration = RealTimeBiddingConfiguration(
            AdsStatus.INACTIVE,
            "exchange.brirarix.com:443",
            0,
            "",
            RenderConfiguration(""),
            emptyList()
        ),
        crosspromoConfiguration = CrosspromoConfiguration(
            AdsStatus.INACTIVE,
            OpeningOneTimeAd(
                AdsStatus.INACTIVE,
                "",
                "",
                null
            ),
            WaterfallsConfiguration.defaultConfig
        ),
        loggingConfiguration = LoggingConfiguration(
            AdsStatus.INACTIVE,
            LogLevel.NONE
        ),
        providerInitialization = ProviderInitialization(
            Constants.DEFAULT_PROVIDER_INITIALIZATION_MAX_PARALLELIZATION,
            Constants.DEFAULT_INIT_TIMEOUT_IN_MS
        ),
        segments = Segments.emptySegments(),
        minTimeBetweenOpportunitiesInMilliseconds = Constants.DEFAULT_MIN_TIME_BETWEEN_OPPORTUNITIES_IN_MILLIS,
        experiments = mapOf(),
        features = ConfigurationFeatures(null),
        appliedSegment = emptyList(),
        allowedEvents = emptyList(),
        gamePlacements = emptyMap()
    )
  }
}
