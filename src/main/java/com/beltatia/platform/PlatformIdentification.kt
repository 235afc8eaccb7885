package com.beltatia.platform

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.beltatia.platform.services.analytics.topaz.LegacyTopazInfoRetriever
import com.beltatia.platform.services.analytics.topaz.LocalyticsProvider
import com.beltatia.platform.services.identification.DeviceIdGenerator
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic

object PlatformIdentification {
    private const val TAG = "PlatformIdentification"
    @JvmStatic
    fun getAdId(context: Context): String {
        return try {
            // AdvertisingIdClient blocks and throws when called on the main thread. That failure
            // and any other give an empty string, so call this from a background thread.
            AdvertisingIdClient.getAdvertisingIdInfo(context)
                .id
                .toString()
        } catch (e: Exception) {
            // If Google ID is completely missing, return empty string to fallback safely.
            Log.w(
                TAG,
                "Could not retrieve Google Advertising ID; attribution/targeting may be degraded.",
                e,
            )
            ""
        }
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getBuildNumber(context: Context): String {
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val buildNumber =
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    pInfo.longVersionCode.toString()
                } else {
                    @Suppress("DEPRECATION")
                    pInfo.versionCode.toString()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Fall back to a sane default version for compatibility.
                Log.w(
                    TAG,
                    "Failed to read app build number from PackageManager; using fallback value.",
                    e,
                )
                "android-build-number-not-available"
            }

        return buildNumber
    }

    /** Returns legacy first-install UUID if it exists, otherwise an empty string. */
    @JvmStatic
    fun getLegacyFirstInstallId(context: Context): String {
        // "fiu" defaults to null, so the retriever fallback runs when the key is absent. With no
        // stored id the retriever mints a new one and reports a first install; that id is no legacy
        // one. Blank results become "".
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val sharedPrefsFirstInstallId = preferences.getString("fiu", null)

        val firstInstallId =
            sharedPrefsFirstInstallId ?: LegacyTopazInfoRetriever.getLegacyFirstInstallId(context)
                .takeUnless { LegacyTopazInfoRetriever.legacyIsFirstInstall(context) }

        return if (firstInstallId.isNullOrBlank()) "" else firstInstallId
    }

    /**
     * Returns the legacy activation date as Unix epoch seconds.
     */
    @JvmStatic
    fun getLegacyFirstInstallTimestamp(context: Context): Long {
        val localDate =
            PreferenceManager.getDefaultSharedPreferences(context).getString("activation_date", "")

        return convertToUnixTimestamp(localDate)
    }

    /** Returns the previously-existing legacy install ID registered against [appKey]. */
    @JvmStatic
    fun getLegacyInstallId(context: Context, appKey: String): String {
        var legacyInstallId: String? = null
        var apiKeysCursor: Cursor? = null
        try {
            // Exceptions from the provider or the query propagate. The finally block only
            // guarantees the cursor is closed.
            val db = LocalyticsProvider.getInstance(context, appKey)
            apiKeysCursor =
                db.query(
                    "api_keys",
                    arrayOf("uuid"),
                    String.format("%s = ?", "api_key"),
                    arrayOf(appKey),
                    null,
                )
            // Only the first row matching appKey is used.
            if (apiKeysCursor.moveToFirst()) {
                legacyInstallId =
                    apiKeysCursor.getString(apiKeysCursor.getColumnIndexOrThrow("uuid"))
            }
        } finally {
            apiKeysCursor?.close()
        }

        return if (legacyInstallId.isNullOrBlank()) "" else legacyInstallId
    }

    /** Returns the Android limited-ad-tracking flag, or false if it can't be read. */
    @JvmStatic
    fun getLimitedAdTrackingEnabled(context: Context): Boolean {
        return try {
            // False is returned both when tracking is not limited and when the ID service fails,
            // so callers cannot tell these apart.
            AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /** Returns the Platform device identifier, or an empty string if none was generated. */
    @JvmStatic
    fun getPlatformDeviceId(context: Context): String {
        val deviceId = DeviceIdGenerator.generate(context)

        // A null from the generator becomes an empty string.
        return deviceId ?: ""
    }

    /**
     * Returns legacy activation date as Unix epoch seconds.
     * Null, blank or unparseable values give 0.
     */
    fun convertToUnixTimestamp(dateString: String?): Long {
        if (dateString.isNullOrBlank()) {
            return 0
        }

        // A new formatter is made each call because SimpleDateFormat is not thread-safe. UTC keeps
        // the result independent of the device zone. For example, a date one day after the epoch
        // parses to 86400000 ms and returns 86400.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        val date =
            try {
                simpleDateFormat.parse(dateString)
            } catch (e: ParseException) {
                Log.w(
                    TAG,
                    "Could not parse legacy activation_date '$dateString'; reporting no install date.",
                    e,
                )
                null
            }
        if (date == null) {
            return 0
        }

        return date.time / 1000
    }
}
