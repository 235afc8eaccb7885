/*
 * Memory figures in megabytes, plus a flag marking a low-RAM device.
 */
package com.brirarix.libs.ads.core.infrastructure.device

data class DeviceMemory(
        val availableMemoryInMb: Long,
        val totalMemoryInMb: Long,
        val lowMemoryThresholdInMb: Long,
        val isLowRamDevice: Boolean
)
