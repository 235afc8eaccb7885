/*
 * Exports dirty instrument data through a transport at a fixed interval, gated by a per-instance
 * sample. init applies the sampling rate, starts a self-rescheduling tick and subscribes to
 * lifecycle events; each tick flushes and then schedules the next one. Pause, resume and dispose
 * coordinate the pending tick through lifecycleLock. Going to the background pauses first and then
 * does a final flush.
 */
package com.beltatia.platform.services.telemetry

import com.beltatia.platform.api.Event
import com.beltatia.platform.api.telemetry.TelemetryMetrics
import com.beltatia.platform.api.telemetry.TelemetryOptions
import com.beltatia.platform.utilities.event.EventEmitter

internal class TelemetryImpl(
    private val dependencies: PlatformTelemetryDependencies,
    internal val options: TelemetryOptions = TelemetryOptions()
) : TelemetryInternal {
    private val transport: TelemetryTransport = dependencies.transport
    private val scheduler: TelemetryScheduling = dependencies.scheduler
    private var unsubscribeLifecycle: (() -> Unit)? = null

    override var flushStatus = TelemetryInternal.FlushLoopStatus.WAITING_FOR_ACTIVATION
        private set

    /**
     * The sample is drawn once. isEnabled compares it with the current sampling rate, so raising
     * the rate can enable telemetry, but the sample itself never changes.
     */
    private val sampleSubject = dependencies.random.nextSample()
    private val flushedEmitter = EventEmitter<List<TelemetryMetricData>>()
    private val samplingUpdatedEmitter = EventEmitter<Boolean>()

    private val lifecycleLock = Any()
    private var isDisposed = false
    private var isPaused = false
    private var pendingTick: TelemetryScheduledWork? = null

    override val metrics = TelemetryMetrics(
        config = dependencies.config,
        additionalGlobalTags = options.additionalGlobalTags,
        clock = dependencies.clock
    )

    /**
     * Every sent batch is tagged with the tenant id as service.name.
     */
    private val resource = TelemetryResource(
        attributes = listOf(
            TelemetryAttribute(
                key = "service.name",
                stringValue = dependencies.config.tenantId
            )
        )
    )

    init {
        // This runs first, so isEnabled reflects the configured rate before any tick can flush.
        updateSamplingRate(options.samplingRate)
        scheduleNextTick()
        unsubscribeLifecycle = dependencies.lifecycle.subscribe(
            onForeground = ::resume,
            onBackground = ::applicationEnteredBackground
        )
    }

    private fun collectDirtyMetrics(): List<TelemetryMetricData> {
        val collected = ArrayList<TelemetryMetricData>()

        for (instrument in metrics.instrumentList()) {
            // Clean instruments are skipped, and the dirty flag is cleared only after the metric
            // is collected.
            if (!instrument.isDirty) continue
            collected.add(instrument.collectMetric())
            instrument.isDirty = false
        }

        return collected
    }

    private fun scheduleNextTick() {
        synchronized(lifecycleLock) {
            scheduleNextTickLocked()
        }
    }

    private fun scheduleNextTickLocked() {
        // This is checked under the lock, so a tick that fires after pause or dispose still
        // flushes once but schedules nothing further.
        if (isPaused || isDisposed) {
            return
        }

        pendingTick = scheduler.schedule(options.flushIntervalMillis) {
            flush()
            scheduleNextTick()
        }
    }

    override fun applicationEnteredBackground() {
        // Pausing first stops the tick chain, so no scheduled tick follows the final flush.
        pause()
        flush()
    }

    override fun dispose() {
        synchronized(lifecycleLock) {
            // Repeat calls return here, so unsubscribing and the shutdowns happen only once.
            if (isDisposed) {
                return
            }

            isDisposed = true
            isPaused = true
            unsubscribeLifecycle?.invoke()
            unsubscribeLifecycle = null
            pendingTick?.cancel()
            pendingTick = null
            flushStatus = TelemetryInternal.FlushLoopStatus.SUSPENDED
            scheduler.shutdown()
            transport.shutdown()
        }
    }

    override fun flush() {
        // When this instance is not sampled, nothing is collected, so instruments stay dirty and
        // their points keep accumulating.
        if (!isEnabled) {
            return
        }

        flushStatus = TelemetryInternal.FlushLoopStatus.RUNNING
        val metricsToSubmit = collectDirtyMetrics()
        if (metricsToSubmit.isNotEmpty()) {
            PlatformTelemetryLog.i("Flushing ${metricsToSubmit.size} metrics.")
            transport.send(
                TelemetryRequestBody(
                    resourceMetrics = listOf(
                        TelemetryResourceMetrics(
                            resource = resource,
                            scopeMetrics = listOf(
                                TelemetryScopeMetrics(metrics = metricsToSubmit)
                            )
                        )
                    )
                )
            )
            // Listeners receive the same list that was sent.
            flushedEmitter.emit(metricsToSubmit)
        }
    }

    override val flushed: Event<List<TelemetryMetricData>>
        get() = flushedEmitter.event

    override val samplingUpdated: Event<Boolean>
        get() = samplingUpdatedEmitter.event

    override val isEnabled: Boolean
        get() = sampleSubject < options.samplingRate

    override fun pause() {
        synchronized(lifecycleLock) {
            // The status becomes SUSPENDED even when the loop is already paused.
            flushStatus = TelemetryInternal.FlushLoopStatus.SUSPENDED
            if (isPaused) {
                return
            }

            pendingTick?.cancel()
            pendingTick = null
            isPaused = true
        }
    }

    override fun resume() {
        synchronized(lifecycleLock) {
            // After dispose, isPaused is true, so this check passes, but scheduleNextTickLocked
            // still schedules nothing because isDisposed is set.
            if (!isPaused) {
                return
            }

            isPaused = false
            scheduleNextTickLocked()
        }
    }

    override fun updateSamplingRate(samplingRate: Double) {
        // This changes the shared options object. samplingUpdated fires on every call, even when
        // the rate is unchanged.
        options.samplingRate = samplingRate

        if (isEnabled) {
            PlatformTelemetryLog.i("User was sampled, Telemetry enabled.")
        }

        samplingUpdatedEmitter.emit(isEnabled)
    }
}
