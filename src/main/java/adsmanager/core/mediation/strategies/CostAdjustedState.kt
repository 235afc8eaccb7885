/*
 * Lists the states a cost-adjusted strategy evaluation can end in.
 */
package adsmanager.core.mediation.strategies

enum class CostAdjustedState {
    DISABLED,
    NO_BANNER_BASIS,
    INTERSTITIAL,
    REWARDED,
    BACK_TO_BACK,
    WITHHELD_BY_FLOOR,
    NO_ALLOWED_AD,
    NO_CACHED_AD,
}
