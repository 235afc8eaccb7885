package com.beltatia.platform.core.playerconsent.advertising

import android.app.Activity
import android.os.SystemClock
import android.util.Log

/**
 * The flow state machine that drives the advertising-consent flow to settlement.
 *
 * Each provider call is given a timeout, and the flow settles through the first
 * result that arrives. When a step fails, the flow settles:
 * - [AdvertisingConsentOutcome.Unavailable], or
 * - with the outcome derived from the consent data UMP already holds on this
 *   device, when there is any.
 *
 * [start] is guarded against re-entry and each flow gets a generation token: a
 * step that finishes late from a cancelled flow finds its generation stale and
 * is dropped instead of settling the live flow. [showPrivacyOptions] is guarded
 * against re-entry as well.
 *
 * @param options Coordinator timings and policy.
 * @param provider The [AdvertisingConsentProvider] this coordinator drives.
 * @param scheduler The scheduler that backs timeouts and retries.
 * @param activityProvider Resolves the presenter each time a step shows UI;
 * `null` when no presentable host is available.
 * @param onApplovinAtpMissing Called with the AC string when a granted flow's
 * AC string lacks AppLovin ATP 1301.
 * @param clock The monotonic clock.
 */
public class AdvertisingConsentCoordinator(
    private val options: AdvertisingConsentOptions,
    private val provider: AdvertisingConsentProvider,
    private val scheduler: AdvertisingConsentScheduler,
    private val activityProvider: () -> Activity?,
    private val onApplovinAtpMissing: ((String) -> Unit)? = null,
    private val clock: () -> Long = { SystemClock.elapsedRealtime() },
) {

    public companion object {
        private const val TAG = "AdvertisingConsent"

        internal val ERROR_TIMEOUT: String = "Timeout"
        public const val PRIVACY_OPTIONS_ALREADY_OPEN: String = "A privacy-options flow is already open."

        public const val STATE_REQUEST_CONSENT_INFO: String = "RequestConsentInfo"
        public const val STATE_FORM_LOAD: String = "FormLoad"
        public const val STATE_FORM_SHOW: String = "FormShow"
        public const val STATE_SETTLED: String = "Settled"

        /** Prefix of the trace entry recording a [AdvertisingConsentRequirement]. */
        public const val TRACE_CONSENT_INFO_PREFIX: String = "ConsentInfo:"
        public const val TRACE_CONSENT_INFO_FAILED: String = "ConsentInfo:Failed"
        public const val TRACE_CONSENT_INFO_TIMED_OUT: String = "ConsentInfo:TimedOut"

        public const val SHOW_RETRY_DELAY_MS: Long = 1_000L
        public const val MAX_FORM_SHOW_RETRIES: Int = 3

        public const val PRIVACY_OPTIONS_MAX_RETRIES: Int = 5
        public const val PRIVACY_OPTIONS_RETRY_DELAY_MS: Long = 1_000L

    }

    /**
     * The latest settled snapshot, or an unknown one before any flow settles.
     */
    @Volatile
    public var snapshot: AdvertisingConsentSnapshot = AdvertisingConsentSnapshot.unknown()
        private set

    /** Whether a flow is currently running. */
    public val isInFlight: Boolean
        get() = inFlight

    /** Whether a privacy-options flow is currently open. */
    public val isPrivacyOptionsInFlight: Boolean
        get() = privacyOptionsInFlight

    private var inFlight = false
    private var settled = false
    private var privacyOptionsInFlight = false
    private var generation = 0
    private var startTimeMs = 0L
    private var showRetryCount = 0
    private var hasPresented = false
    private var flowError: AdvertisingConsentError? = null
    private val trace = mutableListOf<String>()

    private var onSettled: ((AdvertisingConsentSnapshot) -> Unit)? = null
    private var presentationTimeoutTask: AdvertisingConsentScheduler.Cancellable? = null

    /** Whether the privacy-options entry point should be shown. */
    public fun isPrivacyOptionsRequired(): Boolean = provider.privacyOptionsRequired

    /**
     * Starts the consent flow.
     *
     * Reentrancy: while a flow is in flight, or has already settled, the call
     * does not re-enter the state machine. It resolves immediately with an
     * AlreadyInProgress snapshot while in flight, or with the terminal snapshot
     * once settled.
     *
     * @param onSettled invoked once with the terminal snapshot.
     */
    public fun start(onSettled: (AdvertisingConsentSnapshot) -> Unit) {
        if (inFlight) {
            Log.w(TAG, "start called while a flow is in flight; resolving AlreadyInProgress")
            // The running flow's callback and snapshot stay as they are. The caller gets a
            // separate unknown snapshot whose outcome is AlreadyInProgress.
            onSettled(alreadyInProgressSnapshot())
            return
        }
        if (settled) {
            Log.i(TAG, "start called after the flow settled; resolving the settled snapshot")
            // The same terminal snapshot is returned on every call until reset.
            onSettled(snapshot)
            return
        }

        // The per-flow state is reset here and not in settle, so a settled snapshot's trace and
        // error stay readable until the next start.
        inFlight = true
        generation += 1
        this.onSettled = onSettled
        trace.clear()
        showRetryCount = 0
        hasPresented = false
        flowError = null
        startTimeMs = clock()

        // Timers and callbacks capture this generation so they can recognize when they are stale.
        val flow = generation
        presentationTimeoutTask =
            scheduler.schedule(options.presentationTimeoutMs) {
                // This budget covers the consent-info request, the form load and the host wait. It
                // is disarmed only when a show attempt begins, or in settle.
                if (!isCurrentFlow(flow) || hasPresented) return@schedule
                Log.w(TAG, "presentation timeout expired before any show attempt")
                settle(
                    AdvertisingConsentOutcome.Unavailable,
                    AdvertisingConsentError(
                        ERROR_TIMEOUT,
                        "No show attempt was made in ${options.presentationTimeoutMs} ms",
                    ),
                )
            }

        enterRequestConsentInfo()
    }

    /**
     * Clears the provider's consent data and in-memory state.
     *
     * Bumps the generation, so any callback still in flight from the previous
     * run is dropped rather than settling a flow that no longer exists.
     */
    public fun reset() {
        // reset does not touch privacyOptionsInFlight, so an open privacy-options flow stays
        // guarded. The trace is not cleared here; the next start clears it.
        generation += 1
        inFlight = false
        onSettled = null
        presentationTimeoutTask?.cancel()
        presentationTimeoutTask = null
        // Clearing settled lets the next start run a new flow instead of returning the old
        // snapshot.
        settled = false
        snapshot = AdvertisingConsentSnapshot.unknown()
        provider.reset()
    }

    // --- Entry points -----------------------------------------------------

    private fun alreadyInProgressSnapshot(): AdvertisingConsentSnapshot =
        AdvertisingConsentSnapshot.unknown().copy(outcome = AdvertisingConsentOutcome.AlreadyInProgress)

    /**
     * Presents the privacy-options form. Only valid after a settled flow in
     * which [isPrivacyOptionsRequired] is true; the caller owns both guards.
     *
     * A privacy-options flow in flight blocks re-entry the same way [start]
     * guards the main flow: a second call resolves with
     * [PRIVACY_OPTIONS_ALREADY_OPEN] instead of opening a second form.
     *
     * Waits for a presentable host, bounded by
     * [AdvertisingConsentOptions.presentationTimeoutMs], then refreshes the
     * consent-info session with `requestConsentInfo` before showing the form.
     *
     * @param onClosed invoked once with null when the form closed normally, or
     * with the error that ended the flow.
     */
    public fun showPrivacyOptions(onClosed: (AdvertisingConsentError?) -> Unit) {
        if (privacyOptionsInFlight) {
            Log.w(TAG, "showPrivacyOptions called while a privacy-options flow is already open; resolving InvalidOperation")
            onClosed(AdvertisingConsentError("InvalidOperation", PRIVACY_OPTIONS_ALREADY_OPEN))
            return
        }
        // The flag is set before any asynchronous work, so a second call made before the host is
        // found is still rejected.
        privacyOptionsInFlight = true
        // Every exit path of this flow resolves through here, so the in-flight
        // flag is always cleared.
        val resolve: (AdvertisingConsentError?) -> Unit = { error ->
            privacyOptionsInFlight = false
            onClosed(error)
        }
        withPrivacyOptionsActivity(waitedMs = 0L, onClosed = resolve) { activity ->
            primePrivacyOptions(activity, resolve)
        }
    }

    /**
     * Refreshes the UMP consent-info session before showing the
     * privacy-options form.
     */
    private fun primePrivacyOptions(activity: Activity, onClosed: (AdvertisingConsentError?) -> Unit) {
        val guard = CallGuard()
        // This guard has no generation check, because the privacy-options flow is independent of
        // the main flow's inFlight and generation.
        guard.timeoutTask = scheduler.schedule(options.providerTimeoutMs) {
            if (!guard.tryComplete()) return@schedule
            Log.e(TAG, "requestConsentInfo did not answer in ${options.providerTimeoutMs} ms before privacy options")
            onClosed(AdvertisingConsentError(ERROR_TIMEOUT, "requestConsentInfo did not answer in ${options.providerTimeoutMs} ms"))
        }
        provider.requestConsentInfo(
            activity = activity,
            debug = options.debug,
            onSuccess = {
                if (guard.tryComplete()) presentPrivacyOptions(0, onClosed)
            },
            onError = { error ->
                if (!guard.tryComplete()) return@requestConsentInfo
                Log.e(TAG, "requestConsentInfo failed before privacy options: ${error.code} ${error.message}")
                onClosed(error.toAdvertisingConsentError())
            },
        )
    }

    /**
     * Presents the privacy-options form, retrying after a fixed delay on
     * failure; [retry] counts the retries made so far.
     */
    private fun presentPrivacyOptions(retry: Int, onClosed: (AdvertisingConsentError?) -> Unit) {
        fun onAttempt(error: AdvertisingConsentProviderError?) {
            if (error == null) {
                onClosed(null)
                return
            }
            // retry starts at 0, so this allows up to 6 attempts, with 5 delays of 1 s between
            // them.
            if (retry < PRIVACY_OPTIONS_MAX_RETRIES) {
                Log.w(
                    TAG,
                    "privacy options form failed with ${error.code}; retry ${retry + 1} of " +
                        "$PRIVACY_OPTIONS_MAX_RETRIES in $PRIVACY_OPTIONS_RETRY_DELAY_MS ms",
                )
                // The scheduled retry is not kept, so nothing can cancel it.
                scheduler.schedule(PRIVACY_OPTIONS_RETRY_DELAY_MS) {
                    presentPrivacyOptions(retry + 1, onClosed)
                }
            } else {
                Log.e(TAG, "privacy options form failed after $PRIVACY_OPTIONS_MAX_RETRIES retries: ${error.code} ${error.message}")
                onClosed(error.toAdvertisingConsentError())
            }
        }

        // The host is resolved again on each attempt, because it may have changed during the retry
        // delay.
        val activity = presentableActivity()
        if (activity == null) {
            // The host may have gone away since it was resolved; report a
            // failure through the same retry path, never a silent no-op.
            onAttempt(AdvertisingConsentProviderError(AdvertisingConsentProviderErrorCode.NoPresenter, "No presentable Activity"))
            return
        }
        provider.showPrivacyOptions(activity) { error -> onAttempt(error) }
    }

    // --- States -----------------------------------------------------------

    private fun enterRequestConsentInfo() {
        enterState(STATE_REQUEST_CONSENT_INFO)
        val flow = generation
        // Waiting for a host here does not set hasPresented, so the presentation timeout keeps
        // running during this wait.
        withActivity(0L, { isCurrentFlow(flow) }) { activity ->
            val guard =
                armProviderTimeout(flow) {
                    enterState(TRACE_CONSENT_INFO_TIMED_OUT)
                    settleFromLocalDataOrUnavailable(
                        "requestConsentInfo did not answer in ${options.providerTimeoutMs} ms",
                        AdvertisingConsentError(ERROR_TIMEOUT, "requestConsentInfo did not answer in ${options.providerTimeoutMs} ms"),
                    )
                }

            provider.requestConsentInfo(
                activity = activity,
                debug = options.debug,
                onSuccess = { requirement ->
                    if (guard.tryComplete() && isCurrentFlow(flow)) {
                        // For example, this records "ConsentInfo:Required".
                        enterState("$TRACE_CONSENT_INFO_PREFIX${requirement.name}")
                        when (requirement) {
                            AdvertisingConsentRequirement.Required -> enterFormLoad()
                            AdvertisingConsentRequirement.NotRequired ->
                                settle(AdvertisingConsentOutcome.NotApplicable)
                            // Consent was already collected (Obtained) or the
                            // status is unknown: settle from the consent data
                            // already on the device, without showing a form.
                            AdvertisingConsentRequirement.Obtained,
                            AdvertisingConsentRequirement.Unknown,
                            -> settle(reduceOutcome())
                        }
                    }
                },
                onError = { error ->
                    if (guard.tryComplete() && isCurrentFlow(flow)) {
                        enterState(TRACE_CONSENT_INFO_FAILED)
                        settleFromLocalDataOrUnavailable(
                            "requestConsentInfo failed: ${error.code} ${error.message}",
                            error.toAdvertisingConsentError(),
                        )
                    }
                },
            )
        }
    }

    private fun enterFormLoad() {
        enterState(STATE_FORM_LOAD)
        val flow = generation
        val guard =
            armProviderTimeout(flow) {
                settle(
                    AdvertisingConsentOutcome.Unavailable,
                    AdvertisingConsentError(ERROR_TIMEOUT, "loadForm did not answer in ${options.providerTimeoutMs} ms"),
                )
            }
        provider.loadForm(
            onLoaded = {
                if (guard.tryComplete() && isCurrentFlow(flow)) enterFormShow()
            },
            onError = { error ->
                if (guard.tryComplete() && isCurrentFlow(flow)) {
                    Log.e(TAG, "loadForm failed: ${error.code} ${error.message}")
                    settle(AdvertisingConsentOutcome.Unavailable, error.toAdvertisingConsentError())
                }
            },
        )
    }

    private fun enterFormShow() {
        enterState(STATE_FORM_SHOW)
        val flow = generation
        withActivity(0L, { isCurrentFlow(flow) }) { activity ->
            hasPresented = true
            presentationTimeoutTask?.cancel()
            presentationTimeoutTask = null

            // showForm has no provider timeout, and the presentation timeout was just cancelled.
            // This step therefore ends only through this callback or through reset.
            provider.showForm(activity) shown@{ error ->
                if (!isCurrentFlow(flow)) return@shown
                when {
                    error == null -> settle(reduceOutcome())
                    // A retry goes back through enterFormLoad, so each one loads a fresh form.
                    // With maxFormShowRetries = 3 there are at most 4 show attempts, with 1 s
                    // between them.
                    isRetryableShowError(error.code) && showRetryCount < options.maxFormShowRetries -> {
                        showRetryCount += 1
                        Log.w(
                            TAG,
                            "show failed with retryable ${error.code}; retry " +
                                "$showRetryCount of ${options.maxFormShowRetries} in $SHOW_RETRY_DELAY_MS ms",
                        )
                        scheduler.schedule(SHOW_RETRY_DELAY_MS) {
                            if (isCurrentFlow(flow)) enterFormLoad()
                        }
                    }
                    // Retryable errors that run out of retries settle Unavailable. Non-retryable
                    // ones settle Error.
                    isRetryableShowError(error.code) -> {
                        Log.e(
                            TAG,
                            "show failed after ${options.maxFormShowRetries} retries: ${error.code} ${error.message}",
                        )
                        settle(AdvertisingConsentOutcome.Unavailable, error.toAdvertisingConsentError())
                    }
                    else -> {
                        Log.e(TAG, "show failed with non-retryable ${error.code}: ${error.message}")
                        settle(AdvertisingConsentOutcome.Error, error.toAdvertisingConsentError())
                    }
                }
            }
        }
    }

    // --- Helpers ----------------------------------------------------------

    /**
     * Starts the provider timeout for one call of [flow]; [onTimeout] runs only
     * when the call has not completed and the flow is still current.
     */
    private fun armProviderTimeout(flow: Int, onTimeout: () -> Unit): CallGuard {
        val guard = CallGuard()
        guard.timeoutTask =
            scheduler.schedule(options.providerTimeoutMs) {
                // tryComplete runs first, so a stale flow's timeout still marks its call complete
                // and a late provider answer is dropped as well.
                if (guard.tryComplete() && isCurrentFlow(flow)) onTimeout()
            }
        return guard
    }

    private fun isRetryableShowError(code: AdvertisingConsentProviderErrorCode): Boolean =
        options.retryableShowErrors.contains(code)

    /**
     * Reduces the post-choice values to an outcome.
     */
    private fun reduceOutcome(): AdvertisingConsentOutcome {
        // A null signal is not treated as "does not apply"; the purpose
        // string decides instead.
        if (provider.gdprApplies == false) return AdvertisingConsentOutcome.NotApplicable

        val purposes = provider.purposeConsents
        // A missing or empty purpose string counts as NotApplicable, not Denied.
        if (purposes.isNullOrEmpty()) return AdvertisingConsentOutcome.NotApplicable
        // Only the first purpose bit of the purpose-consent bitstring decides
        // between granted and denied.
        return if (purposes[0] == '1') {
            AdvertisingConsentOutcome.Granted
        } else {
            AdvertisingConsentOutcome.Denied
        }
    }

    private fun settle(
        outcome: AdvertisingConsentOutcome,
        error: AdvertisingConsentError? = null,
    ) {
        // settle runs at most once per flow. The presentation timeout, the host-wait bound and the
        // provider timeouts can all race, and only the first to arrive settles.
        if (!inFlight) return
        inFlight = false
        settled = true
        presentationTimeoutTask?.cancel()
        presentationTimeoutTask = null

        flowError = error
        enterState(STATE_SETTLED)

        val computed = buildSnapshot(outcome)
        // The snapshot is published before the callback and the ATP check, so both see the new
        // value.
        snapshot = computed

        detectApplovinAtpMissing(computed)

        // The callback is cleared before it is invoked, so it runs once. Because inFlight is
        // already false and settled is true, a start call from inside it gets the settled snapshot
        // and does not start a new flow.
        val callback = onSettled
        onSettled = null
        callback?.invoke(computed)
    }

    // Null strings become "" in the snapshot. gdprApplies stays nullable. Elapsed time is measured
    // from start.
    private fun buildSnapshot(outcome: AdvertisingConsentOutcome): AdvertisingConsentSnapshot =
        AdvertisingConsentSnapshot(
            tcString = provider.tcString ?: "",
            acString = provider.acString ?: "",
            gdprApplies = provider.gdprApplies,
            purposeConsents = provider.purposeConsents ?: "",
            outcome = outcome,
            durationMs = clock() - startTimeMs,
            trace = trace.toList(),
            error = flowError,
            privacyOptionsRequired = provider.privacyOptionsRequired,
        )

    /**
     * Logs and reports a granted, non-empty AC string that lacks AppLovin
     * ATP 1301.
     */
    private fun detectApplovinAtpMissing(settledSnapshot: AdvertisingConsentSnapshot) {
        // Only Granted flows with a non-empty AC string are checked.
        if (settledSnapshot.outcome != AdvertisingConsentOutcome.Granted) return
        val ac = settledSnapshot.acString
        if (ac.isEmpty()) return
        if (!settledSnapshot.hasAdditionalConsentFor(AdvertisingConsentSnapshot.APPLOVIN_ATP_ID)) {
            Log.e(TAG, "AC string present but AppLovin ATP 1301 is missing: $ac")
            onApplovinAtpMissing?.invoke(ac)
        }
    }

    private fun enterState(state: String) {
        trace += state
    }

    /**
     * Outcome fallback when a flow step fails. When the consent data UMP
     * already holds on this device decides the outcome, it is the best
     * available answer. Otherwise [AdvertisingConsentOutcome.Unavailable]
     * applies.
     */
    private fun settleFromLocalDataOrUnavailable(
        reason: String,
        error: AdvertisingConsentError,
    ) {
        val purposes = provider.purposeConsents
        // The error is passed on only in the Unavailable branch. When local purposes exist, the
        // snapshot carries no error even though the step failed.
        if (purposes.isNullOrEmpty()) {
            Log.e(TAG, "$reason; no local consent data to fall back on")
            settle(AdvertisingConsentOutcome.Unavailable, error)
        } else {
            Log.w(TAG, "$reason; settling from the consent data UMP already holds on this device")
            // This can still yield NotApplicable when gdprApplies is false.
            settle(reduceOutcome())
        }
    }

    // Both checks are needed. settle clears inFlight, so a late callback from the flow that just
    // settled is dropped. The generation test drops callbacks from an older flow once a newer one
    // has started or reset ran.
    private fun isCurrentFlow(flow: Int): Boolean = inFlight && flow == generation

    /**
     * Runs [block] once a presentable [Activity] is available.
     *
     * A backgrounded host is normal, so the flow waits rather than failing
     * outright. The wait stops as soon as [isStillWanted] turns false, and is
     * bounded by [AdvertisingConsentOptions.presentationTimeoutMs].
     */
    private fun withActivity(
        waitedMs: Long,
        isStillWanted: () -> Boolean,
        block: (Activity) -> Unit,
    ) {
        // This is re-checked after every delay, so a settled or reset flow stops polling.
        if (!isStillWanted()) return

        presentableActivity()?.let {
            block(it)
            return
        }

        // The host is checked once more before giving up. With presentationTimeoutMs = 5000 and
        // deadHostRetryIntervalMs = 500, that makes 11 lookups, at 0, 500, … 5000 ms of waiting.
        if (waitedMs >= options.presentationTimeoutMs) {
            Log.e(TAG, "no presentable Activity within ${options.presentationTimeoutMs} ms")
            settle(
                AdvertisingConsentOutcome.Unavailable,
                AdvertisingConsentError(
                    AdvertisingConsentProviderErrorCode.NoPresenter.name,
                    "No presentable Activity within ${options.presentationTimeoutMs} ms",
                ),
            )
            return
        }

        Log.w(TAG, "no presentable Activity; retrying in ${options.deadHostRetryIntervalMs} ms")
        scheduler.schedule(options.deadHostRetryIntervalMs) {
            withActivity(waitedMs + options.deadHostRetryIntervalMs, isStillWanted, block)
        }
    }

    /**
     * Privacy-options flavor of [withActivity]: the same bounded wait, but the
     * terminal failure is reported through [onClosed] instead of settling the
     * main flow, since it runs without an in-flight consent flow.
     */
    private fun withPrivacyOptionsActivity(
        waitedMs: Long,
        onClosed: (AdvertisingConsentError?) -> Unit,
        block: (Activity) -> Unit,
    ) {
        // There is no cancellation check here. Polling goes on until a host appears or the bound
        // is reached, even across reset.
        presentableActivity()?.let {
            block(it)
            return
        }

        if (waitedMs >= options.presentationTimeoutMs) {
            Log.e(TAG, "no presentable Activity for privacy options within ${options.presentationTimeoutMs} ms")
            onClosed(
                AdvertisingConsentError(
                    AdvertisingConsentProviderErrorCode.NoPresenter.name,
                    "No presentable Activity within ${options.presentationTimeoutMs} ms",
                ),
            )
            return
        }

        Log.w(TAG, "no presentable Activity for privacy options; retrying in ${options.deadHostRetryIntervalMs} ms")
        scheduler.schedule(options.deadHostRetryIntervalMs) {
            withPrivacyOptionsActivity(waitedMs + options.deadHostRetryIntervalMs, onClosed, block)
        }
    }

    /** Returns the current Activity when it is alive and not changing configurations. */
    private fun presentableActivity(): Activity? {
        val activity = activityProvider() ?: return null
        // An Activity that is being recreated, for example on rotation, is treated as absent, so
        // the wait loop polls again later.
        if (activity.isFinishing || activity.isDestroyed || activity.isChangingConfigurations) {
            Log.w(TAG, "current Activity is not presentable (finishing, destroyed, or changing configurations)")
            return null
        }
        return activity
    }

    /**
     * Resolves a single provider call for exactly one of {success, failure,
     * timeout}. A late or duplicate delivery reads `tryComplete()` false and is
     * dropped.
     */
    private class CallGuard {
        private var completed = false
        var timeoutTask: AdvertisingConsentScheduler.Cancellable? = null

        /** @return true exactly once, the first time a result arrives. */
        fun tryComplete(): Boolean {
            if (completed) return false
            completed = true
            // Once a result has arrived the timeout is cancelled, so it cannot fire afterwards.
            timeoutTask?.cancel()
            timeoutTask = null
            return true
        }
    }
}
