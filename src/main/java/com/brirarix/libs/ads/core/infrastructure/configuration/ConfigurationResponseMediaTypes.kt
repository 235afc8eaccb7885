/*
 * Holds per-format ad settings that Gson parses from a configuration response, one nullable
 * property per JSON key; a format missing from the JSON stays null.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

data class ConfigurationResponseMediaTypes(
    @SerializedName("banner") val banner: ConfigurationBanner?,
    @SerializedName("rewarded_video") val rewardedVideo: ConfigurationRewardedVideo?,
    @SerializedName("interstitial") val interstitial: ConfigurationInterstitial?,
    @SerializedName("native") val native: ConfigurationNative?
)
