/*
 * Maps ad network names to a fixed set of enum constants, each carrying a display string in
 * rawValue. fromString lowercases its input once and matches it against hand-written alias lists,
 * so several spellings collapse onto one constant. Any unmatched name yields UNKNOWN rather than
 * an exception.
 */
package adsmanager.core.api

/** Ad networks known to the SDK, with their display names. */
enum class AdNetwork(val rawValue: String) {
    AD_COLONY("AdColony"),
    /**
     * Reached from "admob", "google admob", "google admob native" and "google ad manager".
     */
    ADMOB("Google AdMob"),
    AL_MEDIATION("Al Mediation"),
    APP_LOVIN("AppLovin"),
    /**
     * The rawValue is an upper-case token; fromString reaches this constant through the lowercased
     * "applovin_exchange".
     */
    APPLOVIN_EXCHANGE("APPLOVIN_EXCHANGE"),
    APS("APS"),
    BID_MACHINE("BidMachine"),
    BIGO_ADS("BigoAds"),
    CHART_BOOST("ChartBoost"),
    DIRECT_DEALS("DirectDeals"),
    DT_EXCHANGE("DT Exchange"),
    /**
     * Also reached from "meta" and "meta audience network".
     */
    FACEBOOK("Facebook"),
    FYBER("Fyber"),
    HYPR_MX("HyprMX"),
    IN_MOBI("InMobi"),
    /**
     * Reached through the lowercased form "inmobi_native_bidding".
     */
    IN_MOBI_NATIVE("INMOBI_NATIVE_BIDDING"),
    IRON_SOURCE("ironSource"),
    LIFTOFF("Liftoff Monetize"),
    MINTEGRAL("Mintegral"),
    MOBILE_FUX("MobileFux"),
    MOLOCO("Moloco"),
    OGURY("Ogury"),
    PANGLE("Pangle"),
    BRIRARIX("Brirarix"),
    SMAAO("Smaao"),
    SUPER_AWESOME("SuperAwesome"),
    TAP_JOY("TapJoy"),
    TENCENT("Tencent"),
    UN("Un"),
    UNITY_ADS("Unity Ads"),
    VERVE("Verve"),
    VUNGLE("Vungle"),
    YANDEX("Yandex"),
    /**
     * The fallback that fromString returns for any name outside its alias lists.
     */
    UNKNOWN("Unknown");

    companion object {
        /** Case-insensitive lookup by network name or alias; unmatched names map to [UNKNOWN]. */
        fun fromString(adNetworkName: String): AdNetwork {
            // The alias lists, not rawValue, drive matching; for example, "DT Exchange" becomes
            // "dt exchange" and returns DT_EXCHANGE. A new constant needs its own branch here, or
            // lookups for it fall through to UNKNOWN.
            return when (adNetworkName.lowercase()) {
                "admob", "google admob" -> ADMOB
                "google admob native" -> ADMOB
                "google ad manager" -> ADMOB
                "applovin" -> APP_LOVIN
                "applovin_exchange" -> APPLOVIN_EXCHANGE
                "mintegral" -> MINTEGRAL
                "meta audience network", "facebook", "meta" -> FACEBOOK
                "unityads", "unity ads" -> UNITY_ADS
                "ironsource", "ironsourceads" -> IRON_SOURCE
                "tapjoy" -> TAP_JOY
                "vungle" -> VUNGLE
                "pangle" -> PANGLE
                "chartboost" -> CHART_BOOST
                "bigoads" -> BIGO_ADS
                "aps", "amazon ad marketplace" -> APS
                "liftoff", "liftoff monetize native", "liftoff monetize" -> LIFTOFF
                "tencent" -> TENCENT
                "fyber" -> FYBER
                "adcolony" -> AD_COLONY
                "moloco" -> MOLOCO
                "mobilefux" -> MOBILE_FUX
                "yandex" -> YANDEX
                "hyprmx" -> HYPR_MX
                "inmobi" -> IN_MOBI
                "inmobi_native_bidding" -> IN_MOBI_NATIVE
                "superawesome" -> SUPER_AWESOME
                "un" -> UN
                "bidmachine" -> BID_MACHINE
                "dt exchange" -> DT_EXCHANGE
                "verve" -> VERVE
                "smaao" -> SMAAO
                "ogury" -> OGURY
                "al_mediation" -> AL_MEDIATION
                "directdeals" -> DIRECT_DEALS
                "brirarix" -> BRIRARIX
                else -> UNKNOWN
            }
        }
    }
}
