package adsmanager.core.internal

import adsmanager.core.api.AdType
import adsmanager.core.configuration.IConfigObserver
import adsmanager.core.configuration.MemoryConfig

internal interface IMemoryMonitor : IConfigObserver {
    val isMemoryLimitInitReached: Boolean
    val memoryLimitInitThreshold: Int
    val usedMemoryPercentage: Double
    val deviceUsedMemoryMB: Long
    val deviceFreeMemoryMB: Long
    val deviceRoundedMemoryMB: Long
    val deviceMemoryMB: Triple<Long, Long, Long>

    /**
     * Show thresholds are per ad type, while the init threshold is global.
     */
    fun getMemoryLimitShowAdThreshold(adType: AdType): Int
    fun isMemoryLimitShowForAdTypeReached(adType: AdType): Boolean
    /**
     * Takes the config explicitly rather than relying on observed configuration.
     */
    fun isTotalMemoryBelowInitMinimum(memoryConfig: MemoryConfig): Boolean
}
