/*
 * Turns a BubbleAnimation value into a Modifier that either leaves the element alone or runs an
 * endless graphics-layer animation: a small upward bob for Float, a slight grow-and-shrink for
 * Pulse. Each animated branch remembers its own infinite transition, and the graphicsLayer block
 * reads the animated state on every frame.
 */
package io.adn.sdk.internal.ui.common.design.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import io.adn.sdk.internal.domain.model.ui.BubbleAnimation

@Composable
internal fun bubbleAnimationModifier(animation: BubbleAnimation): Modifier {
    return when (animation) {
        // No transition is created for None, so nothing animates and no frames are scheduled.
        BubbleAnimation.None -> Modifier
        BubbleAnimation.Float -> {
            val transition = rememberInfiniteTransition(label = "bubble-float")
            // The offset runs from 0 to -4 dp in 1000 ms and then reverses, so one full
            // up-and-down cycle takes 2 s. The negative value moves the element up.
            val offsetY = transition.animateFloat(
                initialValue = 0f,
                targetValue = -4f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 1_000, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse,
                ),
                label = "bubble-translateY",
            )
            Modifier.graphicsLayer {
                // The value is in dp and is turned into pixels with the layer's density. For
                // example, -4 dp at density 2 gives -8 px.
                translationY = offsetY.value.dp.toPx()
            }
        }
        BubbleAnimation.Pulse -> {
            val transition = rememberInfiniteTransition(label = "bubble-pulse")
            // The scale runs from 1 to 1.025, so the element gets at most 2.5% larger, with the
            // same 1 s reversing timing as Float.
            val scale = transition.animateFloat(
                initialValue = 1f,
                targetValue = 1.025f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 1_000, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse,
                ),
                label = "bubble-scale",
            )
            Modifier.graphicsLayer {
                val value = scale.value
                // The same factor on both axes keeps the element's proportions. The scale is
                // applied around the layer's default centre pivot.
                scaleX = value
                scaleY = value
            }
        }
    }
}
