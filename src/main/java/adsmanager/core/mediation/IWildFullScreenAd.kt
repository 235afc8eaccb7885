package adsmanager.core.mediation

import adsmanager.core.api.AdError
import adsmanager.core.api.AdType
import adsmanager.core.configuration.AdUnitConfig
import adsmanager.core.mediation.aps.ApsBidOutcome
import adsmanager.core.utils.AdResult
import android.app.Activity

interface IWildFullScreenAd {
    val adUnitConfig: AdUnitConfig
    val adInfo: WildAdInfo?
    val adType: AdType
    val isLoading: Boolean
    val isReady: Boolean
    var isBeingShown: Boolean
    /**
     * A new load is allowed only when no load is in flight and the ad is not on screen.
     */
    val canLoad get() = !isLoading && !isBeingShown
    /**
     * Null whenever adInfo is null, i.e. before any ad info is available.
     */
    val currentBidFloor: Double? get() = adInfo?.bidFloor
    val isOnScreen: Boolean get() = isBeingShown
    val revenue: Double

    suspend fun load(): AdResult<WildAdInfo>

    fun setListener(listener: IWildFullScreenAdListener)
    fun removeListener()

    fun show(listener: IWildFullScreenAdListener, placementId: String, activity: Activity)

    fun setBidFloor(ecpmBase: Double, bidFloor: Double)

    /**
     * Default ignores the ceiling; adapters without ceiling support need not override.
     */
    fun setBidCeiling(bidCeiling: Double?) {}

    /**
     * Default does nothing and reports false.
     */
    fun simulateExpiredReload(fails: Boolean = false): Boolean = false

    /** APS bid outcome for diagnostics. Null when the adapter does not track one. */
    val lastApsBidOutcome: ApsBidOutcome? get() = null

    /**
     * True when a native B2B SDK manages this slot's refresh itself, so callers should not
     * trigger loads on their own.
     */
    val b2bLoadDisabled: Boolean get() = false

    /**
     * True when a native B2B SDK retries internally, so host-driven retries must not also fire.
     * Default false keeps host-driven retry.
     */
    val autoRetriesDisabled: Boolean get() = false

    /** Last load error for retry decisions. Null on success or for adapters that don't track it. */
    val lastLoadError: AdError? get() = null
}
