/*
 * Builds test banner, interstitial and rewarded ads from a WildMediationConfig and runs a
 * simulated mediation start-up. The config is chosen once at construction, and every factory
 * method reads its ad units from it. initialize hands internalInitialize to ReliableExecutor along
 * with a predicate over the thrown error. Each attempt reports a start event, then either a
 * failure event or a success event, both given the same start time.
 */
package adsmanager.core.mediation.wildMediation

import adsmanager.core.analytics.IAnalyticsReporter
import adsmanager.core.api.AdError
import adsmanager.core.configuration.AdUnitConfig
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.configuration.WildMediationConfig
import adsmanager.core.internal.IMemoryMonitor
import adsmanager.core.internal.ReliableExecutor
import adsmanager.core.mediation.IWildBannerAd
import adsmanager.core.mediation.IWildFullScreenAd
import adsmanager.core.mediation.IWildMediationAdapter

import android.app.Activity

import kotlinx.coroutines.delay

/**
 * Test mediation adapter whose ad units and init behaviour come from
 * [WildAdsConfig.testMediationConfig], or [WildMediationConfig.DEFAULT] when it is absent.
 */
class WildMediationAdapter(
    private val adsConfig: WildAdsConfig,
    private val memoryMonitor: IMemoryMonitor,
    private val adsAnalytics: IAnalyticsReporter,
    private val activity: Activity
) : IWildMediationAdapter {

    override val id = MediationId.TEST_MEDIATION
    override val version = "1.0.0-test"

    private val config: WildMediationConfig = adsConfig.testMediationConfig ?: WildMediationConfig.DEFAULT

    override fun createBannerAd(): IWildBannerAd? {
        // Only the first unit of the banner map is used. With no banner units the method returns
        // null instead of throwing.
        val unit = config.bannerAdUnitsWithFallback().values.firstOrNull() ?: return null
        return WildBannerAdapter(unit.adUnitId, unit, activity)
    }

    override fun createInterstitialAd(adUnitId: String): IWildFullScreenAd {
        // The id must be a key of the interstitial map, because an unknown id makes !! throw
        // NullPointerException.
        val unit = config.interstitialAdUnitsWithFallback()[adUnitId]!!
        return WildInterstitialAdapter(AdUnitConfig(adUnitId = unit.adUnitId), unit, WildInterstitialAd(unit), activity)
    }

    override fun createRewardedAd(adUnitId: String): IWildFullScreenAd {
        // Same lookup rule as for interstitials, applied to the rewarded map.
        val unit = config.rewardedAdUnitsWithFallback()[adUnitId]!!
        return WildRewardedAdapter(AdUnitConfig(adUnitId = unit.adUnitId), unit, WildRewardedAd(unit), activity)
    }

    override fun createInterstitialAds(): List<IWildFullScreenAd> =
        config.interstitialAdUnitsWithFallback().values.map {
            WildInterstitialAdapter(AdUnitConfig(adUnitId = it.adUnitId), it, WildInterstitialAd(it), activity)
        }.toMutableList()

    override fun createRewardedAds(): List<IWildFullScreenAd> =
        config.rewardedAdUnitsWithFallback().values.map {
            WildRewardedAdapter(AdUnitConfig(adUnitId = it.adUnitId), it, WildRewardedAd(it), activity)
        }.toMutableList()

    override suspend fun initialize() {
        // Retry only on init failures and memory-limit errors
        ReliableExecutor.execute("Mediation", operation = { internalInitialize() }) { error, _ ->
            error is AdError.FailedToInitializeMediation || error is AdError.MemoryLimitReached
        }
    }

    suspend fun internalInitialize() {
        adsAnalytics.mediationInitializationStart(id.toString(), version)
        // The time is taken before the memory check and the delay, so the time passed to the fail
        // or success event covers the configured delay.
        val time = System.currentTimeMillis()

        // The memory check runs first, so a device over the limit fails without waiting out the
        // delay.
        if (memoryMonitor.isMemoryLimitInitReached()) {
            val e = AdError.MemoryLimitReached()
            adsAnalytics.mediationInitializationFail(id.toString(), version, time, e)
            throw e
        }

        if (config.shouldDelayInitWithFallback()) {
            delay(config.initDelayMsWithFallback())
        }

        // This check comes after the delay, so a failing init configured with a delay still waits
        // initDelayMs before throwing.
        if (config.shouldFailInitWithFallback()) {
            val e = AdError.FailedToInitializeMediation("Test mediation configured to fail initialization")
            adsAnalytics.mediationInitializationFail(id.toString(), version, time, e)
            throw e
        }

        adsAnalytics.mediationInitializationSuccess(id.toString(), version, time)
    }
}
