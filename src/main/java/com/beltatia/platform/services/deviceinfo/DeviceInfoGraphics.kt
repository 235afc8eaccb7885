package com.beltatia.platform.services.deviceinfo

/**
 * GPU and render capabilities of the device, as reported by a [DeviceInfoGpuSource].
 */
internal data class DeviceInfoGraphics(
    val renderer: String = "",
    val vendor: String = "",
    val version: String = "",
    val maxTextureSize: Int = 0,
    val maxCubemapSize: Int = 0,
    val maxDrawBuffers: Int = 0,
    val extensions: Set<String> = emptySet()
)
