/*
 * Gathers every source the device-info service reads from. The primary constructor takes explicit
 * sources, with defaults for analytics, catalog, GPU and engine fields. The secondary one builds
 * the Android-backed sources from an Activity.
 */
package com.beltatia.platform.services.deviceinfo

import android.app.Activity

import com.beltatia.platform.api.deviceinfo.WildlifeApp
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.analytics.AnalyticsManager as IAnalyticsManager

internal class DeviceInfoDependencies(
    val system: DeviceInfoSystemSource,
    val memory: DeviceInfoMemorySource,
    val installedApps: DeviceInfoInstalledAppsSource,
    val lifecycle: DeviceInfoLifecycleSource,
    val analyticsManager: () -> IAnalyticsManager? = { AnalyticsManager.instance },
    val catalog: List<WildlifeApp> = WildlifeAppsCatalog.apps,
    val gpu: DeviceInfoGpuSource = UnavailableDeviceInfoGpuSource,
    val engineFields: () -> Map<String, String> = { emptyMap() }
) {
    // Most sources use the application context; only the lifecycle source keeps the Activity. The
    // same gpu object feeds both the gpu field and the engine-field composer.
    internal constructor(
        activity: Activity,
        analyticsManager: () -> IAnalyticsManager? = { AnalyticsManager.instance },
        gpu: DeviceInfoGpuSource = EglDeviceInfoGpuSource()
    ) : this(
        system = SystemDeviceInfoSource(activity.applicationContext),
        memory = ActivityManagerMemorySource(activity.applicationContext),
        installedApps = PackageManagerInstalledAppsSource(activity.applicationContext),
        lifecycle = ApplicationEventsLifecycleSource(activity),
        analyticsManager = analyticsManager,
        gpu = gpu,
        engineFields = DeviceParametersEngineFields(
            activity.applicationContext,
            gpu,
            ActivityManagerMemorySource(activity.applicationContext)
        )::compose
    )
}
