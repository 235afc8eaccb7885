/*
 * Builds the device-info service, choosing where its GPU name comes from before wiring that source
 * and the activity into the implementation.
 */
package com.beltatia.platform.services.platform.builder.composers

import android.app.Activity
import com.beltatia.platform.services.deviceinfo.DeviceInfoDependencies
import com.beltatia.platform.services.deviceinfo.DeviceInfoGpuSource
import com.beltatia.platform.services.deviceinfo.DeviceInfoImpl
import com.beltatia.platform.services.deviceinfo.DeviceInfoInternal
import com.beltatia.platform.services.deviceinfo.EglDeviceInfoGpuSource
import com.beltatia.platform.services.deviceinfo.ReportedDeviceInfoGpuSource

object DeviceInfoComposer {
    fun make(activity: Activity, engineGpuName: String?): DeviceInfoInternal {
        // A non-null engine-reported name is used as given, even if blank. Only null selects the
        // EGL-based source.
        val gpuSource: DeviceInfoGpuSource = when (engineGpuName) {
            null -> EglDeviceInfoGpuSource()
            else -> ReportedDeviceInfoGpuSource(engineGpuName)
        }
        return DeviceInfoImpl(
            dependencies = DeviceInfoDependencies(activity = activity, gpu = gpuSource),
        )
    }
}
