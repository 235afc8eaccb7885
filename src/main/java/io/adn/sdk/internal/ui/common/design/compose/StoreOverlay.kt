package io.adn.sdk.internal.ui.common.design.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import io.adn.sdk.internal.domain.model.ad.AdCtaConfig
import io.adn.sdk.internal.ui.fullscreen.model.PromotedAppUiState
import io.adn.sdk.internal.ui.fullscreen.model.icon
import io.adn.sdk.internal.ui.utils.UIConstants
import io.adn.sdk.internal.ui.utils.toColor

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

/**
 * Shows a 68 dp banner with icon, one-line name, one-line description and a CTA button, hidden at
 * first and sliding up after duration seconds. It keeps its own visibility flag, so callers cannot
 * hide it except through drag dismissal, which clears the flag and then calls onDismiss. A null
 * name or description is shown as empty text.
 */
@Composable
internal fun BoxScope.StoreOverlay(
    duration: Double = 1.0,
    dragDismissible: Boolean = true,
    onCtaClick: () -> Unit,
    onDismiss: () -> Unit = {},
    alignment: Alignment = Alignment.BottomCenter,
    padding: PaddingValues = UIConstants.STORE_PADDING,
    name: String?,
    iconUrl: String?,
    description: String?,
    ctaText: String,
    ctaColor: Color,
    ctaTextColor: Color,
) {
    // Starting false lets the enter animation play once the delay ends. Because the flag is
    // remembered, recomposition does not reset it, and after a drag dismissal nothing in this
    // function sets it true again.
    val isVisible = remember { mutableStateOf(false) }
    // One value sizes both the card and the drag range. With the default threshold of 0.5, the
    // user must drag more than 34 dp to dismiss.
    val height = 68.dp

    LaunchedEffect(Unit) {
        // Duration is in seconds and converted to milliseconds, so 1.5 becomes 1500 ms; toLong
        // truncates any fraction of a millisecond. Zero or a negative value makes delay return at
        // once, so the banner appears immediately.
        delay((duration * 1000).toLong())
        isVisible.value = true
    }

    // The content starts one full height below its place and slides up to rest over 800 ms.
    val enterTransition = slideInVertically(
        animationSpec = tween(800),
        initialOffsetY = { fullHeight -> fullHeight }
    )

    // This mirrors the enter transition: the content slides down by its own height over 500 ms.
    val exitTransition = slideOutVertically(
        animationSpec = tween(500),
        targetOffsetY = { fullHeight -> fullHeight }
    )

    // Alignment and padding go on the AnimatedVisibility wrapper, so the slide happens inside the
    // padded, aligned slot of the parent Box. align is only available because the function extends
    // BoxScope.
    val rootModifier = Modifier
        .align(alignment)
        .padding(padding)

    AnimatedVisibility(
        visible = isVisible.value,
        modifier = rootModifier,
        enter = enterTransition,
        exit = exitTransition
    ) {
        // Without drag dismissal a plain Modifier is used, so the chain below stays the same shape
        // in both cases.
        val draggableModifier = if (dragDismissible) {
            Modifier.dragDismissable(
                height = height,
                onDismiss = {
                    isVisible.value = false
                    onDismiss()
                }
            )
        } else {
            Modifier
        }

        // The drag modifier's offset comes before clip and background, so the rounded, tinted card
        // moves as one piece while dragged.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .then(
                    other = draggableModifier
                )
                .clip(
                    shape = RoundedCornerShape(16.dp)
                )
                .background(
                    Color.LightGray.copy(alpha = 0.9F)
                ),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        8.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // At 52 dp the icon fills the card height exactly: 68 dp minus 8 dp of row padding
                // above and below leaves 52 dp.
                AsyncImage(
                    model = iconUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            52.dp
                        )
                        .clip(
                            shape = RoundedCornerShape(8.dp)
                        ),
                )

                Spacer(
                    modifier = Modifier.width(
                        8.dp
                    ),
                )

                // weight(1F) gives this column only the width left after the icon, spacers and
                // button. A long name or description is then cut with an ellipsis on one line
                // instead of pushing the button off the card.
                Column(
                    modifier = Modifier
                        .weight(1F),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = name ?: "",
                        color = Color.Black,
                        fontSize = 17.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(
                        modifier = Modifier.height(5.dp)
                    )
                    Text(
                        text = description ?: "",
                        color = Color.DarkGray,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                Spacer(
                    modifier = Modifier.width(8.dp)
                )

                // A click goes straight to onCtaClick. The CTA text color is set both as the
                // button's content color and on the Text itself.
                Button(
                    onClick = onCtaClick,
                    shape = RoundedCornerShape(17.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ctaColor,
                        contentColor = ctaTextColor,
                    ),
                ) {
                    Text(
                        text = ctaText,
                        color = ctaTextColor,
                        fontSize = UIConstants.TEXT_BUTTON_TEXT_SIZE,
                    )
                }
            }
        }
    }
}

/**
 * Renders the store overlay banner for a promoted app.
 *
 * Displays the app's icon, name, description, and a call-to-action button
 * with configurable styling. Automatically appears after [duration] seconds.
 */
@Composable
internal fun BoxScope.StoreOverlay(
    duration: Double = 1.0,
    dragDismissible: Boolean = true,
    onCtaClick: () -> Unit,
    onDismiss: () -> Unit = {},
    alignment: Alignment = Alignment.BottomCenter,
    padding: PaddingValues = UIConstants.STORE_PADDING,
    promotedApp: PromotedAppUiState,
    ctaConfig: AdCtaConfig,
) {
    // Maps the promoted app model and CTA config onto the overload above; the config colors are
    // converted with toColor before use.
    StoreOverlay(
        duration = duration,
        dragDismissible = dragDismissible,
        onCtaClick = onCtaClick,
        onDismiss = onDismiss,
        alignment = alignment,
        padding = padding,
        name = promotedApp.name,
        iconUrl = promotedApp.icon(),
        description = promotedApp.description,
        ctaText = ctaConfig.text,
        ctaColor = ctaConfig.color.toColor(),
        ctaTextColor = ctaConfig.textColor.toColor(),
    )
}

/**
 * A dragging modifier considered when the user drags in up/down direction.
 */
private fun Modifier.dragDismissable(
    height: Dp,
    threshold: Float = .5F,
    onDismiss: () -> Unit,
): Modifier = composed {
    // Holds the card's current vertical drag offset in pixels. Zero is the resting position and
    // larger values move the card down.
    val animatable = remember {
        Animatable(0f)
    }

    val localDensity = LocalDensity.current

    // Converts the card height to pixels at the current density. At density 2.0, 68 dp gives 136
    // px, so maxDistance is 68 px.
    val pixels = with(localDensity) {
        height.toPx()
    }

    val maxDistance = pixels * threshold

    // The drag callbacks are not suspend functions, so snapTo and animateTo have to be launched in
    // this composition-bound scope.
    val coroutineScope = rememberCoroutineScope()

    // The lambda form of offset reads the animatable while the card is placed. Drag updates
    // therefore move the card without recomposing it.
    offset {
        IntOffset(
            x = 0,
            y = animatable.value.roundToInt()
        )
    }.pointerInput(
        key1 = Unit
    ) {
        detectVerticalDragGestures(
            onDragEnd = {
                if (animatable.value > maxDistance) {
                    // On dismissal the offset is left where the drag ended; it is not reset here.
                    onDismiss()
                } else {
                    coroutineScope.launch {
                        animatable.animateTo(
                            targetValue = 0f,
                            animationSpec = tween(
                                durationMillis = 300
                            )
                        )
                    }
                }
            }
        ) { change, dragAmount ->
            change.consume()
            // Clamping keeps movement downward and within one card height. From 60 px, a drag of
            // +100 stops at 136, and a drag of -80 stops at 0, so dragging up never lifts the card
            // above its resting place.
            val final = (animatable.value + dragAmount).coerceIn(
                minimumValue = 0f,
                maximumValue = pixels
            )
            // snapTo jumps without animation and cancels any spring-back animateTo that is still
            // running, so a new drag takes over at once.
            coroutineScope.launch {
                animatable.snapTo(
                    targetValue = final
                )
            }
        }
    }
}
