package adsmanager.core.api

// Exposes the current SDK version

object WildAdsSDKInfo {
    /**
     * This is a compile-time constant, so callers inline it when they are built.
     */
    const val VERSION: String = "1.19.1"
}
