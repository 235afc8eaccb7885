/*
 * Adapts MAX full-screen SDK callbacks to the IWildFullScreenAd contract, while subclasses supply
 * the actual SDK calls and state queries. load() parks a coroutine continuation that onAdLoaded or
 * onAdLoadFailed later takes and resumes, and floors recorded through setBidFloor are stamped onto
 * adInfo when a load succeeds. show() stores a per-show listener and resets the impression
 * trigger, and the display, revenue, hide and failure callbacks then arm, claim or cancel it.
 * Expired-ad reloads, real or simulated, are compared against adInfo and reported to the global
 * listener with an actedOn flag.
 */
package adsmanager.core.mediation.max

import adsmanager.core.api.AdError
import adsmanager.core.api.AdNetwork
import adsmanager.core.api.AdType
import adsmanager.core.api.LogLevel
import adsmanager.core.configuration.AdUnitConfig
import adsmanager.core.configuration.ImpressionTriggerConfig
import adsmanager.core.internal.DelayedRunner
import adsmanager.core.internal.MainThreadDelayedRunner
import adsmanager.core.mediation.ExpiredAdReload
import adsmanager.core.mediation.IWildFullScreenAd
import adsmanager.core.mediation.IWildFullScreenAdListener
import adsmanager.core.mediation.ImpressionTrigger
import adsmanager.core.mediation.ShowLatchHolder
import adsmanager.core.mediation.WildAdInfo
import adsmanager.core.mediation.aps.ApsBidOutcome
import adsmanager.core.mediation.aps.ApsController
import adsmanager.core.utils.AdResult
import adsmanager.core.utils.WildLogger
import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdExpirationListener
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * observeExpiredAdReload gates unrequested-failure handling and simulations, handleExpiredAdReload
 * lets reload results replace or clear adInfo, and useMaxShowState makes isOnScreen follow the
 * SDK's showing state instead of the latch.
 */
abstract class MaxFullScreenAdAdapter(
    final override val adUnitConfig: AdUnitConfig,
    final override val adType: AdType,
    private val apsController: ApsController? = null,
    private val impressionTriggerConfig: ImpressionTriggerConfig = ImpressionTriggerConfig(),
    private val delayedRunner: DelayedRunner = MainThreadDelayedRunner,
    private val observeExpiredAdReload: Boolean = false,
    private val handleExpiredAdReload: Boolean = false,
    private val useMaxShowState: Boolean = false,
) : IWildFullScreenAd, MaxAdListener, MaxRewardedAdListener, MaxAdRevenueListener,
    MaxAdExpirationListener {

    /**
     * Used only by simulateExpiredReload: a simulated successful reload halves revenue, so 0.8
     * becomes 0.4. The creative id string also serves as the mediationCode of a simulated failure.
     */
    private companion object {
        const val SIMULATED_RELOAD_REVENUE_FACTOR = 0.5
        const val SIMULATED_RELOAD_CREATIVE_ID = "simulated-expired-reload"
    }

    /**
     * Written inside the preBid callback and read through the interface, so it is volatile to make
     * the write visible across threads.
     */
    @Volatile
    final override var lastApsBidOutcome: ApsBidOutcome? = null
        private set

    /**
     * Only ever goes from false to true, through disableAutoRetries; nothing in this class resets
     * it.
     */
    @Volatile
    private var autoRetriesDisabledState: Boolean = false

    override val autoRetriesDisabled: Boolean
        get() = autoRetriesDisabledState

    override var b2bLoadDisabled: Boolean = false

    /**
     * Set by onAdLoaded and replaced or cleared by reload handling. When it is null, callbacks
     * build info from the MaxAd instead.
     */
    final override var adInfo: WildAdInfo? = null
        private set

    final override var lastLoadError: AdError? = null
        private set

    /**
     * The flag is set before the subclass is told to push the stop, so autoRetriesDisabled already
     * reads true during pushStopRetries.
     */
    protected fun disableAutoRetries() {
        autoRetriesDisabledState = true
        pushStopRetries()
    }

    protected abstract fun pushStopRetries()

    protected abstract fun maxHoldsAd(): Boolean
    protected abstract fun maxIsShowing(): Boolean
    protected abstract fun isSdkAdReady(): Boolean

    /**
     * False while a load is in flight or while the SDK reports the ad as showing.
     */
    override val canLoad: Boolean
        get() = !isLoading && !maxIsShowing()

    /**
     * Prefers the floor of the load in progress. After onAdLoaded clears it, this falls back to
     * the floor stamped on adInfo, and it is null when neither exists.
     */
    override val currentBidFloor: Double?
        get() = currentlyLoadingBidFloor ?: adInfo?.bidFloor

    override val revenue: Double
        get() = adInfo?.revenue ?: 0.0

    // compareAndSet in load() lets only one load run at a time.
    private val isLoadingAtomic = AtomicBoolean(false)

    final override val isLoading: Boolean
        get() = isLoadingAtomic.get()

    // Show state, taken and released per ad unit; read via isBeingShown.
    private val showLatch = ShowLatchHolder()

    /**
     * Setting true takes the latch and setting false releases it, both keyed by ad unit id. show
     * and onAdDisplayed both set it to true.
     */
    override var isBeingShown: Boolean
        get() = showLatch.isShowing()
        set(value) {
            if (value) showLatch.take(adUnitConfig.adUnitId)
            else showLatch.release(adUnitConfig.adUnitId)
        }

    /**
     * In SDK mode, a load in flight forces false even if the SDK still reports showing.
     */
    override val isOnScreen: Boolean
        get() = if (useMaxShowState) !isLoading && maxIsShowing()
        else isBeingShown

    /**
     * Stays false during a load even if the SDK already holds a ready ad.
     */
    final override val isReady: Boolean
        get() = !isLoading && isSdkAdReady()

    /**
     * Receives every event, including load results and expired-ad reloads.
     */
    var globalListener: IWildFullScreenAdListener? = null

    /**
     * Receives only the current show's events and is cleared after a hide or display failure.
     */
    var showListener: IWildFullScreenAdListener? = null

    // Paid-impression reporting. Two triggers, exactly one claims per show
    // (see ImpressionTrigger): the MAX revenue callback, and a display
    // fallback that fires the same event after a delay if the revenue
    // callback has not claimed by then.
    private val impressionTrigger =
        ImpressionTrigger(impressionTriggerConfig, delayedRunner)

    /**
     * The global listener is notified before the show listener.
     */
    private fun deliverPaidImpression(stamped: WildAdInfo) {
        globalListener?.onAdImpressionPaid(stamped)
        showListener?.onAdImpressionPaid(stamped)
    }

    /**
     * claim() decides which trigger wins. The losing trigger returns without delivering, and the
     * winner tags its params with its name, e.g. "revenue" or "display_fallback".
     */
    private fun notifyPaidImpression(info: WildAdInfo, trigger: String) {
        if (!impressionTrigger.claim()) return
        deliverPaidImpression(
            info.copy(
                internalParams = info.internalParams + ("impression_trigger" to trigger),
            ),
        )
    }

    /**
     * Overlays the MaxAd's network, revenue and creative data on the stored adInfo, so the load's
     * floors survive. A null network name becomes empty, and with no adInfo the info is built from
     * the ad alone.
     */
    private fun reportImpression(ad: MaxAd, trigger: String) {
        val networkName = ad.networkName ?: ""
        val enrichedInfo = adInfo?.copy(
            adNetworkName = networkName,
            adNetwork = AdNetwork.fromString(networkName),
            revenue = ad.revenue,
            precision = ad.revenuePrecision,
            internalParams = ad.getInternalParams(),
            creativeId = ad.creativeId ?: "",
            waterfallParams = ad.waterfall.toAnalyticsParams(),
        ) ?: ad.getWildAdInfo(adType)
        notifyPaidImpression(enrichedInfo, trigger)
    }

    // Keeps the listener for this show, marks the ad as being shown and
    // resets the impression trigger before the subclass shows the SDK ad.
    override fun show(
        listener: IWildFullScreenAdListener,
        placementId: String, activity: Activity,
    ) {
        showListener = listener
        isBeingShown = true
        impressionTrigger.reset()  // per-show: fresh trigger + deadline
        showInternal(placementId, activity)
    }

    abstract fun showInternal(placementId: String, activity: Activity)

    /**
     * Pending floor state for the next load, filled by setBidFloor and cleared only in onAdLoaded.
     * A failed load leaves it in place, so floors 2.0 (failed) then 1.5 (loaded) stamp history
     * [2.0, 1.5].
     */
    protected var currentlyLoadingBidFloor: Double? = null
    protected var currentlyLoadingBidFloorHistory: MutableList<Double>? = null
    protected var currentlyLoadingEcpmBase: Double? = null

    /**
     * Each callback reads and nulls this before resuming, so a continuation is resumed at most
     * once.
     */
    var loadContinuation: Continuation<AdResult<WildAdInfo>>? = null

    override suspend fun load(): AdResult<WildAdInfo> {
        return suspendCoroutine { continuation ->
            if (!isLoadingAtomic.compareAndSet(false, true)) {
                // Another load is already in flight: fail this one at once.
                continuation.resume(AdResult.failure(AdError.LoadCanceled()))
            } else {
                // Stored before loadInternal runs, so a callback fired during loadInternal still
                // finds it.
                loadContinuation = continuation
                loadInternal()
            }
        }.also { result ->
            // Every outcome except LoadCanceled updates lastLoadError
            // (a success clears it).
            val failure = result.exceptionOrNull()
            if (failure !is AdError.LoadCanceled) lastLoadError = failure
        }
    }

    abstract fun loadInternal()

    override fun setBidFloor(
        ecpmBase: Double, bidFloor: Double,
    ) {
        currentlyLoadingEcpmBase = ecpmBase
        currentlyLoadingBidFloor = bidFloor
        // The history list is created lazily on the first floor of a load cycle.
        if (currentlyLoadingBidFloorHistory == null) {
            currentlyLoadingBidFloorHistory = mutableListOf()
        }
        currentlyLoadingBidFloorHistory?.add(bidFloor)
    }

    /**
     * Runs an APS pre-bid before the given MAX SDK load when an APS controller
     * is set; otherwise loads MAX directly. The bid outcome is kept in
     * [lastApsBidOutcome] and the bid is attached through `MaxApsAttach.apply`
     * before [loadMax] runs.
     *
     * @param setLocalExtraParameter the ad's own setLocalExtraParameter
     * @param loadMax the deferred SDK load
     */
    protected fun loadWithApsPreBid(
        setLocalExtraParameter: (key: String, value: Any?) -> Unit,
        loadMax: () -> Unit,
    ) {
        val controller = apsController
        // Without a controller, any outcome from an earlier load is cleared so it cannot be
        // attributed to this one.
        if (controller == null) {
            // No APS controller: no bid outcome, load MAX directly.
            lastApsBidOutcome = null
            loadMax()
            return
        }
        // The MAX load starts only inside the preBid callback, after the outcome is recorded and
        // the bid is attached.
        controller.preBid(adType) { bid, outcome ->
            lastApsBidOutcome = outcome
            MaxApsAttach.apply(bid, setLocalExtraParameter)
            loadMax()
        }
    }

    override fun onAdClicked(ad: MaxAd) {
        // Prefers stored adInfo, which carries the load's floors, over fresh info from the MaxAd.
        val info = adInfo ?: ad.getWildAdInfo(adType)
        globalListener?.onAdClicked(info)
        showListener?.onAdClicked(info)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        // Re-marked here in case the display callback arrives without show having set it.
        isBeingShown = true
        // Tells listeners whether the paid impression comes from the
        // revenue callback.
        val syncAtDisplay = impressionTrigger.usesRevenueCallback
        val info = adInfo ?: ad.getWildAdInfo(adType)
        globalListener?.onAdDisplayed(info, syncAtDisplay)
        showListener?.onAdDisplayed(info, syncAtDisplay)
        // Display fallback: reports the impression from this ad if the
        // revenue callback has not claimed it before the deadline.
        impressionTrigger.armDeadline { reportImpression(ad, "display_fallback") }
    }

    override fun onAdDisplayFailed(
        ad: MaxAd,
        error: MaxError,
    ) {
        // Releasing the latch and cancelling the fallback means a failed show never reports a paid
        // impression from the display path.
        isBeingShown = false
        impressionTrigger.cancelDeadline()
        val info = adInfo ?: ad.getWildAdInfo(adType)
        val presentationFailure = AdError.AdPresentationFailed(error.message)
        globalListener?.onAdDisplayFailed(presentationFailure, info)
        showListener?.onAdDisplayFailed(presentationFailure, info)
        // Cleared after notifying, so a later show cannot receive this show's events.
        showListener = null
    }

    override fun onAdHidden(ad: MaxAd) {
        isBeingShown = false
        // If the ad closes before the fallback delay and revenue never claimed, no paid impression
        // is reported for this show.
        impressionTrigger.cancelDeadline()
        val info = adInfo ?: ad.getWildAdInfo(adType)
        globalListener?.onAdClosed(info)
        showListener?.onAdClosed(info)
        showListener = null
    }

    /**
     * For example, code 204 with network code 3 gives "MAX 204: <message> (net 3: <network
     * message>)". A network code of 0 adds no suffix.
     */
    private fun mediationErrorCode(error: MaxError): String {
        val code = "MAX ${error.code}: ${error.message}"
        val networkErrorCode = error.mediatedNetworkErrorCode
        if (networkErrorCode != 0) {
            return "$code (net $networkErrorCode: ${error.mediatedNetworkErrorMessage})"
        }
        return code
    }

    override fun onAdLoadFailed(
        adUnitId: String,
        error: MaxError,
    ) {
        val analyticsParams = error.waterfall.toAnalyticsParams()
        val errorInfo = mediationErrorCode(error)
        // 204 maps to a no-fill error, and any other code becomes a generic load failure carrying
        // the message.
        val adError = when (error.code) {
            // 204: no fill
            204 ->
                AdError.MediationNoFill(analyticsParams, errorInfo)

            else -> AdError.FailedToLoad(
                error.message,
                analyticsParams,
                errorInfo
            )
        }
        // Cleared before resuming, so a retry launched by the resumed caller passes load()'s
        // compareAndSet.
        isLoadingAtomic.set(false)
        val continuation = loadContinuation
        loadContinuation = null
        // With no continuation, the failure was not started by load() and goes to unrequested
        // handling.
        if (continuation != null) {
            continuation.resume(AdResult.failure(adError))
            return
        }
        handleUnrequestedLoadFailure(adError)
    }

    /**
     * Unlike a failure, success also clears the pending floors, and the global listener hears of
     * the load even when no continuation was waiting.
     */
    override fun onAdLoaded(ad: MaxAd) {
        // Stamp the floors this load was requested with.
        val loadedAdInfo = ad.getWildAdInfo(adType).copy(
            bidFloor = currentlyLoadingBidFloor,
            ecpmBase = currentlyLoadingEcpmBase,
            bidFloorHistory = currentlyLoadingBidFloorHistory,
        )
        adInfo = loadedAdInfo
        currentlyLoadingBidFloor = null
        currentlyLoadingEcpmBase = null
        currentlyLoadingBidFloorHistory = null
        isLoadingAtomic.set(false)
        val continuation = loadContinuation
        loadContinuation = null
        continuation?.resume(AdResult.success(loadedAdInfo))
        globalListener?.onAdLoaded(loadedAdInfo)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        // When the trigger is not configured for the revenue callback, only the display fallback
        // can report the impression.
        if (!impressionTrigger.usesRevenueCallback) return
        reportImpression(ad, "revenue")
    }

    // MAX replaced an expired ad with a freshly loaded one.
    override fun onExpiredAdReloaded(
        expiredAd: MaxAd, newAd: MaxAd,
    ) {
        handleReloadedAd(newAd.getWildAdInfo(adType))
    }

    /**
     * Does nothing without a current ad. The reloaded info keeps the current floors, since the
     * reload never went through setBidFloor.
     */
    private fun handleReloadedAd(reloaded: WildAdInfo) {
        val current = adInfo ?: return
        val refreshed = reloaded.copy(
            bidFloor = current.bidFloor,
            ecpmBase = current.ecpmBase,
            bidFloorHistory = current.bidFloorHistory,
        )
        // A reloaded ad replaces adInfo only when handleExpiredAdReload is set and nothing is
        // being shown or loaded. Listeners are told either way through actedOn.
        val shouldHandle = !isBeingShown && !isLoading && handleExpiredAdReload
        if (shouldHandle) {
            adInfo = refreshed
        }
        globalListener?.onExpiredAdReloaded(
            ExpiredAdReload.Filled(
                expired = current,
                reloaded = refreshed,
                actedOn = shouldHandle,
            ),
        )
    }

    /**
     * Unlike the success path, this does not check isLoading. When acted on, it drops adInfo and
     * records the error as lastLoadError.
     */
    private fun handleFailedReload(error: AdError) {
        val current = adInfo ?: return
        val shouldHandle = !isBeingShown && handleExpiredAdReload
        if (shouldHandle) {
            adInfo = null
            lastLoadError = error
        }
        globalListener?.onExpiredAdReloaded(
            ExpiredAdReload.Failed(
                expired = current,
                error = error,
                actedOn = shouldHandle,
            ),
        )
    }

    // A load failure nobody requested, i.e. from a MAX-owned reload. Treated
    // as a failed expired-ad reload unless MAX still holds a usable ad.
    private fun handleUnrequestedLoadFailure(error: AdError) {
        // Ignored silently when reload observation is off or there is no ad to expire.
        if (!observeExpiredAdReload || adInfo == null) return
        if (maxHoldsAd()) {
            if (WildLogger.isLoggable(LogLevel.DEBUG)) {
                WildLogger.log(
                    "[Load] unrequested load failure ignored ad_type=$adType ad_unit=${adUnitConfig.adUnitId} reason=max_holds_ad",
                    LogLevel.DEBUG,
                )
            }
            return
        }
        handleFailedReload(error)
    }

    override fun setListener(listener: IWildFullScreenAdListener) {
        globalListener = listener
    }

    override fun removeListener() {
        globalListener = null
    }

    override fun onUserRewarded(
        ad: MaxAd,
        reward: MaxReward,
    ) {
        // Both listeners get the reward, using stored adInfo when available.
        val info = adInfo ?: ad.getWildAdInfo(adType)
        globalListener?.onAdRewarded(info)
        showListener?.onAdRewarded(info)
    }

    /**
     * Returns false when observation is off or no ad is held. Otherwise it runs the same handlers
     * as real callbacks and returns true, even when the result is not acted on.
     */
    override fun simulateExpiredReload(fails: Boolean): Boolean {
        if (!observeExpiredAdReload) return false
        val current = adInfo ?: return false
        if (fails) {
            handleFailedReload(AdError.MediationNoFill(mediationCode = SIMULATED_RELOAD_CREATIVE_ID))
        } else {
            handleReloadedAd(
                current.copy(
                    revenue = current.revenue * SIMULATED_RELOAD_REVENUE_FACTOR,
                    creativeId = SIMULATED_RELOAD_CREATIVE_ID,
                ),
            )
        }
        return true
    }
}
