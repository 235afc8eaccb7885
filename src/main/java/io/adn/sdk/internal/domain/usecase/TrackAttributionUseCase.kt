/*
 * Sends install attribution unless storage already reports it sent: it reads the install referrer,
 * fires the callback URL only for an Adn source, then marks attribution as sent.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.domain.model.ad.AttributionSource
import io.adn.sdk.internal.domain.repository.InstallReferrerRepository
import io.adn.sdk.internal.domain.repository.InstallReferrerStorage
import io.adn.sdk.internal.domain.repository.RemoteDataRepository

internal class TrackAttributionUseCase(
    private val installReferrerRepository: InstallReferrerRepository,
    private val remoteDataRepository: RemoteDataRepository,
    private val installReferrerStorage: InstallReferrerStorage,
) {
    suspend operator fun invoke() {
        try {
            if (installReferrerStorage.isAlreadySent()) {
                return
            }
            val attributionResult = installReferrerRepository.getInstallReferrer()
            if (attributionResult is AttributionSource.Adn) {
                remoteDataRepository.triggerAdnAttributionCallback(attributionResult.callbackUrl)
            }
            // Non-Adn sources are marked sent too; if the callback throws, this line is skipped,
            // so a later call tries again.
            installReferrerStorage.markAsSent()
        } catch (e: Throwable) {
            Logger.e("TrackAttributionUseCase", e)
        }
    }
}
