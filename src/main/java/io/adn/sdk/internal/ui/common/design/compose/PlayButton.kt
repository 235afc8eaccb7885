/*
 * Renders a play/pause toggle that shows the pause icon while playing and the play icon otherwise,
 * leaving the playing state to the caller.
 */
package io.adn.sdk.internal.ui.common.design.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import io.adn.sdk.R

@Composable
fun PlayButton(
    enabled: Boolean,
    playing: Boolean,
    onPlayStateChange: (Boolean) -> Unit,
    size: DpSize,
    color: Color,
    @DrawableRes pauseIcon: Int = R.drawable.adn_ic_pause,
    @DrawableRes playIcon: Int = R.drawable.adn_ic_play,
    buttonEnabled: Boolean = true
) {
    AnimatedVisibility(
        visible = true
    ) {
        // A click while playing calls onPlayStateChange(false), and when enabled is false the
        // click is ignored. This is separate from buttonEnabled, which is passed to
        // GenericIconButton.
        GenericIconButton(
            icon = if (playing) pauseIcon else playIcon,
            onClick = {
                if (enabled) onPlayStateChange(!playing)
            },
            enabled = buttonEnabled,
            contentDescription = "Pause/Play",
            color = color,
            size = size
        )
    }
}
