/*
 * Pairs a bidder id and application id with that bidder's placements.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class RtbAdProvider(
    val id: String,
    val applicationId: String,
    val adPlacements: List<AdPlacement>
)
