/*
 * Image variant of the native media view model: it holds UI state mapped from the image asset and
 * reports the media as rendered only once the image has loaded and the view is more than barely
 * visible. onImageRendered and visibility changes both run the same check, so either may arrive
 * first.
 */
package io.adn.sdk.internal.ui.nativead

import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.model.ad.NativeAdAsset
import io.adn.sdk.internal.domain.model.ui.RenderingState
import io.adn.sdk.internal.domain.repository.AdMeasurementController
import io.adn.sdk.internal.ui.nativead.mapper.mapToNativeAdImageUiState
import io.adn.sdk.internal.ui.nativead.state.NativeAdImageUiState
import io.adn.sdk.internal.ui.utils.ViewVisibilityTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class NativeImageMediaViewModel(
    private val asset: NativeAdAsset.Media.Image,
    adMeasurementController: AdMeasurementController,
    diagnosticReporter: DiagnosticReporter,
    visibilityTracker: ViewVisibilityTracker = ViewVisibilityTracker(),
) : NativeMediaViewModel(asset, visibilityTracker, adMeasurementController, diagnosticReporter) {

    /**
     * Seeded from the asset mapping; replaced on error.
     */
    private val mutableUiState = MutableStateFlow(mapToNativeAdImageUiState(asset))
    val uiState: StateFlow<NativeAdImageUiState> = mutableUiState.asStateFlow()

    /**
     * Starts at 0, so an image that renders before any visibility update does not notify.
     */
    private var visiblePercent = 0f

    private fun notifyRenderedIfVisible() {
        // Both conditions must hold: with Success and a value of 0.01f nothing happens, while
        // 0.02f notifies.
        if (renderingState !is RenderingState.Success || visiblePercent <= 0.01f) {
            return
        }
        notifyMediaRendered()
    }

    override fun onError(error: String) {
        super.onError(error)
        // After the base error handling, the state's data is replaced with the asset's url.
        mutableUiState.update { it.copy(data = asset.url) }
    }

    fun onImageRendered() {
        renderingState = RenderingState.Success
        notifyRenderedIfVisible()
    }

    /**
     * The base class is updated first, then the local copy used by the render check.
     */
    public override fun onViewVisiblePercentChanged(visiblePercent: Float) {
        super.onViewVisiblePercentChanged(visiblePercent)
        this.visiblePercent = visiblePercent
        notifyRenderedIfVisible()
    }
}
