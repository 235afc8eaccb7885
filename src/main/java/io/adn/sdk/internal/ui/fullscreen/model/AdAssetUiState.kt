/*
 * Models the UI state of a fullscreen ad's main asset as one of three variants (HTML, image or
 * video), each holding the matching FullscreenAdSceneConfig subtype.
 */
package io.adn.sdk.internal.ui.fullscreen.model

import io.adn.sdk.internal.domain.model.ad.FullscreenAdSceneConfig
import io.adn.sdk.internal.domain.model.ad.PlaybackProgress
import io.adn.sdk.internal.domain.model.ad.PlayerSource
import io.adn.sdk.internal.ui.common.mraid.MraidController

/**
 * Lets callers read config without first matching on the variant.
 */
internal sealed interface AdAssetUiState {
    val config: FullscreenAdSceneConfig

    data class Html(
        override val config: FullscreenAdSceneConfig.Html,
        val controller: MraidController? = null
    ) : AdAssetUiState

    data class Image(
        override val config: FullscreenAdSceneConfig.Image,
        val isRedirectionEnabled: Boolean,
        val filePath: String? = null
    ) : AdAssetUiState

    data class Video(
        override val config: FullscreenAdSceneConfig.Video,
        val isRedirectionEnabled: Boolean,
        val isMuted: Boolean,
        val filePath: String? = null,
        val videoUrl: String? = null,
        val autoPlay: Boolean = true,
        val playbackPosition: Long = 0L,
        val playbackProgress: PlaybackProgress? = null
    ) : AdAssetUiState {
        /**
         * Recomputed on every read by passing filePath and videoUrl to PlayerSource.build, so a
         * copy with a new path or URL yields a new source.
         */
        val playerSource: PlayerSource?
            get() = PlayerSource.build(
                filePath,
                videoUrl
            )
    }
}
