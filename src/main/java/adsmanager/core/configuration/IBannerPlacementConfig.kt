package adsmanager.core.configuration

import adsmanager.core.api.BannerAutoPosition
import adsmanager.core.api.BannerFormat
import adsmanager.core.api.BannerSpanFamily

/**
 * Configuration interface for banner placement settings.
 */
public interface IBannerPlacementConfig {
    /**
     * Whether banner placement handling is enabled
     */
    public val enabled: Boolean

    /**
     * Whether banners are enabled for paying users.
     */
    public val enabledForPayingUser: Boolean

    /**
     * Whether banners are enabled for first session users.
     */
    public val enabledOnFirstSession: Boolean

    /**
     * The banner format to use, or null if not set.
     */
    public val bannerFormat: BannerFormat?

    /**
     * Whether automatic banner display is enabled.
     */
    public val enableAutomaticDisplay: Boolean

    /**
     * Banner height in dp.
     */
    public val bannerHeightDp: Double

    /**
     * Maximum fraction of screen width a corner banner may use.
     */
    public val cornerWidthCapFraction: Double

    /**
     * Gap between a side banner and the edges.
     */
    public val sideBannerEdgeGap: Double

    /**
     * Gap between the banner and the screen edge.
     */
    public val bannerEdgeGap: Double

    /**
     * Edge margin in pixels.
     */
    public val edgeMarginPixels: Double

    /**
     * Edge margin in points.
     */
    public val edgeMarginPoints: Double

    /**
     * Whether the transform applied to side banners is also applied to their layout.
     */
    public val syncSideBannerTransformWithLayout: Boolean

    /**
     * Automatic banner position preset.
     */
    public val automaticPosition: BannerAutoPosition

    /**
     * Whether banners avoid the tappable insets of the screen.
     */
    public val avoidTappableInsets: Boolean

    /**
     * Whether to pause banner auto-refresh while a full-screen ad is shown.
     */
    public val pauseAutoRefreshDuringFullScreenAds: Boolean

    /**
     * Span family used for full-edge banners, or null if not set.
     */
    public val fullEdgeSpanFamily: BannerSpanFamily?
}
