package adsmanager.core

/**
 * Presents the ad from within the launched coroutine.
 */
internal fun presentAdInScope(
    presentAd: () -> Unit
) {
    // Runs synchronously in the caller's coroutine; nothing is launched here.
    presentAd()
}
