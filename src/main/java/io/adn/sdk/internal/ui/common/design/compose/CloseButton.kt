/*
 * Renders an ad's close control, which stays hidden, disabled or counting down until a countdown
 * reaches zero and then lets the user close. The BoxScope overload collects the countdown's
 * timeLeft and converts the ad close config into plain values. It passes them to the second
 * overload, which picks a private renderer for each CloseButtonType. It also ties the countdown to
 * the host lifecycle. Each renderer decides from timeLeft, or from the progress derived from it,
 * whether to show a clickable button, a disabled ring, a number or nothing.
 */
package io.adn.sdk.internal.ui.common.design.compose

import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.sp

import io.adn.sdk.R
import io.adn.sdk.internal.domain.model.ad.AdCloseConfig
import io.adn.sdk.internal.domain.model.ui.CloseButtonType
import io.adn.sdk.internal.ui.common.lifecycle.LifecycleCountdown
import io.adn.sdk.internal.ui.common.lifecycle.ObserveLifecycle
import io.adn.sdk.internal.ui.utils.UIConstants
import io.adn.sdk.internal.ui.utils.defaultButtonBackground
import io.adn.sdk.internal.ui.utils.toAlignment
import io.adn.sdk.internal.ui.utils.toColor
import io.adn.sdk.internal.ui.utils.toDpSize

/**
 * The BoxScope receiver is needed so the button can be aligned inside the caller's Box at the
 * position given by the config.
 */
@Composable
internal fun BoxScope.CloseButton(
    countdown: LifecycleCountdown,
    config: AdCloseConfig,
    onClick: () -> Unit,
    icon: Int = R.drawable.adn_ic_close,
    onOutsideClick: () -> Unit,
    @StringRes text: Int
) {
    // Each new countdown value triggers recomposition. The code below treats timeLeft as
    // milliseconds: it divides it by 1000 for display and compares it with the delay converted to
    // milliseconds.
    val timeLeft by countdown.timeLeft.collectAsState()
    val ctaContentDescription = stringResource(id = text)
    // The delay is multiplied by 1000 so that it shares timeLeft's unit. For example, a delay of 5
    // with timeLeft 2500 gives a progress of 0.5 in the progress variant.
    CloseButton(
        type = config.type,
        delay = config.delay * 1000L,
        timeLeft = timeLeft,
        onClick = onClick,
        onOutsideClick = onOutsideClick,
        clickableRatio = config.clickableRatio,
        modifier = Modifier
            .align(config.position.toAlignment())
            .padding(UIConstants.ICON_BUTTON_PADDING),
        color = config.color.toColor(),
        size = config.size.toDpSize(),
        icon = icon,
        closeButtonText = config.text,
        closeButtonContentDescription = ctaContentDescription
    )
    // Countdown follows the lifecycle: resume, pause, stop
    ObserveLifecycle(
        countdown::resume,
        countdown::pause,
        countdown::stop
    )
}

/**
 * Stateless overload: all values arrive already converted, so it can be driven by any timeLeft and
 * delay pair without a LifecycleCountdown.
 */
@Composable
internal fun CloseButton(
    type: CloseButtonType,
    delay: Long,
    timeLeft: Long,
    onClick: () -> Unit,
    onOutsideClick: () -> Unit,
    clickableRatio: Float = 1f,
    modifier: Modifier,
    color: Color,
    size: DpSize,
    disabledColor: Color = UIConstants.ICON_BUTTON_COLOR_DISABLED,
    progressColor: Color = UIConstants.COUNTDOWN_PROGRESS_COLOR,
    icon: Int = R.drawable.adn_ic_close,
    closeButtonText: String,
    closeButtonContentDescription: String
) {
    // The caller's modifier, which carries alignment and padding, wraps whichever variant is
    // chosen. A variant that draws nothing still leaves an empty Box.
    Box(
        modifier = modifier
    ) {
        when (type) {
            CloseButtonType.SimpleCross -> {
                InvisibleCloseButton(
                    timeLeft = timeLeft,
                    icon = icon,
                    color = color,
                    contentDescription = closeButtonContentDescription,
                    size = size,
                    clickableRatio = clickableRatio,
                    onClick = onClick,
                    onOutsideClick = onOutsideClick
                )
            }
            CloseButtonType.ProgressbarWithClose -> {
                // The progress value is the fraction of the delay still remaining, so it falls
                // from 1 to 0. For example, delay 5000 and timeLeft 2000 give 0.4. A delay of zero
                // or less yields 0f, which enables the button at once.
                ProgressCloseButton(
                    progress = if (delay > 0) timeLeft / delay.toFloat() else 0f,
                    color = color,
                    disabledColor = disabledColor,
                    progressColor = progressColor,
                    size = size,
                    clickableRatio = clickableRatio,
                    icon = icon,
                    contentDescription = closeButtonContentDescription,
                    onClick = onClick,
                    onOutsideClick = onOutsideClick
                )
            }
            CloseButtonType.CountdownWithClose -> {
                CloseTextButton(
                    timeLeft = timeLeft,
                    color = color,
                    size = size,
                    clickableRatio = clickableRatio,
                    icon = icon,
                    contentDescription = closeButtonContentDescription,
                    onClick = onClick,
                    onOutsideClick = onOutsideClick
                )
            }
            // This variant uses only the text, the color, the size height and onClick. The
            // clickable ratio, icon, description and outside-click handler are not passed on.
            CloseButtonType.GoToStore -> {
                GoToStoreCloseButton(
                    timeLeft = timeLeft,
                    color = color,
                    size = size,
                    text = closeButtonText,
                    onClick = onClick
                )
            }
        }
    }
}

@Composable
private fun CloseTextButton(
    timeLeft: Long,
    color: Color,
    size: DpSize,
    clickableRatio: Float,
    icon: Int,
    contentDescription: String,
    onClick: () -> Unit,
    onOutsideClick: () -> Unit
) {
    // Integer division truncates, so timeLeft 1500 shows "1", and any value under 1000 gives 0.
    // The icon button therefore becomes clickable up to 999 ms before the countdown actually ends.
    val secondsLeft = (timeLeft / 1000).toInt()
    if(secondsLeft == 0) {
        GenericIconButton(
            icon = icon,
            contentDescription = contentDescription,
            color = color,
            size = size,
            clickableRatio = clickableRatio,
            onClick = onClick,
            onOutsideClick = onOutsideClick,
            enabled = true
        )
    } else {
        // While counting, the remaining whole seconds are drawn on the default button background
        // at the configured size. No click handler is attached here.
        Box(
            modifier = Modifier
                .size(size)
                .defaultButtonBackground(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = secondsLeft.toString(),
                color = color,
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun GoToStoreCloseButton(
    timeLeft: Long,
    color: Color,
    size: DpSize,
    text: String,
    onClick: () -> Unit
) {
    // The button appears only when timeLeft is exactly 0L. Before that, this variant renders
    // nothing.
    if(timeLeft == 0L) {
        GenericTextButton(
            text = text,
            onClick = onClick,
            enabled = true,
            color = color,
            size = size.height
        )
    }
}

@Composable
private fun InvisibleCloseButton(
    timeLeft: Long,
    icon: Int,
    contentDescription: String,
    color: Color,
    size: DpSize,
    clickableRatio: Float,
    onClick: () -> Unit,
    onOutsideClick: () -> Unit
) {
    // Nothing is drawn or clickable until the countdown reaches exactly 0L. The icon then appears
    // already enabled.
    if (timeLeft == 0L) {
        GenericIconButton(
            icon = icon,
            contentDescription = contentDescription,
            color = color,
            size = size,
            clickableRatio = clickableRatio,
            onClick = onClick,
            onOutsideClick = onOutsideClick,
            enabled = true
        )
    }
}

@Composable
private fun ProgressCloseButton(
    progress: Float,
    color: Color,
    disabledColor: Color,
    progressColor: Color,
    size: DpSize,
    clickableRatio: Float,
    icon: Int,
    contentDescription: String,
    onClick: () -> Unit,
    onOutsideClick: () -> Unit
) {
    // The raw progress changes in steps as timeLeft updates, so it is animated to give the ring a
    // smooth sweep.
    val progressVal by androidx.compose.animation.core.animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = "",
    )
    // The button is enabled only when progress is exactly 0f, meaning timeLeft is 0 or the delay
    // is not positive. Until then, the icon is shown in the disabled color.
    val enabled = progress == 0f
    Box(contentAlignment = Alignment.Center) {
        GenericIconButton(
            modifier = Modifier,
            icon = icon,
            contentDescription = contentDescription,
            color = if(enabled) color else disabledColor,
            size = size,
            clickableRatio = clickableRatio,
            enabled = enabled,
            onClick = onClick,
            onOutsideClick = onOutsideClick
        )
        // The indicator is declared after the icon, so it draws on top. It is enlarged by the
        // stroke width on each axis so the ring encircles the icon rather than covering it.
        CircularProgressIndicator(
            progress = { progressVal },
            modifier = Modifier.size(
                DpSize(
                    size.width + UIConstants.COUNTDOWN_STROKE_SIZE,
                    size.height + UIConstants.COUNTDOWN_STROKE_SIZE
                )
            ),
            color = progressColor,
            strokeWidth = UIConstants.COUNTDOWN_STROKE_SIZE
        )
    }
}
