package adsmanager.core.mediation.strategies

import adsmanager.core.configuration.AdStrategySlot

/**
 * The full-screen show strategies. [value] is the name sent with analytics; [substitutionSlots]
 * are the strategy slots whose network blocks apply to it (see AdStrategyBlocks).
 */
enum class AdStrategy(val value: String, val substitutionSlots: List<AdStrategySlot> = emptyList()) {
    DEFAULT("default"),
    SWAP_AD("swap_ad", listOf(AdStrategySlot.SWAP)),
    BACK_TO_BACK_ADS("back_to_back_ads", listOf(AdStrategySlot.BACK_TO_BACK)),
    BANNER_ADJUSTED("banner_adjusted", listOf(AdStrategySlot.SWAP, AdStrategySlot.BACK_TO_BACK)),
    DURATION_ADJUSTED("duration_adjusted", listOf(AdStrategySlot.SWAP, AdStrategySlot.BACK_TO_BACK));

    override fun toString(): String = value
}
