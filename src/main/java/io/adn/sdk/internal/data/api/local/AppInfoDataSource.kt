/*
 * Reads the host app's package name and version name once, at construction. A missing version name
 * or a failed lookup leaves appVersion as an empty string.
 */
package io.adn.sdk.internal.data.api.local

import android.content.Context

internal class AppInfoDataSource(val context: Context) {
  val appVersion: String
  val appBundleId: String

  init {
    var version: String
    try {
      val info = context.packageManager.getPackageInfo(context.packageName, 0)
      version = info.versionName ?: ""
    } catch (_: Throwable) {
      version = ""
    }

    appVersion = version
    appBundleId = context.packageName
  }
}
