package adsmanager.core.configuration

import adsmanager.core.api.AdType
import adsmanager.core.api.LogLevel
import androidx.annotation.RestrictTo
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Complete configuration for the ads SDK.
 *
 * Type-safe representation of the SDK settings, serializable from JSON and usable for programmatic configuration.
 *
 * The required [mediation] is positional; every other setting has a default.
 *
 * @param mediation Mediation SDK to use. Required.
 * @param logLevel Log verbosity.
 * @param cacheConfig Cache management behavior.
 * @param trackSingularRevenue Whether to send revenue data to Singular on each paid impression.
 * @param trackFirebaseAnalytics Whether to send ad impression analytics to Firebase Analytics.
 * @param viewInterruptEnabled Whether telemetry events pause while the host app's Activity is in an interrupt state.
 * @param enabled Whether the SDK is enabled.
 * @param analyticsBlacklist Adapter classes whose ad events should be excluded from telemetry/analytics tracking.
 * @param analyticsLibSuffixList Adapter library suffixes for which partner-specific analytics should be suppressed.
 * @param memoryConfig Memory guard configuration.
 * @param bidFloorConfig Bid floor strategy configuration shared across all ad types by default; used as the fallback for ad types that have no `*BidFloorConfig` set.
 * @param telemetryConfig Telemetry configuration.
 * @param initConfig Initialization timing configuration.
 * @param configRefreshConfig Remote configuration refresh settings.
 * @param interstitialBidFloorConfig Interstitial-specific bid floor strategy overriding [bidFloorConfig]. `null` (default) uses [bidFloorConfig].
 * @param rewardedBidFloorConfig Rewarded-specific bid floor strategy overriding [bidFloorConfig]. `null` (default) falls back to [bidFloorConfig].
 * @param bidCeilingConfig Bid ceiling strategy configuration.
 * @param ecpmMultiplierConfig Dynamic eCPM multiplier server config; `null` by default.
 * @param apsConfig Amazon Publisher Services configuration; `null` by default.
 * @param impressionTriggerConfig Impression trigger strategy configuration.
 * @param privacyConfig Privacy configuration.
 * @param levelPlayConfig ironSource/Unity LevelPlay configuration.
 * @param maxConfig AppLovin MAX configuration.
 * @param x3mConfig Amazon Multi-Mediation (X3M) configuration.
 * @param testMediationConfig Test mediation configuration.
 * @param globalInterstitialPlacementConfig Default configuration applied to interstitial placements not listed in [interstitialPlacementConfigs].
 * @param globalRewardedPlacementConfig Default configuration applied to rewarded placements not listed in [rewardedPlacementConfigs].
 * @param globalBannerPlacementConfig Default configuration applied to banner placements not listed in [bannerPlacementConfigs].
 * @param interstitialPlacementConfigs Per-placement interstitial configuration overrides keyed by placement ID.
 * @param rewardedPlacementConfigs Per-placement rewarded configuration overrides keyed by placement ID.
 * @param bannerPlacementConfigs Per-placement banner configuration overrides keyed by placement ID.
 * @param adNetworksBlockedFromStrategies Maps a strategy key to a list of ad-network identifiers that must never
 * run under that strategy.
 * @param storeReviewGuardConfig Store Review Guard configuration.
 * @param costAdjustedConfig Cost-adjusted eCPM guard configuration.
 * @param mediationTestMode Mediation test mode. Not serialized.
 */
@Serializable
data class WildAdsConfig(
    val mediation: MediationId,
    val logLevel: LogLevel = LogLevel.ERROR,
    val cacheConfig: CacheConfig? = null,
    val trackSingularRevenue: Boolean = true,
    val trackFirebaseAnalytics: Boolean = true,
    val viewInterruptEnabled: Boolean = true,
    val enabled: Boolean = true,
    val analyticsBlacklist: List<String> = emptyList(),
    val analyticsLibSuffixList: List<String> = emptyList(),
    val memoryConfig: MemoryConfig = MemoryConfig(enabled = false),
    val bidFloorConfig: BidFloorConfig = BidFloorConfig(enabled = false),
    val telemetryConfig: TelemetryConfig = TelemetryConfig(),
    val initConfig: InitConfig = InitConfig(),
    val configRefreshConfig: ConfigRefreshConfig = ConfigRefreshConfig(),
    val interstitialBidFloorConfig: BidFloorConfig? = null,
    val rewardedBidFloorConfig: BidFloorConfig? = null,
    val bidCeilingConfig: BidCeilingConfig = BidCeilingConfig(),
    val ecpmMultiplierConfig: EcpmMultiplierConfig? = null,
    val apsConfig: ApsConfig? = null,
    val impressionTriggerConfig: ImpressionTriggerConfig = ImpressionTriggerConfig(),
    val privacyConfig: PrivacyConfig = PrivacyConfig(),
    val levelPlayConfig: LevelPlayConfig? = null,
    val maxConfig: MaxConfig? = null,
    val x3mConfig: X3MConfig? = null,
    val testMediationConfig: WildMediationConfig? = null,
    val globalInterstitialPlacementConfig: InterstitialPlacementConfig = InterstitialPlacementConfig(),
    val globalRewardedPlacementConfig: RewardedPlacementConfig = RewardedPlacementConfig(),
    val globalBannerPlacementConfig: BannerPlacementConfig = BannerPlacementConfig(),
    val interstitialPlacementConfigs: Map<String, NullableInterstitialPlacementConfig> = emptyMap(),
    val rewardedPlacementConfigs: Map<String, NullableRewardedPlacementConfig> = emptyMap(),
    val bannerPlacementConfigs: Map<String, NullableBannerPlacementConfig> = emptyMap(),
    val adNetworksBlockedFromStrategies: Map<String, List<String>> = emptyMap(),
    val storeReviewGuardConfig: StoreReviewGuardConfig = StoreReviewGuardConfig(),
    val costAdjustedConfig: CostAdjustedConfig = CostAdjustedConfig(),
    @Transient
    val mediationTestMode: Boolean = false,
) {
    /** LevelPlay configuration with defaults; test mode raises the log level to DEBUG. */
    constructor(isTestMode: Boolean = false) : this(
        MediationId.LEVEL_PLAY,
        if (isTestMode) LogLevel.DEBUG else LogLevel.ERROR,
    )

    /** The bid floor strategy config to use for [adType]: its per-ad-type override when set, else [bidFloorConfig]. */
    fun bidFloorConfigFor(adType: AdType): BidFloorConfig = when (adType) {
        // A null override goes through the elvis below, so an unset interstitial config and an
        // absent one behave the same.
        AdType.INTERSTITIAL -> interstitialBidFloorConfig
        AdType.REWARDED -> rewardedBidFloorConfig
        // BANNER has no per-type override field, so it always falls through to bidFloorConfig. The
        // exhaustive when means adding an AdType entry fails to compile until it gets a branch
        // here.
        AdType.BANNER -> null
    } ?: bidFloorConfig

    /**
     * The cache management configuration, falling back to defaults when [cacheConfig] is unset.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun effectiveCacheConfig(): CacheConfig = cacheConfig ?: CacheConfig()

    /**
     * The [IFullScreenPlacementConfig] that applies to fullscreen [placement]: the matching per-placement override
     * for [adType], falling back to the corresponding global configuration when no override is present (or when the
     * merged config is null).
     */
    internal fun getFullscreenSpecificConfig(placement: String, adType: AdType): IFullScreenPlacementConfig = if (adType == AdType.INTERSTITIAL) {
        // The elvis covers two cases: the placement has no entry, or toConfig returns null for an
        // existing entry. Either way the global interstitial config is used, so the result is
        // never null.
        interstitialPlacementConfigs[placement]?.toConfig(globalInterstitialPlacementConfig) ?: globalInterstitialPlacementConfig
    } else {
        // Every ad type other than INTERSTITIAL takes this branch and reads the rewarded maps.
        rewardedPlacementConfigs[placement]?.toConfig(globalRewardedPlacementConfig) ?: globalRewardedPlacementConfig
    }

    /**
     * Merged per-placement [IFullScreenPlacementConfig] for every configured placement of [adType].
     *
     * For interstitials, returns an entry per [interstitialPlacementConfigs] placement (merged with
     * [globalInterstitialPlacementConfig]). For rewarded, returns an entry per [rewardedPlacementConfigs]
     * placement (merged with [globalRewardedPlacementConfig]). A value is null when the merge yields no config.
     */
    internal fun getFullscreenSpecificConfigs(adType: AdType): Map<String, IFullScreenPlacementConfig?> = if (adType == AdType.INTERSTITIAL) {
        // mapValues keeps exactly the configured keys, and a value stays null when the merge
        // yields nothing. Placements missing from the map are absent here, not filled with the
        // global config. getFullscreenSpecificConfig is the lookup that falls back.
        interstitialPlacementConfigs.mapValues {
            // Each override is merged against the global interstitial config, not against the
            // rewarded one.
            it.value.toConfig(globalInterstitialPlacementConfig)
        }
    } else {
        // As in getFullscreenSpecificConfig, any non-INTERSTITIAL ad type lands here.
        rewardedPlacementConfigs.mapValues {
            it.value.toConfig(globalRewardedPlacementConfig)
        }
    }

    /**
     * The [IBannerPlacementConfig] that applies to banner [placement]: its per-placement override falling back to
     * [globalBannerPlacementConfig].
     */
    internal fun getSpecificBannerConfig(placement: String): IBannerPlacementConfig = bannerPlacementConfigs[placement]?.toConfig(globalBannerPlacementConfig)
        ?: globalBannerPlacementConfig

    /**
     * Merged per-placement [BannerPlacementConfig] for every configured banner placement.
     *
     * Each entry is its override merged with [globalBannerPlacementConfig].
     */
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    val specificBannerConfigs: Map<String, BannerPlacementConfig?>
        get() = bannerPlacementConfigs.mapValues {
            // The getter has no backing field, so every read re-runs toConfig for every entry and
            // returns a new map. Nulls from the merge are kept as values rather than replaced by
            // the global config.
            it.value.toConfig(globalBannerPlacementConfig)
        }

    /**
     * The [AdType]s that have their own per-ad-type bid floor config set.
     *
     * Empty when every ad type uses [bidFloorConfig].
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun overriddenBidFloorAdTypes(): List<AdType> = buildList {
        // Iterating AdType.entries orders the result by enum declaration. For example, with both
        // overrides set it gives [INTERSTITIAL, REWARDED], whatever order the configs were
        // assigned in.
        AdType.entries.forEach {
            // This when statement has an enum subject, so it must be exhaustive, and a new AdType
            // entry needs a decision here too.
            when (it) {
                // This null check has to match the branch in bidFloorConfigFor. An ad type is
                // reported as overridden exactly when that function would not fall back to
                // bidFloorConfig.
                AdType.INTERSTITIAL -> if (interstitialBidFloorConfig != null) add(it)
                AdType.REWARDED -> if (rewardedBidFloorConfig != null) add(it)
                // BANNER is never listed, consistent with bidFloorConfigFor always giving banners
                // the shared bidFloorConfig.
                AdType.BANNER -> Unit
            }
        }
    }
}
