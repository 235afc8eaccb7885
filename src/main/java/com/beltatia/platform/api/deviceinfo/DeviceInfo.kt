package com.beltatia.platform.api.deviceinfo

import com.beltatia.platform.api.PlatformBindingApi

/**
 * Results of fetchInstalledWildlifeApps arrive only through the callback; the suspend extension
 * wraps it for coroutines.
 */
interface DeviceInfo {

    val system: SystemInfo

    val region: RegionInfo

    /**
     * Device model, such as "iPhone 14 Pro"
     */
    val model: String?

    /**
     * Returns available device memory, in megabytes
     */
    @PlatformBindingApi
    fun availableMemoryMB(): Long

    /**
     * Returns a list of all installed apps in the current platform which also use Wildlife SDK
     */
    fun fetchInstalledWildlifeApps(callback: (List<WildlifeApp>) -> Unit)

}
