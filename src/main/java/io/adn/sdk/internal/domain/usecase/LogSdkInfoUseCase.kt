/*
 * Builds a multi-line text report of SDK state between header and footer lines: version,
 * initialization outcome, configuration flags and publisher signals, all read from repositories
 * and returned as a string.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.di.sdkComponents
import io.adn.sdk.internal.domain.repository.PublisherSignalsRepository
import io.adn.sdk.internal.domain.repository.SdkConfigRepository

internal class LogSdkInfoUseCase(
    private val publisherSignalRepository: PublisherSignalsRepository,
    private val sdkConfigRepository: SdkConfigRepository,
) {
    operator fun invoke(isSdkInitialized: Boolean): String {
        return buildString {
            appendLine("===== ADN SDK INFO =====")
            appendLine("SDK Version: 4.30.0")

            if (isSdkInitialized) {
                appendLine("Initialization: SUCCESS")
                // Privacy info is read only on the initialized branch, and it comes from the
                // global sdkComponents() rather than a constructor dependency.
                val privacyInfo = sdkComponents().privacyRepository.getPrivacyInfo()
                appendLine("Privacy Info: $privacyInfo")
            } else {
                appendLine("Initialization: NOT INITIALIZED")
            }

            appendLine("Mediation Type: ${sdkConfigRepository.mediationType}")
            appendLine("Test Mode Enabled: ${sdkConfigRepository.isTestMode}")
            appendLine("TCF Mode: ${sdkConfigRepository.getTcfMode()}")
            appendLine("Self Attribution Enabled: ${sdkConfigRepository.isSelfAttributionTrackingEnabled}")

            appendLine("Publisher Signals (JSON): ${publisherSignalRepository.signalsJson}")

            // After the JSON dump, each signal map entry gets its own line, in the map's iteration
            // order.
            publisherSignalRepository.signalsMap().forEach { (k, v) ->
                appendLine("Publisher Signal [$k]: $v")
            }

            appendLine("========================")
        }
    }
}
