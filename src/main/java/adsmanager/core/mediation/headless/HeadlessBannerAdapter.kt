package adsmanager.core.mediation.headless

import adsmanager.core.api.AdError
import adsmanager.core.api.BannerDimensions
import adsmanager.core.configuration.WildAdUnitConfig
import adsmanager.core.mediation.IWildBannerAd
import adsmanager.core.mediation.IWildBannerAdListener
import adsmanager.core.mediation.WildAdInfo
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Headless banner adapter that emulates a banner using an empty view.
 */
class HeadlessBannerAdapter(
    override val adUnitId: String,
    var config: WildAdUnitConfig,
    private val context: Context,
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    bannerViewOverride: ViewGroup? = null,
) : IWildBannerAd {

    /**
     * Used as-is when an override is given; otherwise a transparent FrameLayout whose layout
     * params are 320x50 in pixels.
     */
    private val bannerView: ViewGroup = bannerViewOverride ?: FrameLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(320, 50) // Standard banner size approx
        setBackgroundColor(android.graphics.Color.TRANSPARENT)
    }

    private var listener: IWildBannerAdListener? = null
    private var adInfo: WildAdInfo? = null
    private val autoRefreshActive = AtomicBoolean(false)
    private var autoRefreshJob: Job? = null // default 5 seconds auto-refresh

    // Track if ad was already shown to prevent duplicate displays
    private var wasShown: Boolean = false
    private var isOnScreen: Boolean = false

    internal var isLoaded: Boolean = false

    override val isAutoRefreshActive: Boolean
        get() {
        return autoRefreshActive.get()
    }

    override fun load() {
        scope.launch {
            loadAd()
        }
    }

    /**
     * Runs the configured delay first, then either fails or succeeds; a refresh reload goes
     * through this same path.
     */
    private suspend fun loadAd() {
        if (config.shouldDelayLoadWithFallback()) {
            delay(config.loadDelayMsWithFallback())
        }

        if (config.shouldFailLoadWithFallback()) {
            isLoaded = false
            val error = AdError.FailedToLoad("Test mediation configured to fail banner load")
            // No refresh is scheduled on failure, so a failed load ends the auto-refresh cycle;
            // only a display schedules the next one.
            scope.launch { listener?.onAdLoadFailed(error) }
        } else {
            isLoaded = true
            _creativeSize = BannerDimensions.ofDp(320.0, 50.0, context.resources.displayMetrics.density)
            val info = config.getWildAdInfo()
            adInfo = info
            // Reset before onAdLoaded and the check, so a reload while still attached and on
            // screen reports a new display, and a host that attaches from onAdLoaded reports one.
            wasShown = false // Reset for new ad
            listener?.onAdLoaded(info)
            checkIfTriggerBannerDisplayed()
        }
    }

    /**
     * Display fires only when the view has a parent, is on screen, holds a loaded ad and that ad
     * was not reported yet.
     */
    internal fun checkIfTriggerBannerDisplayed() {
        // Only fire onAdDisplayed ONCE per ad
        if (bannerView.parent != null && isOnScreen && isLoaded && !wasShown) {
            triggerBannerDisplayed()
        }
    }

    @Volatile
    private var _creativeSize: BannerDimensions? = null
    override val creativeSize: BannerDimensions? get() = _creativeSize

    override val view: ViewGroup get() = bannerView

    /**
     * Marks the banner as on screen, starts auto-refresh and reports the display
     * if a loaded ad has not been shown yet.
     */
    override fun onBannerAttached() {
        isOnScreen = true
        startAutoRefresh()
        checkIfTriggerBannerDisplayed()
    }

    override fun onBannerDetached() {
        isOnScreen = false
        stopAutoRefresh()
    }

    /**
     * Schedules the next auto-refresh after a delay.
     * Only runs if autoRefreshActive is true.
     */
    private fun scheduleNextRefresh() {
        autoRefreshJob?.cancel()
        autoRefreshJob = null

        // When auto-refresh is inactive, any pending job is still cancelled but none is started.
        if (!autoRefreshActive.get()) return

        autoRefreshJob = scope.launch {
            delay(AUTO_REFRESH_INTERVAL_MS)
            // Stopping can happen during the delay, so the flag is read again before reloading.
            if (autoRefreshActive.get()) { // Double-check after delay in case isOnScreen changed
                loadAd()
            }
        }
    }

    override fun setListener(listener: IWildBannerAdListener) {
        this.listener = listener
    }

    override fun removeListener() {
        this.listener = null
    }

    override fun startAutoRefresh() {
        // Guard: only activate if not already active
        if (autoRefreshActive.compareAndSet(false, true)) {
            // Only schedule if ad was already shown once
            if (wasShown) {
                scheduleNextRefresh()
            }
        }
    }

    override fun stopAutoRefresh() {
        autoRefreshActive.set(false)
        autoRefreshJob?.cancel()
        autoRefreshJob = null
    }

    private fun triggerBannerDisplayed() {
        // Marked before the launch, so a second check ahead of the coroutine launches no other.
        wasShown = true
        scope.launch {
            if (!config.shouldFailShowWithFallback()) {
                // adInfo is set on every successful load, and display requires isLoaded.
                listener?.onAdDisplayed(adInfo!!, paidImpressionPending = false)
            } else {
                val error = AdError.AdPresentationFailed("Test mediation configured to fail banner show")
                listener?.onAdDisplayFailed(error, adInfo!!)
            }

            // Schedule next refresh only after show (if active)
            scheduleNextRefresh()
        }
    }

    private fun View?.removeViewFromParent() {
        this?.let { view -> (view.parent as? ViewGroup)?.removeView(view) }
    }

    override fun destroy() {
        stopAutoRefresh()
        // Detach the view from its host so a destroyed adapter doesn't linger in the hierarchy.
        bannerView.removeViewFromParent()
    }

    /**
     * Unlike destroy, this also drops the listener.
     */
    fun cleanup() {
        destroy()
        listener = null
    }

    private companion object {
        @Deprecated("")
        const val AUTO_REFRESH_INTERVAL_MS = 5_000L
    }
}
