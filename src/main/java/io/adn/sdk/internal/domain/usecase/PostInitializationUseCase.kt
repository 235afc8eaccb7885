/*
 * Runs the SDK's post-initialization work on a background coroutine scope. invoke starts one
 * coroutine that first runs session setup and then the privacy sync, in that order. It then
 * launches independent jobs for publisher signals, the remote config refresh followed by the
 * playable tracking script, ad measurement, storage cleanup, self-attribution and the lifecycle
 * observer. Failures of the config refresh and the privacy sync go to the diagnostic reporter.
 */
package io.adn.sdk.internal.domain.usecase

import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.error.toAdException
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.repository.PublisherSignalsTracker
import io.adn.sdk.internal.domain.repository.SdkConfigRepository
import io.adn.sdk.internal.domain.repository.StorageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class PostInitializationUseCase
    constructor(
        private val syncPrivacyInfoUseCase: SyncPrivacyInfoUseCase,
        private val initializeSdkSessionUseCase: InitializeSdkSessionUseCase,
        private val registerAppLifecycleObserverUseCase: RegisterAppLifecycleObserverUseCase,
        private val initializeAdMeasurementUseCase: InitializeAdMeasurementUseCase,
        private val initializePlayableTrackingScriptUseCase: InitializePlayableTrackingScriptUseCase,
        private val trackAttributionUseCase: TrackAttributionUseCase,
        private val storageRepository: StorageRepository,
        private val sdkConfigRepository: SdkConfigRepository,
        private val refreshInitConfigUseCase: RefreshRemoteInitConfigUseCase,
        private val publisherSignalsTracker: PublisherSignalsTracker,
        private val diagnosticReporter: DiagnosticReporter,
        // DISPATCHERS: Defaults to a supervisor scope on IO.
        private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
    ) {
        // Runs with the InitApiCall event as receiver, so that event is what gets reported. A
        // failure is rewrapped as InitApiCallFailure carrying only the original message, and
        // success is not reported.
        private suspend fun refreshRemoteInitConfig() {
            DiagnosticEventBuilder.InitApiCall().run {
                refreshInitConfigUseCase()
                    .onFailure {
                        diagnosticReporter.reportFailure(
                            this,
                            AdException(AdError.InitApiCallFailure, it.message),
                        )
                    }
            }
        }

        private fun reportPrivacyInfo() {
            // runCatching absorbs anything thrown by the sync or the reporting, so a privacy error
            // does not stop invoke from launching the later jobs.
            runCatching {
                DiagnosticEventBuilder
                    .PrivacyInit()
                    .run {
                        syncPrivacyInfoUseCase()
                            .onFailure {
                                diagnosticReporter.reportFailure(this, it.toAdException())
                            }.onSuccess {
                                // Privacy properties are updated with the current TCF mode before
                                // success is reported.
                                updatePrivacyProperties(sdkConfigRepository.getTcfMode(), it)
                                diagnosticReporter.reportSuccess(this)
                            }
                    }
            }
        }

        private suspend fun trackSelfAttribution() {
            if (sdkConfigRepository.isSelfAttributionTrackingEnabled) {
                trackAttributionUseCase()
            }
        }

        operator fun invoke() {
            scope.launch {
                // Session setup and the privacy sync complete before any of the launches below
                // start.
                initializeSdkSessionUseCase()
                reportPrivacyInfo()

                // Each job is launched on the supervisor scope itself, so one job failing does not
                // cancel the others.
                scope.launch { publisherSignalsTracker.initialize() }
                scope.launch {
                    // Shares a coroutine with the next call, so the playable script is set up only
                    // after the refresh attempt finishes, whether it succeeded or failed.
                    refreshRemoteInitConfig()
                    initializePlayableTrackingScriptUseCase()
                }
                scope.launch { initializeAdMeasurementUseCase() }
                scope.launch { storageRepository.cleanup() }
                scope.launch { trackSelfAttribution() }
                scope.launch { registerAppLifecycleObserverUseCase() }
            }
        }
    }
