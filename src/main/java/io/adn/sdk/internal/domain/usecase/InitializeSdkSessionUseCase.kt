/*
 * Runs session bookkeeping on app start in a fixed order. The first exception skips the remaining
 * calls and comes back as a failed Result instead of being thrown.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.domain.repository.SdkSessionRepository

internal class InitializeSdkSessionUseCase(
    private val sdkSessionRepository: SdkSessionRepository,
) {
    operator fun invoke(): Result<Unit> {
        return runCatching {
            sdkSessionRepository.initializeInstallDateIfNeeded()
            sdkSessionRepository.incrementAppOpenCount()
            sdkSessionRepository.handleAppStart()
            sdkSessionRepository.startNewSession()
        }
    }
}
