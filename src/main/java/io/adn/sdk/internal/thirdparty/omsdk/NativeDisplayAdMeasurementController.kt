/*
 * Adapts the OMID native session provider to AdMeasurementController for native display ads, and
 * creates each session with the verification resource list it was built with. Session creation and
 * session start run inside runCatching. The remaining calls go straight to the provider, so any
 * exception they throw reaches the caller.
 */
package io.adn.sdk.internal.thirdparty.omsdk

import android.view.View
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.toAdException
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.repository.AdMeasurementController
import io.adn.sdk.internal.thirdparty.omsdk.model.AdMeasurementVerificationResource
import io.adn.sdk.internal.thirdparty.omsdk.omid.OmidNativeSessionProvider

internal class NativeDisplayAdMeasurementController(
    private val omidNativeSessionProvider: OmidNativeSessionProvider,
    private val adMeasurementVerificationResources: List<AdMeasurementVerificationResource>,
    private val diagnosticReporter: DiagnosticReporter,
) : AdMeasurementController {
    /**
     * Any exception from session creation is caught, converted with toAdException and reported
     * under an OmidSession event tagged with sceneType; the caller never sees it.
     */
    override fun createAdSession(sceneType: String) {
        runCatching {
            omidNativeSessionProvider.createNativeAdSession(adMeasurementVerificationResources)
        }.onFailure {
            diagnosticReporter.reportFailure(DiagnosticEventBuilder.OmidSession(sceneType), it.toAdException())
        }
    }

    override fun registerAdSessionView(view: View) {
        omidNativeSessionProvider.registerAdSessionView(view)
    }

    /**
     * Start is reported only after startSession returns, and success only if both calls complete;
     * if either throws, nothing more is reported and the exception is dropped.
     */
    override fun startAdSession(sceneType: String) {
        runCatching {
            omidNativeSessionProvider.startSession()
            diagnosticReporter.reportStart(DiagnosticEventBuilder.OmidSession(sceneType))
        }.onSuccess {
            diagnosticReporter.reportSuccess(DiagnosticEventBuilder.OmidSession(sceneType))
        }
    }

    override fun stopSession() {
        omidNativeSessionProvider.stopSession()
    }

    override fun trackAdLoad() {
        omidNativeSessionProvider.trackAdLoad()
    }

    override fun trackImpression() {
        omidNativeSessionProvider.trackImpression()
    }
}
