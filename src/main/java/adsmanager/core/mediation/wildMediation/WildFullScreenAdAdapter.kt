/*
 * Wraps a full-screen ad from an underlying SDK so that callers can await a load and receive
 * display events. A subclass starts the SDK work in loadInternal and showInternal, then reports
 * back through the onAd callbacks. Those callbacks resume the suspended load call and forward
 * events to two listeners: a long-lived global one and a per-show one. A ShowLatchHolder keyed by
 * the ad unit id tracks whether the ad is being shown, and an atomic flag allows only one load at
 * a time.
 */
package adsmanager.core.mediation.wildMediation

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
import kotlinx.coroutines.Dispatchers

abstract class WildFullScreenAdAdapter(
    override val adUnitConfig: AdUnitConfig,
    override val adType: AdType,
    config: WildAdUnitConfig
) : IWildFullScreenAd {
    final override var adInfo: WildAdInfo? = null
        private set
    /**
     * Reports 0.0 until some callback has stored an adInfo.
     */
    override val revenue: Double get() = adInfo?.revenue ?: 0.0
    /**
     * Written only by load: a success stores null, which clears an earlier error, and a
     * LoadCanceled never overwrites it.
     */
    final override var lastLoadError: AdError? = null
        private set
    internal var isLoaded = false

    /**
     * Listener set through [setListener]; notified of load, display, click, reward and close events.
     */
    var globalListener: IWildFullScreenAdListener? = null

    /**
     * Listener passed to [show]; notified of events for that show and cleared when the ad closes or fails to display.
     */
    var showListener: IWildFullScreenAdListener? = null

    override fun removeListener(): Unit {
        globalListener = null
    }

    override fun setListener(listener: IWildFullScreenAdListener) {
        globalListener = listener
    }

    /**
     * Replaced in place by updateConfig, so subclasses should read it when needed rather than
     * cache it.
     */
    var config: WildAdUnitConfig = config

    private val scope = CoroutineScope(Dispatchers.Main)

    fun updateConfig(newConfig: WildAdUnitConfig) {
        config = newConfig
    }

    fun onAdInfoChanged(wildAdInfo: WildAdInfo) {
        adInfo = wildAdInfo
    }

    fun onAdDisplayed(wildAdInfo: WildAdInfo) {
        isBeingShown = true
        globalListener?.onAdDisplayed(wildAdInfo, false)
        showListener?.onAdDisplayed(wildAdInfo, false)
    }

    fun onAdRewarded(adInfo: WildAdInfo) {
        globalListener?.onAdRewarded(adInfo)
        showListener?.onAdRewarded(adInfo)
    }

    /**
     * Clearing showListener after notifying means later events for this ad reach only
     * globalListener.
     */
    fun onAdDisplayFailed(error: AdError, wildAdInfo: WildAdInfo) {
        isBeingShown = false
        globalListener?.onAdDisplayFailed(error, wildAdInfo)
        showListener?.onAdDisplayFailed(error, wildAdInfo)
        showListener = null
    }

    fun onAdClosed(wildAdInfo: WildAdInfo) {
        isBeingShown = false
        globalListener?.onAdClosed(wildAdInfo)
        showListener?.onAdClosed(wildAdInfo)
        showListener = null
    }

    fun onAdClicked(wildAdInfo: WildAdInfo) {
        globalListener?.onAdClicked(wildAdInfo)
        showListener?.onAdClicked(wildAdInfo)
    }

    private val showLatch = ShowLatchHolder()

    /**
     * Not stored here: reads and writes go to showLatch, and writes take or release it under this
     * ad unit's id.
     */
    override var isBeingShown: Boolean
        get() = showLatch.isShowing()
        set(value) {
            if (value) showLatch.take(adUnitConfig.adUnitId)
            else showLatch.release(adUnitConfig.adUnitId)
        }

    /**
     * Atomic so that only one of two racing load calls wins compareAndSet and starts an SDK load.
     */
    private val _isLoading = AtomicBoolean(false)
    final override val isLoading: Boolean get() = _isLoading.get()

    private var mockAdId = ""

    /**
     * Holds the suspended load until onAdLoaded or onAdLoadFailed takes and clears it.
     */
    var loadContinuation: Continuation<AdResult<WildAdInfo>>? = null

    abstract override val isReady: Boolean

    /**
     * Bid floors are ignored by this adapter unless a subclass overrides this.
     */
    override fun setBidFloor(ecpmBase: Double, bidFloor: Double) {}

    /** Called when [load] is called. The child class is responsible for loading the SDK ads. */
    abstract fun loadInternal()

    /** Called when [show] is called. The child class is responsible for showing the SDK ads. */
    abstract fun showInternal(placementId: String, activity: Activity)

    // LOADING

    override suspend fun load(): AdResult<WildAdInfo> {
        // A load made while another is in flight resumes at once with LoadCanceled, so the first
        // load keeps the only continuation.
        val result = suspendCoroutine { continuation: Continuation<AdResult<WildAdInfo>> ->
            if (!_isLoading.compareAndSet(false, true)) {
                val e = AdError.LoadCanceled()
                continuation.resume(AdResult.failure(e))
            } else {
                loadContinuation = continuation
                loadInternal()
            }
        }
        val e = result.exceptionOrNull()
        if (e !is AdError.LoadCanceled) {
            lastLoadError = e
        }
        return result
    }

    fun onAdLoaded(wildAdInfo: WildAdInfo) {
        adInfo = wildAdInfo
        // Taking and nulling the continuation first means a repeated SDK callback cannot resume
        // the same continuation twice.
        val continuation = this.loadContinuation
        this.loadContinuation = null
        // The flag is cleared before resuming, so the resumed caller can start a new load
        // immediately.
        this._isLoading.set(false)
        continuation?.resume(AdResult.success(wildAdInfo))
        globalListener?.onAdLoaded(wildAdInfo)
    }

    /**
     * Only the awaiting load learns of the failure; globalListener is not told.
     */
    fun onAdLoadFailed(error: AdError) {
        val continuation = this.loadContinuation
        this.loadContinuation = null
        _isLoading.set(false)
        continuation?.resume(AdResult.failure(error))
    }

    // SHOWING

    override fun show(
        listener: IWildFullScreenAdListener,
        placementId: String,
        activity: Activity
    ) {
        // The listener is set before showInternal, so callbacks fired during the SDK show call
        // still reach it.
        showListener = listener
        isBeingShown = true
        showInternal(placementId, activity)  // Adapter implementation handles actual show
    }
}
