/*
 * Reads install and session data kept in the app's default SharedPreferences and maps it to
 * InstallInfo records and a session count. Each public method reads all entries afresh and takes
 * values as strings whatever type they were stored as. Any exception becomes a logged warning plus
 * null or zero, so callers get no throw.
 */
package com.beltatia.platform.services.identification

import android.content.Context
import android.preference.PreferenceManager
import com.beltatia.platform.PlatformIdentification
import com.beltatia.platform.api.identification.InstallInfo
import com.beltatia.platform.utilities.time.epochMillisFromUnixSeconds

/**
 * Reads legacy analytics identity data from the default SharedPreferences.
 */
internal class AndroidLegacyAnalyticsIdentitySources(
    private val context: Context,
) : LegacyAnalyticsIdentityProvider {
    override fun legacyFirstInstall(): InstallInfo? {
        return try {
            val preferences = readPreferences()
            val firstInstallId = preferences.string(KEY_FIRST_INSTALL_ID)
            val activationDate = PlatformIdentification.convertToUnixTimestamp(preferences.string(KEY_ACTIVATION_DATE))

            // A first install is reported only with both a non-blank ID and a nonzero converted
            // activation date; missing either gives null.
            if (firstInstallId.isBlank() || activationDate == 0L) {
                null
            } else {
                // platformVersion is always empty here; version name and code become empty strings
                // when their keys are absent.
                InstallInfo(
                    gameInstallId = firstInstallId,
                    gameInstallEpochMillis = epochMillisFromUnixSeconds(activationDate),
                    platformVersion = "",
                    gameVersion = preferences.string(KEY_FIRST_INSTALL_VERSION_NAME),
                    gameBuildNumber = preferences.string(KEY_FIRST_INSTALL_VERSION_CODE),
                )
            }
        } catch (error: Exception) {
            IdentificationLog.w("Failed to read the legacy analytics first install.", error)
            null
        }
    }

    override fun legacyInstall(): InstallInfo? {
        return try {
            val currentInstallId = readPreferences().string(KEY_LAST_INSTALL_ID)
            if (currentInstallId.isBlank()) {
                null
            } else {
                // Only the ID is known for the current install, so the time is 0 and the text
                // fields are empty.
                InstallInfo(
                    gameInstallId = currentInstallId,
                    gameInstallEpochMillis = 0L,
                    platformVersion = "",
                    gameVersion = "",
                    gameBuildNumber = "",
                )
            }
        } catch (error: Exception) {
            IdentificationLog.w("Failed to read the legacy analytics current install.", error)
            null
        }
    }

    override fun legacySessionCount(): Long {
        return try {
            // The stored value is parsed from its string form: "12" gives 12, "-3" is clamped to
            // 0, and "abc" or a missing key gives 0.
            readPreferences()
                .string(KEY_SESSION_COUNT)
                .toLongOrNull()
                ?.coerceAtLeast(0L)
                ?: 0L
        } catch (error: Exception) {
            IdentificationLog.w("Failed to read the legacy analytics session count.", error)
            0L
        }
    }

    /**
     * Reads the whole default preferences map through the deprecated android.preference API on
     * every call.
     */
    private fun readPreferences(): Map<String, Any?> =
        PreferenceManager
            .getDefaultSharedPreferences(context)
            .all

    /**
     * A missing key or null value becomes an empty string, which callers treat as absent through
     * isBlank or toLongOrNull.
     */
    private fun Map<String, Any?>.string(key: String): String = get(key)?.toString().orEmpty()

    private companion object {
        const val KEY_FIRST_INSTALL_ID = "fiu"
        const val KEY_ACTIVATION_DATE = "activation_date"
        const val KEY_FIRST_INSTALL_VERSION_NAME = "first_install_version_name"
        const val KEY_FIRST_INSTALL_VERSION_CODE = "first_install_version_code"
        const val KEY_SESSION_COUNT = "session_count"
        const val KEY_LAST_INSTALL_ID = "last_install"
    }
}
