/*
 * Asks the repository to refresh the remote init config, turning any thrown exception into a
 * failed Result instead of propagating it.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.domain.repository.RemoteInitConfigRepository

internal class RefreshRemoteInitConfigUseCase(
    private val remoteInitConfigRepository: RemoteInitConfigRepository,
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        remoteInitConfigRepository.refreshInitConfig()
    }
}
