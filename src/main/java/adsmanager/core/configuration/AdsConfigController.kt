package adsmanager.core.configuration

import adsmanager.core.analytics.IAnalyticsReporter
import adsmanager.core.analytics.SdkInitFailureReason
import adsmanager.core.api.IWildAdsMetadata
import adsmanager.core.api.LogLevel
import adsmanager.core.internal.ReliableExecutor
import adsmanager.core.utils.WildLogger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.TimeoutException

/**
 * Owns the SDK configuration source of truth and the fetch/degradation machine —
 * REMOTE ↔ DISK_CACHE.
 *
 * Behavior:
 *  - Startup: try REMOTE; on failure with a cache present, enter DISK_CACHE and kick the
 *    recovery loop.
 *  - Degraded: the recovery loop (and [maybeRecover]) retry REMOTE on a capped exponential
 *    backoff; on success it flips back to REMOTE and fires [onConfigRecovered] so the caller
 *    can republish the fresh config.
 *  - [refreshForParamsChange] / [refreshForPlayerChange] are best-effort: a failed refresh
 *    keeps the current config and never degrades/interrupts.
 *
 * [onConfigRecovered] is invoked while holding the internal publish lock so that a recovery
 * publish and a refresh publish do not interleave.
 */
class AdsConfigController(
    private val configurationManager: IConfigurationManager,
    private val adsAnalytics: IAnalyticsReporter,
    private val asyncScope: CoroutineScope,
    private val maxConfigFetchRetries: Int = 3,
    private val isMediationIncludedInBuild: (MediationId) -> Boolean = { true },
) {
    /** Outcome of [resolveInitialConfig]. [Resolved] carries the parsed config; [Failed]
     * carries the terminal reason + message + attempt count. */
    sealed class InitResolution {
        data class Resolved(val config: WildAdsConfig) : InitResolution()
        data class Failed(
            val reason: SdkInitFailureReason,
            val errorMessage: String,
            val attempts: Int,
        ) : InitResolution()
    }

    private val configParamsLock = Object()
    // Serializes the source flip + onConfigRecovered callback so a recovery publish and a refresh
    // publish don't interleave.
    private val publishLock = Object()
    private val recoveryLoopStarted = AtomicBoolean(false)
    private val isRecovering = AtomicBoolean(false)
    private val isRefreshing = AtomicBoolean(false)
    /**
     * Read by every config_fetch event, including ones sent from background refresh and recovery.
     */
    @Volatile var playerId: String = ""
        private set

    /** Invoked with the fresh config when recovery or a refresh fetches one from REMOTE. */
    var onConfigRecovered: ((WildAdsConfig) -> Unit)? = null

    /** Current config params; writes are serialized by [configParamsLock]. */
    @Volatile private var configParams: Map<String, String> = emptyMap()
    @Volatile private var currentSource: ConfigSource = ConfigSource.REMOTE

    val isDegraded: Boolean get() = currentSource == ConfigSource.DISK_CACHE
    fun getCurrentSource(): ConfigSource = currentSource

    /** Set once the session is refused; from then on nothing is fetched. */
    @Volatile private var stopped = false

    @Volatile private var refreshConfig = ConfigRefreshConfig()

    /** Stops every later fetch: refreshes, recovery and the recovery loop. */
    fun stopFetching() {
        stopped = true
    }

    /** Takes the served refresh settings, read by [maybeRefreshOnForeground]. */
    fun applyRefreshConfig(config: ConfigRefreshConfig) {
        refreshConfig = config
    }

    /**
     * Refreshes on a return to the foreground when the served settings ask for it and the
     * running config is at least minIntervalMs old.
     */
    fun maybeRefreshOnForeground() {
        val config = refreshConfig
        if (!config.refreshOnForeground) return
        val age = getConfigAgeMs() ?: return
        if (age < config.minIntervalMs) return
        refresh(ConfigFetchTrigger.FOREGROUND)
    }

    /** When the running config was last published; null before the first. */
    @Volatile private var configPublishedAtMs: Long? = null

    /** Milliseconds since the running config was published; null before the first. */
    fun getConfigAgeMs(): Long? = configPublishedAtMs?.let { System.currentTimeMillis() - it }

    fun updatePlayerId(playerId: String) {
        this.playerId = playerId
        configurationManager.updatePlayerId(playerId)
    }

    /** Thin pass-throughs to the [IConfigurationManager] behind this controller. */
    suspend fun initialize(projectId: String, environment: String, playerId: String) {
        configurationManager.initialize(projectId, environment, playerId)
    }
    fun setMetadata(metadata: IWildAdsMetadata) {
        configurationManager.setMetadata(metadata)
    }

    suspend fun fetchFreshConfig(): WildAdsConfig =
        configurationManager.fetchConfig(WildAdsConfig::class.java)

    /** Stable, low-cardinality classification of a config fetch failure for telemetry. Keyed off the
     * typed [ConfigError] (unwrapping [ReliableExecutor.ExecutionError.AllAttemptsFailed]), driving the
     * `error_code` dimension. */
    private fun configErrorCode(error: Throwable?): String? = when (error?.rootCauseOf()) {
        is ConfigError.NetworkError -> "network_error"
        is ConfigError.DecodingError -> "decoding_error"
        is ConfigError.NotFound -> "not_found"
        is ConfigError.NoData -> "no_data"
        is ConfigError.ApiResponseError -> "api_response_error"
        // A null error maps to a null code, so calls with no failure send no error_code.
        null -> null
        else -> "unknown_error"
    }

    /**
     * Unwraps one level only: an AllAttemptsFailed without lastError is classified as itself.
     */
    private fun Throwable.rootCauseOf(): Throwable =
        (this as? ReliableExecutor.ExecutionError.AllAttemptsFailed)?.lastError ?: this

    // Debug hook: puts the controller in the degraded state without a network failure, so the
    // self-healing recovery loop + the `recovery` config_fetch event can be exercised. The next recovery
    // attempt re-fetches the fresh config from the server.
    fun enterDegradedStateForDebug() {
        // Set before the loop starts so the loop's first while check sees DISK_CACHE.
        currentSource = ConfigSource.DISK_CACHE
        configPublishedAtMs = System.currentTimeMillis()
        // Rearm so a prior run's already-true flag can't no-op the self-healing loop; the loop
        // self-stops once the source is no longer DISK_CACHE.
        recoveryLoopStarted.set(false)
        startRecoveryLoop()
    }

    /** Merges the allowed params into the current map; returns whether the map changed. */
    fun setConfigParams(params: Map<String, String>): Boolean {
        // Keep only known keys.
        val allowed = params.filterKeys { it in ConfigParams.ALLOWED_KEYS }
        val ignored = params.keys - allowed.keys
        if (ignored.isNotEmpty()) WildLogger.log("[Config] ignoring unsupported params keys=$ignored", LogLevel.WARNING)
        // An empty input or one with only unsupported keys changes nothing and skips the manager
        // call.
        if (allowed.isEmpty()) return false
        // The merge, the write and the push to the manager happen under one lock, so the manager
        // sees params in the same order as the field. Incoming values win: {a=1} plus {a=2} gives
        // {a=2} and returns true, while {a=1} plus {a=1} returns false.
        val (merged, unchanged) = synchronized(configParamsLock) {
            val merged = configParams + allowed
            val unchanged = merged == configParams
            configParams = merged
            configurationManager.setConfigParams(merged)
            merged to unchanged
        }
        if (!unchanged) WildLogger.log("[Config] params changed keys=${merged.keys}", LogLevel.INFO)
        return !unchanged
    }

    fun removeConfigParams(keys: Set<String>): Boolean {
        if (keys.isEmpty()) return false
        val (next, unchanged) = synchronized(configParamsLock) {
            val next = configParams - keys
            val unchanged = next == configParams
            configParams = next
            configurationManager.setConfigParams(next)
            next to unchanged
        }
        if (!unchanged) WildLogger.log("[Config] params removed keys=$keys remaining=${next.keys}", LogLevel.INFO)
        return !unchanged
    }

    /** Re-fetch the config to pick up a new player cohort. Best-effort. */
    fun refreshForPlayerChange() = refresh(ConfigFetchTrigger.PLAYER_CHANGE)

    /** Re-fetch the config to pick up new server-assigned params. Best-effort. */
    fun refreshForParamsChange() = refresh(ConfigFetchTrigger.PARAMS_CHANGE)

    /** Single-flight gate + fire-and-forget fetch shared by the two best-effort refreshes. On any
     * failure the current config is kept (no degradation, never interrupts). */
    private fun refresh(trigger: ConfigFetchTrigger) {
        if (stopped) return
        if (!isRefreshing.compareAndSet(false, true)) return
        asyncScope.launch {
            try {
                val startedAt = System.currentTimeMillis()
                try {
                    val config = configurationManager.fetchConfig(WildAdsConfig::class.java)
                    adsAnalytics.configFetch(
                        mediation = config.mediation.toString(),
                        playerId = playerId,
                        configSource = ConfigSource.REMOTE.value,
                        trigger = trigger.value,
                        fetchDuration = System.currentTimeMillis() - startedAt,
                        success = true,
                    )
                    // A successful refresh also clears degraded mode, which makes the recovery
                    // loop stop on its next check.
                    synchronized(publishLock) {
                        currentSource = ConfigSource.REMOTE
                        configPublishedAtMs = System.currentTimeMillis()
                        onConfigRecovered?.invoke(config)
                    }
                } catch (e: Exception) {
                    WildLogger.log("[Config] refresh failed; keeping the current config trigger=${trigger.value} reason=${e.message}", LogLevel.WARNING)
                }
            } finally {
                // In a finally block so the gate reopens even when the coroutine ends by a
                // throwable that the inner catch does not take.
                isRefreshing.set(false)
            }
        }
    }

    suspend fun resolveInitialConfig(
        playerId: String,
        overrideConfig: WildAdsConfig?,
        defaultConfig: WildAdsConfig? = null,
        configTimeoutMs: Long = 0L,
        firstSessionConfigTimeoutMs: Long = 0L,
        onAttemptFailure: (Throwable, Int) -> Unit
    ): InitResolution {
        // Unlike updatePlayerId, this sets only the local field and does not forward it to the
        // manager.
        this.playerId = playerId
        var source = ConfigSource.REMOTE
        var attempts = 0
        val startedAt = System.currentTimeMillis()
        var errorCode: String? = null
        var errorMessage: String? = null

        // An override skips fetching entirely. The source stays REMOTE and the event is sent as a
        // success.
        val config: WildAdsConfig = overrideConfig ?: try {
            // attempts counts failures seen by shouldRetry, and onAttemptFailure receives the
            // count before it is bumped, so the first failure is reported as 0. Only ConfigError
            // is retried; any other exception ends the window at once.
            // A session with no cached config yet is a first session; a positive timeout bounds
            // the whole remote window, and running out of it counts as a network failure.
            val timeoutMs = if (configurationManager.getCachedConfig(WildAdsConfig::class.java) == null) {
                firstSessionConfigTimeoutMs
            } else {
                configTimeoutMs
            }
            val fetch: suspend () -> WildAdsConfig = { ReliableExecutor.execute(
                component = "Config",
                maxRetries = maxConfigFetchRetries,
                maxDelay = 20_000L,
                operation = { configurationManager.fetchConfig(WildAdsConfig::class.java) },
                shouldRetry = { error, _ ->
                    onAttemptFailure(error, attempts)
                    attempts++
                    error is ConfigError
                }
            ) }
            if (timeoutMs > 0L) {
                withTimeoutOrNull(timeoutMs) { fetch() }
                    ?: throw ConfigError.NetworkError(TimeoutException("config fetch exceeded $timeoutMs ms"))
            } else {
                fetch()
            }
        } catch (remoteError: Exception) {
            // The stable code drives the `error_code` dimension, the message is the human-readable detail.
            val remoteErrorMessage = remoteError.message
            val remoteErrorCode = configErrorCode(remoteError)
            // The cache is read only after the bounded retries fail. A cached config wins over the
            // terminal NotFound and DecodingError checks.
            val cached = configurationManager.getCachedConfig(WildAdsConfig::class.java)
            if (cached != null) {
                source = ConfigSource.DISK_CACHE
                errorCode = remoteErrorCode
                errorMessage = remoteErrorMessage
                cached
            } else if (defaultConfig != null) {
                // With no cache, the app's own default config stands in for the served one.
                source = ConfigSource.DEFAULT
                errorCode = remoteErrorCode
                errorMessage = remoteErrorMessage
                defaultConfig
            } else {
                // Exhausted retries with no cached config — not-found and decode errors are terminal,
                // mapped to a named failure reason.
                terminalFailure(remoteError, attempts)?.let { return it }
                // Every other error keeps retrying REMOTE until it lands; retrying never flips the
                // source to DISK_CACHE (isDegraded stays false).
                when (val resolution = retryRemoteUntilResolved(attempts, onAttemptFailure)) {
                    is InitResolution.Failed -> return resolution
                    is InitResolution.Resolved -> resolution.config
                }
            }
        }

        // A config naming a mediation this build does not carry cannot start.
        if (!isMediationIncludedInBuild(config.mediation)) {
            return InitResolution.Failed(
                SdkInitFailureReason.MEDIATION_INIT_FAILED,
                "mediation ${config.mediation} is not included in this build",
                attempts,
            )
        }

        // This covers every retry delay and the cache read, not just the last request.
        val duration = System.currentTimeMillis() - startedAt
        // Set only once a config is in hand. Both Failed returns leave the previous source
        // untouched.
        currentSource = source
        configPublishedAtMs = System.currentTimeMillis()
        adsAnalytics.configFetch(
            mediation = config.mediation.toString(),
            playerId = playerId,
            configSource = source.value,
            trigger = ConfigFetchTrigger.INIT.value,
            fetchDuration = duration,
            success = source == ConfigSource.REMOTE,
            errorCode = errorCode,
            errorDescription = errorMessage,
        )
        // The recovery loop is started only on cache fallback. An unbounded REMOTE retry that
        // lands never degrades.
        if (source == ConfigSource.DISK_CACHE) startRecoveryLoop()
        return InitResolution.Resolved(config)
    }

    /** Capped exponential backoff schedule (30s -> 60 -> 120 -> ... -> 300s) for the
     * degraded-mode recovery loop. */
    fun startRecoveryLoop() {
        if (stopped) return
        // The flag is never cleared when the loop ends. Only the debug hook rearms it, so later
        // calls here are no-ops.
        if (!recoveryLoopStarted.compareAndSet(false, true)) return
        asyncScope.launch {
            var interval = 30_000L
            while (currentSource == ConfigSource.DISK_CACHE) {
                delay(interval)
                // Re-checked after the sleep because a recovery or refresh may have flipped the
                // source to REMOTE meanwhile; this avoids one more fetch.
                if (currentSource != ConfigSource.DISK_CACHE) break
                maybeRecover()
                // Doubles per round and caps at 300s: 30s, 60s, 120s, 240s, 300s, 300s and so on.
                interval = (interval * 2).coerceAtMost(300_000L)
            }
        }
    }

    fun maybeRecover() {
        if (stopped || currentSource != ConfigSource.DISK_CACHE) return
        // Single-flight: a loop tick that arrives while a recovery fetch is still running is
        // skipped, not queued.
        if (!isRecovering.compareAndSet(false, true)) return
        asyncScope.launch {
            try {
                val startedAt = System.currentTimeMillis()
                try {
                    val config = configurationManager.fetchConfig(WildAdsConfig::class.java)
                    val duration = System.currentTimeMillis() - startedAt
                    adsAnalytics.configFetch(
                        mediation = config.mediation.toString(),
                        playerId = playerId,
                        configSource = ConfigSource.REMOTE.value,
                        trigger = ConfigFetchTrigger.RECOVERY.value,
                        fetchDuration = duration,
                        success = true,
                    )
                    synchronized(publishLock) {
                        currentSource = ConfigSource.REMOTE
                        configPublishedAtMs = System.currentTimeMillis()
                        onConfigRecovered?.invoke(config)
                    }
                } catch (e: Exception) {
                    WildLogger.log("[Config] recovery attempt failed; staying on the disk cache reason=${e.message}", LogLevel.WARNING)
                }
            } finally {
                isRecovering.set(false)
            }
        }
    }

    /** Maps config errors that must not be retried to a terminal init failure, or null for transient ones.
     * Config-not-found and decode errors are not recoverable by retry, so they abort. */
    private fun terminalFailure(error: Throwable, attempts: Int): InitResolution.Failed? =
        when (error.rootCauseOf()) {
            is ConfigError.NotFound -> InitResolution.Failed(
                SdkInitFailureReason.CONFIG_NOT_FOUND, error.message ?: "config not found", attempts,
            )
            is ConfigError.DecodingError -> InitResolution.Failed(
                SdkInitFailureReason.CONFIG_DECODE_ERROR, error.message ?: "config decode error", attempts,
            )
            else -> null
        }

    /**
     * Keeps fetching REMOTE after the bounded retry window is exhausted while no cached config exists.
     * Returns only a terminal (non-retryable) failure; surfaces the first REMOTE config on success.
     * Never flips the source to DISK_CACHE, and throttles to one REMOTE call per [RETRY_INTERVAL_MS]
     * so there is no tight loop.
     */
    private suspend fun retryRemoteUntilResolved(
        startAttempt: Int,
        onAttemptFailure: (Throwable, Int) -> Unit
    ): InitResolution {
        var attemptNumber = startAttempt
        while (true) {
            // The wait comes before the first fetch, so the earliest call after the bounded window
            // is 30s later. The loop exits only on success or on a NotFound/DecodingError.
            delay(RETRY_INTERVAL_MS)
            try {
                val config = configurationManager.fetchConfig(WildAdsConfig::class.java)
                return InitResolution.Resolved(config)
            } catch (error: Exception) {
                // The callback gets the number before it is incremented, which continues the
                // counter from the bounded window. The terminal failure reports the incremented
                // total.
                onAttemptFailure(error, attemptNumber)
                attemptNumber += 1
                terminalFailure(error, attemptNumber)?.let { return it }
                WildLogger.log("[Config] init fetch retry failed; still retrying reason=${error.message}", LogLevel.WARNING)
            }
        }
    }

    private companion object {
        // Fixed interval between REMOTE init retries once the bounded retry window is exhausted.
        const val RETRY_INTERVAL_MS = 30_000L
    }
}
