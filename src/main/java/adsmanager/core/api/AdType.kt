package adsmanager.core.api

import kotlinx.serialization.Serializable

/**
 * Represents the different types of ads.
 *
 * [rawValue] is the integer code; [stringValue] is the JSON string.
 */
@Serializable(with = AdTypeSerializer::class)
enum class AdType(val rawValue: Int) {
    /**
     * Raw codes must stay unique and stable, because fromRawValue matches on them. Any unknown
     * code, such as 7, maps to INTERSTITIAL.
     */
    INTERSTITIAL(0),
    REWARDED(1),
    BANNER(2);

    /** The stable JSON string. */
    val stringValue: String
        get() = when (this) {
            // withValue must accept each string here after lowercasing. Otherwise serialized
            // values would decode as INTERSTITIAL.
            INTERSTITIAL -> "interstitial"
            // JSON uses "rewardedVideo" for rewarded ads.
            REWARDED -> "rewardedVideo"
            BANNER -> "banner"
        }

    companion object {
        /** Creates from the numeric value, falling back to [INTERSTITIAL]. */
        fun fromRawValue(rawValue: Int): AdType =
            entries.firstOrNull { it.rawValue == rawValue } ?: INTERSTITIAL

        /** All the stable string values. */
        fun getAllStringValues(): List<String> = entries.map { it.stringValue }

        /** Creates from a JSON string (case-insensitive), falling back to [INTERSTITIAL]. */
        fun withValue(value: String): AdType = when (value.lowercase()) {
            "interstitial" -> INTERSTITIAL
            "rewarded", "rewardedvideo" -> REWARDED
            "banner" -> BANNER
            else -> INTERSTITIAL
        }
    }
}
