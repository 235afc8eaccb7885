package adsmanager.core.mediation

import adsmanager.core.api.AdType
import adsmanager.core.configuration.CostAdjustedConfig
import adsmanager.core.internal.Clock
import adsmanager.core.internal.ElapsedRealtimeClock
import adsmanager.core.internal.SystemClock
import adsmanager.core.mediation.strategies.AdStrategy
import adsmanager.core.mediation.strategies.BannerBasis
import adsmanager.core.mediation.strategies.BannerBasisEstimator
import adsmanager.core.mediation.strategies.BannerBasisSettings
import adsmanager.core.mediation.strategies.BannerStamp
import adsmanager.core.mediation.strategies.EligibleTimeline
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.min

/**
 * Only the banner clock state is guarded by bannerLock; foreground, impression and view-count
 * fields are not synchronized.
 */
object ImpressionSessionTracker : DefaultLifecycleObserver {

    var lastImpressionStrategy: AdStrategy? = null
        private set

    // Injectable for tests. monotonicClock is used for the banner clock.
    internal var clock: Clock = SystemClock
    internal var monotonicClock: Clock = ElapsedRealtimeClock

    var lastImpressionTimestamp: Long? = null
        private set
    var lastImpressionAdType: AdType? = null
        private set

    private var foregroundStart: Long? = null
    private var foregroundAccumulatedMs: Long = 0L
    private var lastImpressionForegroundMs: Long? = null

    // Per-format impression times.
    private val lastImpressionByAdType = mutableMapOf<AdType, Long>()

    // Banner clock state, guarded by bannerLock.
    private val bannerLock = Any()
    // Buffered banner revenue stamps, bounded by the basis bufferSize.
    private val bannerStamps = ArrayDeque<BannerStamp>()
    // Banners currently visible; the banner clock is paused while none are.
    private val visibleBanners = mutableSetOf<Any>()
    /**
     * Starts paused for both background and hidden, so no eligible banner time accrues until
     * onStart and a banner becomes visible.
     */
    private val bannerTimeline = EligibleTimeline().apply { setPaused(BannerPause.BACKGROUND, true, 0.0); setPaused(BannerPause.BANNER_HIDDEN, true, 0.0) }
    /**
     * Negative infinity makes now minus this +Infinity, so the grace window is closed and the
     * snapshot's sinceLoad becomes null until a load is recorded.
     */
    private var lastBannerLoadSeconds = Double.NEGATIVE_INFINITY
    private var basisSettings = BannerBasisSettings(CostAdjustedConfig())

    fun configureBannerBasis(config: CostAdjustedConfig) = synchronized(bannerLock) {
        basisSettings = BannerBasisSettings(config)
        // A smaller bufferSize drops the oldest stamps immediately rather than waiting for the
        // next revenue.
        while (bannerStamps.size > basisSettings.bufferSize) bannerStamps.removeFirst()
    }

    /** Current banner basis estimate. */
    fun bannerBasis(): BannerBasis = synchronized(bannerLock) {
        BannerBasisEstimator.estimate(bannerStamps.toList(), bannerTimeline, nowSeconds(), basisSettings)
    }

    /** Snapshot of the banner clock state. */
    fun bannerClockSnapshot(): BannerClockSnapshot = synchronized(bannerLock) {
        val now = nowSeconds()
        // The newest stamp is never flagged as expired; only older stamps past the TTL are.
        val lastIndex = bannerStamps.size - 1
        val sinceLoad = now - lastBannerLoadSeconds
        BannerClockSnapshot(
            bannerTimeline.pausedBy.map { it.toString() }.sorted(),
            visibleBanners.size,
            bannerStamps.mapIndexed { index, stamp ->
                val eligible = bannerTimeline.eligibleBetween(stamp.rawSeconds, now)
                BannerClockSnapshot.Stamp(
                    stamp.revenue,
                    eligible,
                    index < lastIndex && eligible > basisSettings.bannerBufferEntryTtlSeconds,
                )
            },
            sinceLoad.takeIf { it.isFinite() },
            sinceLoad < basisSettings.loadGraceSeconds,
            BannerBasisEstimator.estimate(bannerStamps.toList(), bannerTimeline, now, basisSettings),
            basisSettings.bufferSize,
            basisSettings.bannerBufferEntryTtlSeconds,
            basisSettings.bannerDurationFloorSeconds,
            basisSettings.bannerDurationCeilSeconds,
        )
    }

    fun bannerRevenues(): List<Double> = synchronized(bannerLock) { bannerStamps.map { it.revenue } }

    /**
     * Converts milliseconds to fractional seconds, e.g. 1500 ms gives 1.5.
     */
    private fun nowSeconds() = monotonicClock.nowMs() / 1000.0

    /**
     * The cutoff the timeline may be pruned to. Normally the buffer TTL boundary; within the load
     * grace window it is kept no later than the newest buffered stamp.
     */
    private fun pruneBoundary(now: Double): Double {
        val normal = now - basisSettings.bannerBufferEntryTtlSeconds
        return if (now - lastBannerLoadSeconds < basisSettings.loadGraceSeconds) {
            // Within grace the cutoff never passes the newest stamp, e.g. now 100, TTL 30, newest
            // stamp at 60: boundary is 60, not 70, so that stamp's eligible time stays measurable.
            bannerStamps.lastOrNull()?.let { min(normal, it.rawSeconds) } ?: normal
        } else normal
    }

    private val viewCountByAdType = mutableMapOf<AdType, Int>()

    /** Increment the session view count for this ad format. */
    fun countSessionView(adType: AdType) {
        // A format with no views yet counts from 0.
        viewCountByAdType[adType] = sessionViewCount(adType) + 1
    }

    /** Session view count for banners. */
    val bannerImpressionCount: Int get() = sessionViewCount(AdType.BANNER)

    fun sessionViewCount(adType: AdType): Int = viewCountByAdType[adType] ?: 0

    fun sessionVideoViewCount(): Int = sessionViewCount(AdType.INTERSTITIAL) + sessionViewCount(AdType.REWARDED)

    /** In-app foreground milliseconds since the last recorded impression; null if none recorded. */
    fun inAppMillisecondsSinceLastImpression(): Long? = lastImpressionForegroundMs?.let { currentForegroundMs() - it }

    private fun currentForegroundMs(): Long {
        // The running segment is added only while the app is in the foreground.
        val active = foregroundStart?.let { clock.nowMs() - it } ?: 0L
        return foregroundAccumulatedMs + active
    }

    /** Milliseconds since the last impression of [adType] THIS session; -1 when none yet. */
    fun millisecondsSinceSessionLastImpression(adType: AdType): Long =
        lastImpressionByAdType[adType]?.let { clock.nowMs() - it } ?: -1L

    /** Milliseconds since the most recent interstitial/rewarded impression; -1 when none yet. */
    fun millisecondsSinceSessionLastVideoImpression(): Long {
        // Takes whichever of interstitial or rewarded happened most recently.
        val lastVideo = listOfNotNull(
            lastImpressionByAdType[AdType.INTERSTITIAL],
            lastImpressionByAdType[AdType.REWARDED],
        ).maxOrNull() ?: return -1L
        return clock.nowMs() - lastVideo
    }

    /** Clear all session state. */
    fun reset() {
        foregroundAccumulatedMs = 0L
        foregroundStart = null
        lastImpressionForegroundMs = null
        lastImpressionTimestamp = null
        lastImpressionAdType = null
        lastImpressionStrategy = null
        lastImpressionByAdType.clear()
        viewCountByAdType.clear()
        // Both pauses are set again so the banner clock behaves as at startup until onStart and a
        // visible banner resume it.
        synchronized(bannerLock) {
            bannerStamps.clear()
            visibleBanners.clear()
            bannerTimeline.reset()
            bannerTimeline.setPaused(BannerPause.BACKGROUND, true, 0.0)
            bannerTimeline.setPaused(BannerPause.BANNER_HIDDEN, true, 0.0)
            lastBannerLoadSeconds = Double.NEGATIVE_INFINITY
        }
    }

    /** Records the time of a banner impression. */
    fun recordBannerImpression() {
        // Only the per-format time is updated; the last-impression fields and foreground snapshot
        // are left as they are.
        lastImpressionByAdType[AdType.BANNER] = clock.nowMs()
    }

    /**
     * Called on every banner load. Opens the load grace window; the session clock is not reset.
     */
    fun recordBannerLoaded() {
        synchronized(bannerLock) { lastBannerLoadSeconds = nowSeconds() }
    }

    /** Buffers a banner revenue stamp and prunes the banner timeline. */
    fun recordBannerRevenue(revenue: Double) {
        synchronized(bannerLock) {
            val now = nowSeconds()
            bannerStamps.addLast(BannerStamp(revenue, now))
            while (bannerStamps.size > basisSettings.bufferSize) bannerStamps.removeFirst()
            bannerTimeline.pruneBefore(pruneBoundary(now))
        }
    }

    /** Push a named banner-clock pause edge onto the session timeline at the current clock. */
    fun setBannerPaused(pause: BannerPause, paused: Boolean) {
        synchronized(bannerLock) {
            val now = nowSeconds()
            bannerTimeline.setPaused(pause, paused, now)
            // Pruning happens only on resume, since pausing adds no eligible time to discard.
            if (!paused) bannerTimeline.pruneBefore(pruneBoundary(now))
        }
    }

    /** Marks a banner as visible or hidden; the banner clock is paused while no banner is visible. */
    fun setBannerVisible(banner: Any, visible: Boolean) {
        synchronized(bannerLock) {
            if (visible) visibleBanners.add(banner)
            else visibleBanners.remove(banner)
            // setBannerPaused takes bannerLock again; JVM monitors are reentrant, so this nested
            // call from the same thread does not deadlock.
            setBannerPaused(BannerPause.BANNER_HIDDEN, visibleBanners.isEmpty())
        }
    }

    /** Eligible seconds since the last buffered banner stamp; null when none is buffered. */
    fun secondsSinceLastBanner(): Double? = synchronized(bannerLock) {
        bannerStamps.lastOrNull()?.let { bannerTimeline.eligibleBetween(it.rawSeconds, nowSeconds()) }
    }

    fun recordImpression(timestamp: Long, adType: AdType, strategy: AdStrategy) {
        // Snapshot of foreground time, later subtracted to get in-app time since this impression.
        lastImpressionForegroundMs = currentForegroundMs()
        lastImpressionTimestamp = timestamp
        lastImpressionAdType = adType
        lastImpressionStrategy = strategy
        lastImpressionByAdType[adType] = timestamp
    }

    override fun onStart(owner: LifecycleOwner) {
        // Ignores a repeated onStart so the current foreground segment's start is not moved
        // forward.
        if (foregroundStart == null) foregroundStart = clock.nowMs()
        setBannerPaused(BannerPause.BACKGROUND, false)
    }

    override fun onStop(owner: LifecycleOwner) {
        foregroundStart?.let {
            // Closes the foreground segment; a stop without a prior start adds nothing.
            foregroundAccumulatedMs += clock.nowMs() - it
            foregroundStart = null
        }
        setBannerPaused(BannerPause.BACKGROUND, true)
    }

    enum class BannerPause { BACKGROUND, FULL_SCREEN_AD, BANNER_HIDDEN }
}
