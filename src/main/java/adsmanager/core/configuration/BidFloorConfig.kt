/*
 * Holds bid floor settings: an on/off switch, the base eCPM calculation and algorithm choices,
 * nested settings per algorithm, and flags for zero floors and connection errors.
 */
package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Only enabled has no default, so decoded data must supply it; any other missing field takes its
 * constructor default.
 */
@Serializable
data class BidFloorConfig(
    val enabled: Boolean,
    val baseEcpmCalculation: BaseEcpmCalculation = BaseEcpmCalculation.AUTO,
    val algorithm: BidFloorAlgorithm = BidFloorAlgorithm.DYNAMIC,
    val dynamicBidFloorConfig: DynamicBidFloorConfig = DynamicBidFloorConfig(),
    val corridorsBidFloorConfig: CorridorsBidFloorConfig = CorridorsBidFloorConfig(),
    val allowZeroBidFloor: Boolean = true,
    val ecpmUserFloorConfig: EcpmUserFloorConfig = EcpmUserFloorConfig(),
    val preserveBidFloorOnConnectionError: Boolean = false,
    val defaultBaseEcpmConfig: DefaultBaseEcpmConfig = DefaultBaseEcpmConfig()
)
