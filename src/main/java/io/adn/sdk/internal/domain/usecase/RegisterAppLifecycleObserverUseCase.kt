/*
 * Registers the app lifecycle observer, turning any exception from register into a failed Result
 * so callers need not catch it.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.data.repository.AppLifecycleObserver

internal class RegisterAppLifecycleObserverUseCase(
    private val appLifecycleObserver: AppLifecycleObserver
) {

    suspend operator fun invoke(): Result<Unit> {
        return runCatching {
            appLifecycleObserver.register()
        }
    }
}
