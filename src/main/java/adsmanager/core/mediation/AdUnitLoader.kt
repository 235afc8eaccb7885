package adsmanager.core.mediation

import adsmanager.core.internal.Clock
import adsmanager.core.internal.LoadEvent
import adsmanager.core.internal.LoadEventListener
import adsmanager.core.internal.LoadTrigger
import adsmanager.core.internal.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit

/**
 * Per-ad-unit load engine.
 *
 * For every ad unit individually:
 *  - [Callbacks.performLoad] is dispatched only when no load is pending for the unit, so the same
 *    unit is never double-loaded.
 *  - Retry cooldowns run per unit (one timer per unit), with delays from [HybridRetryPolicy].
 *  - Every cooldown is armed from the load completion path or the memory-limited skip, and the
 *    completion is delivered via [Callbacks.onUnitLoadCompleted].
 *
 * Concurrency model: [requestLoad] launches a short-lived coroutine which takes [mutex],
 * performs every read/decision of state, and launches the actual load on a separate coroutine,
 * so the load itself runs outside [mutex].
 */
class AdUnitLoader(
    val ad: IWildFullScreenAd,
    private val retryPolicy: HybridRetryPolicy,
    private val managesInternalRetry: Boolean,
    private val scope: CoroutineScope,
    private val callbacks: Callbacks,
    private val loadLimiter: Semaphore? = null,
    private val loadEventListener: LoadEventListener = LoadEventListener.NONE,
    private val clock: Clock = SystemClock,
) {
    /**
     * Group-wide hooks; [performLoad] is the ad-type-specific part.
     */
    interface Callbacks {
        /**
         * Runs outside [mutex].
         * @param chainStartedAtMs [Clock.nowMs] time when the current retry chain started.
         */
        suspend fun performLoad(
            ad: IWildFullScreenAd,
            trigger: LoadTrigger,
            retryCount: Int,
            floorRetryCount: Int,
            unitAttemptSeq: Int,
            backoffDelayMs: Long,
            phasedMode: Boolean,
            chainStartedAtMs: Long,
        ): LoadOutcome
        fun onUnitLoadCompleted(loader: AdUnitLoader, success: Boolean)
        fun isControllerStopped(): Boolean
        fun isAnyAdBeingShown(): Boolean
        fun isMemoryLimited(): Boolean
        fun reportMemorySkip(adUnitId: String, retryCount: Int)
        fun onRetryDue(loader: AdUnitLoader)
    }

    val adUnitId: String get() = ad.adUnitConfig.adUnitId

    private val mutex = Mutex()
    private var retryJob: Job? = null

    @Volatile internal var retryCount = 0          // failed attempts and memory skips since the last show
        private set
    @Volatile internal var floorRetryCount = 0     // failures that did not preserve the bid floor
        private set
    @Volatile internal var lastErrorCode: String? = null
        private set
    @Volatile private var lastLoadFailed = false
    @Volatile internal var lastRetryDelayMs = 0L
        private set

    private var attemptSeq: Int = 0
    @Volatile private var chainStartedAtMs: Long? = null

    @Volatile internal var state: AdUnitLoadState = AdUnitLoadState.IDLE
        private set

    /** Asks for a load. Returns immediately; the attempt resolves on a coroutine and is ignored
     * when a load is already pending or a retry cooldown is running (urgent overrides the latter). */
    fun requestLoad(
        trigger: LoadTrigger,
        phasedMode: Boolean = false,
        urgent: Boolean = false,
    ) {
        val currentState = state
        // Unlocked fast path to avoid launching a coroutine for a request that will be ignored.
        // State can change before the lock is taken, so the same checks are repeated under the
        // mutex.
        if (currentState.isLoadPending || (currentState == AdUnitLoadState.RETRY_WAIT && !urgent)) return
        scope.launch {
            mutex.withLock {
                val lockedState = state
                if (lockedState.isLoadPending) return@withLock
                if (lockedState == AdUnitLoadState.RETRY_WAIT) {
                    if (urgent) {
                        // An urgent request cuts the cooldown short. The staged delay is zeroed so
                        // this load reports a backoff of 0 rather than the cooldown it skipped.
                        retryJob?.cancel(); retryJob = null
                        pendingRetryDelayMs = 0L
                        startLoadLocked(trigger, phasedMode)
                    }
                    return@withLock
                }
                startLoadLocked(trigger, phasedMode)
            }
        }
    }

    /** A show of this unit finished: resets the retry count. */
    fun onShowFinished() { retryCount = 0 }

    fun onStop() {}

    /** Snapshot of this unit's load state. */
    fun snapshot(): AdUnitLoadStateSnapshot = AdUnitLoadStateSnapshot(
        adUnitId = adUnitId,
        adType = ad.adType,
        state = when (state) {
            AdUnitLoadState.READY -> AdUnitLoadStateSnapshot.State.READY
            AdUnitLoadState.RETRY_WAIT -> AdUnitLoadStateSnapshot.State.RETRYING
            AdUnitLoadState.QUEUED -> AdUnitLoadStateSnapshot.State.QUEUED
            // A load that follows a failure is shown as RETRYING until its own outcome arrives.
            AdUnitLoadState.LOADING -> if (lastLoadFailed) AdUnitLoadStateSnapshot.State.RETRYING else AdUnitLoadStateSnapshot.State.LOADING
            AdUnitLoadState.IDLE -> if (lastLoadFailed) AdUnitLoadStateSnapshot.State.FAILED else AdUnitLoadStateSnapshot.State.IDLE
        },
        retryCount = retryCount,
        floorRetryCount = floorRetryCount,
        lastRetryDelayMs = lastRetryDelayMs.takeIf { it > 0L },
        retryIsPerUnit = true,
        lastErrorCode = lastErrorCode,
        lastMediationErrorCode = ad.lastLoadError?.mediationCode,
        lastBidFloor = ad.currentBidFloor,
        lastEcpm = ad.adInfo?.ecpm,
        isEnabledWithBidFloor = ad.adUnitConfig.isEnabledWithBidFloor,
        disableMaxAutoRetries = ad.autoRetriesDisabled,
        disableMaxB2bLoad = ad.b2bLoadDisabled,
        isReady = ad.isReady,
    )

    private fun emit(transition: String, detail: String = "") {
        loadEventListener.onLoadEvent(
            LoadEvent(
                adType = ad.adType,
                adUnitId = adUnitId,
                transition = transition,
                detail = detail,
            ),
        )
    }

    /** Runs the load outside [mutex], holding a [loadLimiter] permit when one is configured. */
    private suspend fun runLoad(
        trigger: LoadTrigger,
        retryCount: Int,
        floorRetryCount: Int,
        unitAttemptSeq: Int,
        backoffDelayMs: Long,
        phasedMode: Boolean,
    ): LoadOutcome {
        val load: suspend () -> LoadOutcome = {
            state = AdUnitLoadState.LOADING
            emit(
                "loading",
                "trigger=${trigger.value} retry=$retryCount floor_retry=$floorRetryCount phased=$phasedMode",
            )
            val chainStart = chainStartedAtMs ?: clock.nowMs().also { chainStartedAtMs = it }
            callbacks.performLoad(
                ad, trigger, retryCount, floorRetryCount, unitAttemptSeq, backoffDelayMs, phasedMode, chainStart,
            )
        }
        // LoadOutcome is non-null, so the elvis branch runs only when no limiter is configured,
        // never as a second load.
        return loadLimiter?.withPermit { load() } ?: load()
    }

    /** Lock held: performs every state read/decision, transitions to QUEUED, then launches the load. */
    private fun startLoadLocked(trigger: LoadTrigger, phasedMode: Boolean) {
        // Consume the delay staged by scheduleRetryLocked.
        val plannedRetryDelayMs = pendingRetryDelayMs
        // Cleared before any early return, so a declined attempt never carries a stale cooldown
        // into a later load.
        pendingRetryDelayMs = 0L
        if (callbacks.isControllerStopped() || callbacks.isAnyAdBeingShown()) {
            // Declined before any ad request; retryCount stays untouched.
            state = AdUnitLoadState.IDLE
            return
        }
        if (ad.isReady) {
            state = AdUnitLoadState.READY
            // Unlike the load completion path, this completion is reported while the mutex is
            // still held.
            callbacks.onUnitLoadCompleted(this, true)
            return
        }
        if (!ad.canLoad) {
            state = AdUnitLoadState.IDLE
            return
        }
        if (callbacks.isMemoryLimited()) {
            // Memory-limited: skip this attempt, count it and schedule a retry like a failure.
            callbacks.reportMemorySkip(adUnitId, retryCount)
            // Incremented before scheduling so the cooldown is computed from the new count.
            // reportMemorySkip receives the value from before the skip.
            retryCount++
            scheduleRetryLocked(connectionError = false)
            return
        }

        // Set under the lock before the launch so concurrent requests see a pending load. The
        // state stays QUEUED while waiting for a limiter permit.
        state = AdUnitLoadState.QUEUED
        // Post-increment, so the first attempt of this loader gets sequence 0. Only mutated while
        // the mutex is held.
        val unitAttemptSeq = attemptSeq++
        scope.launch {
            val outcome = runLoad(
                trigger, retryCount, floorRetryCount, unitAttemptSeq, plannedRetryDelayMs, phasedMode,
            )
            // Written outside the mutex, before the terminal state is committed below.
            lastErrorCode = if (outcome.hasFailure) outcome.errorCode else null
            lastLoadFailed = outcome.hasFailure
            // Terminal state + single retry arming, under the same lock, before completion fans out.
            mutex.withLock {
                if (!outcome.hasFailure) {
                    state = AdUnitLoadState.READY
                    // Success resets only the floor ladder. retryCount is reset solely by
                    // onShowFinished.
                    floorRetryCount = 0
                    chainStartedAtMs = null
                    emit("ready")
                } else {
                    retryCount++
                    // Attempts that preserved the bid floor don't advance the floor ladder.
                    if (!outcome.preserveFloor) {
                        floorRetryCount++
                    }
                    // When retries are managed internally or the controller has stopped, no
                    // cooldown is armed and the unit rests in IDLE.
                    if (managesInternalRetry || callbacks.isControllerStopped()) {
                        state = AdUnitLoadState.IDLE
                        emit("idle", "failed error=${outcome.errorCode ?: "-"}")
                    } else {
                        scheduleRetryLocked(outcome.isConnectionError)
                    }
                }
            }
            // Called after the mutex is released, so callbacks may call requestLoad and already
            // observe the terminal state.
            callbacks.onUnitLoadCompleted(this@AdUnitLoader, !outcome.hasFailure)
        }
    }

    /** Lock held: arms this unit's retry cooldown; when it elapses, returns to IDLE and reports [Callbacks.onRetryDue]. */
    private fun scheduleRetryLocked(connectionError: Boolean) {
        state = AdUnitLoadState.RETRY_WAIT
        // retryCount has already been incremented by the caller, so the first cooldown uses a
        // count of 1.
        val delayMs = retryPolicy.nextCooldownMs(retryCount, connectionError)
        lastRetryDelayMs = delayMs
        // Staged under the same lock as the RETRY_WAIT state; consumed by the next startLoadLocked.
        pendingRetryDelayMs = delayMs
        emit("retry-scheduled", "in ${delayMs}ms retry=$retryCount error=${lastErrorCode ?: "-"}")
        retryJob = scope.launch {
            delay(delayMs)
            val shouldRetry = mutex.withLock {
                // A request may have cancelled this job from RETRY_WAIT before its cancellation
                // landed; re-check so such requests are exclusive (no dual retry).
                if (state == AdUnitLoadState.RETRY_WAIT) {
                    // The cooldown only returns the unit to IDLE. Starting the next load is left
                    // to onRetryDue.
                    state = AdUnitLoadState.IDLE
                    // After a stop the unit still leaves RETRY_WAIT, but no retry is reported.
                    !callbacks.isControllerStopped()
                } else {
                    false
                }
            }
            if (shouldRetry) {
                callbacks.onRetryDue(this@AdUnitLoader)
            }
        }
    }

    // Cooldown armed by the previous scheduleRetryLocked; consumed by the next startLoadLocked.
    @Volatile
    private var pendingRetryDelayMs = 0L

}
