/*
 * Bundles a parsed fullscreen ad's scenes, trackers, bid extra and config, with helpers that
 * derive each scene's asset URL and analytics labels. The ad-level delivery mode comes from its
 * first video scene only.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.domain.model.VideoPreloadStrategy
import io.adn.sdk.publisher.AdnAdInfo
import io.adn.sdk.publisher.AdnAdPlacement

/**
 * Fully-parsed fullscreen ad entity.
 */
internal data class FullscreenAdEntity(
    val placement: AdnAdPlacement,
    val scenes: List<FullscreenAdScene>,
    val impressionTrackers: List<String>,
    val sceneCloseTrackers: List<String>,
    val extra: BidExtra,
    val config: FullscreenAdConfig,
)

/**
 * An HTML scene gives a URL only for Downloadable or NonDownloadable content; any other content
 * gives null.
 */
internal fun FullscreenAdScene.assetUrl(): String? =
    when (this) {
        is FullscreenAdScene.Video -> url
        is FullscreenAdScene.Image -> url
        is FullscreenAdScene.Html -> when (val htmlContent = content) {
            is HtmlContent.Downloadable -> htmlContent.url
            is HtmlContent.NonDownloadable -> htmlContent.url
            else -> null
        }
    }

/**
 * An HTML scene with isEndCard set reports "endcard", so end cards are counted apart from plain
 * HTML.
 */
internal fun FullscreenAdScene.creativeAnalyticsType(): String =
    when (this) {
        is FullscreenAdScene.Video -> "video"
        is FullscreenAdScene.Image -> "image"
        is FullscreenAdScene.Html -> if (isEndCard) "endcard" else "html"
    }

internal fun FullscreenAdScene.deliveryAnalyticsMode(): String? =
    when (this) {
        is FullscreenAdScene.Video -> when (preloadStrategy) {
            // This when has no else branch, so any new VideoPreloadStrategy value must be mapped
            // here before the code compiles.
            VideoPreloadStrategy.Download -> "download"
            VideoPreloadStrategy.Streaming -> "streaming"
        }
        else -> null
    }

/** Delivery mode of the first video scene, or null when the ad has none. */
internal fun FullscreenAdEntity.deliveryAnalyticsMode(): String? =
    scenes.firstOrNull { scene -> scene is FullscreenAdScene.Video }?.deliveryAnalyticsMode()

/**
 * Only the four bid-extra fields reach the public info.
 */
internal fun FullscreenAdEntity.toPublicAdInfo(): AdnAdInfo = AdnAdInfo(
    creativeId = extra.creativeId,
    campaignId = extra.campaignId,
    price = extra.price,
    id = extra.id,
)
