package adsmanager.core.mediation.strategies

import adsmanager.core.api.AdNetwork
import adsmanager.core.api.AdType
import adsmanager.core.api.LogLevel
import adsmanager.core.configuration.StoreReviewGuardConfig
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.mediation.WildAdInfo
import adsmanager.core.utils.WildLogger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Blocks the configured back-to-back and swap strategies until a non-Google fullscreen fill
 * has been cached.
 */
class StoreReviewGuard(config: WildAdsConfig) {

    @Volatile
    private var config: StoreReviewGuardConfig = config.storeReviewGuardConfig

    private val nonGoogleFillSeen = AtomicBoolean(false)

    private fun blocks(configured: Boolean): Boolean = configured && !nonGoogleFillSeen.get()

    internal fun blocksBackToBackAds(): Boolean {
        val current = config
        return blocks(current.enabled && current.backToBackAds)
    }

    internal fun blocksSwapFromIntToRv(): Boolean {
        val current = config
        return blocks(current.enabled && current.swapFromIntToRv)
    }

    internal fun blocksSwapFromRvToInt(): Boolean {
        val current = config
        return blocks(current.enabled && current.swapFromRvToInt)
    }

    /** True once a non-Google fullscreen fill has been seen since the last rearm. */
    internal val isOpen: Boolean get() = nonGoogleFillSeen.get()

    internal fun onConfigurationChanged(newConfig: WildAdsConfig) {
        config = newConfig.storeReviewGuardConfig
    }

    internal fun onFullScreenAdCached(adInfo: WildAdInfo) {
        // Banners don't count; only the first non-Google fullscreen fill opens the guard.
        if (adInfo.adType == AdType.BANNER || !adInfo.isNonGoogleNetwork()
            || !nonGoogleFillSeen.compareAndSet(false, true)) return
        WildLogger.log(
            "[Mediation] store review guard opened ad_type=${adInfo.adType} ad_network=${adInfo.adNetworkName}",
            LogLevel.INFO,
        )
    }

    internal fun rearm() {
        nonGoogleFillSeen.set(false)
        WildLogger.log("[Debug] store review guard rearmed", LogLevel.INFO)
    }

    private fun WildAdInfo.isNonGoogleNetwork(): Boolean {
        val name = adNetworkName.trim()
        if (name.isEmpty()) return false // a missing network name is not treated as non-Google
        if (adNetwork == AdNetwork.ADMOB) return false
        val lowered = name.lowercase()
        return GOOGLE_TERMS.none { lowered.contains(it) }
    }

    private companion object {
        val GOOGLE_TERMS = listOf("google", "admob")
    }
}
