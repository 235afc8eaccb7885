/*
 * Builds the analytics objects for the SDK. It keeps one publisher signals tracker and one
 * diagnostic tracker, each created lazily on first use, and builds new ad trackers, senders and
 * reporters on every create call. Dependencies are read from SdkInjector.sdkModule when each
 * object is created, so the injector must be ready before any lazy value is first read or any
 * create method runs. initStartDate and sessionId are fixed when the module is constructed and
 * copied into every diagnostic cache that createDiagnosticReporter fills.
 */
package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.common.utils.utcNow
import io.adn.sdk.internal.data.mapper.DiagnosticEventBodyBuilder
import io.adn.sdk.internal.data.mapper.PublisherSignalsEventBodyBuilder
import io.adn.sdk.internal.data.repository.AdTrackerImpl
import io.adn.sdk.internal.data.repository.AdTrackerSenderImpl
import io.adn.sdk.internal.data.repository.AdVideoTrackerImpl
import io.adn.sdk.internal.data.repository.DiagnosticTrackerImpl
import io.adn.sdk.internal.data.repository.FullscreenAdTrackerImpl
import io.adn.sdk.internal.data.repository.NativeAdTrackerImpl
import io.adn.sdk.internal.data.repository.PublisherSignalsTrackerImpl
import io.adn.sdk.internal.di.SdkInjector
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporterImpl
import io.adn.sdk.internal.domain.diagnostic.NoOpDiagnosticReporterImpl
import io.adn.sdk.internal.domain.model.ad.AdVideoTracking
import io.adn.sdk.internal.domain.model.analytics.DiagnosticAdCache
import io.adn.sdk.internal.domain.repository.AdTracker
import io.adn.sdk.internal.domain.repository.DiagnosticTracker
import io.adn.sdk.internal.domain.repository.FullscreenAdTracker
import io.adn.sdk.internal.domain.repository.NativeAdTracker
import io.adn.sdk.internal.domain.repository.PublisherSignalsTracker

internal class AnalyticsModuleImpl : AnalyticsModule {

    /**
     * Captured once at construction, so every DiagnosticAdCache carries when this module was
     * created, not when a reporter was requested.
     */
    private val initStartDate = utcNow()
    /**
     * One id for this module's whole lifetime, so all diagnostic caches built here share it.
     */
    private val sessionId = randomUUID()

    /**
     * Built on the first read of publisherSignalsTracker and reused after that; building it needs
     * sdkModule and pendingSignalsQueue.
     */
    private val publisherSignalsTrackerLazy =
        lazy { createPublisherSignalsTracker() }

    /**
     * One diagnostic tracker serves every DiagnosticReporterImpl this module creates. It is built
     * only when the first enabled reporter is requested.
     */
    private val diagnosticTrackerLazy =
        lazy { createDiagnosticTracker() }

    /**
     * Passes pendingSignalsQueue, the same queue object the pre-init
     * QueueingPublisherSignalsTracker writes into. Its diagnostic reporter is picked once, when
     * this tracker is first built, so later changes to verbose logging or the config flag do not
     * reach it.
     */
    private fun createPublisherSignalsTracker(): PublisherSignalsTrackerImpl =
        with(SdkInjector.sdkModule) {
            PublisherSignalsTrackerImpl(
                remoteDataSource = getRemoteDataSource(),
                eventBodyBuilder = PublisherSignalsEventBodyBuilder(
                    appInfoDataSource = getAppInfoDataSource(),
                    sdkSessionRepository = sdkSessionRepository,
                    advertisingIdsDataSource = getAdvertisingIdsDataSource()
                ),
                privacyDataSource = getPrivacyDataSource(),
                payloadParser = publisherSignalsPayloadParser,
                eventFactory = publisherSignalsEventFactory,
                diagnosticReporter = createDiagnosticReporter(),
                pendingQueue = pendingSignalsQueue
            )
        }

    private fun getDiagnosticTracker(): DiagnosticTracker = diagnosticTrackerLazy.value

    /**
     * Either switch turns diagnostics on; for example, verbose off and config flag on gives true.
     * It is re-read on every createDiagnosticReporter call rather than cached.
     */
    private fun isDiagnosticEnabled(): Boolean =
        Logger.isVerbose || sdkConfigsDataSource.isDiagnosticEnabled

    private fun createDiagnosticTracker(): DiagnosticTrackerImpl =
        SdkInjector.sdkModule.run {
            DiagnosticTrackerImpl(
                remoteDataSource = getRemoteDataSource(),
                eventBodyBuilder = DiagnosticEventBodyBuilder(
                    systemInfoDataSource = getSystemInfoDataSource(),
                    appInfoDataSource = getAppInfoDataSource(),
                    sdkConfigDataSource = sdkConfigsDataSource
                )
            )
        }


    /**
     * Returns a new reporter on every call. When enabled, a fresh cache gets the module's start
     * time, its session id and the current extraInitDebug, and the reporter uses the shared
     * diagnostic tracker. When disabled, the diagnostic tracker lazy is never read, so that
     * tracker is never built.
     */
    override fun createDiagnosticReporter(): DiagnosticReporter =
        if (isDiagnosticEnabled()) {
            DiagnosticReporterImpl(
                tracker = getDiagnosticTracker(),
                cache = DiagnosticAdCache().apply {
                    this.initStartDate = this@AnalyticsModuleImpl.initStartDate
                    this.sessionId = this@AnalyticsModuleImpl.sessionId
                    this.extraInitDebug = sdkConfigsDataSource.initConfig.extraInitDebug
                },
                deviceMetricsRepository = SdkInjector.sdkModule.deviceMetricsRepository
            )
        } else {
            NoOpDiagnosticReporterImpl()
        }

    /**
     * Builds a new sender on each call, so trackers made with different reporters never share one.
     */
    private fun createAdTrackerSender(diagnosticReporter: DiagnosticReporter) =
        AdTrackerSenderImpl(
            remote = SdkInjector.sdkModule.getRemoteDataSource(),
            diagnosticReporter = diagnosticReporter
        )

    /**
     * Native and fullscreen trackers each wrap their own AdTrackerImpl built here.
     */
    private fun createAdTracker(diagnosticReporter: DiagnosticReporter): AdTracker =
        AdTrackerImpl(
            adTrackerSender = createAdTrackerSender(diagnosticReporter)
        )

    override fun createNativeAdTracker(diagnosticReporter: DiagnosticReporter): NativeAdTracker =
        NativeAdTrackerImpl(
            delegate = createAdTracker(diagnosticReporter)
        )

    override fun createFullscreenAdTracker(diagnosticReporter: DiagnosticReporter):
        FullscreenAdTracker = FullscreenAdTrackerImpl(
        delegate = createAdTracker(diagnosticReporter)
    )

    /**
     * The first read triggers creation; every later read returns that same instance.
     */
    override val publisherSignalsTracker: PublisherSignalsTracker
        get() = publisherSignalsTrackerLazy.value

    /**
     * The video tracker takes a sender directly instead of an AdTrackerImpl, built with the
     * caller's reporter.
     */
    override fun createAdVideoTracker(
        assetUri: String,
        tracking: AdVideoTracking,
        diagnosticReporter: DiagnosticReporter
    ): AdVideoTrackerImpl =
        AdVideoTrackerImpl(
            assetUri = assetUri,
            tracking = tracking,
            trackerSender = createAdTrackerSender(diagnosticReporter = diagnosticReporter)
        )
}
