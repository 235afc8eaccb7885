package io.adn.sdk.internal.ui.common.design.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import io.adn.sdk.internal.domain.model.ad.PlayableAnalyticsEvent
import io.adn.sdk.internal.domain.model.ad.RedirectionStrategy
import io.adn.sdk.internal.ui.common.lifecycle.ObserveLifecycle
import io.adn.sdk.internal.ui.common.model.ClickPosition
import io.adn.sdk.internal.ui.common.mraid.MraidController
import io.adn.sdk.internal.ui.common.mraid.MraidControllerEvent
import io.adn.sdk.internal.ui.common.mraid.toAdLayoutMetrics
import io.adn.sdk.internal.ui.utils.detachFromParent
import io.adn.sdk.publisher.AdnClickElement

/**
 * Display HTML content in a WebView.
 *
 * @param controller that provides the WebView and its events.
 * @param strategy that set the [RedirectionStrategy] to the [controller].
 * @param modifier that set the size of the WebView.
 * @param onDisplayed when the AD is displayed.
 * @param onDismiss when the AD asks to be closed.
 * @param onClickThrough when the controller reports a click-through.
 * @param onUserInteraction when the controller reports a user interaction.
 * @param onPlayableAnalytics when the controller reports playable analytics.
 */
@Composable
internal fun AdHtmlWebView(
    controller: MraidController,
    strategy: RedirectionStrategy?,
    modifier: Modifier = Modifier,
    onDisplayed: () -> Unit,
    onDismiss: () -> Unit,
    onClickThrough: (internal: Boolean, clickedElement: AdnClickElement?, adPosition: ClickPosition?) -> Unit,
    onUserInteraction: (MraidControllerEvent.UserInteraction) -> Unit = {},
    onPlayableAnalytics: (PlayableAnalyticsEvent, Long) -> Unit = { _, _ -> },
) {
    // When the controller has no view, nothing is composed, no events are collected and show() is
    // never called.
    val view = controller.view ?: return
    // Read once per composition and captured by the layout callback to convert positioned
    // coordinates into ad layout metrics.
    val density = LocalDensity.current.density

    LaunchedEffect(controller) {
        // Collected in the effect itself, so collection stops when the controller changes or
        // this composable leaves composition. Callbacks are captured on launch, so
        // later lambdas are not used.
        controller.event.collect(
            MraidEventCollector(
            onDisplayed = onDisplayed,
            onDismiss = onDismiss,
            onClickThrough = onClickThrough,
            onUserInteraction = onUserInteraction,
            onPlayableAnalytics = onPlayableAnalytics,
            ),
        )
    }

    // launch view
    LaunchedEffect(Unit) {
        // The strategy must be set before show() so it is already in place when the ad appears.
        // Keyed on Unit, so a later strategy or controller change does not re-run this.
        controller.setRedirectionStrategy(strategy)
        controller.show()
    }

    // manage the lifecycle
    ObserveLifecycle(
        {
            controller.updateForegroundState(true)
        },
        {
            controller.updateForegroundState(false)
        },
        {},
    )

    // detach the view from its previous parent and attach it here
    AndroidView(
        factory = {
            view.detachFromParent()
            view
        },
        modifier = modifier
            .fillMaxSize()
            .onGloballyPositioned { layoutCoordinates ->
                controller.updateLayoutMetrics(layoutCoordinates.toAdLayoutMetrics(density))
            },
    )
}
