/*
 * Wraps a suspending block that returns a Result with diagnostic reports: start before the block
 * runs, then success or failure after it, with the error converted to AdException. The block's
 * result is returned unchanged.
 */
package io.adn.sdk.internal.domain.diagnostic

import io.adn.sdk.internal.domain.error.toAdException
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder

internal suspend inline fun <T> DiagnosticEventBuilder.runWithReport(
    diagnosticReporter: DiagnosticReporter,
    block: suspend () -> Result<T>,
): Result<T> {
    diagnosticReporter.reportStart(this)
    val result = block()

    result.onSuccess {
        diagnosticReporter.reportSuccess(this)
    }.onFailure {
        diagnosticReporter.reportFailure(this, it.toAdException())
    }

    return result
}
