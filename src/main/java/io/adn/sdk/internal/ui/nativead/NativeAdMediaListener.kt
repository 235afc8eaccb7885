package io.adn.sdk.internal.ui.nativead

/**
 * Told by a native media view model when its media has been rendered and seen.
 */
internal interface NativeAdMediaListener {
    fun onMediaDisplayed()
}
