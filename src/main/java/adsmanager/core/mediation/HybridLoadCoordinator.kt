/*
 * Keeps one AdUnitLoader per full-screen ad and decides when each one loads, either in a serial
 * initial phase or in parallel sweeps. Triggers from outside enter through onTrigger, requestUnit
 * and onAdShowFinished. While the phase flag is false, non-explicit triggers call advancePhase,
 * which starts at most one load at a time until the ready quota is met. After that, every trigger
 * sweeps all loaders. The loaders share the retry policy, the optional semaphore and the wrapped
 * callbacks. A successful load feeds back into advancePhase, and a due retry feeds back into a new
 * load request.
 */
package adsmanager.core.mediation

import adsmanager.core.api.LogLevel
import adsmanager.core.configuration.CacheConfig
import adsmanager.core.internal.Clock
import adsmanager.core.internal.LoadEventListener
import adsmanager.core.internal.LoadTrigger
import adsmanager.core.internal.SystemClock
import adsmanager.core.utils.WildLogger
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore

/**
 * 混合组加载协调；重试策略委托 [HybridRetryPolicy]。
 */
internal class HybridLoadCoordinator(
    ads: List<IWildFullScreenAd>,
    cacheConfig: CacheConfig,
    capabilities: MediationLoadCapabilities,
    private val scope: CoroutineScope,
    private val callbacks: AdUnitLoader.Callbacks,
    private val loadEventListener: LoadEventListener = LoadEventListener.NONE,
    private val clock: Clock = SystemClock,
) : CacheCoordinator {

    /**
     * One policy instance is handed to every loader built by newLoader.
     */
    private val retryPolicy = HybridRetryPolicy(cacheConfig)
    private val managesInternalRetry = capabilities.managesInternalRetry
    private val serialInitialLoadCount = cacheConfig.serialInitialLoadCount
    /**
     * A non-positive maxParallelLoads passes null to the loaders. Otherwise one semaphore with
     * that many permits is shared by all of them.
     */
    private val loadLimiter: Semaphore? =
        if (cacheConfig.maxParallelLoads <= 0) null else Semaphore(cacheConfig.maxParallelLoads)

    /**
     * Iterating this copy-on-write list works on a snapshot, so sweeps and advancePhase can run
     * while onUnitRegistered swaps entries.
     */
    private val loaders = CopyOnWriteArrayList(ads.map(::newLoader))
    /**
     * Starts true when phased loading is off or the ad list is empty, so onTrigger sweeps from the
     * first trigger.
     */
    private val phaseCompleted = AtomicBoolean(
        !cacheConfig.phasedInitialLoad || ads.isEmpty(),
    )

    internal fun loaderSnapshot(): List<AdUnitLoader> = loaders.toList()

    /** 初始队列是否已切换为持续并行。 */
    internal fun isPhaseCompleted(): Boolean = phaseCompleted.get()

    /**
     * EXPLICIT always sweeps every loader urgently, even during the serial phase. Other triggers
     * only advance the phase until it completes.
     */
    override fun onTrigger(trigger: LoadTrigger) {
        when (trigger) {
            LoadTrigger.EXPLICIT -> sweep(trigger, urgent = true)
            else ->
                if (!phaseCompleted.get()) {
                    advancePhase()
                } else {
                    sweep(trigger)
                }
        }
    }

    /**
     * Loads only the matching unit, urgently. An unknown id does nothing.
     */
    override suspend fun requestUnit(adUnitId: String, trigger: LoadTrigger) {
        loaders.find { it.adUnitId == adUnitId }?.requestLoad(trigger, urgent = true)
    }

    /**
     * After notifying the matching loader, it sweeps all loaders non-urgently, so a shown unit can
     * be refilled.
     */
    override fun onAdShowFinished(adUnitId: String, trigger: LoadTrigger) {
        loaders.find { it.adUnitId == adUnitId }?.onShowFinished()
        sweep(trigger)
    }

    /**
     * Any loader with the same unit id is dropped and a fresh one is appended at the end. In
     * phased mode, list order decides which idle unit advancePhase picks first.
     */
    override fun onUnitRegistered(ad: IWildFullScreenAd) {
        loaders.removeIf { it.adUnitId == ad.adUnitConfig.adUnitId }
        loaders.add(newLoader(ad))
    }

    override fun onStop() {
        loaders.forEach { it.onStop() }
    }

    override fun snapshots(): List<AdUnitLoadStateSnapshot> = loaders.map { it.snapshot() }

    /**
     * Delegates every callback to the supplied one except the two overridden below, which forward
     * first and then act.
     */
    private fun newLoader(ad: IWildFullScreenAd): AdUnitLoader =
        AdUnitLoader(
            ad = ad,
            retryPolicy = retryPolicy,
            managesInternalRetry = managesInternalRetry,
            scope = scope,
            callbacks = object : AdUnitLoader.Callbacks by callbacks {
                override fun onRetryDue(loader: AdUnitLoader) {
                    callbacks.onRetryDue(loader)
                    // Retries are reissued as a non-urgent RETRY_AFTER_FAILURE request on the same
                    // loader.
                    loader.requestLoad(LoadTrigger.RETRY_AFTER_FAILURE)
                }

                override fun onUnitLoadCompleted(loader: AdUnitLoader, success: Boolean) {
                    callbacks.onUnitLoadCompleted(loader, success)
                    // Only success advances the phase. A failure waits for the retry path or a
                    // later trigger.
                    if (success) {
                        advancePhase()
                    }
                }
            },
            loadLimiter = loadLimiter,
            loadEventListener = loadEventListener,
            clock = clock,
        )

    /**
     * Defaults to non-urgent; only EXPLICIT triggers pass urgent = true.
     */
    private fun sweep(trigger: LoadTrigger, urgent: Boolean = false) {
        loaders.forEach { it.requestLoad(trigger, urgent = urgent) }
    }

    /**
     * 成功推进时只补 1 条，失败/超时不推进，等待重试或补充触发。
     * [CacheConfig.serialInitialLoadCount] 小于 0 时配额为启用组总数；就绪数达到配额后切换持续并行。
     */
    private fun advancePhase() {
        // Once parallel mode is reached, later successes do nothing here.
        if (phaseCompleted.get()) return
        // States are read once, so the counts and the candidate choice below use the same values.
        val snapshot = loaders.map { it to it.state }
        // A unit counts as ready if its loader state is READY or the ad itself reports isReady.
        val readyCount = snapshot.count { (loader, state) ->
            state == AdUnitLoadState.READY || loader.ad.isReady
        }
        // When every unit is ready, the flag flips without a sweep, since nothing needs loading.
        if (readyCount == snapshot.size) {
            markPhaseCompleted()
            return
        }
        // A negative serialInitialLoadCount makes the quota the total unit count. For example, a
        // quota of 2 with 5 units loads one unit at a time until 2 are ready, then sweeps all of
        // them.
        val quota = serialInitialLoadCount.takeIf { it >= 0 } ?: snapshot.size
        if (readyCount < quota) {
            // A pending load or a unit waiting to retry blocks a new start, which keeps the phase
            // to one load in flight.
            if (snapshot.any { (_, state) ->
                    state.isLoadPending || state == AdUnitLoadState.RETRY_WAIT
                }
            ) {
                return
            }
            // The first idle, not-ready unit in list order is chosen. If there is none, the phase
            // waits for the next trigger.
            val candidate = snapshot.firstOrNull { (loader, state) ->
                state == AdUnitLoadState.IDLE && !loader.ad.isReady
            } ?: return
            candidate.first.requestLoad(LoadTrigger.PHASED_INITIAL, true)
        } else if (phaseCompleted.compareAndSet(false, true)) {
            if (WildLogger.isLoggable(LogLevel.DEBUG)) {
                WildLogger.log(
                    "[Load] serial initial quota reached; steady state is parallel quota=$quota",
                    LogLevel.DEBUG,
                )
            }
            sweep(LoadTrigger.PHASED_INITIAL)
        }
    }

    /**
     * Unlike the quota branch, this path only flips the flag and logs, and does not sweep.
     */
    private fun markPhaseCompleted() {
        if (phaseCompleted.compareAndSet(false, true) &&
            WildLogger.isLoggable(LogLevel.DEBUG)
        ) {
            WildLogger.log("[Load] phased initial load completed; steady state is parallel", LogLevel.DEBUG)
        }
    }
}
