/*
 * Runs a multi-scene fullscreen ad from launch to dismissal. show() reports a diagnostic start and
 * launches FullscreenAdActivity. onActivityCreated then makes this object the listener of every
 * scene view model, loads each scene in its own coroutine and shows the first one. Scenes report
 * back through the listener methods. A click is tracked, opens the scene's link and emits
 * ClickThrough. A close advances to the next scene, which is shown either as an overlay or as a
 * replacement, or skipped if it did not render. Closing the last scene dismisses the ad. Events go
 * out through adEvent, and the active and overlay scene indices go out through uiState.
 */
package io.adn.sdk.internal.ui.fullscreen.viewmodel

import android.app.Activity
import androidx.compose.runtime.Stable
import io.adn.sdk.internal.common.model.Destroyable
import io.adn.sdk.internal.common.utils.OnceExecutor
import io.adn.sdk.internal.data.service.ExternalLinkNavigator
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.ad.AdLink
import io.adn.sdk.internal.domain.model.ad.ClickData
import io.adn.sdk.internal.domain.model.ad.DismissOrigin
import io.adn.sdk.internal.domain.model.ad.FullscreenAdEntity
import io.adn.sdk.internal.domain.model.ad.FullscreenAdEvent
import io.adn.sdk.internal.domain.model.ad.FullscreenAdScene
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.model.ui.RenderingState
import io.adn.sdk.internal.domain.repository.FullscreenAdTracker
import io.adn.sdk.internal.ui.fullscreen.FullscreenAdActivity
import io.adn.sdk.internal.ui.fullscreen.mapper.buildSceneCloseMacros
import io.adn.sdk.internal.ui.fullscreen.mapper.mapToActivityConfig
import io.adn.sdk.internal.ui.fullscreen.model.FullscreenAdLifecycleEvent
import io.adn.sdk.internal.ui.fullscreen.model.FullscreenAdUiState
import io.adn.sdk.internal.ui.fullscreen.model.OverlayMode
import io.adn.sdk.internal.ui.fullscreen.model.overlayMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Stable
internal class FullscreenAdViewModel(
    private val ad: FullscreenAdEntity,
    val sceneViewModels: List<FullscreenSceneViewModel>,
    private val linkNavigator: ExternalLinkNavigator,
    private val diagnosticReporter: DiagnosticReporter,
    private val adTracker: FullscreenAdTracker,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
) : FullscreenSceneListener, Destroyable {
    /**
     * One diagnostic event is shared by reportStart in show() and by the success or failure report
     * in reportDismissal, which also sets its close source.
     */
    private val showEvent = DiagnosticEventBuilder.FullscreenAdShow(ad)
    /**
     * Keyed by scene index, so repeated errors from one scene count once against ad.scenes.size.
     */
    private val sceneErrors = HashMap<Int, AdException>()
    private val onceExecutor = OnceExecutor<FullscreenAdLifecycleEvent>()

    /**
     * No replay or buffer is configured. emit suspends until collectors take the event, so
     * emitAdEvent runs it in a coroutine, and events emitted with no collector are lost.
     */
    private val eventFlow = MutableSharedFlow<FullscreenAdEvent>()
    val adEvent: Flow<FullscreenAdEvent> = eventFlow

    private val mutableUiState = MutableStateFlow(FullscreenAdUiState())
    val uiState: StateFlow<FullscreenAdUiState> = mutableUiState.asStateFlow()

    /**
     * Once destroy() cancels the scope, events launched here no longer run.
     */
    private fun emitAdEvent(adEvent: FullscreenAdEvent): Job = scope.launch {
        this@FullscreenAdViewModel.eventFlow.emit(adEvent)
    }

    private fun emitClickThrough() {
        emitAdEvent(FullscreenAdEvent.ClickThrough)
    }

    /**
     * runCatching swallows failures from the outgoing scene, so they cannot undo the transition
     * already made. In overlay mode the outgoing scene stays underneath with its controls hidden;
     * otherwise it is destroyed.
     */
    private fun hideOrDestroyScene(
        currentSceneViewModel: FullscreenSceneViewModel?,
        overlayMode: OverlayMode?,
    ) = runCatching {
        if (currentSceneViewModel == null) return@runCatching
        if (overlayMode != null) {
            currentSceneViewModel.hideAdControls()
        } else {
            currentSceneViewModel.destroy()
        }
    }

    // ── Side effects ─────────────────────────────────────────────────────

    private fun handleSceneClick(
        link: AdLink.Fullscreen,
        clickData: ClickData,
    ) {
        // The click is tracked before the browser is opened and before ClickThrough is emitted.
        trackClick(link, clickData)
        openLink(link)
        emitClickThrough()
    }

    /**
     * Only later scenes are notified. For example, a click on scene 1 of 3 notifies only scene 2.
     */
    private fun notifyPeerScenesClicked(currentSceneIndex: Int) {
        sceneViewModels.forEachIndexed { index, model ->
            if (index > currentSceneIndex) model.onPeerSceneClicked()
        }
    }

    /**
     * The listener is set before loading starts, so callbacks raised during loading reach this
     * view model. The first scene's onShow runs right away, without waiting for the load
     * coroutines. With no scenes, nothing is shown.
     */
    private fun loadScenes(model: FullscreenAdViewModel, activity: Activity) {
        model.sceneViewModels.forEach { viewModel ->
            viewModel.setListener(model)
            model.scope.launch { viewModel.loadScene(activity) }
        }
        model.sceneViewModels.firstOrNull()?.onShow()
    }

    private fun dismiss(origin: DismissOrigin) {
        onceExecutor.runOnce(FullscreenAdLifecycleEvent.Dismissed) {
            reportDismissal(origin)
        }
    }

    private fun reportDismissal(origin: DismissOrigin) {
        showEvent.updateCloseSourceProperty(origin)
        // The show only counts as failed when every scene reported an error.
        if (sceneErrors.size < this.ad.scenes.size) {
            this.diagnosticReporter.reportSuccess(showEvent)
        } else {
            this.diagnosticReporter.reportFailure(
                showEvent,
                AdException(AdError.AdRenderingError),
            )
        }

        this.emitAdEvent(FullscreenAdEvent.Dismiss(origin))
    }

    private fun openLink(link: AdLink) {
        // Links with a null url are ignored.
        link.takeIf { it.url != null }?.let { linkNavigator.open(it.url!!) }
    }

    private fun showScene(
        sceneViewModel: FullscreenSceneViewModel,
        overlayMode: OverlayMode?,
    ) {
        sceneViewModel.onShow()
        val index = sceneViewModel.scene.index
        // An overlay keeps activeSceneIndex, so the scene beneath stays active. A non-overlay
        // transition clears both overlay fields.
        mutableUiState.update {
            if (overlayMode != null) {
                it.copy(
                    overlaySceneIndex = index,
                    overlayMode = overlayMode,
                )
            } else {
                it.copy(activeSceneIndex = index, overlaySceneIndex = null, overlayMode = null)
            }
        }
    }

    /**
     * Calling onSceneClose again lets consecutive unrendered scenes be skipped one after another
     * until a rendered scene is found or the last one dismisses the ad.
     */
    private fun skipScene(sceneViewModel: FullscreenSceneViewModel) {
        sceneViewModel.onSceneSkipped()
        onSceneClose(sceneViewModel.scene)
    }

    private fun trackClick(
        link: AdLink.Fullscreen,
        clickData: ClickData,
    ) {
        adTracker.trackClick(link, clickData)
    }

    private fun trackSceneClose(scene: FullscreenAdScene) {
        val sceneVm = sceneViewModels.getOrNull(scene.index)
        // Nothing is tracked if the scene view model is missing, returns no metrics, or the ad has
        // no close trackers.
        val sceneCloseMetrics = sceneVm?.getSceneCloseMetrics() ?: return
        if (ad.sceneCloseTrackers.isEmpty()) return

        val macros = sceneCloseMetrics.buildSceneCloseMacros()
        adTracker.trackSceneClose(ad.sceneCloseTrackers, macros)
    }

    private fun transitionToScene(
        nextSceneViewModel: FullscreenSceneViewModel,
        overlayMode: OverlayMode?,
    ) {
        if (nextSceneViewModel.renderingState() is RenderingState.Success) {
            showScene(nextSceneViewModel, overlayMode)
        } else {
            skipScene(nextSceneViewModel)
        }
    }

    // ── Lifecycle ────────────────────────────────────────────────────────

    override fun destroy() {
        // Cancelling the scope also cancels pending event emissions and scene loads launched on
        // it.
        sceneViewModels.forEach { it.destroy() }
        scope.cancel()
    }

    // ── System events ────────────────────────────────────────────────────

    fun onActivityCreated(activity: Activity) {
        // This is guarded by onceExecutor under the Shown key, which is separate from the
        // Dismissed key used by dismiss().
        onceExecutor.runOnce(FullscreenAdLifecycleEvent.Shown) { loadScenes(this, activity) }
    }

    fun onActivityDestroyed() {
        // Destroying the activity counts as a System dismissal. It passes through the same
        // onceExecutor guard as a user dismissal.
        dismiss(DismissOrigin.System)
    }

    override fun onPrivacyPolicyClicked() {
        linkNavigator.open("https://www.company.example/privacy")
    }

    // ── Scene listener ───────────────────────────────────────────────────

    override fun onSceneClicked(
        scene: FullscreenAdScene,
        clickData: ClickData,
    ) {
        handleSceneClick(scene.link, clickData)
        // The view model emits its own events first, then tells the later scenes about the click.
        notifyPeerScenesClicked(scene.index)
    }

    override fun onSceneClose(scene: FullscreenAdScene) {
        trackSceneClose(scene)
        // For example, closing index 0 of 2 scenes moves to index 1, and closing index 1 finds
        // null and dismisses with User origin.
        val nextSceneViewModel = sceneViewModels.getOrNull(scene.index + 1)
        if (nextSceneViewModel == null) {
            dismiss(DismissOrigin.User)
            return
        }
        val currentSceneViewModel = sceneViewModels.getOrNull(scene.index)
        val nextOverlayMode = nextSceneViewModel.overlayMode()
        transitionToScene(nextSceneViewModel, nextOverlayMode)
        hideOrDestroyScene(currentSceneViewModel, nextOverlayMode)
    }

    override fun onSceneDisplayed(scene: FullscreenAdScene) {
        // Every displayed scene calls trackImpression, but Impression is emitted only when it
        // returns true.
        val shownForFirstTime = adTracker.trackImpression(ad.impressionTrackers)
        if (shownForFirstTime) this.emitAdEvent(FullscreenAdEvent.Impression)
    }

    override fun onSceneError(
        scene: FullscreenAdScene,
        exception: AdException,
    ) {
        // A later error from the same scene replaces the earlier one.
        sceneErrors[scene.index] = exception
    }

    // ── Ad control ───────────────────────────────────────────────────────

    fun show(activity: Activity) {
        // The start date is updated before reportStart.
        diagnosticReporter.updateShowStartedDate()
        diagnosticReporter.reportStart(showEvent)

        // The activity config is mapped and the activity launched in a coroutine on the scope,
        // which runs on the Main dispatcher by default.
        scope.launch {
            val config = mapToActivityConfig(activity, ad.config)
            FullscreenAdActivity.launch(activity, this@FullscreenAdViewModel, config)
        }
    }

}
