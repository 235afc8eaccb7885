package adsmanager.core.mediation

import adsmanager.core.api.AdError
import adsmanager.core.api.BannerFormat
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.WildAdsConfig

interface IWildMediationAdapter {
    val id: MediationId
    val version: String

    /** What this mediation can do at load time. Defaults to [MediationLoadCapabilities]' defaults. */
    val loadCapabilities: MediationLoadCapabilities get() = MediationLoadCapabilities()

    suspend fun initialize()
    /**
     * Default no-ops let adapters ignore app events, consent and config changes they don't act on.
     */
    fun trackAppEvent(eventName: String, params: Map<String, String>) {}
    fun onConsentChanged() {}
    fun onConfigurationChanged(newConfig: WildAdsConfig) {}

    @Throws(AdError.IncompatibleConfig::class)
    fun createInterstitialAd(adUnitId: String): IWildFullScreenAd

    @Throws(AdError.IncompatibleConfig::class)
    fun createRewardedAd(adUnitId: String): IWildFullScreenAd

    fun createInterstitialAds(): List<IWildFullScreenAd>
    fun createRewardedAds(): List<IWildFullScreenAd>
    fun createBannerAd(): IWildBannerAd?
    fun createBannerAd(adUnitId: String, format: BannerFormat?, adaptive: Boolean): IWildBannerAd? = null

    /** Ad unit ids that this provider hosts banners for. Empty by default. */
    val hostedBannerAdUnitIds: List<String> get() = emptyList()
}
