/*
 * Sends tracker URLs without waiting: each URL gets its own coroutine in scope that fills in its
 * macros, inserts timestamps and calls the remote endpoint. Errors while building a URL, and
 * HttpRequestException when sending, are reported to the diagnostic reporter as TrackerSendError.
 * Other send errors are dropped.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.common.utils.replaceIfNotNull
import io.adn.sdk.internal.common.utils.unixNow
import io.adn.sdk.internal.common.utils.urlEncode
import io.adn.sdk.internal.common.utils.utcNowMs
import io.adn.sdk.internal.data.api.remote.HttpRequestException
import io.adn.sdk.internal.data.api.remote.RemoteDataSource
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.repository.AdTrackerSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AdTrackerSenderImpl(
    private val remote: RemoteDataSource,
    private val diagnosticReporter: DiagnosticReporter,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : AdTrackerSender {

    override fun track(
        urls: List<String>,
        macros: Map<String, String>
    ) {
        urls.forEach { url ->
            scope.launch {
                // A URL whose substitution threw has already been reported and is skipped.
                val resolved = resolveUrl(url, macros) ?: return@launch
                sendTracker(resolved)
            }
        }
    }

    private fun resolveUrl(url: String, macros: Map<String, String>): String? {
        return runCatching { url.applyMacros(macros).replaceTimestamps() }
            .onFailure { reportSendFailure(url, it) }
            .getOrNull()
    }

    private suspend fun sendTracker(trackerUrl: String): Result<Unit> {
        return runCatching { remote.sendAdTracker(trackerUrl) }.onFailure { error ->
            if (error is HttpRequestException) reportSendFailure(trackerUrl, error)
        }
    }

    private fun reportSendFailure(url: String, error: Throwable) {
        // Reporting errors are swallowed so they cannot escape the tracker coroutine.
        runCatching {
            diagnosticReporter.reportFailure(
                DiagnosticEventBuilder.TrackerSend(url),
                AdException(
                    AdError.TrackerSendError,
                    error.message
                )
            )
        }
    }

    /**
     * Example: with macros {CB: 42}, "?c=[CB]&t=[TIMESTAMP_UNIX]&x=[OTHER]" becomes "?c=42&t="
     * followed by the unixNow value and then "&x=". applyMacros runs first, and every bracket
     * token still left after the timestamps is stripped.
     */
    private fun String.replaceTimestamps(): String {
        return replaceIfNotNull(unixTimestampRegex, unixNow().toString())
            .replaceIfNotNull(isoTimestampRegex, utcNowMs().urlEncode())
            .replace(bracketMacroRegex, "")
    }

    private fun String.applyMacros(macros: Map<String, String>): String {
        // Plain text replacement of "[key]". Values go in as given, and each entry works on the
        // result of the previous ones.
        return macros.entries.fold(this) { acc, (key, value) ->
            acc.replace("[$key]", value)
        }
    }

    private companion object {
        private val unixTimestampRegex = Regex("\\[TIMESTAMP_UNIX]")
        private val isoTimestampRegex = Regex("\\[TIMESTAMP_ISO]")
        /**
         * Matches "[", then any run of characters other than "]", then "]", so an empty "[]" also
         * matches.
         */
        private val bracketMacroRegex = Regex("\\[[^]]*]")
    }

}
