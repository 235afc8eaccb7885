package com.brirarix.libs.ads.core.infrastructure.configuration

import com.google.gson.annotations.SerializedName

/** The media type of a configured placement, as the configuration server names it. */
enum class ConfigurationMediaType {
    @SerializedName("banner")
    BANNER,

    @SerializedName("interstitial")
    INTERSTITIAL,

    @SerializedName("rewarded_video")
    REWARDED_VIDEO
}
