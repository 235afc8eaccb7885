/*
 * Holds a serializable override of banner placement settings in which every field may be absent,
 * and resolves it against a global BannerPlacementConfig. toConfig builds a complete config field
 * by field, using this object's value when present and the global one otherwise. The two edge
 * margin fields are the only exception: they are resolved as a pair.
 */
package adsmanager.core.configuration

import adsmanager.core.api.BannerAutoPosition
import adsmanager.core.api.BannerFormat
import adsmanager.core.api.BannerSpanFamily

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a serialized document can leave out any key, and a missing key
 * means the global value is used.
 */
@Serializable
data class NullableBannerPlacementConfig(
    val enabled: Boolean? = null,
    val enableAutomaticDisplay: Boolean? = null,
    val automaticPosition: BannerAutoPosition? = null,
    val enabledOnFirstSession: Boolean? = null,
    val enabledForPayingUser: Boolean? = null,
    val avoidTappableInsets: Boolean? = null,

    val syncSideBannerTransformWithLayout: Boolean? = null,
    val sideBannerEdgeGap: Double? = null,
    val bannerEdgeGap: Double? = null,
    val bannerHeightDp: Double? = null,
    val cornerWidthCapFraction: Double? = null,
    val fullEdgeSpanFamily: BannerSpanFamily? = null,
    val pauseAutoRefreshDuringFullScreenAds: Boolean? = null,

    val edgeMarginPoints: Double? = null,
    val edgeMarginPixels: Double? = null,

    val bannerFormat: BannerFormat? = null,
    val adaptiveBanner: Boolean? = null,
) {
    /**
     * The global config is only read, never changed, and the result is a new
     * BannerPlacementConfig. Example: this config has edgeMarginPoints 4.0 and edgeMarginPixels
     * null, and the global config has 8.0 and 16.0. The result is 4.0 points and 0.0 pixels,
     * because the global 16.0 is ignored. If both margins are null here, both 8.0 and 16.0 come
     * from the global config.
     */
    fun toConfig(globalBannerPlacementConfig: BannerPlacementConfig): BannerPlacementConfig {
        // If either edge margin is set here, both come from this config (a missing one counts as 0).
        val hasDeprecatedEdgeMargin = edgeMarginPoints != null || edgeMarginPixels != null
        // The fallbacks react only to null, so an explicit false or 0.0 set here still overrides a
        // true or nonzero global value.
        return BannerPlacementConfig(
            enabled = enabled ?: globalBannerPlacementConfig.enabled,
            enableAutomaticDisplay = enableAutomaticDisplay ?: globalBannerPlacementConfig.enableAutomaticDisplay,
            automaticPosition = automaticPosition ?: globalBannerPlacementConfig.automaticPosition,
            enabledOnFirstSession = enabledOnFirstSession ?: globalBannerPlacementConfig.enabledOnFirstSession,
            enabledForPayingUser = enabledForPayingUser ?: globalBannerPlacementConfig.enabledForPayingUser,
            avoidTappableInsets = avoidTappableInsets ?: globalBannerPlacementConfig.avoidTappableInsets,

            syncSideBannerTransformWithLayout = syncSideBannerTransformWithLayout ?: globalBannerPlacementConfig.syncSideBannerTransformWithLayout,
            sideBannerEdgeGap = sideBannerEdgeGap ?: globalBannerPlacementConfig.sideBannerEdgeGap,
            bannerEdgeGap = bannerEdgeGap ?: globalBannerPlacementConfig.bannerEdgeGap,
            bannerHeightDp = bannerHeightDp ?: globalBannerPlacementConfig.bannerHeightDp,
            cornerWidthCapFraction = cornerWidthCapFraction ?: globalBannerPlacementConfig.cornerWidthCapFraction,
            fullEdgeSpanFamily = fullEdgeSpanFamily ?: globalBannerPlacementConfig.fullEdgeSpanFamily,
            pauseAutoRefreshDuringFullScreenAds = pauseAutoRefreshDuringFullScreenAds ?: globalBannerPlacementConfig.pauseAutoRefreshDuringFullScreenAds,

            edgeMarginPoints = if (hasDeprecatedEdgeMargin) (edgeMarginPoints ?: 0.0) else globalBannerPlacementConfig.edgeMarginPoints,
            edgeMarginPixels = if (hasDeprecatedEdgeMargin) (edgeMarginPixels ?: 0.0) else globalBannerPlacementConfig.edgeMarginPixels,

            bannerFormat = bannerFormat ?: globalBannerPlacementConfig.bannerFormat,
            adaptiveBanner = adaptiveBanner ?: globalBannerPlacementConfig.adaptiveBanner,
        )
    }
}
