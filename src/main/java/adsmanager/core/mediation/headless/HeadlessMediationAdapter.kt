/*
 * Test mediation adapter whose behaviour is driven entirely by a resolved WildMediationConfig.
 * initialize() reports the start to analytics, optionally waits, then either reports failure and
 * throws, or reports success. The factory methods turn the config's interstitial, rewarded and
 * banner unit maps into headless ad adapters, keyed by ad unit id. Every created ad shares this
 * adapter's coroutine scope.
 */
package adsmanager.core.mediation.headless

import adsmanager.core.analytics.IAnalyticsReporter
import adsmanager.core.api.AdError
import adsmanager.core.api.BannerFormat
import adsmanager.core.configuration.AdUnitConfig
import adsmanager.core.configuration.CacheStrategy
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.WildAdUnitConfig
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.configuration.WildMediationConfig
import adsmanager.core.internal.IMemoryMonitor
import adsmanager.core.mediation.IWildBannerAd
import adsmanager.core.mediation.IWildFullScreenAd
import adsmanager.core.mediation.IWildMediationAdapter
import adsmanager.core.mediation.MediationLoadCapabilities

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * Test mediation adapter. Its behaviour (init delay, init failure, ad units)
 * comes from `WildAdsConfig.testMediationConfig`, falling back to
 * [WildMediationConfig.DEFAULT] when none is set.
 */
internal class HeadlessMediationAdapter(
    private val adsConfig: WildAdsConfig,
    private val memoryMonitor: IMemoryMonitor,
    private val adsAnalytics: IAnalyticsReporter,
    private val context: Context,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
) : IWildMediationAdapter {

    override val id: MediationId = MediationId.HEADLESS
    override val version: String = "1.0.0-test"

    /** Headless units load in memory, so every cache strategy runs, HYBRID included. */
    override val loadCapabilities: MediationLoadCapabilities =
        MediationLoadCapabilities(supportedStrategies = CacheStrategy.entries.toSet())

    /**
     * Resolved once, when the adapter is built, and used by every later call.
     */
    private val config: WildMediationConfig =
        adsConfig.testMediationConfig ?: WildMediationConfig.DEFAULT

    override suspend fun initialize() {
        adsAnalytics.mediationInitializationStart(id.toString(), version)
        // The same start timestamp goes to the fail and success reports, so the reported duration
        // includes any configured delay.
        val start = System.currentTimeMillis()

        if (config.shouldDelayInitWithFallback()) {
            delay(config.initDelayMsWithFallback())
        }

        // Checked after the delay, so a configured failure still waits the full delay first.
        if (config.shouldFailInitWithFallback()) {
            val e = AdError.FailedToInitializeMediation(
                "Test mediation configured to fail initialization"
            )
            // Failure is reported to analytics before the throw, so callers that catch the error
            // still leave a record.
            adsAnalytics.mediationInitializationFail(id.toString(), version, start, e)
            throw e
        }

        adsAnalytics.mediationInitializationSuccess(id.toString(), version, start)
    }

    /**
     * adUnitId, format and adaptive are ignored; the banner always comes from the first configured
     * banner unit.
     */
    override fun createBannerAd(adUnitId: String, format: BannerFormat?, adaptive: Boolean): IWildBannerAd? = createBannerAd()

    override fun createInterstitialAd(adUnitId: String): IWildFullScreenAd {
        // Precondition: adUnitId must be a key of the interstitial map, otherwise the `!!` throws
        // NullPointerException.
        val adUnit = config.interstitialAdUnitsWithFallback()[adUnitId]!!
        return HeadlessInterstitialAdapter(
            AdUnitConfig(adUnit.adUnitId),
            adUnit,
            scope
        )
    }

    /**
     * Builds one adapter per configured unit, in the map's iteration order; an empty map gives an
     * empty list.
     */
    override fun createInterstitialAds(): List<IWildFullScreenAd> =
        config.interstitialAdUnitsWithFallback().values.map { adUnit ->
            HeadlessInterstitialAdapter(
                AdUnitConfig(adUnit.adUnitId),
                adUnit,
                scope
            )
        }.toMutableList()

    override fun createRewardedAd(adUnitId: String): IWildFullScreenAd {
        // Same precondition as createInterstitialAd, applied to the rewarded map.
        val adUnit = config.rewardedAdUnitsWithFallback()[adUnitId]!!
        return HeadlessRewardedAdapter(
            AdUnitConfig(adUnit.adUnitId),
            adUnit,
            scope
        )
    }

    override fun createRewardedAds(): List<IWildFullScreenAd> =
        config.rewardedAdUnitsWithFallback().values.map { adUnit ->
            HeadlessRewardedAdapter(
                AdUnitConfig(adUnit.adUnitId),
                adUnit,
                scope
            )
        }.toMutableList()

    override val hostedBannerAdUnitIds: List<String>
        get() {
        // Holds zero or one id: the first banner unit, the same one createBannerAd uses.
        val adUnit = config.bannerAdUnitsWithFallback().values.firstOrNull()
        return listOfNotNull(adUnit?.adUnitId)
    }

    override fun createBannerAd(): IWildBannerAd? {
        // Returns null when no banner units are configured.
        val adUnit = config.bannerAdUnitsWithFallback().values.firstOrNull() ?: return null

        return HeadlessBannerAdapter(
            adUnitId = adUnit.adUnitId,
            config = adUnit,
            context = context,
            scope = scope
        )
    }

}
