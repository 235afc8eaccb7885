/*
 * Reads device, app, locale and system facts for callers, with each function exposed as a static
 * method so Java code can call it directly. Context-taking functions query the package manager,
 * the activity service, the telephony service or secure settings; the rest read Build, Locale,
 * TimeZone or the clocks. No mutable state is shared between calls, so they can run in any order.
 * Values that cannot be read become fallbacks such as "", "0", null, "UNDEFINED", "en" or "US".
 * getRegionCode tries the SIM, then the network, then the default locale, and validates the result
 * last.
 */
package com.beltatia.platform

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import android.os.Build
import android.os.SystemClock
import android.provider.Settings.Secure
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.core.content.pm.PackageInfoCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic
import kotlin.math.abs

object DeviceInfo {
    private val tag: String = DeviceInfo::class.java.simpleName
    private const val BYTES_PER_MEGABYTE = 1024 * 1024
    /**
     * An ANDROID_ID whose lower-cased form equals this constant is treated as having no ID.
     */
    private const val INVALID_ANDROID_ID = "9774d56d682e549c"
    @JvmStatic
    fun getAndroidId(context: Context): String {
        val string: String? =
            Secure.getString(context.contentResolver, Secure.ANDROID_ID)

        // Both a null ID and a match with INVALID_ANDROID_ID give "", so callers never get null.
        if (string != null && string.lowercase(Locale.getDefault()) != INVALID_ANDROID_ID) {
            return string
        }
        return ""
    }

    @JvmStatic
    fun getAppVersionCode(context: Context): String {
        try {
            // A missing package is reported as "0", not as null.
            return PackageInfoCompat.getLongVersionCode(
                context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                )
            ).toString()
        } catch (e: NameNotFoundException) {
            Log.w(tag, "Couldn't get version code", e)
            return "0"
        }
    }

    @JvmStatic
    fun getAppVersionName(context: Context): String? {
        try {
            // Failure gives null here, and versionName itself may also be null.
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: NameNotFoundException) {
            Log.w(tag, "Couldn't get version name", e)
            return null
        }
    }

    @JvmStatic
    fun getAvailableMemoryMB(context: Context): Long {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // Integer division truncates, so 1,572,864 bytes available gives 1.
        return memoryInfo.availMem / BYTES_PER_MEGABYTE
    }

    @JvmStatic
    fun getBrand(): String {
        return if (Build.BRAND != null) Build.BRAND else "UNDEFINED"
    }

    @JvmStatic
    fun getDevice(): String {
        return if (Build.DEVICE != null) Build.DEVICE else "UNDEFINED"
    }

    @JvmStatic
    fun getDeviceModel(): String? {
        // Unlike getBrand and getDevice, there is no "UNDEFINED" fallback here.
        return Build.MODEL
    }

    @JvmStatic
    fun getHardware(): String {
        return if (Build.HARDWARE != null) Build.HARDWARE else "UNDEFINED"
    }

    @JvmStatic
    fun getInstalledApps(context: Context, bundleIds: Array<String>): Array<String> {
        val pm = context.packageManager
        var packageList: Array<String> = arrayOf()

        // Each id is looked up once, in input order; an id that appears twice adds two results,
        // and ids that are not installed are skipped.
        for (bundleId: String in bundleIds) {
            try {
                // Throws NameNotFoundException if the app is not installed
                val applicationInfo =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ) pm.getApplicationInfo(
                        bundleId,
                        PackageManager.ApplicationInfoFlags.of(0)
                    ) else pm.getApplicationInfo(bundleId, 0)

                // Adds the app's processName, not the bundle id; each append copies the array.
                packageList = packageList + applicationInfo.processName
            } catch (e: NameNotFoundException) {
                // Not installed; skip it
                Log.d(tag, "Package not found: $bundleId", e)
            }
        }

        return packageList
    }

    @JvmStatic
    fun getLanguageCode(): String {
        val languageCode: String = Locale.getDefault().language

        // The also block is bound only to "en", so the warning is logged only on fallback; a
        // three-letter code such as "fil" gives "en".
        return if (isValidLanguage(languageCode)) languageCode.lowercase() else "en".also {
            Log.w(
                tag,
                "Illegal language code '" + languageCode + "'"
            )
        }
    }

    @JvmStatic
    fun getRegionCode(context: Context): String {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var regionCode: String? = null
        // Any exception from telephony is swallowed, which leaves regionCode null so the locale
        // fallback runs.
        try {
            // Get the regionCode via SIM card
            if (!telephonyManager.simCountryIso.isNullOrEmpty()) {
                regionCode = telephonyManager.simCountryIso
            } else if (telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                if (!telephonyManager.networkCountryIso.isNullOrEmpty()) {
                    regionCode = telephonyManager.networkCountryIso
                }
            }
        } catch (e: Exception) {
        }
        // Get the regionCode via the operating system
        if (regionCode == null) {
            // The locale country can be "", which then fails validation.
            regionCode = systemRegionCode
        }
        // A valid code is upper-cased, so "gb" becomes "GB"; anything else gives Locale.US.country
        // ("US") and logs a warning.
        return if (isValidRegion(regionCode)) regionCode.uppercase() else Locale.US.country.also {
            Log.w(
                tag,
                "Illegal region code '" + regionCode + "'"
            )
        }
    }

    @JvmStatic
    fun getRegionTimezone(): String {
        val tz = TimeZone.getDefault()
        val now = Calendar.getInstance(tz).timeInMillis
        // The offset is taken at the current moment, so daylight saving time is included.
        val offsetMillis = tz.getOffset(now)
        return String.format(
            Locale.US, "%s%02d%02d",
            if (offsetMillis >= 0) "+" else "-",
            abs(offsetMillis / (3600 * 1000)),
            abs((offsetMillis / (60 * 1000)) % 60)
        )
    }

    /* Returns the system on chip (SoC) manufacturer, if available.
     *
     * Supported on API >= 31
     */
    @JvmStatic
    fun getSocManufacturer(): String {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return ""
        val socManufacturer: String? = Build.SOC_MANUFACTURER
        // A null value or "unknown" in any case gives "".
        return (if (socManufacturer.equals("unknown", ignoreCase = true)) null else socManufacturer) ?: ""
    }

    /* Returns the system on chip (SoC) model, if available.
     *
     * Supported on API >= 31
     */
    @JvmStatic
    fun getSocModel(): String {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return ""
        val socModel: String? = Build.SOC_MODEL

        return (if (socModel.equals("unknown", ignoreCase = true)) null else socModel) ?: ""
    }

    @JvmStatic
    fun getSystemBootTime(): Long {
        // Subtracts the time since boot, including deep sleep, from the wall clock, so the result
        // shifts if the wall clock is changed.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime()
    }

    // don't use this, except for in getRegionCode()
    private val systemRegionCode: String
        get() {
            return Locale.getDefault().country
        }

    @JvmStatic
    fun getSystemSdkInt(): Int {
        return Build.VERSION.SDK_INT
    }

    @JvmStatic
    fun getSystemVersion(): String? {
        return Build.VERSION.RELEASE
    }

    @JvmStatic
    fun isGooglePlayServicesAvailable(context: Context): Boolean {
        val googleApi = GoogleApiAvailability.getInstance()
        // Returns true only for SUCCESS; every other result code gives false.
        return googleApi.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    @JvmStatic
    fun isRooted(): Boolean {
        try {
            val paths = arrayOf(
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su"
            )

            // Returns true at the first path that exists; a SecurityException ends the scan and
            // gives false, even if a later path exists.
            for (path in paths) {
                if (File(path).exists()) {
                    return true
                }
            }
        } catch (e: SecurityException) {
            // Ignore
        }

        return false
    }

    private fun isValidLanguage(lang: String): Boolean {
        // Requires exactly two characters that are letters by Character.isLetter, which accepts
        // any Unicode letter.
        return !TextUtils.isEmpty(lang)
                && lang.length == 2
                && Character.isLetter(lang[0])
                && Character.isLetter(lang[1])
    }

    /**
     * Uses the same two-letter rule as isValidLanguage.
     */
    private fun isValidRegion(region: String): Boolean {
        return !TextUtils.isEmpty(region)
                && region.length == 2
                && Character.isLetter(region[0])
                && Character.isLetter(region[1])
    }
}
