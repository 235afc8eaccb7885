/*
 * Fetches privacy info from the repository, returning a Result that holds its value or the thrown
 * exception.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.domain.repository.PrivacyRepository

internal class SyncPrivacyInfoUseCase(
    private val privacyRepository: PrivacyRepository
) {
    operator fun invoke() =
        runCatching {
            privacyRepository.fetchPrivacyInfo()
        }
}
