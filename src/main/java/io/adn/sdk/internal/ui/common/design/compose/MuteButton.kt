/*
 * Renders a mute toggle icon whose muted state is owned by the caller. The BoxScope overload turns
 * an AdMuteConfig into alignment, size and color through the UI utility extensions, then hands off
 * to the plain overload. The plain overload picks the icon from muted and reports the inverted
 * value through onMuteChange.
 */
package io.adn.sdk.internal.ui.common.design.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import io.adn.sdk.R
import io.adn.sdk.internal.domain.model.ad.AdMuteConfig
import io.adn.sdk.internal.ui.utils.UIConstants
import io.adn.sdk.internal.ui.utils.toAlignment
import io.adn.sdk.internal.ui.utils.toColor
import io.adn.sdk.internal.ui.utils.toDpSize

@Composable
internal fun BoxScope.MuteButton(
    config: AdMuteConfig,
    enabled: Boolean,
    muted: Boolean,
    onMuteChange: (Boolean) -> Unit
) {
    // The alignment is taken from config.position before the padding is added, and Modifier.align
    // needs the enclosing BoxScope.
    MuteButton(
        enabled = enabled,
        muted = muted,
        onMuteChange = onMuteChange,
        modifier = Modifier.align(config.position.toAlignment())
            .padding(UIConstants.ICON_BUTTON_PADDING),
        size = config.size.toDpSize(),
        color = config.color.toColor()
    )
}

@Composable
internal fun MuteButton(
    enabled: Boolean,
    muted: Boolean,
    onMuteChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    size: DpSize,
    color: Color,
    @DrawableRes mutedIcon: Int = R.drawable.adn_ic_volume_off,
    @DrawableRes unmutedIcon: Int = R.drawable.adn_ic_volume_up,
    buttonEnabled: Boolean = true
) {
    Box(
        modifier = modifier
    ) {
        // Here enabled only decides whether a click reaches onMuteChange, with muted true sending
        // false, while buttonEnabled goes separately to GenericIconButton.
        GenericIconButton(
            icon = if (muted) mutedIcon else unmutedIcon,
            onClick = {
                if (enabled) onMuteChange(!muted)
            },
            enabled = buttonEnabled,
            contentDescription = "Mute/Unmute",
            color = color,
            size = size
        )
    }
}
