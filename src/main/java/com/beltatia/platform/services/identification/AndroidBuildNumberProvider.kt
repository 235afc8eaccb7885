/*
 * Reports the app's version code as text, read from the package manager for this app's own
 * package; a failed lookup is logged as a warning and a fixed fallback text is returned instead.
 */
package com.beltatia.platform.services.identification

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class AndroidBuildNumberProvider(
    private val context: Context,
) : BuildNumberProvider {
    override fun buildNumber(): String {
        val packageInfo =
            try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (error: PackageManager.NameNotFoundException) {
                IdentificationLog.w(
                    message = "Failed to read app build number from PackageManager; using fallback value.",
                    throwable = error,
                )
                return FALLBACK_BUILD_NUMBER
            }

        // On API 28 and later the long version code is used; older releases only offer the int
        // versionCode, so its deprecation warning is suppressed there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode.toString()
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toString()
        }
    }

    private companion object {
        const val FALLBACK_BUILD_NUMBER = "android-build-number-not-available"
    }
}
