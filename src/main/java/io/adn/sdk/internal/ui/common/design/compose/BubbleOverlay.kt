/*
 * Draws a full-screen layer with a promotional bubble placed at the click position. The outer Box
 * receives every tap that misses the bubble and calls onHide. The bubble's own clickable consumes
 * taps on it and calls onClick. The template chooses between a pill shape and a rounded bubble
 * with a tick, and the config supplies colours, animation and text.
 */
package io.adn.sdk.internal.ui.common.design.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import io.adn.sdk.internal.domain.model.ad.AdBubbleConfig
import io.adn.sdk.internal.domain.model.ui.BubbleTemplate
import io.adn.sdk.internal.ui.common.model.ClickPosition
import io.adn.sdk.internal.ui.fullscreen.model.PromotedAppUiState
import io.adn.sdk.internal.ui.utils.noRippleClickable
import io.adn.sdk.internal.ui.utils.positionBubble
import io.adn.sdk.internal.ui.utils.toColor

/**
 * A speech bubble shown at the click [position] that promotes the app: icon, name, the bubble text
 * and a call to action. A tap on the bubble clicks through; a tap anywhere else hides it.
 */
@Composable
internal fun BubbleOverlay(
    position: ClickPosition,
    promotedApp: PromotedAppUiState,
    bubbleOverlayConfig: AdBubbleConfig,
    ctaText: String,
    onClick: () -> Unit,
    onHide: () -> Unit,
) {
    // Corners of 50 percent make both ends fully round whatever the bubble's height. Any other
    // template uses BubbleShape with a 12 dp radius and a 10 dp tick.
    val shape = if (bubbleOverlayConfig.template == BubbleTemplate.Pill) {
        RoundedCornerShape(percent = 50)
    } else {
        BubbleShape(cornerRadiusDp = 12.dp, tickHeightDp = 10.dp)
    }
    Box(modifier = Modifier.fillMaxSize().noRippleClickable(onClick = onHide)) {
        // Modifier order matters here. Placement and animation are applied first, and the width is
        // capped at 320 dp. Padding comes last, so both the background and the click area cover
        // the padded region.
        Row(
            modifier = Modifier
                .positionBubble(position)
                .then(bubbleAnimationModifier(bubbleOverlayConfig.animation))
                .widthIn(max = 320.dp)
                .background(bubbleOverlayConfig.color.toColor(), shape)
                .noRippleClickable(onClick = onClick)
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A local file path is preferred over the icon URL. With neither, no icon is drawn and
            // the text starts at the bubble's edge.
            val icon = promotedApp.filePath ?: promotedApp.iconUrl
            if (icon != null) {
                AsyncImage(model = icon, contentDescription = promotedApp.name, modifier = Modifier.size(40.dp))
            }
            // A weight with fill = false lets the text column take only the width it needs, up to
            // what remains. This keeps the call-to-action label inside the capped bubble width.
            Column(modifier = Modifier.weight(1f, fill = false)) {
                // The bold name line is omitted when the app has no name.
                promotedApp.name?.let {
                    Text(text = it, color = bubbleOverlayConfig.textColor.toColor(), fontWeight = FontWeight.Bold, fontSize = 14.sp)
                }
                Text(text = bubbleOverlayConfig.text, color = bubbleOverlayConfig.textColor.toColor(), fontSize = 13.sp)
            }
            Text(
                text = ctaText,
                color = bubbleOverlayConfig.ctaTextColor.toColor(),
                fontSize = 13.sp,
                modifier = Modifier
                    .background(bubbleOverlayConfig.ctaColor.toColor(), RoundedCornerShape(percent = 50))
                    .padding(horizontal = 10.dp, vertical = 6.dp),
            )
        }
    }
}
