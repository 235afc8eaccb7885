/*
 * Settings whose enabled flag defaults to true only when delay is zero or more, so a delay of -1.0
 * disables it.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.domain.constants.LayoutConfigDefaults

data class AdStoreConfig internal constructor(
    val delay: Double = LayoutConfigDefaults.STORE_OVERLAY_DELAY,
    val dismissable: Boolean = true,
    val enabled: Boolean = delay >= 0.0
)
