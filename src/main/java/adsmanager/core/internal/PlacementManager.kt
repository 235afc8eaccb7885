/*
 * Decides whether a placement may show, checking config rules in a fixed order and reporting the
 * first one broken. It keeps shared timing state from lifecycle callbacks and ad closes. Daily
 * impression counts live in SharedPreferences and are cleared when DateChecker reports a new day.
 * Until onConfigurationChanged has run once, the checks return ConfigNotReady and the state
 * queries return null.
 */
package adsmanager.core.internal

import adsmanager.core.api.AdError
import adsmanager.core.api.AdType
import adsmanager.core.api.IPlatformWrapper
import adsmanager.core.api.IWildAdsMetadata
import adsmanager.core.api.PlacementState
import adsmanager.core.configuration.IConfigObserver
import adsmanager.core.configuration.IFullScreenPlacementConfig
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.internal.utils.DateChecker
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** The placement rules: whether a placement may show now, and its daily impression counts. */
internal interface IPlacementManager : IConfigObserver, DefaultLifecycleObserver {
    var metadata: IWildAdsMetadata?

    /** Null when the full-screen placement may show, else the rule it breaks. */
    fun canShowPlacement(placementId: String, adType: AdType): AdError?

    /** Null when the banner placement may show, else the rule it breaks. */
    fun canShowBanner(placementId: String): AdError?

    fun incrementImpressionCount(placementId: String)

    fun adClosed(placementId: String, adType: AdType)

    fun getPlacementState(placementId: String, adType: AdType): PlacementState?

    fun getAllPlacementStates(): List<PlacementState>?

    fun secondsToResetDailyImpressionCount(): Int
}

/**
 * Applies the placement configs: enabled, paying-user, first-session, daily-limit, interval and
 * back-from-background rules, plus the memory limit. Daily counts persist and reset each new day.
 */
internal class PlacementManager(
    context: Context,
    private val memoryMonitor: IMemoryMonitor,
    private val platformWrapper: IPlatformWrapper,
    private val clock: Clock = SystemClock,
) : IPlacementManager {

    /**
     * When this is null, the user counts as non-paying.
     */
    override var metadata: IWildAdsMetadata? = null

    @Volatile private var config: WildAdsConfig? = null

    /**
     * The daily counts live here under COUNT_PREFIX plus the placement id, so they survive
     * restarts.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** When a full-screen ad last closed on a placement that resets the timer; null if never. */
    @Volatile private var lastImpressionMs: Long? = null

    @Volatile private var backgroundedAtMs: Long? = null

    /** How long the app last stayed in the background; null until it comes back once. */
    @Volatile private var lastBackgroundDurationMs: Long? = null

    /**
     * DateChecker must be initialized before resetCountsIfNewDay calls it.
     */
    init {
        DateChecker.initialize(context)
        resetCountsIfNewDay()
    }

    override fun onConfigurationChanged(newConfig: WildAdsConfig) {
        config = newConfig
    }

    override fun onStart(owner: LifecycleOwner) {
        // If stopped at 10000 and started at 25000, the time away is 15000 ms. A start with no
        // earlier stop gives null.
        lastBackgroundDurationMs = backgroundedAtMs?.let { clock.nowMs() - it }
        backgroundedAtMs = null
    }

    override fun onStop(owner: LifecycleOwner) {
        backgroundedAtMs = clock.nowMs()
    }

    private val isPayingUser: Boolean get() = metadata?.payingUser == true

    /**
     * If the platform wrapper throws, the user is treated as not being in a first session.
     */
    private val isFirstSession: Boolean
        get() = runCatching { platformWrapper.isFirstSession() }.getOrDefault(false)

    override fun canShowPlacement(placementId: String, adType: AdType): AdError? {
        val current = config ?: return AdError.ConfigNotReady()
        val placement = current.getFullscreenSpecificConfig(placementId, adType)
        // The first broken rule wins: a disabled placement at its daily limit reports
        // DisabledPlacement.
        return when {
            !placement.enabled -> AdError.DisabledPlacement()
            isPayingUser && !placement.enabledForPayingUser -> AdError.BreaksPayingUserRule()
            isFirstSession && !placement.enabledOnFirstSession -> AdError.BreaksFirstSessionRule()
            breaksDailyLimit(placementId, placement) -> AdError.DailyLimitReached()
            breaksInterval(placement) -> AdError.BreaksIntervalRule()
            breaksBackgroundTime(placement) -> AdError.NotEnoughTimeInBackground()
            // Memory is checked last, so it is reported only when every config rule passes.
            memoryMonitor.isMemoryLimitShowForAdTypeReached(adType) -> AdError.MemoryLimitReached()
            else -> null
        }
    }

    /**
     * Banners are checked only against the enabled, paying-user and first-session rules.
     */
    override fun canShowBanner(placementId: String): AdError? {
        val current = config ?: return AdError.ConfigNotReady()
        val banner = current.getSpecificBannerConfig(placementId)
        return when {
            !banner.enabled -> AdError.DisabledPlacement()
            isPayingUser && !banner.enabledForPayingUser -> AdError.BreaksPayingUserRule()
            isFirstSession && !banner.enabledOnFirstSession -> AdError.BreaksFirstSessionRule()
            else -> null
        }
    }

    /**
     * With a limit of 3 and a count of 3, the rule is broken, because the check is >=.
     */
    private fun breaksDailyLimit(placementId: String, placement: IFullScreenPlacementConfig): Boolean =
        placement.maxImpressionsPerDayEnabled && dailyImpressionCount(placementId) >= placement.maxImpressionsPerDay

    private fun breaksInterval(placement: IFullScreenPlacementConfig): Boolean {
        if (!placement.enableTimerBetweenImpressions) return false
        // With no timer-resetting close yet, the interval rule passes.
        val last = lastImpressionMs ?: return false
        // With a 30 s interval and a close 20 s ago, 20000 < 30000, so the rule is broken.
        // lastImpressionMs is shared across all placements.
        return clock.nowMs() - last < placement.minIntervalBetweenImpressions * 1000L
    }

    /** A back-from-background placement needs the app to have stayed away long enough. */
    private fun breaksBackgroundTime(placement: IFullScreenPlacementConfig): Boolean {
        if (!placement.triggerWhenBackFromBackground) return false
        // Never having been away counts as too short, so such a placement waits for a measured
        // return.
        val away = lastBackgroundDurationMs ?: return true
        // With a 5 s minimum and 3000 ms away, the rule is broken.
        return away < placement.minTimeOnBackground * 1000L
    }

    override fun incrementImpressionCount(placementId: String) {
        resetCountsIfNewDay()
        // The count is read, checked for a new day, then written back one higher with an async
        // apply.
        prefs.edit().putInt(COUNT_PREFIX + placementId, dailyImpressionCount(placementId) + 1).apply()
    }

    override fun adClosed(placementId: String, adType: AdType) {
        val current = config ?: return
        if (current.getFullscreenSpecificConfig(placementId, adType).shouldResetImpressionTimer) {
            lastImpressionMs = clock.nowMs()
        }
        // Back-from-background is spent once an ad has shown after the return.
        lastBackgroundDurationMs = null
    }

    /**
     * Every read runs the new-day check first, so a stale count from yesterday is never returned.
     */
    private fun dailyImpressionCount(placementId: String): Int {
        resetCountsIfNewDay()
        return prefs.getInt(COUNT_PREFIX + placementId, 0)
    }

    private fun resetCountsIfNewDay() {
        if (!DateChecker.checkIsNewDay()) return
        val editor = prefs.edit()
        // This removes every daily count together, leaving other keys in the file.
        prefs.all.keys.filter { it.startsWith(COUNT_PREFIX) }.forEach { editor.remove(it) }
        editor.apply()
    }

    /**
     * The state leaves out the background and memory rules.
     */
    override fun getPlacementState(placementId: String, adType: AdType): PlacementState? {
        val current = config ?: return null
        val placement = current.getFullscreenSpecificConfig(placementId, adType)
        return PlacementState(
            enabled = placement.enabled,
            id = placementId,
            dailyImpressionCount = dailyImpressionCount(placementId),
            maxImpressionsPerDay = placement.maxImpressionsPerDay,
            maxImpressionsPerDayEnabled = placement.maxImpressionsPerDayEnabled,
            adType = adType,
            passesPayingUserRule = !(isPayingUser && !placement.enabledForPayingUser),
            passesFirstSessionRule = !(isFirstSession && !placement.enabledOnFirstSession),
            passesShowedAdRecentlyRule = !breaksInterval(placement),
            passesDailyLimitRule = !breaksDailyLimit(placementId, placement),
        )
    }

    override fun getAllPlacementStates(): List<PlacementState>? {
        val current = config ?: return null
        // This covers interstitial and rewarded placements that have specific configs only.
        return listOf(AdType.INTERSTITIAL, AdType.REWARDED).flatMap { type ->
            current.getFullscreenSpecificConfigs(type).keys.mapNotNull { getPlacementState(it, type) }
        }
    }

    override fun secondsToResetDailyImpressionCount(): Int = DateChecker.getSecondsUntilNewDay()

    /**
     * Renaming these orphans the counts already stored on the device.
     */
    private companion object {
        const val PREFS_NAME = "WildAds_PlacementImpressions"
        const val COUNT_PREFIX = "daily_count_"
    }
}
