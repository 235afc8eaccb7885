/*
 * Drives one fullscreen ad through loading, showing and teardown, and reports each step to a
 * listener and a diagnostics reporter. The atomic state field guards every entry point. Load
 * starts only from None and show only from LoadSuccess. The success, failure and timeout paths act
 * only while the state is still Loading, so whichever finishes first wins. Loading fetches a bid
 * and then loads the ad on the coroutine scope. Success builds the view model that show displays,
 * whose event flow is collected after showing.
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
import io.adn.sdk.internal.domain.model.ad.FullscreenAdEntity
import io.adn.sdk.internal.domain.model.ad.FullscreenAdEvent
import io.adn.sdk.internal.domain.model.ad.isClosedByUser
import io.adn.sdk.internal.domain.model.ad.toPublicAdInfo
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.usecase.FetchBidResponseUseCase
import io.adn.sdk.internal.domain.usecase.LoadFullscreenAdUseCase
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenAdViewModel
import io.adn.sdk.publisher.AdnAdInfo
import io.adn.sdk.publisher.AdnAdPlacement
import io.adn.sdk.publisher.AdnAdRequest
import io.adn.sdk.publisher.AdnFullscreenAd
import io.adn.sdk.publisher.AdnFullscreenAdListener
import io.adn.sdk.publisher.timeoutMs
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The scope defaults to the main dispatcher, so loading and event collection run there unless
 * another scope is passed.
 */
internal class FullscreenAdHandler(
    private val activity: Activity,
    private val placement: AdnAdPlacement,
    private val fetchBidUseCase: FetchBidResponseUseCase,
    private val loadAdUseCase: LoadFullscreenAdUseCase,
    private val diagnosticReporter: DiagnosticReporter,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
) : AdnFullscreenAd {

    override val uuid: String = randomUUID()
    private var listener: AdnFullscreenAdListener? = null
    private var viewModel: FullscreenAdViewModel? = null
    private var adInfo: AdnAdInfo? = null
    /**
     * Moves from None to Loading, then to LoadSuccess or LoadFailure, then to Showing; destroy
     * sets Destroyed, which no path ever leaves.
     */
    private val state = AtomicReference<AdState>(AdState.None)
    private val timeout = Timer()
    /**
     * The same builder instance goes to the start, success and failure reports of the single load.
     */
    private val adLoading = DiagnosticEventBuilder.AdLoading()

    override fun load(request: AdnAdRequest) {
        // A second call, or a call after destroy, returns without effect.
        if (!state.compareAndSet(AdState.None, AdState.Loading)) return
        Logger.external("Loading ${placement.value} ad...")
        // The timer races the coroutine below; if it fires first, onLoadTimeout moves the state to
        // LoadFailure and later results are discarded.
        timeout.start(request.timeoutMs, ::onLoadTimeout)

        scope.launch {
            val adResponse = try {
                fetchBidUseCase(request)
            } catch (e: Throwable) {
                // The start is reported here as well, so a failed fetch still produces a start
                // before its failure report.
                diagnosticReporter.reportStart(adLoading)
                Logger.e("FullscreenAdHandler", e)
                return@launch handleLoadFailure(e.toAdException())
            }
            // A bid that arrives after the timeout or destroy() loads no ad.
            if (state.get() != AdState.Loading) return@launch

            val ad = try {
                diagnosticReporter.reportStart(adLoading)
                loadAdUseCase(activity, adResponse)
            } catch (e: Throwable) {
                Logger.e("FullscreenAdHandler", e)
                return@launch handleLoadFailure(e.toAdException())
            }

            return@launch handleLoadSuccess(ad)
        }
    }

    override fun show() {
        // A second call finds Showing and returns, so events are collected only once.
        if (!state.compareAndSet(AdState.LoadSuccess, AdState.Showing)) return
        listener?.onAdShown(adInfo)
        viewModel?.show(activity)
        collectAdEvents()
    }

    override fun destroy() {
        // Setting Destroyed also turns any pending load result or timeout into a no-op, because
        // those paths require Loading.
        if (state.get() == AdState.Destroyed) return
        state.set(AdState.Destroyed)
        viewModel?.destroy()
        viewModel = null
        adInfo = null
    }

    override fun setListener(listener: AdnFullscreenAdListener?) {
        this.listener = listener
    }

    override fun isReady(): Boolean {
        return state.get() == AdState.LoadSuccess
    }

    private fun collectAdEvents() {
        // Returns without collecting if destroy has already cleared the view model.
        val eventFlow = viewModel?.adEvent ?: return
        scope.launch {
            eventFlow.collect { onAdEvent(it) }
        }
    }

    private fun onLoadTimeout() {
        handleLoadFailure(AdException(AdError.LoadTimeout))
    }

    private fun onAdEvent(event: FullscreenAdEvent) = when (event) {
        FullscreenAdEvent.Impression -> listener?.onAdImpression(adInfo)
        FullscreenAdEvent.ClickThrough -> listener?.onAdClicked(adInfo)
        is FullscreenAdEvent.Dismiss -> {
            // A reward goes only to rewarded placements whose dismiss event counts as closed by
            // the user, and it comes before onAdClosed.
            if (placement == AdnAdPlacement.REWARDED && event.isClosedByUser) {
                listener?.onAdRewarded(adInfo)
            }
            closeAd()
        }
    }

    private fun handleLoadFailure(exception: AdException) {
        // For example, a timeout that fires after a successful load finds LoadSuccess here and is
        // ignored.
        if (state.compareAndSet(AdState.Loading, AdState.LoadFailure)) {
            timeout.cancel()
            listener?.onAdLoadFailed(exception.toExternalError())
            diagnosticReporter.reportFailure(adLoading, exception)
            Logger.external("Failed to load ${placement.value} ad: ${exception.error.code}")
            // Ends in Destroyed, so this handler cannot be loaded again.
            destroy()
        }
    }

    private fun handleLoadSuccess(ad: FullscreenAdEntity) {
        if (state.compareAndSet(AdState.Loading, AdState.LoadSuccess)) {
            timeout.cancel()
            // The view model and adInfo are set before onAdLoaded, so a listener that calls show
            // from that callback finds them in place.
            viewModel = sdkComponents().fullscreenAdViewModel(activity, ad, diagnosticReporter)
            val adInfo = ad.toPublicAdInfo()
            this.adInfo = adInfo
            listener?.onAdLoaded(adInfo)
            diagnosticReporter.reportSuccess(adLoading)
            Logger.external("${placement.value} ad loaded successfully")
        }
    }

    private fun closeAd() {
        // The listener is told before destroy clears adInfo, so onAdClosed still receives the
        // info.
        listener?.onAdClosed(adInfo)
        destroy()
    }
}
