/*
 * Gson model holding one optional segment per ad format, read from the JSON keys banner,
 * interstitial, rewarded_video and native; absent keys leave fields null.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class ConfigurationSegments(
    @SerializedName("banner") val bannerSegment: ConfigurationSegment?,
    @SerializedName("interstitial") val interstitialSegment: ConfigurationSegment?,
    @SerializedName("rewarded_video") val rewardedSegment: ConfigurationSegment?,
    @SerializedName("native") val nativeSegment: ConfigurationSegment?
)
