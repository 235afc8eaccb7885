package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Where the bid floor's base eCPM comes from. AUTO is resolved at run time from the load
 * strategy (see BidFloorCalculator.effectiveBaseEcpmCalculation).
 */
@Serializable
enum class BaseEcpmCalculation {
    AUTO,
    DEFAULT,
    LAST_CACHED_AD,
    LAST_IMPRESSION_AD,
    MEAN_CACHED_ADS,
    MEAN_IMPRESSION_ADS
}
