package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.domain.constants.LayoutConfigDefaults
import io.adn.sdk.internal.domain.model.ui.LayoutPosition

/**
 * Off by default. Colours are packed ARGB.
 */
internal data class AdCtaConfig(
    val enabled: Boolean = false,
    val text: String = "Install",
    override val textColor: Int = LayoutConfigDefaults.CTA_TEXT_COLOR,
    override val position: LayoutPosition = LayoutConfigDefaults.CTA_POSITION,
    override val size: Int = 26,
    override val color: Int = LayoutConfigDefaults.CTA_BUTTON_COLOR,

    ) : TextButtonConfig
