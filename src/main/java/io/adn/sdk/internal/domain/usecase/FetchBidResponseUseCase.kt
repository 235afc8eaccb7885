/*
 * Produces a BidResponse from an ad request. A bid request that carries its payload is parsed at
 * once. A fetch request first syncs privacy info, then fetches the payload from the network inside
 * a diagnostic report. Both paths parse through the bid fetcher repository and hand the parsed
 * result to the diagnostic reporter as bid info.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.diagnostic.runWithReport
import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.repository.BidFetcherRepository
import io.adn.sdk.publisher.AdnAdPlacement
import io.adn.sdk.publisher.AdnAdRequest

private const val TAG = "FetchBidResponseUseCase"

internal class FetchBidResponseUseCase(
    private val syncPrivacyInfoUseCase: SyncPrivacyInfoUseCase,
    private val bidFetcherRepository: BidFetcherRepository,
    private val diagnosticReporter: DiagnosticReporter,
) {
    suspend operator fun invoke(request: AdnAdRequest): BidResponse =
        when (request) {
            is AdnAdRequest.AdBidRequest -> {
                parsePayload(request.placement, request.bidPayload).also {
                    diagnosticReporter.updateBidInfo(it)
                }
            }
            is AdnAdRequest.AdBidFetchRequest -> {
                val bidPayload = fetchPayloadWithDiagnostics(request)

                parsePayload(request.placement, bidPayload).also {
                    diagnosticReporter.updateBidInfo(it)
                }
            }
        }

    private suspend fun fetchPayloadWithDiagnostics(request: AdnAdRequest.AdBidFetchRequest): String? {
        // This suspending call finishes before the network fetch starts, so the sync always comes
        // first.
        syncPrivacyInfoUseCase()

        return DiagnosticEventBuilder.AdRequest().runWithReport(diagnosticReporter) {
            // runCatching wraps a fetch failure as a Result, and getOrThrow below rethrows it to
            // the caller, so a failed fetch never reaches parsing.
            runCatching {
                bidFetcherRepository.fetchBidFromNetwork(request.placement)
            }
        }.getOrThrow()
    }

    private suspend fun parsePayload(
        placement: AdnAdPlacement,
        bidPayload: String?,
    ): BidResponse {
        Logger.internal(TAG, "Parse Bid Response:\n$bidPayload")
        return bidFetcherRepository.parseBidPayload(placement, bidPayload)
    }
}
