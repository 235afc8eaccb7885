/*
 * Sets up ad measurement in two ordered steps: initialize the measurement SDK, then download the
 * measurement script from the configured URL. Each step's failure is converted to an ad exception
 * and reported under its own diagnostic event. Nothing is thrown to the caller.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.toAdException
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.repository.AdMeasurementInitializer
import io.adn.sdk.internal.domain.repository.RemoteJsScriptRepository

internal class InitializeAdMeasurementUseCase(
    private val initializer: AdMeasurementInitializer,
    private val jsRepository: RemoteJsScriptRepository,
    private val jsUrl: String,
    private val diagnosticReporter: DiagnosticReporter,
) {
    suspend operator fun invoke() {
        val initializationResult = runCatching {
            initializer.initialize()
        }
        val initializationError = initializationResult.exceptionOrNull()
        if (initializationError != null) {
            reportFailure(DiagnosticEventBuilder.OmidSdkInit(), initializationError)
            // Returning here means the script is never fetched after a failed initialization, so
            // at most one failure is reported per call.
            return
        }

        val scriptResult = runCatching {
            jsRepository.fetch(jsUrl)
        }
        val scriptError = scriptResult.exceptionOrNull()
        if (scriptError != null) {
            reportFailure(DiagnosticEventBuilder.OmidScriptDownload(jsUrl), scriptError)
        }
    }

    private fun reportFailure(diagnosticEventBuilder: DiagnosticEventBuilder, throwable: Throwable) {
        diagnosticReporter.reportFailure(diagnosticEventBuilder, throwable.toAdException())
    }
}
