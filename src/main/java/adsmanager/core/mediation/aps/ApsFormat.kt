package adsmanager.core.mediation.aps

/**
 * The APS ad format a bid is requested for.
 */
enum class ApsFormat {
    /**
     * Constant order sets ordinal(); reordering changes those values.
     */
    BANNER,

    LEADERBOARD,

    INTERSTITIAL,

    REWARDED_VIDEO,

    INSTREAM_VIDEO,
}
