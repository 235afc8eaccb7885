package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so input that omits a field decodes with that default. The two
 * derived getters have no backing field, so they are never written out. An out-of-range threshold
 * resolves to 0.0, not to the nearest bound: 2.5 gives 0.0, not 2.0, and -0.1 also gives 0.0. NaN
 * fails the range check, so it resolves to 0.0 and the clamped flag reads true, because 0.0 !=
 * NaN. Infinities likewise resolve to 0.0 and set the flag.
 */
@Serializable
data class CostAdjustedConfig(
    /**
     * Displacement threshold for banner ad units. Values outside `[0, 2]`
     * resolve to `0.0`; see [resolvedBannerDisplacementPercentageThreshold].
     *
     * Pairs with [bannerBufferSize] and [bannerBufferEntryTtlSeconds]
     * — those control the buffer; this controls the gate.
     */
    val bannerDisplacementPercentageThreshold: Double = 0.0,

    /**
     * Maximum number of entries kept in the pre-warmed banner buffer.
     *
     * Pairs with [bannerDisplacementPercentageThreshold]: the threshold
     * gates whether buffering is armed and the cap limits how many
     * entries are kept buffered.
     */
    val bannerBufferSize: Int = 5,

    /**
     * Time in seconds after which a banner buffer entry expires.
     */
    val bannerBufferEntryTtlSeconds: Double = 120.0,

    /**
     * Ceiling in seconds applied to banner durations.
     */
    val bannerDurationCeilSeconds: Double = 600.0,

    /**
     * Floor in seconds applied to banner durations.
     */
    val bannerDurationFloorSeconds: Double = 5.0,

    /**
     * Grace window in seconds applied to the banner-load timeout.
     */
    val bannerLoadGraceSeconds: Double = 5.0,

    /**
     * Default display duration (in seconds) attributed to an
     * interstitial ad unit with no observed duration.
     */
    val defaultInterstitialDurationSeconds: Double = 22.0,

    /**
     * Default display duration (in seconds) attributed to a rewarded ad
     * unit with no observed duration. Mirrors
     * [defaultInterstitialDurationSeconds].
     */
    val defaultRewardedDurationSeconds: Double = 40.0,

    /**
     * Display-duration table. The outer key is the platform; the inner
     * key is the slot identifier; the value is a duration in seconds.
     *
     * Empty by default.
     */
    val durationTable: Map<String, Map<String, Double>> = emptyMap(),

    /**
     * Version label of [durationTable]; empty by default.
     */
    val durationTableVersion: String = "",

    /**
     * Banner algorithm configuration.
     */
    val bannerAdjustedConfig: BannerAdjustedConfig = BannerAdjustedConfig(),

    /**
     * Display-duration algorithm configuration.
     */
    val durationAdjustedConfig: DurationAdjustedConfig = DurationAdjustedConfig(),
) {
    /**
     * Resolved view of [bannerDisplacementPercentageThreshold]: the raw
     * value when it lies within `[0, 2]`, otherwise `0.0`.
     */
    val resolvedBannerDisplacementPercentageThreshold: Double
        get() = if (bannerDisplacementPercentageThreshold.isFinite() &&
            bannerDisplacementPercentageThreshold in 0.0..2.0
        ) bannerDisplacementPercentageThreshold else 0.0

    /**
     * `true` when [bannerDisplacementPercentageThreshold] was out of range
     * and clamped.
     */
    val bannerDisplacementPercentageThresholdClamped: Boolean
        get() = resolvedBannerDisplacementPercentageThreshold !=
            bannerDisplacementPercentageThreshold
}
