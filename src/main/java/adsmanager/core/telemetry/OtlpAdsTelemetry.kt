/*
 * Collects ad SDK telemetry as per-series counters and duration histograms in memory, and ships
 * them to a collector as OTLP metrics JSON. Events and errors are recorded in launched coroutines
 * under storeLock. A recurring timer, a debounced flush after bursts and backgrounding each take a
 * snapshot that empties the store, merge it with any spooled snapshot, then encode and post it. If
 * a send can be retried, the counts go back into memory, or to the spool when one is enabled. When
 * both locks are held, flushLock is always taken before storeLock. Error details travel separately
 * as OTLP log records.
 */
package adsmanager.core.telemetry

import adsmanager.core.analytics.CrashReportContext
import adsmanager.core.analytics.FirebaseCrashReportContext
import adsmanager.core.analytics.IAnalyticsReporter
import adsmanager.core.analytics.SdkSessionKeys
import adsmanager.core.api.LogLevel
import adsmanager.core.configuration.TelemetryConfig
import adsmanager.core.internal.Clock
import adsmanager.core.internal.SystemClock
import adsmanager.core.utils.WildLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Default [AdsTelemetryController]. Aggregates counters and duration histograms per series,
 * exports them as OTLP metrics, optionally spools them to disk, and sends per-error log details.
 * Store access is guarded by [storeLock]; export and spool access by [flushLock].
 */
public class OtlpAdsTelemetry(
    private val analytics: IAnalyticsReporter?,
    private val spool: TelemetrySpool?,
    private val crashContext: CrashReportContext = FirebaseCrashReportContext,
    private val transport: TelemetryTransport = OtlpHttpTransport(),
    private val sampler: TelemetrySampler = TelemetrySampler(),
    private val clock: Clock = SystemClock,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineContext = Dispatchers.IO,
) : AdsTelemetryController {

    /**
     * Guards counts, histograms and windowStartMs. Inside flushLock-held code it is taken only for
     * short non-suspending blocks, and it never wraps a flushLock acquisition.
     */
    private val storeLock = Mutex()
    // Background upload is itself a suspend operation, so it needs an actual mutex: if the recurring
    // timer overlaps a lifecycle flush, two coroutines must not drain and resend the same spool.
    private val flushLock = Mutex()
    /**
     * Plain monitor for flushJob and pendingDebounce. The synchronized blocks only check and
     * launch jobs and never suspend, so a JVM lock is enough here.
     */
    private val timerLock = Any()
    /**
     * Not thread-safe on its own and only read or written while storeLock is held; insertion order
     * carries through into the snapshot maps.
     */
    private val counts = LinkedHashMap<TelemetrySeriesKey, Long>()
    private val histograms = LinkedHashMap<TelemetrySeriesKey, TelemetryHistogram>()
    /**
     * Concurrent set whose add() returns false for a code already present, so duplicate reports
     * from parallel threads are filtered atomically.
     */
    private val reportedCodes = ConcurrentHashMap.newKeySet<String>()

    /**
     * Null until the first non-init event asks for a sampling decision; afterwards it holds that
     * result.
     */
    @Volatile
    private var eventCohort: Boolean? = null
    /**
     * Zero means the store holds nothing since the last snapshot; the first increment or record
     * stamps the current time.
     */
    private var windowStartMs: Long = 0L

    @Volatile
    private var identity: TelemetryIdentity? = null

    @Volatile
    private var sessionKeys: SdkSessionKeys? = null

    @Volatile
    private var flushJob: Job? = null

    @Volatile
    private var pendingDebounce: Job? = null
    /**
     * Set before the spool is read, so the spool is adopted at most once even if that read finds
     * nothing.
     */
    private val spoolAdopted = AtomicBoolean(false)

    @Volatile
    private var config: TelemetryConfig = TelemetryConfig()

    /**
     * explicitNulls = false leaves null properties out of the JSON, so an OtlpMetric carries only
     * its sum or its histogram field.
     */
    private val json = Json {
        encodeDefaults = true
        explicitNulls = false
    }

    /**
     * Rejected tags are counted on the identity as passed in, while the sanitized copy is the one
     * stored. For example, 3 rejected tags yield one TELEMETRY_INVALID_INPUT error count plus 3
     * TAG_REJECTED drops. The timer starts only after spool adoption finishes.
     */
    override fun start(identity: TelemetryIdentity) {
        this.identity = identity.sanitized()
        val rejected = identity.rejectedTagCount()
        scope.launch {
            adoptSpooledCounts()
            if (rejected > 0) {
                increment(
                    "wildlife.ads.sdk.error",
                    "error_code",
                    TelemetryErrorCode.TELEMETRY_INVALID_INPUT.name,
                )
                // Each rejected tag also counts as one dropped value.
                repeat(rejected) {
                    increment("wildlife.ads.sdk.error.dropped", "reason", "TAG_REJECTED")
                }
            }
            startTimer()
        }
    }

    override fun setSessionKeys(keys: SdkSessionKeys) {
        sessionKeys = keys
    }

    /**
     * restart compares against the config in force before this call. For example, changing the
     * interval from 60000 to 30000 cancels the running loop and starts a new one. If the interval
     * is the same, the timer is started only when none exists, such as after onBackground
     * cancelled it. Disabling stops the timer but leaves stored counts in memory.
     */
    override fun applyConfig(config: TelemetryConfig) {
        val resolved = TelemetryConfigValidator.resolve(config, analytics)
        val restart = resolved.flushIntervalMs != this.config.flushIntervalMs
        this.config = resolved
        if (!resolved.enabled) {
            cancelTimer()
            return
        }
        // Runs asynchronously, so init series recorded before the launched removal runs are
        // removed as well.
        if (!resolved.initEventsEnabled) scope.launch { discardInitSeries() }
        if (!restart && flushJob != null) return
        if (restart) cancelTimer()
        startTimer()
    }

    /**
     * Filtering and tag building run on the caller's thread, and only the store update is
     * launched. Names unknown to TelemetryEvent are ignored.
     */
    override fun countEvent(eventName: String, params: Map<String, String>) {
        try {
            if (!config.enabled) return
            val event = TelemetryEvent.forAnalyticsEvent(eventName) ?: return
            val enabled = if (event.isInitEvent) {
                config.initEventsEnabled
            } else {
                config.eventsEnabled && isSampledInForEvents()
            }
            if (!enabled) return

            // A tag parameter missing from params is passed to tagFor as an empty string rather
            // than being skipped.
            val tags = event.fixedTags + event.tagParams.map { tag ->
                event.tagFor(tag, params[tag].orEmpty())
            }
            // The histogram is recorded only when the duration parameter is present and parses as
            // a Long; for example "120" records 120, while "12.5" or an absent value records
            // nothing.
            val durationMs = event.durationParam?.let { params[it]?.toLongOrNull() }
            scope.launch {
                increment(TelemetrySeriesKey(event.metric, tags))
                val durationMetric = event.durationMetric
                if (durationMs != null && durationMetric != null) {
                    record(TelemetrySeriesKey(durationMetric, tags), durationMs)
                }
                // Init events do not schedule a flush; they wait for the timer or for
                // backgrounding.
                if (!event.isInitEvent) scheduleDebouncedFlush()
            }
        } catch (throwable: Throwable) {
            WildLogger.log("[Analytics] telemetry event failed reason=${throwable.javaClass.simpleName}", LogLevel.DEBUG)
        }
    }

    /**
     * Analytics and the crash context get the truncated message even while telemetry is disabled.
     * The code is still marked as reported in that case, so enabling telemetry later will not
     * count it. Detail sampling is decided again on every call, unlike the event cohort.
     */
    override fun reportError(code: TelemetryErrorCode, message: String, throwable: Throwable?) {
        try {
            // Each error code is reported only once per instance.
            if (!reportedCodes.add(code.name)) return
            val bounded = message.take(MAX_MESSAGE_CHARS)
            analytics?.internalError(code.source, code.name, bounded)
            crashContext.logError(code.name, bounded)
            if (!config.enabled) return
            val detailWillBeSent = config.detailEnabled && sampler.isSampledIn(config.detailSamplingRate)
            scope.launch {
                increment("wildlife.ads.sdk.error", "error_code", code.name)
                if (detailWillBeSent) recordDetail(code, bounded, throwable)
                // Reuses the single debounced flush if one is already pending.
                scheduleDebouncedFlush()
            }
        } catch (throwable: Throwable) {
            WildLogger.log("[Analytics] telemetry report failed reason=${throwable.javaClass.simpleName}", LogLevel.DEBUG)
            // Telemetry must never take down the caller — it may be reporting the very failure that
            // broke something.
        }
    }

    /**
     * startTimer returns early if a loop is already active, so repeated foreground calls do not
     * stack timers.
     */
    override fun onForeground() {
        if (config.enabled) startTimer()
    }

    /**
     * persist first moves memory into the spool, then flush reads the spool, sends it and clears
     * it only on delivery. If the spool is disabled, persist returns at once and flush sends
     * straight from memory.
     */
    override fun onBackground() {
        cancelTimer()
        scope.launch {
            persist()
            flush()
        }
    }

    internal suspend fun storeSizeForTest(): Int = storeLock.withLock { seriesCountLocked() }

    private suspend fun adoptSpooledCounts() {
        flushLock.withLock { adoptSpooledCountsLocked() }
    }

    // Restores the spooled snapshot once per instance; an expired one is only counted as dropped.
    private suspend fun adoptSpooledCountsLocked() {
        // Returns without touching spoolAdopted while the spool is disabled, so a later call made
        // after the spool is enabled can still adopt it.
        val spool = spoolIfEnabled(config) ?: return
        if (!spoolAdopted.compareAndSet(false, true)) return
        val envelope = withContext(ioDispatcher) { spool.read() } ?: return
        // Cleared as soon as its contents are in hand, so a later flush or persist does not read
        // and merge the same data again.
        withContext(ioDispatcher) { spool.clear() }
        // The age is measured from the end of the spooled window. For example, a gap of
        // 108,000,000 ms gives 30.0 hours, which is dropped when spoolMaxAgeHours is 24.
        val ageHours = (clock.nowMs() - envelope.windowEndMs).toDouble() / 3_600_000.0
        if (ageHours > config.spoolMaxAgeHours) {
            // Only counter values are added to the SPOOL_EXPIRED total; the expired histograms are
            // discarded without being counted.
            val dropped = envelope.counts.values.sum()
            storeLock.withLock {
                if (windowStartMs == 0L) windowStartMs = clock.nowMs()
                val key = TelemetrySeriesKey.of(
                    "wildlife.ads.sdk.error.dropped",
                    "reason",
                    TelemetryTags.value("SPOOL_EXPIRED"),
                )
                counts[key] = (counts[key] ?: 0L) + dropped
            }
            return
        }
        storeLock.withLock { restoreLocked(envelope) }
    }

    private suspend fun increment(metric: String, tagKey: String, value: String) =
        increment(TelemetrySeriesKey.of(metric, tagKey, TelemetryTags.value(value)))

    private suspend fun increment(key: TelemetrySeriesKey) {
        storeLock.withLock {
            if (windowStartMs == 0L) windowStartMs = clock.nowMs()
            val current = counts[key]
            // Existing series keep counting, but a new series is refused once the total of counter
            // and histogram series reaches maxSeriesPerSession. For example, with a cap of 100 and
            // 100 series stored, a new key adds 1 to SERIES_CAP instead.
            if (current == null && seriesCountLocked() >= config.maxSeriesPerSession) bumpSeriesCapLocked()
            else counts[key] = (current ?: 0L) + 1L
        }
    }

    private suspend fun record(key: TelemetrySeriesKey, value: Long) {
        storeLock.withLock {
            if (windowStartMs == 0L) windowStartMs = clock.nowMs()
            val current = histograms[key]
            // Same cap rule as increment, applied to histogram series.
            if (current == null && seriesCountLocked() >= config.maxSeriesPerSession) bumpSeriesCapLocked()
            else histograms[key] = (current ?: TelemetryHistogram.EMPTY).record(value)
        }
    }

    /**
     * The cap counter is written even when it is itself a new series, so the store can end up one
     * series above the cap.
     */
    private fun bumpSeriesCapLocked() {
        val key = TelemetrySeriesKey.of(
            "wildlife.ads.sdk.error.dropped",
            "reason",
            TelemetryTags.value("SERIES_CAP"),
        )
        counts[key] = (counts[key] ?: 0L) + 1L
    }

    private fun seriesCountLocked(): Int = counts.size + histograms.size

    /**
     * The decision is kept in a volatile field, so later events reuse it without drawing again.
     */
    private fun isSampledInForEvents(): Boolean {
        // The cohort is decided once and survives later changes to the rate.
        eventCohort?.let { return it }
        val sampled = sampler.isSampledIn(config.eventSamplingRate)
        eventCohort = sampled
        return sampled
    }

    /**
     * Returns null and leaves windowStartMs alone when the store is empty. Otherwise it hands all
     * data to the caller and empties the store, so the caller must restore the snapshot if it
     * cannot be delivered or saved.
     */
    private fun snapshotLocked(): TelemetrySnapshot? {
        if (counts.isEmpty() && histograms.isEmpty()) return null
        val start = windowStartMs.takeIf { it != 0L } ?: clock.nowMs()
        val end = clock.nowMs()
        val snapshot = TelemetrySnapshot(
            windowStartMs = start,
            windowEndMs = end,
            counts = counts.mapKeys { (key, _) -> TelemetrySnapshot.encodeKey(key) },
            histograms = histograms.mapKeys { (key, _) -> TelemetrySnapshot.encodeKey(key) },
        )
        counts.clear()
        histograms.clear()
        windowStartMs = 0L
        return snapshot
    }

    /**
     * Adds spooled or failed data back on top of what arrived meanwhile: counts are summed,
     * histograms are combined with plus, and keys that cannot be decoded are skipped. The series
     * cap is not applied here.
     */
    private fun restoreLocked(snapshot: TelemetrySnapshot) {
        snapshot.counts.forEach { (encoded, value) ->
            val key = TelemetrySnapshot.decodeKey(encoded) ?: return@forEach
            counts[key] = (counts[key] ?: 0L) + value
        }
        snapshot.histograms.forEach { (encoded, value) ->
            val key = TelemetrySnapshot.decodeKey(encoded) ?: return@forEach
            histograms[key] = histograms[key]?.plus(value) ?: value
        }
        // Keeps the earlier start. For example, a current start of 5000 and a snapshot start of
        // 3000 give 3000, and an unset start of 0 takes the snapshot's value.
        windowStartMs = windowStartMs.takeIf { it != 0L }?.let { minOf(it, snapshot.windowStartMs) }
            ?: snapshot.windowStartMs
    }

    private suspend fun discardInitSeries() {
        storeLock.withLock {
            counts.keys.removeAll { it.metric == "wildlife.ads.sdk.init" }
            histograms.keys.removeAll { it.metric == "wildlife.ads.sdk.init.duration_ms" }
        }
    }

    private fun spoolIfEnabled(config: TelemetryConfig): TelemetrySpool? = spool
        ?.takeIf { config.spoolEnabled }

    internal suspend fun persist() {
        flushLock.withLock { persistLocked() }
    }

    /**
     * Adoption runs first so the file's existing data is already in memory before writing. The
     * file is then read again and merged with the pending snapshot, so the write replaces the
     * spool without losing what is stored there.
     */
    private suspend fun persistLocked() {
        val configured = spoolIfEnabled(config) ?: return
        adoptSpooledCountsLocked()
        val pending = storeLock.withLock { snapshotLocked() } ?: return
        val merged = TelemetrySnapshot.merge(withContext(ioDispatcher) { configured.read() }, pending) ?: return
        val persisted = withContext(ioDispatcher) { configured.write(merged) }
        // Only the in-memory part is restored; the loss is counted as SPOOL_FULL.
        if (!persisted) {
            storeLock.withLock { restoreLocked(pending) }
            increment("wildlife.ads.sdk.error.dropped", "reason", "SPOOL_FULL")
        }
    }

    /**
     * The delay reads flushIntervalMs on every pass. NonCancellable lets a flush or persist
     * already under way finish when cancelTimer runs, and the loop stops at its next delay. A
     * failed flush falls back to persist so restored counts reach the disk.
     */
    private fun startTimer() {
        synchronized(timerLock) {
            if (!config.enabled || flushJob?.isActive == true) return
            flushJob = scope.launch {
                while (isActive) {
                    delay(config.flushIntervalMs)
                    withContext(NonCancellable) { if (!flush()) persist() }
                }
            }
        }
    }

    private fun cancelTimer() {
        synchronized(timerLock) {
            flushJob?.cancel()
            flushJob = null
        }
    }

    /**
     * Only the first call in a quiet period launches a job, and later calls return while it is
     * pending. For example, reports at 0 s, 1 s and 3 s produce a single flush at 5 s.
     */
    private suspend fun scheduleDebouncedFlush() {
        synchronized(timerLock) {
            if (pendingDebounce?.isActive == true) return
            pendingDebounce = scope.launch {
                delay(DEBOUNCE_MS)
                if (!flush()) persist()
            }
        }
    }

    /** Builds and sends one metrics batch; store objects are only touched under [storeLock]. */
    internal suspend fun flush(): Boolean = flushLock.withLock { flushLocked() }

    /**
     * Returns false before start() has set an identity or while telemetry is disabled, and true
     * when neither memory nor spool holds anything. The config is read once, so the collector URL
     * and spool stay consistent for the whole batch.
     */
    private suspend fun flushLocked(): Boolean {
        val currentIdentity = identity ?: return false
        if (!config.enabled) return false
        val configured = config
        val configuredSpool = spoolIfEnabled(configured)
        adoptSpooledCountsLocked()
        val pending = storeLock.withLock { snapshotLocked() }
        val snapshot = withContext(ioDispatcher) { configuredSpool?.read() }
            .let { TelemetrySnapshot.merge(it, pending) }
            ?: return true

        val body = try {
            json.encodeToString(OtlpMetricsRequest.serializer(), buildRequest(currentIdentity, snapshot))
        } catch (throwable: Throwable) {
            // Rethrowing would escape a detached timer coroutine; keep the in-memory counts instead.
            WildLogger.log("[Analytics] telemetry encode failed reason=${throwable.javaClass.simpleName}", LogLevel.DEBUG)
            pending?.let { storeLock.withLock { restoreLocked(it) } }
            return false
        }
        // On Retryable the spool is not cleared, so only the in-memory part needs restoring. On
        // Rejected both parts are dropped, and returning false makes the caller persist the new
        // FLUSH_FAILED_PERMANENTLY count.
        when (withContext(ioDispatcher) { transport.postMetrics(configured.collectorUrl, body) }) {
            is TelemetryExportResult.Delivered -> withContext(ioDispatcher) { configuredSpool?.clear() }
            // Keep the whole batch for the next attempt.
            is TelemetryExportResult.Retryable -> {
                pending?.let { storeLock.withLock { restoreLocked(it) } }
                return false
            }
            is TelemetryExportResult.Rejected -> {
                // This payload will not be accepted; drop it and count the loss.
                increment("wildlife.ads.sdk.error.dropped", "reason", "FLUSH_FAILED_PERMANENTLY")
                withContext(ioDispatcher) { configuredSpool?.clear() }
                return false
            }
        }
        WildLogger.log("[Analytics] telemetry flushed series=${snapshot.counts.size + snapshot.histograms.size}", LogLevel.DEBUG)
        return true
    }

    private fun buildRequest(id: TelemetryIdentity, snapshot: TelemetrySnapshot): OtlpMetricsRequest {
        // Milliseconds become Unix nanoseconds written as decimal strings, which is how OTLP JSON
        // encodes 64-bit integers; for example 1500 ms becomes "1500000000".
        val start = (snapshot.windowStartMs * 1_000_000L).toString()
        val end = (snapshot.windowEndMs * 1_000_000L).toString()
        val base = listOf(
            OtlpAttribute("game_id", OtlpAnyValue(id.gameId)),
            OtlpAttribute("sdk_environment", OtlpAnyValue(id.sdkEnvironment)),
            OtlpAttribute("platform", OtlpAnyValue(id.platform)),
            OtlpAttribute("sdk_version", OtlpAnyValue(id.sdkVersion)),
        )
        // Data points are grouped by metric name, so each name becomes one OtlpMetric. Every point
        // carries the four identity attributes followed by its own series tags.
        val sums = LinkedHashMap<String, MutableList<OtlpNumberDataPoint>>()
        for ((encoded, value) in snapshot.counts) {
            val key = TelemetrySnapshot.decodeKey(encoded) ?: continue
            val attributes = base + key.tags.map { OtlpAttribute(it.key, OtlpAnyValue(it.value)) }
            sums.getOrPut(key.metric) { ArrayList() }
                .add(OtlpNumberDataPoint(attributes, start, end, value.toString()))
        }
        val timings = LinkedHashMap<String, MutableList<OtlpHistogramDataPoint>>()
        for ((encoded, histogram) in snapshot.histograms) {
            val key = TelemetrySnapshot.decodeKey(encoded) ?: continue
            val attributes = base + key.tags.map { OtlpAttribute(it.key, OtlpAnyValue(it.value)) }
            timings.getOrPut(key.metric) { ArrayList() }.add(
                OtlpHistogramDataPoint(
                    attributes,
                    start,
                    end,
                    histogram.count.toString(),
                    histogram.sum.toDouble(),
                    histogram.buckets.map { it.toString() },
                    TelemetryHistogram.BOUNDS_MS.map { it.toDouble() },
                ),
            )
        }
        // Counter metrics come before histogram metrics, and only the histograms declare the unit
        // ms.
        val metrics = sums.map { (name, points) -> OtlpMetric(name, sum = OtlpSum(points)) } +
            timings.map { (name, points) -> OtlpMetric(name, "ms", histogram = OtlpHistogram(points)) }
        return OtlpMetricsRequest(
            listOf(
                OtlpResourceMetrics(
                    OtlpResource(id.resourceAttributes()),
                    listOf(OtlpScopeMetrics(metrics)),
                ),
            ),
        )
    }

    /**
     * Sends one OTLP log record describing an error, separately from the metrics batch and outside
     * [storeLock]. [reportError] de-dupes codes, so each code is sent at most once.
     */
    private fun recordDetail(code: TelemetryErrorCode, message: String, throwable: Throwable?) {
        // Returns without sending while there is no identity.
        val currentIdentity = identity ?: return
        // Keep only stack frame lines, bounded to MAX_STACK_CHARS.
        val rawStack = throwable?.stackTraceToString()
        // Only lines starting with "at " are kept, so the exception message and "Caused by"
        // headers are left out. The cut at MAX_STACK_CHARS can split a frame line.
        val bounded = rawStack
            ?.lineSequence()
            ?.filter { it.trimStart().startsWith("at ") }
            ?.joinToString("\n")
            ?.take(MAX_STACK_CHARS)
        scope.launch {
            // The timestamp is taken when the coroutine runs, not when the error was reported.
            val stamp = (clock.nowMs() * 1_000_000L).toString()
            val attributes = buildList {
                add(OtlpAttribute("error_code", OtlpAnyValue(TelemetryTags.value(code.name))))
                add(OtlpAttribute("error_source", OtlpAnyValue(TelemetryTags.value(code.source))))
                add(OtlpAttribute("game_id", OtlpAnyValue(currentIdentity.gameId)))
                add(OtlpAttribute("sdk_environment", OtlpAnyValue(currentIdentity.sdkEnvironment)))
                add(OtlpAttribute("platform", OtlpAnyValue(currentIdentity.platform)))
                add(OtlpAttribute("sdk_version", OtlpAnyValue(currentIdentity.sdkVersion)))
                // Session keys are attached only once they are known.
                sessionKeys?.let { keys ->
                    add(OtlpAttribute("runtime_id", OtlpAnyValue(TelemetryTags.value(keys.runtimeId))))
                    add(OtlpAttribute("user_id", OtlpAnyValue(TelemetryTags.value(keys.userId))))
                    add(OtlpAttribute("fiu", OtlpAnyValue(TelemetryTags.value(keys.firstInstallId))))
                    add(OtlpAttribute("webview_version", OtlpAnyValue(TelemetryTags.value(keys.webViewVersion))))
                }
                bounded?.let { add(OtlpAttribute("error.stack", OtlpAnyValue(it))) }
            }
            val request = OtlpLogsRequest(
                resourceLogs = listOf(
                    OtlpResourceLogs(
                        resource = OtlpResource(currentIdentity.resourceAttributes()),
                        scopeLogs = listOf(
                            OtlpScopeLogs(
                                logRecords = listOf(
                                    OtlpLogRecord(
                                        timeUnixNano = stamp,
                                        observedTimeUnixNano = stamp,
                                        body = OtlpAnyValue(message),
                                        attributes = attributes,
                                    ),
                                ),
                            ),
                        ),
                    ),
                ),
            )
            val body = try {
                json.encodeToString(OtlpLogsRequest.serializer(), request)
            } catch (throwable: Throwable) {
                WildLogger.log("[Analytics] telemetry detail encode failed reason=${throwable.javaClass.simpleName}", LogLevel.DEBUG)
                return@launch
            }
            // The collector URL is read from the config in force at send time.
            val result = withContext(ioDispatcher) { transport.postLogs(config.collectorUrl, body) }
            if (result is TelemetryExportResult.Delivered) {
                WildLogger.log("[Analytics] telemetry detail sent error_code=${code.name}", LogLevel.DEBUG)
            } else {
                // The error count is still exported with the metrics; only this detail is dropped.
                WildLogger.log("[Analytics] telemetry detail not delivered error_code=${code.name}", LogLevel.DEBUG)
            }
        }
    }

    companion object {
        // Folds a burst of reports into one flush.
        private const val DEBOUNCE_MS = 5_000L

        // Upper bound for the stack trace attached to an error detail.
        const val MAX_STACK_CHARS = 2_048

        // Upper bound for an error message forwarded to analytics and crash reports.
        const val MAX_MESSAGE_CHARS = 512
    }
}
