package io.adn.sdk.internal.di.modules

import android.app.Activity
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.model.ad.FullscreenAdEntity
import io.adn.sdk.internal.domain.model.ad.NativeAdEntity
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenAdViewModel
import io.adn.sdk.internal.ui.nativead.NativeAdViewModel
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher

/**
 * Creates ViewModels for UI components.
 *
 * Produces platform-specific ViewModels that implement UI-agnostic business logic.
 *
 */
internal interface ViewModelModule {
    /**
     * Creates a fullscreen ad viewmodel.
     *
     * @param activity The host activity for ad presentation.
     * @param ad The domain entity for the fullscreen ad.
     * @param diagnosticReporter Reporter for diagnostic events.
     */
    fun fullscreenAdViewModel(
        activity: Activity,
        ad: FullscreenAdEntity,
        diagnosticReporter: DiagnosticReporter,
    ): FullscreenAdViewModel

    /**
     * Creates a native ad viewmodel.
     *
     * @param activity The host activity for ad presentation and external link handling.
     * @param ad The domain entity for the native ad.
     * @param inAppBrowserLauncher The publisher implemented feature to open URLs within the app.
     * @param diagnosticReporter Diagnostic reporter for analytics events.
     */
    fun nativeAdViewModel(
        activity: Activity,
        ad: NativeAdEntity,
        inAppBrowserLauncher: AdnInAppBrowserLauncher?,
        diagnosticReporter: DiagnosticReporter,
    ): NativeAdViewModel
}
