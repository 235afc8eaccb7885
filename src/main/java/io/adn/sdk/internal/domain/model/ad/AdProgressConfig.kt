package io.adn.sdk.internal.domain.model.ad

import android.graphics.Color
import io.adn.sdk.internal.domain.constants.LayoutConfigDefaults
import io.adn.sdk.internal.domain.model.ui.LayoutPosition

/**
 * Represents the Configuration for the ad's playback progress displayed on the screen
 */
internal data class AdProgressConfig internal constructor(
    val enabled: Boolean = true,

    override val position: LayoutPosition = LayoutConfigDefaults.PROGRESS_BAR_POSITION,

    override val color: Int = Color.RED

) : ProgressbarConfig
