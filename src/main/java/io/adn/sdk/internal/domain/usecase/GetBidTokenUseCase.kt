/*
 * Produces a bid token for one placement by syncing privacy info and then asking the repository to
 * build the token. Any exception from either step is reported as a token-generation diagnostic and
 * returned inside the Result instead of thrown.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.toAdException
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.repository.BidTokenRepository
import io.adn.sdk.publisher.AdnAdPlacement

internal class GetBidTokenUseCase(
    private val adPlacement: AdnAdPlacement,
    private val syncPrivacyInfoUseCase: SyncPrivacyInfoUseCase,
    private val bidTokenRepository: BidTokenRepository,
    private val diagnosticReporter: DiagnosticReporter,
) {
    suspend operator fun invoke(): Result<String> {
        val result = runCatching {
            // Sync runs before building, and if it throws, no token is built.
            syncPrivacyInfoUseCase()
            bidTokenRepository.buildBidToken(placement = adPlacement)
        }
        result.onFailure { throwable ->
            diagnosticReporter.reportFailure(DiagnosticEventBuilder.TokenGeneration(), throwable.toAdException())
        }
        return result
    }
}
