package com.beltatia.platform.services.deviceinfo

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * Looks up an installed app's process name through the local [PackageManager], or `null` when the package
 * is not found.
 */
class PackageManagerInstalledAppsSource(private val context: Context) : DeviceInfoInstalledAppsSource {
    override fun installedProcessName(packageName: String): String? {
        val packageManager = context.packageManager
        return try {
            // The ApplicationInfoFlags overload is the API 33+ form, and flags 0 requests no extra
            // data.
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                packageManager.getApplicationInfo(packageName, 0)
            }
            info.processName
        } catch (e: PackageManager.NameNotFoundException) {
            DeviceInfoLog.d("Package not found: $packageName", e)
            null
        }
    }
}
