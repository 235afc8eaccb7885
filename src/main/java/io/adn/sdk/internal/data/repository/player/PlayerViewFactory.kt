/*
 * Creates the StyledPlayerView that shows an ExoPlayer, with its built-in controls turned off and
 * the ad's scale mode turned into a resize mode.
 */
package io.adn.sdk.internal.data.repository.player

import android.content.Context
import android.view.LayoutInflater
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import io.adn.sdk.R
import io.adn.sdk.publisher.AdnMediaScaleMode

internal class PlayerViewFactory(
    private val context: Context,
) {
    fun create(
        exoPlayer: ExoPlayer?,
        scaleMode: AdnMediaScaleMode,
        useTextureSurface: Boolean = false,
    ): StyledPlayerView {
        val view =
            if (useTextureSurface) {
                // A texture surface can only be chosen through layout attributes, so that case
                // inflates a layout. The constructor path gets the default surface.
                LayoutInflater
                    .from(context)
                    .inflate(R.layout.adn__view_video, null) as StyledPlayerView
            } else {
                StyledPlayerView(context)
            }
        view.apply {
            useController = false
            // exoPlayer may be null, which leaves the view without a player until one is attached
            // later.
            player = exoPlayer
            resizeMode = scaleMode.toResizeMode()
        }
        return view
    }

    private fun AdnMediaScaleMode.toResizeMode(): Int =
        when (this) {
            // Fit keeps the whole frame visible with bars. Zoom fills the view and crops whatever
            // overflows.
            AdnMediaScaleMode.Fit -> AspectRatioFrameLayout.RESIZE_MODE_FIT
            AdnMediaScaleMode.Zoom -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
}
