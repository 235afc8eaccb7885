/*
 * Simulates a full-screen ad without any network, using the fallback settings of a
 * WildAdUnitConfig to delay, fail or succeed each load and show. load() suspends the caller and
 * hands its continuation to a coroutine in the given scope, which resumes it later. show() also
 * launches a coroutine that reports display, waits a configured duration, clears the loaded state
 * and reports the close. Callbacks go to both the global listener and the per-show listener, and
 * the per-show listener is dropped after its final callback.
 */
package adsmanager.core.mediation.headless

import adsmanager.core.api.AdError
import adsmanager.core.api.AdType
import adsmanager.core.configuration.AdUnitConfig
import adsmanager.core.configuration.WildAdUnitConfig
import adsmanager.core.mediation.IWildFullScreenAd
import adsmanager.core.mediation.IWildFullScreenAdListener
import adsmanager.core.mediation.ShowLatchHolder
import adsmanager.core.mediation.WildAdInfo
import adsmanager.core.utils.AdResult

import android.app.Activity

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Headless adapter for full-screen ads that works with fallback config.
 */
abstract class HeadlessFullScreenAdAdapter(
    override val adUnitConfig: AdUnitConfig,
    override val adType: AdType,
    var config: WildAdUnitConfig,
    val scope: CoroutineScope
) : IWildFullScreenAd {

    var globalListener: IWildFullScreenAdListener? = null
    /**
     * Holds the suspended caller of load() until loadInternal resumes it, and is nulled afterwards
     * so each load resumes its caller once.
     */
    var loadContinuation: Continuation<AdResult<WildAdInfo>>? = null
    var showListener: IWildFullScreenAdListener? = null
    internal var isLoaded = false
    private val showLatch = ShowLatchHolder()
    /**
     * Only the caller that flips this from false to true starts loadInternal; loadInternal sets it
     * back to false on both outcomes.
     */
    private val isLoadingAtomic = AtomicBoolean(false)

    final override var adInfo: WildAdInfo? = null
        private set

    final override var lastLoadError: AdError? = null
        private set

    private var mockAdId: String = ""

    override val isReady: Boolean get() = isLoaded
    /**
     * The getter reads the shared latch rather than a local flag, so the showing state is tracked
     * per ad unit id.
     */
    override var isBeingShown: Boolean
        get() = showLatch.isShowing()
        set(value) {
            if (value) {
                showLatch.take(adUnitConfig.adUnitId)
            } else {
                showLatch.release(adUnitConfig.adUnitId)
            }
        }
    final override val isLoading: Boolean get() = isLoadingAtomic.get()
    override val revenue: Double get() = adInfo?.revenue ?: 0.0

    override fun setListener(listener: IWildFullScreenAdListener) {
        globalListener = listener
    }

    // A load already in progress makes this call fail with LoadCanceled, which is not recorded as the last error.
    override suspend fun load(): AdResult<WildAdInfo> = suspendCoroutine { cont ->
        if (!isLoadingAtomic.compareAndSet(false, true)) {
            cont.resume(AdResult.failure(AdError.LoadCanceled()))
            return@suspendCoroutine
        }
        loadContinuation = cont
        scope.launch {
            loadInternal()
        }
    }.also { result ->
        val error = result.exceptionOrNull()
        // Any other outcome, including a success with no exception, replaces lastLoadError.
        if (error !is AdError.LoadCanceled) {
            lastLoadError = error
        }
    }

    private suspend fun loadInternal() {
        if (config.shouldDelayLoadWithFallback()) {
            delay(config.loadDelayMsWithFallback())
        }

        if (config.shouldFailLoadWithFallback()) {
            isLoaded = false
            val error = AdError.FailedToLoad("Test mediation configured to fail load")
            // This is cleared before resuming, so a caller that reacts to the result by loading
            // again is not rejected as overlapping.
            isLoadingAtomic.set(false)
            loadContinuation?.resume(AdResult.failure(error))
            loadContinuation = null
            return
        }

        // State is set before resuming, so isReady and adInfo already reflect the load when the
        // caller continues. Only success notifies the global listener; a failed load reaches only
        // the caller.
        isLoaded = true
        mockAdId = generateMockAdId()
        val info = config.getWildAdInfo()
        adInfo = info
        isLoadingAtomic.set(false)
        loadContinuation?.resume(AdResult.success(info))
        loadContinuation = null
        globalListener?.onAdLoaded(info)
    }

    override fun show(listener: IWildFullScreenAdListener, placementId: String, activity: Activity) {
        // Returns at once and reports the outcome only through listeners; a second call replaces
        // the previous per-show listener.
        showListener = listener
        scope.launch {
            showInternal(placementId)
        }
    }

    private suspend fun showInternal(placementId: String) {
        if (config.shouldDelayShowWithFallback()) {
            delay(config.showDelayMsWithFallback())
        }

        val info = adInfo
        // With no loaded ad, the failure carries the config's info because no adInfo exists.
        if (info == null) {
            val error = AdError.AdNotReady()
            val fallbackInfo = config.getWildAdInfo()
            globalListener?.onAdDisplayFailed(error, fallbackInfo)
            showListener?.onAdDisplayFailed(error, fallbackInfo)
            showListener = null
            return
        }

        if (config.shouldFailShowWithFallback()) {
            isBeingShown = false
            val error = AdError.AdPresentationFailed("Test mediation configured to fail show")
            globalListener?.onAdDisplayFailed(error, info)
            showListener?.onAdDisplayFailed(error, info)
            showListener = null
            return
        }

        isBeingShown = true
        globalListener?.onAdDisplayed(info, false)
        showListener?.onAdDisplayed(info, false)
        // The close runs in its own coroutine, so showInternal returns right after onAdDisplayed.
        // The ready state is cleared before the skip check, so even a skipped close needs a new
        // load, and it leaves showListener set.
        scope.launch {
            delay(config.showDurationMsWithFallback())
            isBeingShown = false
            isLoaded = false
            adInfo = null
            if (config.shouldSkipCloseWithFallback()) return@launch
            globalListener?.onAdClosed(info)
            showListener?.onAdClosed(info)
            showListener = null
        }
    }

    override fun removeListener() {
        globalListener = null
    }

    /**
     * Pending coroutines read config at each check, so a new config can affect a load or show
     * already in progress.
     */
    fun updateConfig(newConfig: WildAdUnitConfig) { config = newConfig }

    /**
     * Bid floors have no effect on this adapter.
     */
    override fun setBidFloor(ecpmBase: Double, bidFloor: Double) {}
}
