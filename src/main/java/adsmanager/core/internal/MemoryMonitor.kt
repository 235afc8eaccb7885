/*
 * Reads device RAM from ActivityManager on every call, converts bytes to megabytes and compares
 * the result with thresholds from a MemoryConfig. The stored config stays disabled until
 * onConfigurationChanged replaces it. Until then the limit checks report false unless a companion
 * test flag forces true. Each limit check looks at its test flag first, then at the enabled
 * switch, and only then at live free memory. The ad type picks which show threshold applies.
 */
package adsmanager.core.internal

import adsmanager.core.api.AdType
import adsmanager.core.configuration.MemoryConfig
import adsmanager.core.configuration.WildAdsConfig
import android.app.ActivityManager
import android.content.Context
import androidx.annotation.RestrictTo

/**
 * API para consultar la memoria disponible.
 * @property context Contexto necesario para obtener el [ActivityManager].
 */
internal class MemoryMonitor(
    private var context: Context
) : IMemoryMonitor {

    /**
     * Starts disabled, so the limit checks return false before any configuration is applied,
     * unless a test flag forces them.
     */
    private var memoryConfig: MemoryConfig = MemoryConfig(enabled = false)

    override fun getMemoryLimitInitThreshold(): Int = memoryConfig.minimumMemoryToInitSdk

    override fun getMemoryLimitShowAdThreshold(adType: AdType): Int {
        return when (adType) {
            AdType.INTERSTITIAL -> memoryConfig.minimumMemoryToShowInterstitial
            AdType.REWARDED -> memoryConfig.minimumMemoryToShowRewarded
            AdType.BANNER -> memoryConfig.minimumMemoryToShowBanner
        }
    }

    /**
     * Each access asks for a fresh snapshot. Methods that need several fields copy it to a local
     * first, so total and available memory come from the same reading.
     */
    private val memoryInfo: ActivityManager.MemoryInfo
        get() {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            return memoryInfo
        }

    override fun getDeviceMemoryMB(): Triple<Long, Long, Long> {
        val memoryInfo = memoryInfo

        val totalRam = memoryInfo.totalMem
        val freeRam = memoryInfo.availMem
        val usedRam = totalRam - freeRam
        // Results come in the order free, used, total. Each is in whole megabytes, because integer
        // division drops the remainder.
        return Triple(freeRam / BYTES_TO_MB, usedRam / BYTES_TO_MB, totalRam / BYTES_TO_MB)
    }

    override fun getDeviceFreeMemoryMB(): Long = memoryInfo.availMem / BYTES_TO_MB

    override fun getDeviceUsedMemoryMB(): Long {
        val memoryInfo = memoryInfo
        val usedRam = memoryInfo.totalMem - memoryInfo.availMem
        return usedRam / BYTES_TO_MB
    }

    override fun getDeviceRoundedMemoryMB(): Long {
        val totalBytes = memoryInfo.totalMem
        val totalMegabytes = totalBytes / BYTES_TO_MB
        return roundUpToSoldRamSizeMB(totalMegabytes)
    }

    override fun onConfigurationChanged(newConfig: WildAdsConfig) {
        this.memoryConfig = newConfig.memoryConfig
    }

    override fun getUsedMemoryPercentage(): Double {
        val memoryInfo = memoryInfo
        val freeMemory = memoryInfo.availMem
        val totalMemory = memoryInfo.totalMem
        // Example: 1,000 MB available out of 4,000 MB total gives 100 - 25 = 75.0.
        return 100 - (freeMemory.toDouble() / totalMemory) * 100
    }


    override fun isMemoryLimitInitReached(): Boolean {
        if (shouldMemoryLimitOnInit) return true
        if (!memoryConfig.enabled) return false
        val currentFree = getDeviceFreeMemoryMB()
        val threshold = getMemoryLimitInitThreshold()
        // The comparison is strict: free memory exactly equal to the threshold does not count as
        // reached.
        return currentFree < threshold
    }

    override fun isMemoryLimitShowForAdTypeReached(adType: AdType): Boolean {
        if (shouldMemoryLimitOnShowForAdType) return true
        if (!memoryConfig.enabled) return false
        val currentFree = getDeviceFreeMemoryMB()
        val threshold = getMemoryLimitShowAdThreshold(adType)
        return currentFree < threshold
    }

    /**
     * This check uses the config passed in, not the stored one. It compares rounded total RAM
     * rather than free memory.
     */
    override fun isTotalMemoryBelowInitMinimum(memoryConfig: MemoryConfig): Boolean {
        if (!memoryConfig.enabled) return false
        val currentDeviceRam = getDeviceRoundedMemoryMB()
        return currentDeviceRam < memoryConfig.minimumTotalMemoryToInitSdk
    }
    
    companion object {
        private const val BYTES_TO_MB: Long = 1024 * 1024

        /**
         * Runtime test hook: forzar el resultado de [isMemoryLimitInitReached].
         * `true` = forzar "bajo el umbral" (SDK no inicializará por memoria baja).
         * `false` = evaluar contra el umbral real.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        var shouldMemoryLimitOnInit: Boolean = false

        /**
         * Runtime test hook: forzar el resultado de [isMemoryLimitShowForAdTypeReached] para cualquier [AdType].
         * Semántica idéntica a [shouldMemoryLimitOnInit].
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        var shouldMemoryLimitOnShowForAdType: Boolean = false

        /**
         * Runtime test hook: forzar el límite de memoria al cachear cualquier [AdType].
         * Semántica idéntica a [shouldMemoryLimitOnInit].
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        var shouldMemoryLimitOnCacheForAdType: Boolean = false

        /**
         * Rounds a reported total up to the nearest size that is either a power of two or three
         * quarters of one. Example: 5,800 MB climbs to 8,192, whose three quarters is 6,144; since
         * 6,144 >= 5,800, it returns 6,144. For 7,000 MB it returns 8,192, because 6,144 < 7,000.
         * Zero or negative input returns 0.
         */
        internal fun roundUpToSoldRamSizeMB(reportedMB: Long): Long {
            if (reportedMB <= 0) return 0

            var currentPowerOfTwo = 1L
            while (currentPowerOfTwo < reportedMB) {
                currentPowerOfTwo *= 2
            }

            // The value is divided before it is multiplied. For powers below 4 this gives 0, so
            // the power itself is returned; for example 2 yields 2.
            val threeQuarters = (currentPowerOfTwo / 4) * 3

            return if (threeQuarters >= reportedMB) {
                threeQuarters
            } else {
                currentPowerOfTwo
            }
        }
    }
}
