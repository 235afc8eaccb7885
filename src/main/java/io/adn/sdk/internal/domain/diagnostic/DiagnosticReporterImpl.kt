/*
 * Sends diagnostic events for a builder to the tracker on a background coroutine scope, after
 * merging in cached ad data and, for ad-loading and fullscreen-scene builders, the device thermal
 * state. Start, success and failure go through a state gate on the builder: start fires only from
 * None, and one end event fires per builder. Plain events skip the gate. The update methods fill
 * the shared cache that each later report reads when its coroutine runs.
 */
package io.adn.sdk.internal.domain.diagnostic

import io.adn.sdk.internal.common.utils.utcNow
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.model.analytics.DiagnosticAdCache
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.model.analytics.DiagnosticReportState
import io.adn.sdk.internal.domain.repository.DeviceMetricsRepository
import io.adn.sdk.internal.domain.repository.DiagnosticTracker
import io.adn.sdk.publisher.AdnAdPlacement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class DiagnosticReporterImpl(
    private val tracker: DiagnosticTracker,
    internal val cache: DiagnosticAdCache,
    private val deviceMetricsRepository: DeviceMetricsRepository,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) : DiagnosticReporter {

    override fun reportEvent(
        diagnosticEventBuilder: DiagnosticEventBuilder,
        updateBlock: DiagnosticEventBuilder.() -> Unit,
    ) {
        launchReport(diagnosticEventBuilder, updateBlock) {
            tracker.trackEvent(diagnosticEventBuilder.build())
        }
    }

    override fun reportFailure(
        diagnosticEventBuilder: DiagnosticEventBuilder,
        exception: AdException,
    ) {
        // No expected state is given, so a failure is reported even without a prior start, but
        // only once, since End to End returns early.
        transitionReportState(
            builder = diagnosticEventBuilder,
            newState = DiagnosticReportState.End,
            block = { tracker.trackEvent(diagnosticEventBuilder.buildFailure(exception)) },
        )
    }

    override fun reportStart(diagnosticEventBuilder: DiagnosticEventBuilder, updateBlock: DiagnosticEventBuilder.() -> Unit) {
        // Only a builder still in None starts, so a repeated start, or a start after an end, is
        // ignored.
        transitionReportState(
            builder = diagnosticEventBuilder,
            expectedState = DiagnosticReportState.None,
            newState = DiagnosticReportState.Start,
            updateBlock = updateBlock,
            block = { tracker.trackEvent(diagnosticEventBuilder.buildStart()) },
        )
    }

    override fun reportSuccess(diagnosticEventBuilder: DiagnosticEventBuilder, updateBlock: DiagnosticEventBuilder.() -> Unit) {
        // Success and failure share End, so the first one wins; for example, success then failure
        // sends only success.
        transitionReportState(
            builder = diagnosticEventBuilder,
            newState = DiagnosticReportState.End,
            updateBlock = updateBlock,
            block = { tracker.trackEvent(diagnosticEventBuilder.buildSuccess()) },
        )
    }

    override fun updateAdPlacement(adPlacement: AdnAdPlacement) {
        // Cache writes reach any report whose coroutine runs updateData after the write, including
        // ones already launched.
        cache.adPlacement = adPlacement
    }

    override fun updateBidInfo(response: BidResponse) {
        cache.bidExtra = response.extras
    }

    override fun updateExpectedSceneCount(sceneCount: Int) {
        cache.expectedSceneCount = sceneCount
    }

    override fun updateShowStartedDate() {
        // Stores the current UTC time for later reports to read from the cache.
        cache.showStartDate = utcNow()
    }

    private fun transitionReportState(
        builder: DiagnosticEventBuilder,
        expectedState: DiagnosticReportState? = null,
        newState: DiagnosticReportState,
        updateBlock: DiagnosticEventBuilder.() -> Unit = {},
        block: () -> Unit,
    ) {
        // The state is checked and set on the calling thread before launching, so a quick repeat
        // call is filtered even if the first coroutine has not run yet.
        if (expectedState != null && builder.reportState != expectedState) return
        if (builder.reportState == newState) return
        builder.reportState = newState
        launchReport(builder, updateBlock, block)
    }

    private fun launchReport(
        builder: DiagnosticEventBuilder,
        updateBlock: DiagnosticEventBuilder.() -> Unit,
        reportBlock: () -> Unit,
    ) {
        scope.launch {
            // Any exception from the update block, cache merge, thermal lookup or tracker is
            // caught here, so that report is dropped without reaching the caller.
            runCatching {
                // The caller's block runs first, then cached data, then thermal state, so build
                // sees all three.
                builder.apply(updateBlock)
                builder.updateData(cache)
                addThermalState(builder)
                reportBlock()
            }
        }
    }

    private fun addThermalState(builder: DiagnosticEventBuilder) {
        if (!needsThermalState(builder)) return
        builder.enrichWithThermalState(deviceMetricsRepository.getCurrentThermalState())
    }

    /**
     * Only these two builder types trigger the thermal lookup; other types skip that call.
     */
    private fun needsThermalState(builder: DiagnosticEventBuilder): Boolean {
        return builder is DiagnosticEventBuilder.AdLoading ||
            builder is DiagnosticEventBuilder.FullscreenSceneShow
    }
}
