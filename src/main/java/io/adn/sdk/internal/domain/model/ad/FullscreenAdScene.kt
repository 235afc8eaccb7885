/*
 * Models one scene of a fullscreen ad as a sealed interface with three data-class variants: video,
 * image and HTML. Each variant fills in the shared fields and overrides config with its own config
 * subtype, so a when over a scene is exhaustive and each branch sees the matching config type.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.domain.model.VideoMetadata
import io.adn.sdk.internal.domain.model.VideoPreloadStrategy

internal sealed interface FullscreenAdScene {
    /**
     * Each variant defaults this to randomUUID(), so every constructed scene gets a fresh value
     * unless one is passed; copy() keeps the existing value.
     */
    val uuid: String
    val id: String?
    val index: Int

    val link: AdLink.Fullscreen

    /**
     * Video and Image default this to false, while Html requires the caller to set it.
     */
    val isEndCard: Boolean
    val isLastScene: Boolean
    val promotedApp: AdPromotedApp?

    val config: FullscreenAdSceneConfig

    data class Video(
        override val index: Int,
        override val id: String?,
        override val uuid: String = randomUUID(),
        val url: String,
        val preloadStrategy: VideoPreloadStrategy,
        val isMute: Boolean,
        override val isLastScene: Boolean,
        override val link: AdLink.Fullscreen,
        override val promotedApp: AdPromotedApp?,
        override val config: FullscreenAdSceneConfig.Video,
        val tracking: AdVideoTracking,
        override val isEndCard: Boolean = false,
        val videoMetadata: VideoMetadata?,
    ) : FullscreenAdScene

    data class Image(
        override val index: Int,
        override val id: String?,
        override val uuid: String = randomUUID(),
        val url: String,
        override val isLastScene: Boolean,
        override val link: AdLink.Fullscreen,
        override val promotedApp: AdPromotedApp?,
        override val config: FullscreenAdSceneConfig.Image,
        override val isEndCard: Boolean = false,
    ) : FullscreenAdScene

    data class Html(
        override val index: Int,
        override val id: String?,
        override val uuid: String = randomUUID(),
        val content: HtmlContent,
        override val isEndCard: Boolean,
        override val isLastScene: Boolean,
        override val link: AdLink.Fullscreen,
        override val promotedApp: AdPromotedApp?,
        override val config: FullscreenAdSceneConfig.Html,
    ) : FullscreenAdScene
}
