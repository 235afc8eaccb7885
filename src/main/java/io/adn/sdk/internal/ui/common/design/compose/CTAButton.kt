/*
 * Renders an ad call-to-action button that slides in sideways one second after it enters
 * composition. The BoxScope overload turns an AdCtaConfig into alignment, colors, slide direction
 * and an optional icon, then passes them to the general overload. The general overload keeps a
 * remembered visibility flag that a LaunchedEffect sets once, and AnimatedVisibility slides the
 * content in when it does. The slide direction also picks which corners of the translucent backing
 * strip are rounded. A tap on the strip and a tap on the inner button both call the same onClick.
 */
package io.adn.sdk.internal.ui.common.design.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import io.adn.sdk.internal.domain.model.ad.AdCtaConfig
import io.adn.sdk.internal.ui.fullscreen.model.PromotedAppUiState
import io.adn.sdk.internal.ui.fullscreen.model.icon
import io.adn.sdk.internal.ui.utils.UIConstants
import io.adn.sdk.internal.ui.utils.toAlignment
import io.adn.sdk.internal.ui.utils.toColor
import kotlinx.coroutines.delay

@Composable
internal fun BoxScope.CtaButton(
    config: AdCtaConfig,
    state: PromotedAppUiState? = null,
    onClick: () -> Unit,
) {
    // The position aligns the button inside the enclosing Box, and the padding then insets it from
    // that edge.
    val modifier = Modifier
        .align(config.position.toAlignment())
        .padding(UIConstants.TEXT_BUTTON_PADDING)
    val color = config.color.toColor()
    // Only RightToLeft slides in from the right, and any other value, null included, slides in
    // from the left.
    val direction = config.position.toSlideDirection()
    val textColor = config.textColor.toColor()
    CtaButton(
        onClick = onClick,
        modifier = modifier,
        color = color,
        text = config.text,
        textColor = textColor,
        direction = direction,
        icon = state?.icon()
    )
}

@Composable
internal fun CtaButton(
    onClick: () -> Unit,
    modifier: Modifier,
    color: Color,
    text: String,
    textColor: Color,
    textSize: TextUnit = UIConstants.TEXT_BUTTON_TEXT_SIZE,
    backgroundCtaColor: Color = UIConstants.CTA_BACKGROUND_COLOR,
    direction: SlideDirection? = SlideDirection.RightToLeft,
    icon: String? = null
) {
    // Because the flag is remembered, the entrance plays once each time the composable enters
    // composition and does not replay on recomposition.
    var isVisible by remember { mutableStateOf(false) }

    // RightToLeft rounds the start corners and leaves the right edge square, and every other
    // direction rounds the end corners instead.
    val shape = if (direction == SlideDirection.RightToLeft) {
        RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp)
    } else {
        RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp)
    }

    // Animate after a 1-second delay.
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it runs once. If the composable leaves composition
        // before the delay ends, the effect is cancelled and the flag never becomes true.
        delay(1000)
        isVisible = true
    }

    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = slideInHorizontally(animationSpec = tween(800)) {
            // The lambda receives the content's full width. For a width of 300 px the slide starts
            // at 300 (off to the right) for RightToLeft, and at -300 for anything else.
            direction.offset(it)
        }
    ) {
        Row(
            modifier = Modifier
                .wrapContentWidth(Alignment.CenterHorizontally)
                .height(59.dp)
                .clip(shape)
                .background(backgroundCtaColor.copy(alpha = 0.8f))
                .padding(8.dp)
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The icon loads from the URL or model string through Coil, and a 16 dp gap follows it
            // only when an icon is present.
            icon?.let {
                AsyncImage(
                    model = it,
                    contentDescription = null,
                    modifier = Modifier
                        .size(43.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
            // A minimum width of 87 dp keeps short labels from producing a tiny button.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .widthIn(min = 87.dp)
                    .height(43.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = color,
                    contentColor = textColor
                )
            ) {
                // Long text is limited to one line rather than making the 43 dp-high button
                // taller.
                Text(
                    text = text,
                    color = textColor,
                    fontSize = textSize,
                    maxLines = 1,
                    letterSpacing = 0.sp
                )
            }
        }
    }
}

// Slides in from the right for RightToLeft, from the left otherwise.
private fun SlideDirection?.offset(fullWidth: Int) =
    if (this == SlideDirection.RightToLeft) fullWidth else -fullWidth
