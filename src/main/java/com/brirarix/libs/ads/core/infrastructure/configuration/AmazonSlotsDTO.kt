/*
 * Gson model for per-format slot ids; rewarded_video maps to rewardedVideo.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class AmazonSlotsDTO(
        @SerializedName("interstitial") val interstitial: String?,
        @SerializedName("rewarded_video") val rewardedVideo: String?
)
