/*
 * Reports the app's version name, read from the package manager for this app's own package; a
 * failed lookup is logged, and both it and a missing name yield a fixed fallback text.
 */
package com.beltatia.platform.services.identification

import android.content.Context
import android.content.pm.PackageManager

class AndroidGameVersionProvider(
    private val context: Context,
) : GameVersionProvider {
    override fun gameVersion(): String {
        val packageInfo =
            try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (error: PackageManager.NameNotFoundException) {
                IdentificationLog.w(
                    message = "Failed to read the app version from PackageManager; using fallback value.",
                    throwable = error,
                )
                return FALLBACK_GAME_VERSION
            }

        // versionName can be null in PackageInfo, so the same fallback covers an app declaring no
        // version name.
        return packageInfo.versionName ?: FALLBACK_GAME_VERSION
    }

    private companion object {
        const val FALLBACK_GAME_VERSION = "android-game-version-not-available"
    }
}
