package com.beltatia.platform.services.deviceinfo

import com.beltatia.platform.api.deviceinfo.DeviceInfo
import com.beltatia.platform.api.deviceinfo.WildlifeApp

/** The device info contract plus lifecycle and analytics. */
interface DeviceInfoInternal : DeviceInfo {
    /** Cancels the foreground subscription. */
    fun dispose()

    /** `""` when ANDROID_ID is unavailable or the known invalid value. */
    val androidId: String
    val apiLevel: Int
    val brand: String
    val device: String
    val hardware: String
    /**
     * `""` below API 31 or when reported as "unknown".
     */
    val socManufacturer: String
    val socModel: String
    val systemVersion: String?
    val languageCode: String
    /**
     * Two uppercase letters, or "US" when no valid code is found.
     */
    val countryCode: String
    /**
     * Formatted as `±HHMM`, for example "+0530".
     */
    val timeZoneOffset: String
    val isGooglePlayServicesAvailable: Boolean

    /**
     * Catalog entries whose package yields an installed process name.
     */
    fun installedApps(): List<WildlifeApp>

    /**
     * Builds and sends `DeviceParameters` through the analytics manager, resolved at call time.
     * Empty [extraParameters] → the engine fields are used instead. Returns whether an
     * analytics manager was available.
     */
    fun sendAnalytics(extraParameters: Map<String, String>): Boolean

    /** Invokes [callback] once the GPU name has been read. */
    fun whenGpuNameRead(callback: () -> Unit)
}
