/*
 * Reads the raw device facts behind the device info. The internal interfaces name each system and
 * memory value. SystemDeviceInfoSource answers them from Build, Settings, TelephonyManager, Locale
 * and TimeZone at the moment of each call. The two GPU sources answer with a name given up front
 * or with an empty one. Nothing is cached, so a changed locale, zone or SIM shows on the next
 * read.
 */
package com.beltatia.platform.services.deviceinfo

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.beltatia.platform.DeviceInfo
import java.util.Locale
import java.util.TimeZone

/** The system values the device info reads; each read is fresh. */
internal interface DeviceInfoSystemSource {
    fun androidId(): String?
    fun sdkInt(): Int
    fun brand(): String?
    fun device(): String?
    fun hardware(): String?
    fun deviceModel(): String?
    fun systemVersion(): String?
    fun rawSocManufacturer(): String
    fun rawSocModel(): String
    fun isGooglePlayServicesAvailable(): Boolean
    fun simCountryIso(): String?
    fun networkCountryIso(): String?
    fun isCdmaPhone(): Boolean
    fun defaultCountry(): String
    fun defaultLanguage(): String
    fun timeZoneOffsetMillis(): Int
}

/** Total and available memory. */
internal interface DeviceInfoMemorySource {
    fun availableMemoryMB(): Long
    fun totalMemoryMB(): Int
}

/** Which of the catalog's apps are installed. */
interface DeviceInfoInstalledAppsSource {
    /** The package name when [packageName] is installed, else null. */
    fun installedProcessName(packageName: String): String?
}

/** The Android system values. */
internal class SystemDeviceInfoSource(private val context: Context) : DeviceInfoSystemSource {
    /**
     * Looked up on each access; null when the system has no telephony service, which makes both
     * country codes null and isCdmaPhone false.
     */
    private val telephony: TelephonyManager?
        get() = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    /**
     * Settings.Secure.getString returns null when the value is absent, so the id stays nullable.
     */
    @SuppressLint("HardwareIds")
    override fun androidId(): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    override fun sdkInt(): Int = Build.VERSION.SDK_INT
    override fun brand(): String? = Build.BRAND
    override fun device(): String? = Build.DEVICE
    override fun hardware(): String? = Build.HARDWARE
    override fun deviceModel(): String? = DeviceInfo.getDeviceModel()
    override fun systemVersion(): String? = Build.VERSION.RELEASE

    /**
     * SOC_MANUFACTURER and SOC_MODEL exist from API 31 (S) on; older devices get an empty string,
     * as does a null value.
     */
    override fun rawSocManufacturer(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Build.SOC_MANUFACTURER.orEmpty() else ""

    override fun rawSocModel(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Build.SOC_MODEL.orEmpty() else ""

    /**
     * Any exception from the check is logged as a warning and read as not available.
     */
    override fun isGooglePlayServicesAvailable(): Boolean = try {
        DeviceInfo.isGooglePlayServicesAvailable(context)
    } catch (e: Exception) {
        DeviceInfoLog.w("Could not ask whether Google Play services are available", e)
        false
    }

    override fun simCountryIso(): String? = telephony?.simCountryIso
    override fun networkCountryIso(): String? = telephony?.networkCountryIso
    override fun isCdmaPhone(): Boolean = telephony?.phoneType == TelephonyManager.PHONE_TYPE_CDMA
    override fun defaultCountry(): String = Locale.getDefault().country
    override fun defaultLanguage(): String = Locale.getDefault().language
    /**
     * The offset at the current instant, so daylight saving is included: a zone of UTC+1 during
     * its summer time gives 7_200_000.
     */
    override fun timeZoneOffsetMillis(): Int = TimeZone.getDefault().getOffset(System.currentTimeMillis())
}

/** A GPU name reported by the game engine; nothing is queried. */
internal class ReportedDeviceInfoGpuSource(private val name: String) : DeviceInfoGpuSource {
    override fun gpuName(): String = name
}

/** No GPU name can be read. */
internal object UnavailableDeviceInfoGpuSource : DeviceInfoGpuSource {
    override fun gpuName(): String = ""
}
