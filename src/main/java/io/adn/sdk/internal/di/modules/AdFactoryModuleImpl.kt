/*
 * Creates native and fullscreen ad handlers from the global module graph in SdkInjector. Each call
 * creates a new DiagnosticReporter and tags it with the placement. That same reporter goes to the
 * bid-fetch use case, to the load use case where it accepts one, and to the handler.
 * SdkInjector.sdkModule must be assigned before either method runs.
 */
package io.adn.sdk.internal.di.modules

import android.app.Activity
import io.adn.sdk.internal.di.SdkInjector
import io.adn.sdk.internal.domain.handler.FullscreenAdHandler
import io.adn.sdk.internal.domain.handler.NativeAdHandler
import io.adn.sdk.publisher.AdnAdPlacement

internal class AdFactoryModuleImpl : AdFactoryModule {

    /**
     * Native handlers always use the NATIVE placement. The metadata use case and the assets use
     * case share nativeAdLoader.
     */
    override fun nativeAd(activity: Activity): NativeAdHandler = SdkInjector.sdkModule.run {
        val diagnosticReporter = createDiagnosticReporter().apply {
            updateAdPlacement(AdnAdPlacement.NATIVE)
        }
        NativeAdHandler(
            activity = activity,
            fetchBidUseCase = fetchBidResponseUseCase(bidFetcherRepository, diagnosticReporter),
            loadAdMetadataUseCase = loadNativeAdMetadataUseCase(nativeAdLoader),
            loadAdAssetsUseCase = loadNativeAdUseCase(nativeAdLoader),
            diagnosticReporter = diagnosticReporter
        )
    }

    override fun fullscreenAd(activity: Activity, placement: AdnAdPlacement): FullscreenAdHandler = SdkInjector.sdkModule.run {
        val diagnosticReporter = createDiagnosticReporter().apply {
            updateAdPlacement(adPlacement = placement)
        }

        FullscreenAdHandler(
            activity = activity,
            placement = placement,
            fetchBidUseCase = fetchBidResponseUseCase(bidFetcherRepository, diagnosticReporter),
            loadAdUseCase = loadFullscreenAdUseCase(fullscreenAdLoader, diagnosticReporter),
            diagnosticReporter = diagnosticReporter
        )
    }

}
