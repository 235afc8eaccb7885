package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.domain.constants.LayoutConfigDefaults
import io.adn.sdk.internal.domain.model.ui.CloseButtonType
import io.adn.sdk.internal.domain.model.ui.LayoutPosition

/**
 * Implements ButtonConfig, so position, size and color share that interface with other buttons.
 * Every field has a default, so AdCloseConfig() alone is complete.
 */
internal data class AdCloseConfig(
    /**
     * Close button type
     */
    val type: CloseButtonType = LayoutConfigDefaults.CLOSE_TYPE,

    /**
     * Time before showing the close button
     */
    val delay: Int = LayoutConfigDefaults.CLOSE_DELAY,

    /**
     * Size ratio of the clickable area
     */
    val clickableRatio: Float = LayoutConfigDefaults.CLOSE_CLICK_RATIO,

    /**
     * Text to display on the close button
     */
    val text: String = "Google Play",

    /**
     * Position of the button on the screen
     */
    override val position: LayoutPosition = LayoutConfigDefaults.CLOSE_POSITION,

    /**
     * Size of the close button
     */
    override val size: Int = LayoutConfigDefaults.BUTTON_SIZE,

    /**
     * Color of the close button (ARGB format)
     */
    override val color: Int = LayoutConfigDefaults.BUTTON_COLOR
) : ButtonConfig
