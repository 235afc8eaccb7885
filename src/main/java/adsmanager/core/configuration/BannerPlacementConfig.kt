package adsmanager.core.configuration

import adsmanager.core.api.BannerAutoPosition
import adsmanager.core.api.BannerFormat
import adsmanager.core.api.BannerSpanFamily
import kotlinx.serialization.Serializable

/**
 * Closed, serializable banner placement configuration.
 *
 * Adds an `adaptiveBanner` flag, `true` by default.
 */
@Serializable
public data class BannerPlacementConfig(
    public override val enabled: Boolean = true,
    public override val enableAutomaticDisplay: Boolean = false,
    public override val automaticPosition: BannerAutoPosition = BannerAutoPosition.LEFT_RIGHT,
    public override val enabledOnFirstSession: Boolean = true,
    public override val enabledForPayingUser: Boolean = false,
    public override val avoidTappableInsets: Boolean = true,
    public override val syncSideBannerTransformWithLayout: Boolean = false,
    public override val sideBannerEdgeGap: Double = 2.0,
    public override val bannerEdgeGap: Double = 0.0,
    public override val bannerHeightDp: Double = 50.0,
    public override val cornerWidthCapFraction: Double = 1.0,
    public override val fullEdgeSpanFamily: BannerSpanFamily? = null,
    public override val pauseAutoRefreshDuringFullScreenAds: Boolean = false,
    public override val edgeMarginPoints: Double = 0.0,
    public override val edgeMarginPixels: Double = 0.0,
    public override val bannerFormat: BannerFormat? = null,
    public val adaptiveBanner: Boolean = true,
) : IBannerPlacementConfig
