/*
 * Implements both the fullscreen and native ad interfaces without serving any ad. load reports
 * SdkNotInitialized to whichever listeners are set. The setListener calls only store listeners,
 * and the other members do nothing, return null or report not ready.
 */
package io.adn.sdk.internal.domain.handler

import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.publisher.AdnAdError
import io.adn.sdk.publisher.AdnAdRequest
import io.adn.sdk.publisher.AdnFullscreenAd
import io.adn.sdk.publisher.AdnFullscreenAdListener
import io.adn.sdk.publisher.AdnNativeAd
import io.adn.sdk.publisher.AdnNativeAdListener
import io.adn.sdk.publisher.AdnNativeAdRenderer
import io.adn.sdk.publisher.AdnNativeInteractionHandler
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A no-op implementation of ad handlers that fails gracefully.
 * Loading reports [AdnAdError.SdkNotInitialized] to the registered listeners.
 */
internal class NoOpAdHandler : AdnFullscreenAd, AdnNativeAd {
    /**
     * Each instance still gets its own id.
     */
    override val uuid: String = randomUUID()
    override val renderingInfo: AdnNativeAdRenderer? = null

    /**
     * No reference to the mutable flow is kept, so it stays null for good.
     */
    override val renderingInfoFlow: StateFlow<AdnNativeAdRenderer?> = MutableStateFlow(null)

    /**
     * Two separate listener slots, because the class serves both ad interfaces; load notifies the
     * native one first.
     */
    private var fullscreenListener: AdnFullscreenAdListener? = null
    private var nativeListener: AdnNativeAdListener? = null

    override fun load(request: AdnAdRequest) {
        // With no listener set, load has no effect; each repeated call reports the error again.
        nativeListener?.onAdLoadFailed(AdnAdError.SdkNotInitialized)
        fullscreenListener?.onAdLoadFailed(AdnAdError.SdkNotInitialized)
    }

    override fun setListener(listener: AdnFullscreenAdListener?) {
        fullscreenListener = listener
    }

    override fun setListener(listener: AdnNativeAdListener?) {
        nativeListener = listener
    }

    override fun show() {
        // No-op
    }

    /**
     * Always false, so callers that check readiness before show never reach show.
     */
    override fun isReady(): Boolean = false

    override fun prepareForInteraction(interactionHandler: AdnNativeInteractionHandler) {
        // No-op
    }

    override fun setInAppBrowserLauncher(inAppBrowserLauncher: AdnInAppBrowserLauncher?) {}

    override fun destroy() {
        // No-op
    }
}
