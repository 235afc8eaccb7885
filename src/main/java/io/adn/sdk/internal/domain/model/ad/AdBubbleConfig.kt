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
    val color: Int = 0xFF4285F4.toInt(),

    /**
     * Text color
     */
    val textColor: Int = 0xFFFFFFFF.toInt(),

    /**
     * CTA button color
     */
    val ctaColor: Int = Color.WHITE,

    /**
     * CTA text color
     */
    val ctaTextColor: Int = 0xFF4285F4.toInt(),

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
