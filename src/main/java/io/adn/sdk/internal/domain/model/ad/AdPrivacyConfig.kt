package io.adn.sdk.internal.domain.model.ad

import android.graphics.Color
import io.adn.sdk.internal.domain.constants.LayoutConfigDefaults
import io.adn.sdk.internal.domain.model.ui.LayoutPosition

/**
 * Represents the configuration for the privacy button in an ad or UI component.
 */
internal data class AdPrivacyConfig internal constructor(
    val enabled: Boolean = true,

    override val position: LayoutPosition = LayoutConfigDefaults.PRIVACY_POSITION,

    override val size: Int = 26,

    override val color: Int = Color.BLACK

) : ButtonConfig
