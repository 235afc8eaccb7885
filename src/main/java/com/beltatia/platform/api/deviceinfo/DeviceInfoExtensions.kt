package com.beltatia.platform.api.deviceinfo

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspended call to [DeviceInfo.fetchInstalledWildlifeApps]
 *
 * Returns a list of all installed apps in the current platform which also use Wildlife SDK
 */
suspend inline fun DeviceInfo.fetchInstalledWildlifeApps(): List<WildlifeApp> = suspendCancellableCoroutine {
    // The callback must fire exactly once, since a second resume throws; cancelling does not stop
    // the fetch.
    this.fetchInstalledWildlifeApps(it::resume)
}
