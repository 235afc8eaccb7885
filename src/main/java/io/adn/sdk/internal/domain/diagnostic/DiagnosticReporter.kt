package io.adn.sdk.internal.domain.diagnostic

import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.publisher.AdnAdPlacement

/**
 * Interface for diagnostic event reporting.
 */
internal interface DiagnosticReporter {
    /**
     * Updates the ad placement information for subsequent diagnostic events.
     *
     * @param adPlacement The placement context for the ad
     */
    fun updateAdPlacement(adPlacement: AdnAdPlacement): Unit

    /**
     * Updates the bid information for subsequent diagnostic events.
     *
     * @param response The bid response
     */
    fun updateBidInfo(response: BidResponse): Unit

    /**
     * Updates the expected scene count for subsequent diagnostic events.
     *
     * @param sceneCount The expected number of scenes for the operation
     */
    fun updateExpectedSceneCount(sceneCount: Int): Unit

    /**
     * Updates the show started date.
     */
    fun updateShowStartedDate(): Unit

    /**
     * Reports the start of a diagnostic operation.
     *
     * @param diagnosticEventBuilder The base event builder
     * @param updateBlock Lambda to configure the event builder
     */
    fun reportStart(
        diagnosticEventBuilder: DiagnosticEventBuilder,
        updateBlock: (DiagnosticEventBuilder) -> Unit = {},
    ): Unit

    /**
     * Reports successful completion of a diagnostic operation.
     *
     * @param diagnosticEventBuilder The base event builder
     * @param updateBlock Lambda to configure the event builder
     */
    fun reportSuccess(
        diagnosticEventBuilder: DiagnosticEventBuilder,
        updateBlock: (DiagnosticEventBuilder) -> Unit = {},
    ): Unit

    /**
     * Reports failure of a diagnostic operation.
     *
     * @param diagnosticEventBuilder The base event builder
     * @param exception The error that caused the failure
     */
    fun reportFailure(
        diagnosticEventBuilder: DiagnosticEventBuilder,
        exception: AdException,
    ): Unit

    /**
     * Reports a generic diagnostic event.
     *
     * @param diagnosticEventBuilder The base event builder
     * @param updateBlock Lambda to configure the event builder
     */
    fun reportEvent(
        diagnosticEventBuilder: DiagnosticEventBuilder,
        updateBlock: (DiagnosticEventBuilder) -> Unit = {},
    ): Unit
}
