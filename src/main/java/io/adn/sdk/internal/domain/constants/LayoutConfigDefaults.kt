/*
 * Supplies fallback values for ad layout settings, including close and privacy buttons, progress
 * bar, call-to-action, mute control, bubble overlay, end card, redirection and screen behaviour.
 * Most entries are fixed constants. The two functions instead choose a value by position index,
 * and index 0 gets a different result from every other index.
 */
package io.adn.sdk.internal.domain.constants

import android.graphics.Color
import io.adn.sdk.internal.domain.model.ad.DisplayMode
import io.adn.sdk.internal.domain.model.ad.LoadingStrategy
import io.adn.sdk.internal.domain.model.ad.RedirectionStrategy
import io.adn.sdk.internal.domain.model.ui.BubbleAnimation
import io.adn.sdk.internal.domain.model.ui.BubbleTemplate
import io.adn.sdk.internal.domain.model.ui.CloseButtonType
import io.adn.sdk.internal.domain.model.ui.LayoutPosition
import io.adn.sdk.publisher.AdnAdPlacement

internal object LayoutConfigDefaults {
    val CLOSE_POSITION = LayoutPosition.TopRight
    val CLOSE_TYPE = CloseButtonType.SimpleCross
    const val BUTTON_COLOR = Color.BLACK
    const val BUTTON_SIZE = 26
    const val CLOSE_CLICK_RATIO = 1f
    const val CLOSE_DELAY = 5
    const val STORE_OVERLAY_DELAY = -1.0
    const val STORE_DISMISSABLE = true
    const val AUTO_CLOSE_ENABLED = true

    val PRIVACY_POSITION = LayoutPosition.BottomLeft
    const val PRIVACY_SIZE = 22
    const val PRIVACY_ENABLED = true

    const val PROGRESS_BAR_ENABLED = true
    const val PROGRESS_BAR_COLOR = Color.RED
    /**
     * This is tied to PRIVACY_POSITION (BottomLeft), so changing the privacy position also moves
     * the progress bar.
     */
    val PROGRESS_BAR_POSITION = PRIVACY_POSITION

    const val CTA_ENABLED = false
    const val CTA_TEXT = "Install"
    const val CTA_TEXT_SIZE = 22
    /**
     * The ARGB int literal is negative because its alpha byte is set. BUBBLE_OVERLAY_COLOR and
     * BUBBLE_OVERLAY_CTA_TEXT_COLOR repeat the same literal, so changing one does not change the
     * others.
     */
    const val CTA_BUTTON_COLOR = -0xbd7a0c
    const val CTA_TEXT_COLOR = Color.WHITE
    val CTA_POSITION = LayoutPosition.BottomRight

    const val CLOSE_TEXT = "Google Play"
    const val PROMOTED_APP_DESC = "Sponsored"

    val REDIRECTION_STRATEGY = RedirectionStrategy.KeepAll

    val MUTE_POSITION = LayoutPosition.TopLeft
    const val MUTE_ENABLED = true

    const val BUBBLE_OVERLAY_ENABLED = false
    const val BUBBLE_OVERLAY_DESC = "Ready to level up?"
    val BUBBLE_OVERLAY_ANIMATION = BubbleAnimation.None
    val BUBBLE_OVERLAY_TEMPLATE = BubbleTemplate.Card
    const val BUBBLE_OVERLAY_COLOR = -0xbd7a0c
    const val BUBBLE_OVERLAY_TEXT_COLOR = Color.WHITE
    const val BUBBLE_OVERLAY_CTA_COLOR = Color.WHITE
    const val BUBBLE_OVERLAY_CTA_TEXT_COLOR = -0xbd7a0c

    val END_CARD_DISPLAY_MODE = DisplayMode.Overlay

    const val AD_CONTEXT_RESTORATION_ENABLED = false

    /**
     * Returns 15 only when index is 0 and placement is REWARDED, and CLOSE_DELAY otherwise. For
     * example, (REWARDED, 0) gives 15, (REWARDED, 1) gives 5, and any other placement at index 0
     * gives 5.
     */
    fun closeDelay(
        placement: AdnAdPlacement,
        index: Int,
    ): Int =
        if (index == 0 && placement == AdnAdPlacement.REWARDED) {
            15
        } else {
            CLOSE_DELAY
        }

    /**
     * Only index 0 gets DownloadAndPreload. Every other value, including negative indexes, falls
     * through to DownloadOnly.
     */
    fun loadingStrategy(index: Int) =
        if (index == 0) {
            LoadingStrategy.DownloadAndPreload
        } else {
            LoadingStrategy.DownloadOnly
        }

    const val KEEP_SCREEN_ON = false
    const val LOADING_CARD_ENABLED = false
}
