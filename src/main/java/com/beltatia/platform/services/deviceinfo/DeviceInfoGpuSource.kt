/*
 * GPU info source: implementers supply a renderer name, while graphics and whenRead have immediate
 * defaults.
 */
package com.beltatia.platform.services.deviceinfo

internal interface DeviceInfoGpuSource {
    fun gpuName(): String

    fun graphics(): DeviceInfoGraphics = DeviceInfoGraphics(renderer = gpuName())

    fun whenRead(callback: () -> Unit) = callback()
}
