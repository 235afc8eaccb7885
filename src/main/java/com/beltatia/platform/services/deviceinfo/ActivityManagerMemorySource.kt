/*
 * Reads device RAM from ActivityManager and reports it in whole megabytes. Each call queries a
 * fresh MemoryInfo, so the available and total figures come from separate snapshots.
 */
package com.beltatia.platform.services.deviceinfo

import android.app.ActivityManager
import android.content.Context

internal class ActivityManagerMemorySource(private val context: Context) : DeviceInfoMemorySource {
    override fun availableMemoryMB(): Long = memoryInfo().availMem / BYTES_PER_MEGABYTE

    /**
     * Integer division truncates, so 4,000,000,000 bytes gives 3814 MB.
     */
    override fun totalMemoryMB(): Int = (memoryInfo().totalMem / BYTES_PER_MEGABYTE).toInt()

    private fun memoryInfo(): ActivityManager.MemoryInfo =
        ActivityManager.MemoryInfo().also { memoryInfo ->
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(memoryInfo)
        }

    private companion object {
        private const val BYTES_PER_MEGABYTE: Int = 1024 * 1024
    }
}
