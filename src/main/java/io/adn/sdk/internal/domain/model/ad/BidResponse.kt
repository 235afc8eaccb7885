/*
 * Holds one bid's result: placement, adm markup, ad config and extras, with promoted app and
 * orientation optional.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.publisher.AdnAdPlacement

internal data class BidResponse(
    val placement: AdnAdPlacement,
    val adm: String,
    val adConfig: AdConfig,
    val promotedApp: AdPromotedApp?,
    val orientation: AdOrientation?,
    val extras: BidExtra
)
