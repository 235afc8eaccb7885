/*
 * Loads one native ad in two phases and reports the outcome to a publisher listener. load moves
 * the state from None to Loading, starts a timeout, then fetches a bid and its metadata on the
 * coroutine scope. The metadata publishes a fallback renderer and launches the asset load. A
 * successful asset load builds a view model that replaces the renderer and whose events are
 * forwarded to the listener. The success, failure and timeout paths share the atomic adState, and
 * compare-and-set lets only the first of them finish the load. A failure ends in destroy, so a
 * failed handler ends up Destroyed.
 */
package io.adn.sdk.internal.domain.handler

import android.app.Activity
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.common.utils.Timer
import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.di.sdkComponents
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.error.toAdException
import io.adn.sdk.internal.domain.model.ad.AdState
import io.adn.sdk.internal.domain.model.ad.NativeAdEntity
import io.adn.sdk.internal.domain.model.ad.NativeAdEvent
import io.adn.sdk.internal.domain.model.ad.NativeAdMetadata
import io.adn.sdk.internal.domain.model.ad.isAssetCached
import io.adn.sdk.internal.domain.model.ad.toAdInfo
import io.adn.sdk.internal.domain.model.ad.toPublicAdInfo
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.usecase.FetchBidResponseUseCase
import io.adn.sdk.internal.domain.usecase.LoadNativeAdAssetsUseCase
import io.adn.sdk.internal.domain.usecase.LoadNativeAdMetadataUseCase
import io.adn.sdk.internal.ui.nativead.MetadataAdRenderer
import io.adn.sdk.internal.ui.nativead.NativeAdViewModel
import io.adn.sdk.publisher.AdnAdInfo
import io.adn.sdk.publisher.AdnAdRequest
import io.adn.sdk.publisher.AdnNativeAd
import io.adn.sdk.publisher.AdnNativeAdListener
import io.adn.sdk.publisher.AdnNativeAdRenderer
import io.adn.sdk.publisher.AdnNativeInteractionHandler
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher
import io.adn.sdk.publisher.timeoutMs
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class NativeAdHandler(
    private val activity: Activity,
    private val fetchBidUseCase: FetchBidResponseUseCase,
    private val loadAdMetadataUseCase: LoadNativeAdMetadataUseCase,
    private val loadAdAssetsUseCase: LoadNativeAdAssetsUseCase,
    private val diagnosticReporter: DiagnosticReporter,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
) : AdnNativeAd {

    private var adListener: AdnNativeAdListener? = null
    private var inAppBrowserLauncher: AdnInAppBrowserLauncher? = null
    private var adViewModel: NativeAdViewModel? = null
    /**
     * Set from the metadata first, then replaced by the public info on success; click and
     * impression callbacks pass whatever value it holds then.
     */
    private var adInfo: AdnAdInfo? = null

    /**
     * Goes None → Loading → LoadSuccess, or None → Loading → LoadFailure → Destroyed, and destroy
     * can set Destroyed from any state.
     */
    private val adState = AtomicReference<AdState>(AdState.None)
    private val timer = Timer()
    /**
     * One event object is shared by the start, success and failure reports of this load.
     */
    private val adLoadingEvent = DiagnosticEventBuilder.AdLoading()

    override val uuid: String = randomUUID()

    /**
     * Null until metadata arrives, then the MetadataAdRenderer, then the view model once the
     * assets load.
     */
    private val renderingInfoState = MutableStateFlow<AdnNativeAdRenderer?>(null)
    override val renderingInfoFlow: StateFlow<AdnNativeAdRenderer?> = renderingInfoState.asStateFlow()

    // region AdnNativeAd Implementation

    override fun load(request: AdnAdRequest) {
        // Only a fresh handler loads, so a second call, or a call after destroy or failure,
        // returns with no callback.
        if (!adState.compareAndSet(AdState.None, AdState.Loading)) return

        Logger.external("Loading Native ad...")
        // If the timer fires while the state is still Loading, the load fails with LoadTimeout,
        // and a later asset result is dropped by the state check.
        timer.start(request.timeoutMs) { onLoadTimeout() }

        scope.launch {
            // Wraps both the bid fetch and the metadata load, so an exception from either one goes
            // to the failure branch.
            runCatching {
                val response = fetchBidUseCase(request)
                // Reached only after the bid fetch returns; the failure branch also reports start
                // before handleLoadFailure reports failure.
                diagnosticReporter.reportStart(adLoadingEvent)
                loadAdMetadataUseCase(response)
            }.fold(
                onSuccess = { metadata -> onMetadataLoaded(metadata) },
                onFailure = { error ->
                    diagnosticReporter.reportStart(adLoadingEvent)
                    Logger.e("NativeAdHandler", error)
                    handleLoadFailure(error.toAdException())
                },
            )
        }
    }

    override val renderingInfo: AdnNativeAdRenderer?
        get() = renderingInfoState.value

    /**
     * True only from a successful asset load until destroy.
     */
    override fun isReady(): Boolean = adState.get() == AdState.LoadSuccess

    override fun destroy() {
        // Makes repeated calls harmless; handleLoadFailure relies on this when it calls destroy.
        if (adState.get() == AdState.Destroyed) return

        // Once Destroyed, a pending success, failure or timeout fails its compare-and-set from
        // Loading and triggers no listener callback.
        adState.set(AdState.Destroyed)
        adViewModel?.destroy()
        adViewModel = null
    }

    override fun setListener(listener: AdnNativeAdListener?) {
        // The listener is read when each callback fires, so one set after load starts still gets
        // later callbacks.
        adListener = listener
    }

    override fun prepareForInteraction(interactionHandler: AdnNativeInteractionHandler) {
        // Does nothing until the assets have loaded, because the view model is created only in
        // handleLoadSuccess.
        adViewModel?.prepareForInteraction(interactionHandler)
    }

    override fun setInAppBrowserLauncher(inAppBrowserLauncher: AdnInAppBrowserLauncher?) {
        // Read only when the view model is built, so it must be set before the assets finish
        // loading to take effect.
        this.inAppBrowserLauncher = inAppBrowserLauncher
    }

    // endregion

    // region Private Logic

    private fun onMetadataLoaded(metadata: NativeAdMetadata) {
        // Drops the metadata if a timeout, failure or destroy has already ended the load.
        if (adState.get() != AdState.Loading) return
        val adInfo = metadata.toAdInfo()
        this.adInfo = adInfo

        // Create fallback renderer from metadata for immediate rendering
        val metadataRenderer = MetadataAdRenderer(metadata)
        // Published at once, so collectors of renderingInfoFlow can draw from metadata before the
        // media assets arrive.
        renderingInfoState.value = metadataRenderer

        // Phase 2: Load media assets
        scope.launch {
            runCatching {
                loadAdAssetsUseCase(metadata)
            }.fold(
                onSuccess = { entity -> handleLoadSuccess(entity) },
                onFailure = { error ->
                    Logger.e("NativeAdHandler", error)
                    handleLoadFailure(error.toAdException())
                },
            )
        }

        // Notify listener that metadata is available
        adListener?.onAdMetadataLoaded(adInfo)
    }

    private fun onLoadTimeout() {
        // Goes through the same compare-and-set as other failures, so a timeout after the load has
        // ended does nothing.
        handleLoadFailure(AdException(AdError.LoadTimeout))
    }

    private fun observeAdEvents() {
        // Returns with nothing to observe when there is no view model or it exposes no event flow.
        val viewModel = adViewModel ?: return
        val events = viewModel.adEvent ?: return

        scope.launch {
            events.collect { handleAdEvent(it) }
        }
    }

    private fun handleAdEvent(event: NativeAdEvent) {
        when (event) {
            NativeAdEvent.ClickThrough -> adListener?.onAdClicked(adInfo)
            NativeAdEvent.Impression -> adListener?.onAdImpression(adInfo)
        }
    }

    private fun handleLoadFailure(error: AdException) {
        // Only the first result wins; for example, if the timeout fires first, the state becomes
        // LoadFailure, and a later asset success fails its compare-and-set.
        if (adState.compareAndSet(AdState.Loading, AdState.LoadFailure)) {
            timer.cancel()
            adListener?.onAdLoadFailed(error.toExternalError())
            diagnosticReporter.reportFailure(adLoadingEvent, error)
            Logger.external("Failed to load Native ad: ${error.error.code}")
            // Moves the state on to Destroyed, so a failed handler cannot load again, since load
            // needs None.
            destroy()
        }
    }

    private fun handleLoadSuccess(nativeAd: NativeAdEntity) {
        if (adState.compareAndSet(AdState.Loading, AdState.LoadSuccess)) {
            timer.cancel()
            val viewModel = sdkComponents().nativeAdViewModel(activity, nativeAd, inAppBrowserLauncher, diagnosticReporter)
            adViewModel = viewModel
            // Replaces the metadata renderer for renderingInfo and for flow collectors.
            renderingInfoState.value = viewModel
            val adInfo = nativeAd.toPublicAdInfo()
            this.adInfo = adInfo
            adListener?.onAdLoaded(adInfo)
            // The cached flag stays null when the ad has no main media.
            adLoadingEvent.updateIsCachedProperty(nativeAd.mainMedia?.let { it.isAssetCached() })
            diagnosticReporter.reportSuccess(adLoadingEvent)
            Logger.external("Native ad loaded successfully")
            // Started last, so event forwarding begins only after onAdLoaded has been delivered.
            observeAdEvents()
        }
    }

    // endregion
}
