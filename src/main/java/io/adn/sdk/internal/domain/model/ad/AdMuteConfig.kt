/*
 * Holds the mute button settings: on by default, with position, size and colour defaults from
 * shared layout constants.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.domain.constants.LayoutConfigDefaults
import io.adn.sdk.internal.domain.model.ui.LayoutPosition

internal data class AdMuteConfig(
    val enabled: Boolean = true,
    override val position: LayoutPosition = LayoutConfigDefaults.MUTE_POSITION,
    override val size: Int = LayoutConfigDefaults.BUTTON_SIZE,
    override val color: Int = LayoutConfigDefaults.BUTTON_COLOR,
) : ButtonConfig
