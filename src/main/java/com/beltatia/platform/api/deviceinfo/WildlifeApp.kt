package com.beltatia.platform.api.deviceinfo

/**
 * On mobile, bundleId and packageName hold the same value, so comparing them tells nothing there;
 * urlSchemes also carries the applicationId scheme, not only manifest-defined ones.
 */
data class WildlifeApp(

    /**
     * On Mobile platforms is equal to the [packageName] identifier
     * On macOS - is the bundle identifier
     * On Windows - is the GUID-like identifier from the installer (registry key)
     */
    val bundleId: String,

    /**
     * On Mobile platforms this equals to the same value as [bundleId] (since name of the package in the file system is used as bundle id)
     * On all other platforms this is usually some sort of human-readable name (like WildlifePlatformEditor)
     */
    val packageName: String,

    val projectId: String,

    /**
     * Schemes defined by the application using AppManifest.
     * Note we also always add applicationId (also called wild:// or wild{{applicationId}}://)
     */
    val urlSchemes: List<String>,

)
