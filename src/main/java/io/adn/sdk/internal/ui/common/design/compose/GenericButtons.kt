/*
 * Two Compose buttons on the shared default background, both using noRippleClickable. The icon
 * button nests a smaller clickable box in its centre, so taps near the edges can go to a separate
 * handler. The text button grows wider with the length of its label.
 */
package io.adn.sdk.internal.ui.common.design.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.sp
import io.adn.sdk.internal.ui.utils.defaultButtonBackground
import io.adn.sdk.internal.ui.utils.noRippleClickable

/**
 * An icon on the default button background. Only the centre share [clickableRatio] of [size]
 * triggers [onClick]; a tap on the rest of the button goes to [onOutsideClick].
 */
@Composable
internal fun GenericIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    contentDescription: String?,
    color: Color,
    size: DpSize,
    clickableRatio: Float = 1f,
    enabled: Boolean = true,
    onClick: () -> Unit,
    onOutsideClick: () -> Unit = {},
) {
    Box(
        modifier = modifier
            .size(size)
            .defaultButtonBackground()
            .noRippleClickable(enabled = enabled, onClick = onOutsideClick),
        contentAlignment = Alignment.Center,
    ) {
        // clickableRatio is clamped to 0..1. With the default of 1, the inner box fills the
        // button, so onOutsideClick cannot be reached. Example: a 48 by 48 dp button with ratio
        // 0.5 has a 24 by 24 dp clickable centre.
        Box(
            modifier = Modifier
                .size(size * clickableRatio.coerceIn(0f, 1f))
                .noRippleClickable(enabled = enabled, onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Icon(painter = painterResource(id = icon), contentDescription = contentDescription, tint = color)
        }
    }
}

/**
 * A text label on the default button background, [size] high.
 */
@Composable
internal fun GenericTextButton(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    color: Color,
    size: Dp,
) {
    // Width is size times half the character count, plus size, counting at least one character. A
    // 32 dp size with a 4-character label gives 32 * 4 / 2 + 32 = 96 dp; an empty label gives 32 *
    // 1 / 2 + 32 = 48 dp.
    Box(
        modifier = Modifier
            .size(height = size, width = size * text.length.coerceAtLeast(1) / 2 + size)
            .defaultButtonBackground()
            .noRippleClickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = color, fontSize = 16.sp, textAlign = TextAlign.Center)
    }
}
