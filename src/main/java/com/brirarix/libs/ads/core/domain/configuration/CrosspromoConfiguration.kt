/*
 * Immutable value grouping a status, a one-time opening ad and waterfall settings, compared by its
 * fields.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class CrosspromoConfiguration(
    val status: AdsStatus,
    val openingOneTimeAd: OpeningOneTimeAd,
    val waterfallsConfiguration: WaterfallsConfiguration
)
