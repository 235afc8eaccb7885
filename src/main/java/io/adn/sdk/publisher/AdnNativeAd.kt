/*
 * Publisher contract for a native ad. Load it with a request, then read the assets from
 * renderingInfo or renderingInfoFlow. Next, hand an interaction handler to prepareForInteraction
 * so the publisher's own views can report clicks.
 */
package io.adn.sdk.publisher

import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher
import kotlinx.coroutines.flow.StateFlow

/**
 * A native ad: once loaded, [renderingInfo] gives the assets the publisher lays out.
 */
interface AdnNativeAd {
    val uuid: String
    val renderingInfo: AdnNativeAdRenderer?
    val renderingInfoFlow: StateFlow<AdnNativeAdRenderer?>

    fun load(request: AdnAdRequest)

    fun isReady(): Boolean

    fun setListener(listener: AdnNativeAdListener?)

    fun prepareForInteraction(interactionHandler: AdnNativeInteractionHandler)

    fun setInAppBrowserLauncher(inAppBrowserLauncher: AdnInAppBrowserLauncher?)

    fun destroy()
}

/**
 * Events of an [AdnNativeAd].
 */
interface AdnNativeAdListener {
    /**
     * Only onAdLoaded and onAdLoadFailed lack a default body, so they are the only events a
     * listener must implement.
     */
    fun onAdMetadataLoaded(adInfo: AdnAdInfo?) {}

    fun onAdLoaded(adInfo: AdnAdInfo?)

    fun onAdLoadFailed(error: AdnAdError)

    fun onAdImpression(adInfo: AdnAdInfo?) {}

    fun onAdClicked(adInfo: AdnAdInfo?) {}
}
