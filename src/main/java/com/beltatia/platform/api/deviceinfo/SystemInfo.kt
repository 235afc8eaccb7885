/*
 * Bundles the platform type, optional OS version and hardware details into one value-compared
 * record; only version may be null.
 */
package com.beltatia.platform.api.deviceinfo

data class SystemInfo(
    val platform: PlatformType,
    val version: String?,
    val totalMemorySize: Int,
    val gpuName: String,
    val apiLevel: Int,
    val brand: String,
    val device: String,
    val isGooglePlayServicesAvailable: Boolean,
    val androidId: String,
    val socManufacturer: String,
    val socModel: String,
    val hardware: String
)
