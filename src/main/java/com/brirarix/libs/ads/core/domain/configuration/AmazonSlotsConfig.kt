/*
 * Pairs the Amazon interstitial and rewarded-video slot identifier strings.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class AmazonSlotsConfig(
    val interstitial: String,
    val rewardedVideo: String
)
