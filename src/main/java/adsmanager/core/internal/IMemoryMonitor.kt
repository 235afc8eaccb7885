/*
 * Contract for memory checks: whether the init or per-ad-type show thresholds are reached, the
 * thresholds themselves, used percentage, and device used, free and rounded MB figures, also
 * returned together as a Triple.
 */
package adsmanager.core.internal

import adsmanager.core.api.AdType
import adsmanager.core.configuration.IConfigObserver
import adsmanager.core.configuration.MemoryConfig

interface IMemoryMonitor : IConfigObserver {
    fun isMemoryLimitInitReached(): Boolean
    fun getMemoryLimitInitThreshold(): Int
    fun getUsedMemoryPercentage(): Double
    fun getDeviceUsedMemoryMB(): Long
    fun getDeviceFreeMemoryMB(): Long
    fun getDeviceRoundedMemoryMB(): Long
    fun getDeviceMemoryMB(): Triple<Long, Long, Long>

    fun getMemoryLimitShowAdThreshold(adType: AdType): Int
    fun isMemoryLimitShowForAdTypeReached(adType: AdType): Boolean
    fun isTotalMemoryBelowInitMinimum(memoryConfig: MemoryConfig): Boolean
}
