/*
 * Contract for analytics objects: a publisher-signals tracker exposed as a property, plus create
 * methods for diagnostic reporters and trackers. Each tracker method takes a DiagnosticReporter,
 * so a caller can pass one reporter to every tracker for the same ad.
 */
package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.model.ad.AdVideoTracking
import io.adn.sdk.internal.domain.repository.AdVideoTracker
import io.adn.sdk.internal.domain.repository.FullscreenAdTracker
import io.adn.sdk.internal.domain.repository.NativeAdTracker
import io.adn.sdk.internal.domain.repository.PublisherSignalsTracker

internal interface AnalyticsModule {

    val publisherSignalsTracker: PublisherSignalsTracker

    fun createDiagnosticReporter(): DiagnosticReporter

    fun createNativeAdTracker(diagnosticReporter: DiagnosticReporter): NativeAdTracker

    fun createAdVideoTracker(assetUri: String, tracking: AdVideoTracking, diagnosticReporter: DiagnosticReporter): AdVideoTracker

    fun createFullscreenAdTracker(diagnosticReporter: DiagnosticReporter): FullscreenAdTracker

}
