/*
 * Two mutable flags, both starting false, that record whether the impression and the click were
 * tracked.
 */
package io.adn.sdk.internal.domain.model.ad

internal data class AdTrackingState  (
    var isImpressionTracked: Boolean = false,
    var isClickTracked: Boolean = false
)
