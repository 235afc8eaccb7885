/*
 * Provides Compose modifiers and small converters for the SDK's UI: click handling without a
 * ripple or with tap coordinates, optional accessibility descriptions, a default button
 * background, and a layout modifier that places a bubble next to a click point inside screen
 * margins. LayoutPosition corners map to Alignment corners, and Int values become colors or square
 * DpSize values. Modifiers that call remember or painterResource are Composable and must be
 * applied during composition.
 */
package io.adn.sdk.internal.ui.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import io.adn.sdk.R
import io.adn.sdk.internal.domain.model.ui.LayoutPosition
import io.adn.sdk.internal.ui.common.model.ClickPosition
import io.adn.sdk.publisher.AdnClickElement

@Composable
internal fun Modifier.noRippleClickable(
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier {
    // remember keeps one interaction source across recompositions, and a null indication means no
    // ripple is drawn on press.
    val interactionSource = remember { MutableInteractionSource() }
    return clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick,
        enabled = enabled,
    )
}

/**
 * Registers a disabled click handler, so the empty lambda never runs.
 */
internal fun Modifier.noClickable() = clickable(enabled = false) {}

@Composable
internal fun Modifier.clickWithCoordinates(
    clickElement: AdnClickElement,
    enabled: Boolean = true,
    onClicked: (clickElement: AdnClickElement, x: Int, y: Int) -> Unit,
): Modifier {
    // When disabled, tap detection is never installed and the plain disabled click modifier is
    // returned instead.
    if (enabled.not()) return noClickable()

    val interactionSource = remember { MutableInteractionSource() }
    return pointerInput(Unit) {
        // Tap offsets are in this element's local pixels and are truncated to Int before being
        // reported.
        detectTapGestures(
            onTap = {
                onClicked.invoke(clickElement, it.x.toInt(), it.y.toInt())
            },
        )
    }.hoverable(interactionSource, false)
}

/**
 * A null description leaves the modifier unchanged; otherwise semantics are added, merging
 * descendants by default.
 */
internal fun Modifier.optionalContentDescription(
    contentDescription: String?,
    mergeDescendants: Boolean = true,
) = contentDescription?.let {
    semantics(mergeDescendants) {
        this.contentDescription = it
    }
} ?: this

internal fun LayoutPosition.toAlignment(): Alignment {
    return when (this) {
        LayoutPosition.TopLeft -> Alignment.TopStart
        LayoutPosition.TopRight -> Alignment.TopEnd
        LayoutPosition.BottomLeft -> Alignment.BottomStart
        LayoutPosition.BottomRight -> Alignment.BottomEnd
    }
}

@Composable
internal fun Modifier.defaultButtonBackground(): Modifier {
    return paint(
        painterResource(id = R.drawable.adn_bgd_button),
        contentScale = ContentScale.Fit,
        alignment = Alignment.Center,
    )
}

/**
 * Falls back to fixed text when the throwable has no message.
 */
internal fun AsyncImagePainter.State.Error.message() =
    result.throwable.message ?: "load Image error"

internal fun Modifier.positionBubble(
    position: ClickPosition,
    horizontalMargin: Dp = 16.dp,
    verticalMargin: Dp = 72.dp,
) = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)

    val paddingH = horizontalMargin.roundToPx()
    val paddingV = verticalMargin.roundToPx()

    // Centres the bubble on the click, then keeps it within the side margins, e.g. with x 20,
    // width 80 and a 16 px margin, xPos becomes -20 and is raised to 16.
    var xPos = position.x - (placeable.width / 2)
    if (xPos >= paddingH) {
        if (xPos + placeable.width > constraints.maxWidth - paddingH) {
            xPos = constraints.maxWidth - placeable.width - paddingH
        }
    } else {
        xPos = paddingH
    }

    // Clamping maxY to at least paddingV keeps the range passed to coerceIn valid on short
    // screens.
    val maxY = (constraints.maxHeight - placeable.height - paddingV).coerceAtLeast(paddingV)
    var yPos = position.y - placeable.height
    // The bubble sits above the click unless that crosses the top margin, in which case it starts
    // at the click; e.g. y 50, height 100 and margin 72 give -50, then 50, then 72 after clamping.
    if (yPos < paddingV) {
        yPos = position.y
    }
    yPos = yPos.coerceIn(paddingV, maxY)

    // The layout fills the maximum constraints, so the offsets are measured across the whole
    // available area.
    layout(constraints.maxWidth, constraints.maxHeight) {
        placeable.placeRelative(xPos, yPos)
    }
}

internal fun Int.toColor(): Color = Color(this)

/**
 * Uses the same number for both sides, so 24 gives a 24 by 24 dp size.
 */
internal fun Int.toDpSize(): DpSize = DpSize(width = dp, height = dp)
