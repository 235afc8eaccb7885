/*
 * Builds the fixed settings handed to the analytics engine from an Identification, a Topaz app id
 * override and a debug flag. The private constructor forces creation through from, which picks and
 * prefixes the app id and turns the first-install timestamp into a UTC calendar day string.
 */
package com.beltatia.platform.services.analytics

import com.beltatia.platform.api.identification.Identification
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone

class AnalyticsEngineConfiguration private constructor(
    internal val topazAppId: String,
    internal val accountId: String,
    internal val firstInstallId: String,
    internal val firstInstallDay: String,
    internal val firstInstallVersion: String,
    internal val firstInstallBuildNumber: String,
    internal val currentInstallId: String,
    internal val isReinstall: Boolean,
    internal val isDebug: Boolean
) {
    companion object {
        private const val TOPAZ_APP_ID_PREFIX = "android-"

        fun from(
            identification: Identification,
            topazAppIdOverride: String,
            isDebug: Boolean
        ): AnalyticsEngineConfiguration {
            val firstInstall = identification.firstInstall
            // An empty override falls back to the project id, so override "" with project id
            // "game1" yields "android-game1".
            return AnalyticsEngineConfiguration(
                topazAppId = prefixedTopazAppId(topazAppIdOverride.ifEmpty { identification.projectId }),
                accountId = identification.player.accountId,
                firstInstallId = identification.deviceId,
                firstInstallDay = installDay(Date(firstInstall.gameInstallEpochMillis)),
                firstInstallVersion = firstInstall.gameVersion,
                firstInstallBuildNumber = firstInstall.gameBuildNumber,
                currentInstallId = identification.currentInstall.gameInstallId,
                isReinstall = identification.isReinstall,
                isDebug = isDebug
            )
        }

        private fun installDay(installDate: Date): String {
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // UTC keeps the day independent of the device's time zone: an install at 23:30 in
            // UTC-5 is 04:30 UTC and is recorded as the next day.
            formatter.timeZone = SimpleTimeZone(SimpleTimeZone.UTC_TIME, "UTC")
            return formatter.format(installDate)
        }

        /**
         * Adds the prefix only when it is absent, so "android-x" stays "android-x" instead of
         * becoming "android-android-x".
         */
        private fun prefixedTopazAppId(topazAppId: String): String {
            return if (topazAppId.startsWith(TOPAZ_APP_ID_PREFIX)) {
                topazAppId
            } else {
                "$TOPAZ_APP_ID_PREFIX$topazAppId"
            }
        }
    }
}
