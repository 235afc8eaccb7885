package io.adn.sdk.internal.domain.model.ad

import android.graphics.Color
import io.adn.sdk.internal.domain.constants.LayoutConfigDefaults
import io.adn.sdk.internal.domain.model.ui.BubbleAnimation
import io.adn.sdk.internal.domain.model.ui.BubbleTemplate

/**
 * Bubble configuration
 */
internal data class AdBubbleConfig(
    /**
     * Background color
     */
    val color: Int = LayoutConfigDefaults.BUBBLE_OVERLAY_COLOR,

    /**
     * Text color
     */
    val textColor: Int = LayoutConfigDefaults.BUBBLE_OVERLAY_TEXT_COLOR,

    /**
     * CTA button color
     */
    val ctaColor: Int = Color.WHITE,

    /**
     * CTA text color
     */
    val ctaTextColor: Int = LayoutConfigDefaults.BUBBLE_OVERLAY_CTA_TEXT_COLOR,

    /**
     * Whether the bubble is enabled
     */
    val enabled: Boolean = false,

    /**
     * Bubble template type
     */
    val template: BubbleTemplate = LayoutConfigDefaults.BUBBLE_OVERLAY_TEMPLATE,

    /**
     * Animation type (for overlay template)
     */
    val animation: BubbleAnimation = LayoutConfigDefaults.BUBBLE_OVERLAY_ANIMATION,

    /**
     * Bubble text (for overlay template)
     */
    val text: String = "Ready to level up?"
)
