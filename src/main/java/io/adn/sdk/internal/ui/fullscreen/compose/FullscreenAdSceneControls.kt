/*
 * Draws the interactive controls layered over a fullscreen ad inside a Box: bubble overlay,
 * privacy button, CTA button, store overlay and close button. Which ones appear depends on flags
 * in the asset config and on the current UI state. The composable keeps no state of its own. Every
 * user action goes to the view model: click-throughs are tagged with an AdnClickElement, and
 * privacy clicks, bubble hiding and closing have their own calls.
 */
package io.adn.sdk.internal.ui.fullscreen.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import io.adn.sdk.internal.domain.model.ui.CloseButtonType
import io.adn.sdk.internal.ui.common.design.compose.BubbleOverlay
import io.adn.sdk.internal.ui.common.design.compose.CloseButton
import io.adn.sdk.internal.ui.common.design.compose.CtaButton
import io.adn.sdk.internal.ui.common.design.compose.PrivacyButton
import io.adn.sdk.internal.ui.common.design.compose.StoreOverlay
import io.adn.sdk.internal.ui.fullscreen.model.BubbleOverlayState
import io.adn.sdk.internal.ui.fullscreen.model.FullscreenAdSceneUiState
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenSceneViewModel
import io.adn.sdk.publisher.AdnClickElement

@Composable
internal fun BoxScope.FullscreenAdSceneControls(
    viewModel: FullscreenSceneViewModel,
    uiState: FullscreenAdSceneUiState<*>,
) {
    // When controls are hidden, nothing is emitted, not even the close button, so no close or
    // click-through is possible until the state turns them back on.
    if (!uiState.areControlsVisible) return

    val config = uiState.asset.config
    val promotedApp = uiState.promotedApp
    // Read once here so that both the close button's appearance and its click routing below use
    // the same config.
    val effectiveCloseConfig = uiState.effectiveCloseConfig

    // Bubble overlay
    val bubbleState = uiState.bubbleOverlayState
    // Both conditions are required: the Visible state supplies the position via smart cast, and a
    // null promoted app hides the bubble even when it is marked visible.
    if (bubbleState is BubbleOverlayState.Visible && promotedApp != null) {
        BubbleOverlay(
            position = bubbleState.position,
            promotedApp = promotedApp,
            bubbleOverlayConfig = config.bubbleOverlayConfig,
            ctaText = config.ctaConfig.text,
            onClick = { viewModel.onClickThrough(AdnClickElement.BubbleOverlay) },
            onHide = { viewModel.hideBubbleOverlay() },
        )
    }

    // Privacy policy button
    if (config.privacyConfig.enabled) {
        PrivacyButton(
            config = config.privacyConfig,
            onClick = { viewModel.onPrivacyPolicyClicked() },
        )
    }

    // CTA button
    if (config.ctaConfig.enabled) {
        // Unlike the bubble and store overlays, the CTA button is shown without checking
        // promotedApp and receives it as-is, possibly null.
        CtaButton(
            config = config.ctaConfig,
            state = promotedApp,
            onClick = { viewModel.onClickThrough(AdnClickElement.Cta) },
        )
    }

    // Store overlay (only if a promoted app is available and the ad is not loading)
    if (config.storeConfig.enabled && promotedApp != null && !uiState.isLoading) {
        StoreOverlay(
            duration = config.storeConfig.delay,
            dragDismissible = config.storeConfig.dismissable,
            onCtaClick = { viewModel.onClickThrough(AdnClickElement.StoreOverlay) },
            promotedApp = promotedApp,
            ctaConfig = config.ctaConfig,
        )
    }

    // Close button
    CloseButton(
        countdown = viewModel.closeCountdown,
        config = effectiveCloseConfig,
        onClick = {
            when (effectiveCloseConfig.type) {
                // A GoToStore close button counts as a click-through to the store instead of
                // closing; every other type closes with autoClose = false.
                CloseButtonType.GoToStore -> viewModel.onClickThrough(AdnClickElement.GoToStore)
                else -> viewModel.onClose(autoClose = false)
            }
        },
        icon = uiState.effectiveCloseIcon,
        onOutsideClick = { viewModel.onClickThrough(AdnClickElement.Close) },
        text = uiState.closeButtonContentDescription,
    )
}
