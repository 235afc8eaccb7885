/*
 * Groups one unit identifier string for each of three ad formats.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class UnitId(
    val rewardedVideo: String,
    val interstitial: String,
    val banner: String
)
