/*
 * Base view-model logic for a native ad's media view, linking view callbacks to measurement and
 * diagnostics. Visibility-percent callbacks become a visible/hidden flag, and only changes of that
 * flag are acted on. Becoming visible starts a diagnostic show event, and becoming hidden reports
 * it as a failure or a success depending on renderingState at that moment. The first view attach
 * creates and starts one measurement session, and the first notifyMediaRendered call records the
 * impression and informs the listener.
 */
package io.adn.sdk.internal.ui.nativead

import android.view.View
import androidx.compose.runtime.Stable
import io.adn.sdk.internal.common.model.Destroyable
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.ad.NativeAdAsset
import io.adn.sdk.internal.domain.model.ad.toAnalyticsType
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.model.ui.RenderingState
import io.adn.sdk.internal.domain.repository.AdMeasurementController
import io.adn.sdk.internal.ui.utils.ViewVisibilityTracker
import io.adn.sdk.publisher.AdnNativeMediaOptions

@Stable
internal open class NativeMediaViewModel(
    private val asset: NativeAdAsset.Media,
    val visibilityTracker: ViewVisibilityTracker,
    private val adMeasurementController: AdMeasurementController,
    private val diagnosticReporter: DiagnosticReporter,
) : Destroyable {
    /**
     * Last visibility passed to diagnostics, so repeated callbacks with the same visibility report
     * nothing.
     */
    private var visible = false
    /**
     * Guards startAdSession, so later re-attaches only register the view again.
     */
    private var sessionStarted = false
    /**
     * Set once, so the listener and the impression fire at most once per instance.
     */
    private var mediaRendered = false
    private var listener: NativeAdMediaListener? = null

    /**
     * Starts as Progress. onError sets Failure and subclasses set Success. Any state other than
     * Failure is reported as success when the view is hidden.
     */
    protected var renderingState: RenderingState = RenderingState.Progress
    /**
     * One builder is reused across every visible period and cleared by resetState each time the
     * view becomes visible.
     */
    protected val diagnosticAdShow: DiagnosticEventBuilder.NativeAdShow = DiagnosticEventBuilder.NativeAdShow(
        mainAsset = asset,
    )

    open fun onClicked() = Unit

    open fun onError(error: String) {
        renderingState = RenderingState.Failure(AdException(AdError.AssetRenderingError, error))
    }

    open fun onViewVisiblePercentChanged(visiblePercent: Float) {
        // Any real exposure counts as visible: 0.005 is hidden, and 0.02 is visible.
        updateVisibility(isVisible = visiblePercent > 0.01f)
    }

    open fun onViewAttached(view: View) {
        // The session is started before the view is registered, so registration always has a
        // session to attach to.
        startAdSession()
        adMeasurementController.registerAdSessionView(view)
    }

    open fun onViewDetached() = Unit

    open fun applyMediaOptions(options: AdnNativeMediaOptions) = Unit

    fun setListener(listener: NativeAdMediaListener) {
        this.listener = listener
    }

    private fun startAdSession() {
        if (sessionStarted) return
        sessionStarted = true
        // Create, start, then report the load, all using the same analytics type taken from the
        // asset.
        val adSessionType = asset.toAnalyticsType()
        with(adMeasurementController) {
            createAdSession(adSessionType)
            startAdSession(adSessionType)
            trackAdLoad()
        }
    }

    private fun updateVisibility(isVisible: Boolean) {
        if (isVisible == visible) return
        visible = isVisible
        reportRenderingState(isVisible, renderingState)
    }

    private fun reportRenderingState(isVisible: Boolean, state: RenderingState) {
        if (isVisible) {
            // Clearing first keeps data from an earlier visible period out of this one.
            diagnosticAdShow.resetState()
            diagnosticReporter.reportStart(diagnosticAdShow) {
                diagnosticReporter.updateShowStartedDate()
            }
        } else {
            // For example, if onError ran before the view scrolled away, a failure is reported
            // with that exception; otherwise a success is reported.
            if (state is RenderingState.Failure) {
                diagnosticReporter.reportFailure(diagnosticAdShow, state.exception)
            } else {
                diagnosticReporter.reportSuccess(diagnosticAdShow)
            }
        }
    }

    override fun destroy() {
        // Both calls share one runCatching, so an exception from the tracker's destroy also skips
        // stopSession.
        runCatching {
            visibilityTracker.destroy()
            adMeasurementController.stopSession()
        }
    }

    protected fun notifyMediaRendered() {
        if (mediaRendered) return
        mediaRendered = true
        // Success overrides any earlier Failure, so a later hide reports success.
        renderingState = RenderingState.Success
        listener?.onMediaDisplayed()
        adMeasurementController.trackImpression()
    }
}
