/*
 * Lists the ad formats, gives each a lower camel case name through toString, and marks every
 * format except banners as cacheable.
 */
package com.brirarix.libs.ads.core.domain

import androidx.annotation.Keep

@Keep
enum class AdType {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    REWARDED_VIDEO;

    override fun toString(): String =
        when (this) {
            BANNER -> "banner"
            INTERSTITIAL -> "interstitial"
            NATIVE -> "native"
            REWARDED_VIDEO -> "rewardedVideo"
        }

    fun shouldCache() = this != BANNER
}
