/*
 * Keeps eCPM history per ad type in a plain map that lives only as long as the instance; types
 * never saved load empty.
 */
package adsmanager.core.internal

import adsmanager.core.api.AdType

internal class InMemoryEcpmUserFloorStore : EcpmUserFloorStore {
    private val map = mutableMapOf<AdType, List<Double>>()
    override fun load(adType: AdType): List<Double> = map[adType] ?: emptyList()
    override fun save(adType: AdType, history: List<Double>) {
        map[adType] = history
    }
}
