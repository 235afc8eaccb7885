package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.domain.constants.LayoutConfigDefaults
import io.adn.sdk.internal.domain.model.ui.LayoutPosition

/**
 * Off by default. Colours are packed ARGB. 0xFFFFFFFF exceeds Int range, so toInt() wraps it to
 * -1.
 */
internal data class AdCtaConfig(
    val enabled: Boolean = false,
    val text: String = "Install",
    override val textColor: Int = 0xFFFFFFFF.toInt(),
    override val position: LayoutPosition = LayoutConfigDefaults.CTA_POSITION,
    override val size: Int = 26,
    override val color: Int = 0xFF4285F4.toInt(),

    ) : TextButtonConfig
