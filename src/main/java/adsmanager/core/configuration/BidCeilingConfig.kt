package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Bid Ceiling 配置
 */
@Serializable
data class BidCeilingConfig(
    val enabled: Boolean = false,
    val algorithm: BidCeilingAlgorithm = BidCeilingAlgorithm.MULTIPLIER,
    val baseEcpm: BidCeilingBaseEcpm = BidCeilingBaseEcpm.FIRST_CACHED,
    val multiplier: Double = 2.0,
    val fixedValue: Double = 0.0,
    val adUnits: Map<String, BidCeilingAdUnitOverride> = emptyMap()
)
