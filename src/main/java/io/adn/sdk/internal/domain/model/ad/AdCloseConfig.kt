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
    val delay: Int = 5,

    /**
     * Size ratio of the clickable area
     */
    val clickableRatio: Float = 1f,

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
    override val size: Int = 26,

    /**
     * Color of the close button (ARGB format)
     */
    override val color: Int = 0xFF000000.toInt()
) : ButtonConfig
