package adsmanager.core.mediation.aps

import adsmanager.core.api.LogLevel
import adsmanager.core.internal.Clock
import adsmanager.core.internal.SystemClock
import adsmanager.core.utils.WildLogger
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one APS bid and hands its result to `onProceed` **exactly once**, whether the
 * loader calls back once, calls back twice, never calls back (the stall timeout
 * fires instead), or throws synchronously.
 *
 * The reported bid latency runs from the start of [run] to whichever of those
 * events happens first.
 *
 * `deliver` is injectable so the continuation can run inline or be posted to
 * another thread.
 */
internal object ApsBidRunner {

    /** Runs a continuation inline on the calling thread. */
    val DeliverOnCallbackThread: (() -> Unit) -> Unit = { block -> block() }

    /** Posts the continuation to [handler], the main thread's handler by default. */
    fun deliverOnMainThread(handler: Handler = Handler(Looper.getMainLooper()))
        : (() -> Unit) -> Unit = { block -> handler.post(block) }

    /** Default wait before a bid is treated as stalled. */
    internal const val BID_STALL_TIMEOUT_MS = 30_000L

    // Single daemon thread, created on first use, that runs the stall backstops.
    private val stallTimer by lazy {
        // Daemon thread, so a pending backstop never keeps the process alive. One thread runs
        // every backstop in turn.
        Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "wild-aps-bid-stall").apply { isDaemon = true }
        }
    }

    /** Production backstop: fires [block] after [delayMs] on the stall timer. */
    private fun scheduleOnStallTimer(delayMs: Long, block: () -> Unit) {
        stallTimer.schedule(Runnable { block() }, delayMs, TimeUnit.MILLISECONDS)
    }

    /**
     * Performs [loader]'s bid for [request] and invokes [onProceed] exactly once,
     * through [deliver]. The latency is taken before the hand-off to [deliver], so
     * time spent there is not counted.
     *
     * @param timeoutMs stall backstop; non-positive disables it and sends only the
     *   loader's own result.
     * @param scheduleTimeout backstop scheduler.
     */
    fun run(
        loader: IApsBidLoader,
        request: ApsBidRequest,
        deliver: (() -> Unit) -> Unit = DeliverOnCallbackThread,
        timeoutMs: Long = BID_STALL_TIMEOUT_MS,
        scheduleTimeout: (delayMs: Long, block: () -> Unit) -> Unit = ::scheduleOnStallTimer,
        clock: Clock = SystemClock,
        onProceed: (ApsBid?, ApsBidOutcome) -> Unit
    ) {
        // Shared by the loader callback, the stall backstop and the catch below. Whichever reaches
        // compareAndSet first delivers; the rest are dropped.
        val delivered = AtomicBoolean(false)
        val startedAtMs = clock.nowMs()

        fun deliverOnce(bid: ApsBid?, result: ApsBidResult) {
            // A second loader callback, or a backstop firing after a response, returns here
            // without calling onProceed.
            if (!delivered.compareAndSet(false, true)) return
            // Latency is measured before handing off to `deliver`.
            val bidLatencyMs = clock.nowMs() - startedAtMs
            // A non-null bid builds the outcome from the bid itself, so result is ignored; result
            // only matters for a null bid.
            val outcome = bid?.let { ApsBidOutcome.from(bid, bidLatencyMs) }
                ?: ApsBidOutcome(result, bidLatencyMs)
            deliver { onProceed(bid, outcome) }
        }

        // The backstop is scheduled before loadBid, so it still fires when loadBid blocks the
        // calling thread or never calls back.
        if (timeoutMs > 0L) {
            scheduleTimeout(timeoutMs) {
                // This check only decides whether to log. deliverOnce still decides delivery, so
                // the warning can appear when a response wins right after it.
                if (!delivered.get()) {
                    WildLogger.log(
                        "[Mediation] APS bid stalled, loading MAX without an Amazon bid " +
                            "ad_type=${request.adType} timeout_ms=$timeoutMs",
                        LogLevel.WARNING
                    )
                }
                deliverOnce(null, ApsBidResult.STALLED)
            }
        }

        // Catches Errors too. If the loader called back before throwing, the SDK_THREW delivery is
        // dropped.
        try {
            loader.loadBid(request) { bid ->
                deliverOnce(bid, ApsBidResult.RESPONSE)
            }
        } catch (throwable: Throwable) {
            // A loader that throws still gets exactly one proceed call, with a
            // fallback outcome.
            deliverOnce(null, ApsBidResult.SDK_THREW)
        }
    }
}
