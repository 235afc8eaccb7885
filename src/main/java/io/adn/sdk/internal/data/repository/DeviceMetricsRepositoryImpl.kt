/*
 * Reads two device health signals, thermal state and low-memory status, from Android system
 * services. Both methods return null, not an exception, when a call fails. Each service is looked
 * up once in the constructor and may be null.
 */
package io.adn.sdk.internal.data.repository

import android.app.ActivityManager
import android.content.Context
import android.os.PowerManager
import io.adn.sdk.internal.domain.repository.DeviceMetricsRepository

internal class DeviceMetricsRepositoryImpl(context: Context) : DeviceMetricsRepository {
    /**
     * A safe cast is used, so a missing or unexpected service leaves the field null and does not
     * throw.
     */
    private val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

    override fun getCurrentThermalState(): Int? = resolveThermalState()

    /**
     * Returns null when there is no ActivityManager or getMemoryInfo throws; otherwise it returns
     * the lowMemory flag filled in by the system.
     */
    override fun hasMemoryWarning(): Boolean? {
        return try {
            activityManager?.let { manager ->
                val memoryInfo = ActivityManager.MemoryInfo()
                manager.getMemoryInfo(memoryInfo)
                memoryInfo.lowMemory
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * When mapThermalStatus gives null (below Q or no PowerManager), NORMAL's value is used. On
     * Android P that means NORMAL, while on Q with THERMAL_STATUS_SEVERE it gives HIGH.
     */
    private fun resolveThermalState(): Int? =
        try {
            mapThermalStatus() ?: ThermalState.NORMAL.value
        } catch (e: Throwable) {
            null
        }

    private fun mapThermalStatus(): Int? {
        return try {
            if (!isAndroidQOrNewer()) return null

            val manager = powerManager ?: return null

            // Seven platform statuses fold into four levels: LIGHT and MODERATE both map to
            // NORMAL, and CRITICAL through SHUTDOWN all map to HIGHEST.
            when (manager.currentThermalStatus) {
                PowerManager.THERMAL_STATUS_NONE -> ThermalState.LOWEST.value
                PowerManager.THERMAL_STATUS_LIGHT -> ThermalState.NORMAL.value
                PowerManager.THERMAL_STATUS_MODERATE -> ThermalState.NORMAL.value
                PowerManager.THERMAL_STATUS_SEVERE -> ThermalState.HIGH.value
                PowerManager.THERMAL_STATUS_CRITICAL -> ThermalState.HIGHEST.value
                PowerManager.THERMAL_STATUS_EMERGENCY -> ThermalState.HIGHEST.value
                PowerManager.THERMAL_STATUS_SHUTDOWN -> ThermalState.HIGHEST.value
                else -> ThermalState.NONE.value
            }
        } catch (e: Throwable) {
            null
        }
    }
}
