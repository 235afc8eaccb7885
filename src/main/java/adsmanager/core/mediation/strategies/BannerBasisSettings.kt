/*
 * Groups the banner-basis values of a cost-adjusted configuration. The secondary constructor
 * copies them one by one and renames two of them: bannerBufferSize becomes bufferSize and
 * bannerLoadGraceSeconds becomes loadGraceSeconds.
 */
package adsmanager.core.mediation.strategies

import adsmanager.core.configuration.CostAdjustedConfig

/** The banner-basis knobs of [CostAdjustedConfig] that the banner clock and estimator read. */
data class BannerBasisSettings(
    val bufferSize: Int,
    val bannerBufferEntryTtlSeconds: Double,
    val bannerDurationCeilSeconds: Double,
    val bannerDurationFloorSeconds: Double,
    val loadGraceSeconds: Double,
) {
    /**
     * Named arguments keep the four Double values from being swapped if the primary constructor's
     * parameters are reordered.
     */
    constructor(config: CostAdjustedConfig) : this(
        bufferSize = config.bannerBufferSize,
        bannerBufferEntryTtlSeconds = config.bannerBufferEntryTtlSeconds,
        bannerDurationCeilSeconds = config.bannerDurationCeilSeconds,
        bannerDurationFloorSeconds = config.bannerDurationFloorSeconds,
        loadGraceSeconds = config.bannerLoadGraceSeconds,
    )
}
