/*
 * Drives one fullscreen ad scene. It loads the scene asset and promoted app into a shared
 * MutableStateFlow of UI state, tracks the rendering state, and forwards lifecycle, click and
 * close events to a listener, a close-metrics collector and a diagnostic reporter. An OnceExecutor
 * keyed by lifecycle event makes show, display, first click and destroy each run at most once.
 * Rendering state starts as Progress and becomes Success or Failure after loading, and onClose
 * reports it against the show event. Both onClose and destroy drop the listener, so callbacks
 * after either go nowhere.
 */
package io.adn.sdk.internal.ui.fullscreen.viewmodel

import android.app.Activity
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.common.utils.OnceExecutor
import io.adn.sdk.internal.data.repository.SceneCloseMetricsCollector
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.error.toAdException
import io.adn.sdk.internal.domain.model.ad.FullscreenAdScene
import io.adn.sdk.internal.domain.model.ad.PlayableAnalyticsEvent
import io.adn.sdk.internal.domain.model.ad.SceneAsset
import io.adn.sdk.internal.domain.model.ad.SceneCloseMetrics
import io.adn.sdk.internal.domain.model.ad.creativeAnalyticsType
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.model.ui.RenderingState
import io.adn.sdk.internal.domain.usecase.PrepareFullscreenSceneAssetsUseCase
import io.adn.sdk.internal.ui.common.lifecycle.LifecycleCountdown
import io.adn.sdk.internal.ui.common.model.ClickPosition
import io.adn.sdk.internal.ui.fullscreen.mapper.mapToClickData
import io.adn.sdk.internal.ui.fullscreen.model.AdAssetUiState
import io.adn.sdk.internal.ui.fullscreen.model.BubbleOverlayState
import io.adn.sdk.internal.ui.fullscreen.model.FullscreenAdLifecycleEvent
import io.adn.sdk.internal.ui.fullscreen.model.FullscreenAdSceneUiState
import io.adn.sdk.internal.ui.fullscreen.model.UserInteractionType
import io.adn.sdk.publisher.AdnClickElement
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Tag for the error log written when asset loading fails.
 */
private const val TAG = "FullscreenSceneDelegate"

internal class FullscreenSceneController<T : AdAssetUiState>(
    override val scene: FullscreenAdScene,
    private val prepareAssetsUseCase: PrepareFullscreenSceneAssetsUseCase,
    private val diagnosticReporter: DiagnosticReporter,
    private val sceneUiState: MutableStateFlow<FullscreenAdSceneUiState<T>>,
    private val sceneCloseMetrics: SceneCloseMetricsCollector,
) : FullscreenSceneViewModel {
    /**
     * Set through setListener and cleared by notifyListenerClosed and destroy; after that every
     * listener?. call does nothing.
     */
    private var listener: FullscreenSceneListener? = null

    /**
     * Set to Success by onLoadSceneSuccess and to Failure by onError; onSceneSkipped copies it
     * into the skip event, and reportRenderingResult sends nothing while it is still Progress.
     */
    private var renderingState: RenderingState = RenderingState.Progress

    /**
     * Counts down in milliseconds and ticks every second; a close delay of 5 gives 5000 ms.
     * onError resets it to 0 so closing is possible at once.
     */
    override val closeCountdown =
        LifecycleCountdown(
            initialTimeLeft = scene.config.closeConfig.delay * 1000L,
            timeInterval = 1000L,
        )

    /**
     * Records which lifecycle events have already run; isAdClicked reads the Clicked entry from
     * it.
     */
    private val onceExecutor = OnceExecutor<FullscreenAdLifecycleEvent>()

    // region Diagnostic Events
    private val showEvent = DiagnosticEventBuilder.FullscreenSceneShow(scene)

    private val skipEvent = DiagnosticEventBuilder.FullscreenSceneSkipped(scene)

    private val clickEvent = DiagnosticEventBuilder.FullscreenAdClick(scene)
    // endregion

    private val bubbleOverlayEnabled = scene.config.bubbleOverlayConfig.enabled

    /**
     * Set by a GoToStore clickthrough so that the next return to the foreground closes the scene;
     * cleared when the scene closes.
     */
    private var goToStoreClicked = false

    /**
     * Wall-clock time of the first onShow; it feeds showTime in click data.
     */
    private var sceneShownAtMs: Long? = null

    override fun renderingState() = renderingState

    override fun setListener(listener: FullscreenSceneListener) {
        this.listener = listener
    }

    // region Lifecycle
    override suspend fun loadScene(activity: Activity) {
        // Assets load first; if that fails, onError runs, but the promoted app is still loaded.
        loadSceneAssets(activity)
        loadPromotedApp()
    }

    override suspend fun onLoadSceneSuccess(asset: SceneAsset) {
        // Success is set before the asset is pushed into the UI state.
        renderingState = RenderingState.Success
        sceneUiState.updateAsset(asset)
    }

    /**
     * A failed scene gets a fully clickable close button (ratio 1) and a zeroed countdown, so the
     * user can leave it; the listener is told of the error.
     */
    override fun onError(error: AdException) {
        renderingState = RenderingState.Failure(error)
        sceneUiState.updateCloseClickableRatio(1f)
        closeCountdown.reset(0)
        listener?.onSceneError(scene, error)
    }

    override fun onError(error: String) {
        // Wraps a plain message as an AssetRenderingError.
        onError(AdException(AdError.AssetRenderingError, error))
    }

    override fun onShow() {
        // Repeated onShow calls neither restart close metrics nor report the show start twice.
        onceExecutor.runOnce(FullscreenAdLifecycleEvent.Shown) {
            // Stays null until shown. Clicks before that send a null showTime.
            sceneShownAtMs = System.currentTimeMillis()
            sceneCloseMetrics.onSceneShow()
            diagnosticReporter.reportStart(showEvent)
        }
    }

    override fun onDisplayed() {
        onceExecutor.runOnce(FullscreenAdLifecycleEvent.Displayed) {
            listener?.onSceneDisplayed(scene)
        }
    }

    override fun onClickThrough(element: AdnClickElement, clickPosition: ClickPosition?, isUserInitiated: Boolean) {
        // A bubble-overlay click returns here. It is logged only as a non-clickthrough diagnostic
        // event, with no metrics, no listener call and no close unlock.
        if (handleMainMediaClick(element, clickPosition)) return

        sceneCloseMetrics.onClickThrough(element)
        notifySceneClicked(element, clickPosition, isUserInitiated)
        enableCloseOnClick()
        reportClickEvent(element, true)
        markGoToStoreClick(element)
    }

    override fun onSceneSkipped() {
        sceneCloseMetrics.onSceneSkipped()
        // The lambda copies the current rendering state into the skip event before it is sent.
        diagnosticReporter.reportEvent(skipEvent) {
            skipEvent.updateRenderingState(renderingState)
        }
    }

    /**
     * A click in a peer scene also unlocks close. It shares the Clicked key, so the unlock happens
     * once, whichever click comes first.
     */
    override fun onPeerSceneClicked() = enableCloseOnClick()

    override fun onClose(autoClose: Boolean) {
        // autoClose is written to the metrics and the show event before reporting, so the show
        // event reported next carries it; the listener is notified last and then dropped.
        recordSceneClose(autoClose)
        reportRenderingResult()
        notifyListenerClosed()
    }

    override fun destroy() {
        // Runs once; it drops the listener and frees this scene's prepared assets.
        onceExecutor.runOnce(FullscreenAdLifecycleEvent.Destroyed) {
            listener = null
            prepareAssetsUseCase.clearSceneAssets(scene)
        }
    }

    override fun onAppForeground() {
        sceneCloseMetrics.onAppForeground()
        // For example, the user taps GoToStore, leaves the app and comes back: the scene closes
        // with autoClose false. Without that click, returning only hides the bubble overlay.
        if (goToStoreClicked) {
            onClose(autoClose = false)
        } else {
            hideBubbleOverlay()
        }
    }

    override fun onAppBackground() {
        sceneCloseMetrics.onAppBackground()
    }

    override fun getSceneCloseMetrics(): SceneCloseMetrics {
        return sceneCloseMetrics.buildMetrics()
    }

    override fun trackUserInteraction(type: UserInteractionType) {
        sceneCloseMetrics.onUserInteraction(type)
    }

    override fun trackPlayableAnalyticsEvent(event: PlayableAnalyticsEvent, receivedAtMs: Long) {
        sceneCloseMetrics.trackPlayableAnalyticsEvent(event, receivedAtMs)
    }

    /**
     * True once enableCloseOnClick has run, from either an own clickthrough or a peer-scene click.
     */
    override fun isAdClicked() = onceExecutor.hasRun(FullscreenAdLifecycleEvent.Clicked)
    // endregion

    // region Events
    override fun trackBufferingPosition(positionSec: Double) {
        // Stored on the show event and sent with its later success or failure report.
        showEvent.updateBufferingPosition(positionSec)
    }
    // endregion

    // region Ui Actions
    override fun hideAdControls() {
        sceneUiState.updateAdControlsVisibility(visible = false)
    }

    override fun onPrivacyPolicyClicked() {
        listener?.onPrivacyPolicyClicked()
    }

    override fun hideBubbleOverlay() {
        sceneUiState.updateBubbleOverlayState(BubbleOverlayState.Hidden)
    }
    // endregion

    // region Private
    suspend fun loadSceneAssets(activity: Activity) {
        // Exactly one branch runs: a failure is logged and converted to an AdException for
        // onError, and a success passes the asset to onLoadSceneSuccess.
        prepareAssetsUseCase.loadSceneAsset(activity, scene)
            .onFailure {
                Logger.e(TAG, it)
                onError(it.toAdException())
            }
            .onSuccess { onLoadSceneSuccess(it) }
    }

    private fun loadPromotedApp() {
        // Does nothing if the scene has no promoted app or the use case returns no asset for it.
        scene.promotedApp?.let {
            prepareAssetsUseCase.loadPromotedAppAsset(it)?.let { asset ->
                sceneUiState.updatePromotedApp(asset)
            }
        }
    }

    private fun reportClickEvent(element: AdnClickElement, isClickthrough: Boolean) {
        diagnosticReporter.reportEvent(clickEvent) {
            clickEvent.updateProperties(element, isClickthrough)
        }
    }

    private fun notifySceneClicked(element: AdnClickElement, clickPosition: ClickPosition?, isUserInitiated: Boolean) {
        // showTime is null when the click comes before onShow; isAutomatic is the inverse of
        // isUserInitiated.
        val clickData = mapToClickData(
            assetId = scene.id,
            assetType = scene.creativeAnalyticsType(),
            element = element,
            clickPosition = clickPosition,
            isAutomatic = !isUserInitiated,
            showTime = sceneShownAtMs,
        )

        listener?.onSceneClicked(scene, clickData)
    }

    private fun handleMainMediaClick(clickElement: AdnClickElement, clickPosition: ClickPosition?): Boolean {
        // All three conditions are needed. A MainMedia click without a position, or with the
        // overlay disabled, falls through to a normal clickthrough.
        if (bubbleOverlayEnabled && clickElement is AdnClickElement.MainMedia && clickPosition != null) {
            showBubbleOverlay(clickPosition)
            reportClickEvent(clickElement, isClickthrough = false)
            return true
        }
        return false
    }

    private fun markGoToStoreClick(element: AdnClickElement) {
        if (element is AdnClickElement.GoToStore) {
            goToStoreClicked = true
        }
    }

    private fun showBubbleOverlay(position: ClickPosition) {
        sceneUiState.updateBubbleOverlayState(BubbleOverlayState.Visible(position))
    }

    private fun reportRenderingResult() {
        // Progress means loading never finished, so no result is reported.
        when (val state = renderingState) {
            is RenderingState.Success -> diagnosticReporter.reportSuccess(showEvent)
            is RenderingState.Failure -> diagnosticReporter.reportFailure(showEvent, state.exception)
            else -> { /*no-op*/ }
        }
    }

    private fun enableCloseOnClick() {
        // Only the first click changes the close ratio; later clicks leave it as is.
        onceExecutor.runOnce(FullscreenAdLifecycleEvent.Clicked) {
            sceneUiState.updateCloseClickableRatio(1f)
        }
    }

    private fun recordSceneClose(autoClose: Boolean) {
        sceneCloseMetrics.onSceneClose(autoClose)
        showEvent.updateAutoCloseProperty(autoClose)
    }

    private fun notifyListenerClosed() {
        listener?.onSceneClose(scene)
        listener = null
        // Cleared so that a later foreground event does not trigger a second close.
        goToStoreClicked = false
    }
    // endregion
}
