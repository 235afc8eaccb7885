/*
 * Downloads the playable tracking script named in the cached init config, but only when a config
 * is cached, tracking is enabled and the URL is non-blank; otherwise it returns without doing
 * anything. A failed download is reported as a diagnostic carrying the URL and is not rethrown.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.toAdException
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.repository.RemoteInitConfigRepository
import io.adn.sdk.internal.domain.repository.RemoteJsScriptRepository

internal class InitializePlayableTrackingScriptUseCase(
    private val remoteInitConfigRepository: RemoteInitConfigRepository,
    private val scriptRepository: RemoteJsScriptRepository,
    private val diagnosticReporter: DiagnosticReporter,
) {
    suspend operator fun invoke() {
        // Reads only the cached config, so nothing is fetched when none is cached.
        val initConfig = remoteInitConfigRepository.getCachedInitConfig() ?: return
        if (!initConfig.playableTrackingEnabled) return
        val playableTrackingScriptUrl = initConfig.playableTrackingScriptUrl
        if (playableTrackingScriptUrl.isNullOrBlank()) return

        runCatching {
            scriptRepository.fetch(playableTrackingScriptUrl)
        }.onFailure { throwable ->
            diagnosticReporter.reportFailure(
                diagnosticEventBuilder = DiagnosticEventBuilder.PlayableTrackingScriptDownload(playableTrackingScriptUrl),
                exception = throwable.toAdException(),
            )
        }
    }
}
