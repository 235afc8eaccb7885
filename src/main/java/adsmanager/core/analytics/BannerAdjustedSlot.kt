package adsmanager.core.analytics

import adsmanager.core.api.AdType
import adsmanager.core.mediation.IWildFullScreenAd

/** One fullscreen ad slot — current cache + state. */
data class BannerAdjustedSlot(
    val adType: AdType,
    val index: Int,
    /** Whether a cached ad exists in this slot. */
    val present: Boolean,
    /** The cached ad, if any. */
    val ad: IWildFullScreenAd? = null,
    /** The ad's duration in seconds, if known. */
    val durationSeconds: Double? = null,
    /** Whether [durationSeconds] was taken from a table. */
    val durationFromTable: Boolean? = null,
    /** The ad's value if a cached ad exists. */
    val value: Double? = null,
    /** Whether the ad is currently eligible. */
    val eligible: Boolean? = null,
    /** Whether the ad is blacklisted. */
    val blacklisted: Boolean = false,
    /** Age of the cached ad in seconds. */
    val cacheAgeSeconds: Double? = null
) {
    /** `rewarded_0` / `interstitial_2`. */
    val name: String
        get() = name(adType, index)

    companion object {
        // Any type other than REWARDED maps to "interstitial": (REWARDED, 0) gives "rewarded_0"
        // and (BANNER, 1) gives "interstitial_1". Names therefore carry only these two prefixes.
        fun name(adType: AdType, index: Int): String =
            "${if (adType == AdType.REWARDED) "rewarded" else "interstitial"}_$index"
    }
}
