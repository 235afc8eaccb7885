/*
 * Top-level entry points that choose between the real analytics objects from SdkInjector.sdkModule
 * and fallbacks used before the SDK is initialized.
 */
package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.di.SdkInjector
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.diagnostic.NoOpDiagnosticReporterImpl
import io.adn.sdk.internal.domain.repository.PendingPublisherSignalsQueue
import io.adn.sdk.internal.domain.repository.PublisherSignalsTracker
import io.adn.sdk.internal.domain.repository.QueueingPublisherSignalsTracker

// Shared between the pre-init queueing tracker and the real publisher signals tracker.
internal val pendingSignalsQueue = PendingPublisherSignalsQueue()

/**
 * A single instance for the process, so every pre-init caller writes into the same
 * pendingSignalsQueue.
 */
private val queueingSignalsTracker = QueueingPublisherSignalsTracker(pendingSignalsQueue)

/**
 * Checks the injector on every call and returns a new no-op reporter until the module is
 * initialized.
 */
internal fun diagnosticReporter(): DiagnosticReporter =
    if (SdkInjector.isModuleInitialized()) {
        SdkInjector.sdkModule.createDiagnosticReporter()
    } else {
        NoOpDiagnosticReporterImpl()
    }

/**
 * Readiness comes from the caller's flag; the injector state is not checked here.
 */
internal fun publisherSignalsTracker(sdkInitialized: Boolean): PublisherSignalsTracker =
    if (sdkInitialized) {
        SdkInjector.sdkModule.publisherSignalsTracker
    } else {
        queueingSignalsTracker
    }
