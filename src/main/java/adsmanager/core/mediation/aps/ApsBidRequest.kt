/*
 * Holds one slot's bid request: ad type, slot id, size, video flag and network.
 */
package adsmanager.core.mediation.aps

import adsmanager.core.api.AdType

data class ApsBidRequest(
    val adType: AdType,
    val slotUuid: String,
    val width: Int,
    val height: Int,
    val isVideo: Boolean,
    val network: ApsNetwork,
)
