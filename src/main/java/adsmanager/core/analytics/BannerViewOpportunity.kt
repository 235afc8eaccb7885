/*
 * Holds one banner view opportunity: a placement name, a random id and its creation time, from
 * which elapsed milliseconds are measured.
 */
package adsmanager.core.analytics

import adsmanager.core.api.AdType
import java.util.UUID

data class BannerViewOpportunity(val placementName: String) {
    val id: UUID = UUID.randomUUID()
    val timestamp: Long = System.currentTimeMillis()
    val adType: AdType = AdType.BANNER

    /** Milliseconds since this opportunity was opened. */
    fun millisecondsSinceStart(): Long = System.currentTimeMillis() - timestamp
}
