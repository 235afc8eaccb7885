/*
 * Draws a thin rounded bar whose filled width follows video playback, animating linearly from the
 * reported position to full over the remaining time. The BoxScope overload turns a
 * ProgressbarConfig into an alignment and color and delegates to the plain overload, which wraps
 * the private ProgressBar in AnimatedVisibility. ProgressBar keeps one Animatable that a
 * LaunchedEffect resets on every progress or visibility change. drawProgressFill reads that value
 * at draw time to size the fill.
 */
package io.adn.sdk.internal.ui.common.design.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.adn.sdk.internal.domain.model.ad.PlaybackProgress
import io.adn.sdk.internal.domain.model.ad.ProgressbarConfig
import io.adn.sdk.internal.ui.utils.toAlignment
import io.adn.sdk.internal.ui.utils.toColor

/**
 * A video progress bar, aligned and colored as the config says.
 */
@Composable
internal fun BoxScope.VideoProgressBar(
    config: ProgressbarConfig,
    visible: Boolean,
    progress: PlaybackProgress?,
) = VideoProgressBar(
    visible = visible,
    progress = progress,
    modifier = Modifier.align(config.position.toAlignment()),
    color = config.color.toColor(),
)

/**
 * A video progress bar that is shown only while visible.
 */
@Composable
internal fun VideoProgressBar(
    visible: Boolean,
    progress: PlaybackProgress?,
    modifier: Modifier,
    color: Color,
) {
    // fillMaxWidth gives the bar the full width that drawProgressFill later scales by the animated
    // fraction.
    AnimatedVisibility(visible = visible, modifier = modifier.fillMaxWidth()) {
        // visible is passed down as well, so the effect can stop the fill while the exit animation
        // still shows the bar.
        ProgressBar(
            visible = visible,
            progress = progress,
            color = color,
        )
    }
}

@Composable
private fun ProgressBar(
    visible: Boolean,
    progress: PlaybackProgress?,
    modifier: Modifier = Modifier,
    color: Color,
) {
    val height = 4.dp
    val fillCorner = 4.dp
    // remember keeps a single Animatable across recompositions, so this initial value only matters
    // on first composition.
    val animatable = remember { Animatable(progress?.percentage ?: 0f) }

    // A change of either key cancels the running animation and restarts it. Snapping first puts
    // the fill at the reported position, then it runs to 1. For example, percentage 0.4 with 6000
    // ms remaining fills the other 60% in 6 s. Null progress gives 0 and a zero-length tween.
    LaunchedEffect(progress, visible) {
        animatable.snapTo(progress?.percentage ?: 0f)
        if (visible) {
            animatable
                .animateTo(
                    targetValue = 1f,
                    animationSpec =
                        tween(
                            durationMillis = progress?.remainingMillis ?: 0,
                            delayMillis = 0,
                            easing = LinearEasing,
                        ),
                )
        } else {
            // When hidden, the fill stays at the snapped position instead of advancing.
            animatable.stop()
        }
    }

    Box(
        modifier =
            modifier
                .height(height)
                .drawBehind { drawProgressFill(animatable, fillCorner, color, this) },
    )
}

/**
 * The fill width is value times width, so 0.25 on a 200 px bar draws 50 px. Reading
 * animatable.value inside drawBehind redraws each frame without recomposing.
 */
private fun drawProgressFill(
    animatable: Animatable<Float, AnimationVector1D>,
    fillCorner: Dp,
    color: Color,
    scope: DrawScope,
) = with(scope) {
    val corner = fillCorner.toPx()
    drawRoundRect(
        color,
        topLeft = Offset.Zero,
        size = Size(animatable.value * size.width, size.height),
        cornerRadius = CornerRadius(corner, corner),
    )
}
