/*
 * Implements DiagnosticReporter with empty bodies, so callers can report and update freely while
 * no event is sent and no cache is filled.
 */
package io.adn.sdk.internal.domain.diagnostic

import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.publisher.AdnAdPlacement

/**
 * No-op implementation for DiagnosticReporter that does nothing.
 */
internal class NoOpDiagnosticReporterImpl : DiagnosticReporter {
    override fun reportEvent(diagnosticEventBuilder: DiagnosticEventBuilder, updateBlock: DiagnosticEventBuilder.() -> Unit) {
        // No-op
    }

    /**
     * The exception is accepted but never read or rethrown.
     */
    override fun reportFailure(diagnosticEventBuilder: DiagnosticEventBuilder, exception: AdException) {
        // No-op
    }

    /**
     * No state gate runs here, so the builder's reportState is left unchanged and later calls
     * behave the same.
     */
    override fun reportStart(diagnosticEventBuilder: DiagnosticEventBuilder, updateBlock: DiagnosticEventBuilder.() -> Unit) {
        // No-op
    }

    override fun reportSuccess(diagnosticEventBuilder: DiagnosticEventBuilder, updateBlock: DiagnosticEventBuilder.() -> Unit) {
        // No-op
    }

    override fun updateAdPlacement(adPlacement: AdnAdPlacement) {
        // No-op
    }

    override fun updateBidInfo(response: BidResponse) {
        // No-op
    }

    /**
     * The scene count is taken and discarded, like the other update methods.
     */
    override fun updateExpectedSceneCount(sceneCount: Int) {}

    override fun updateShowStartedDate() {
        // No-op
    }
}
