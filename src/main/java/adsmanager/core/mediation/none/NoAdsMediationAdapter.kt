package adsmanager.core.mediation.none

import adsmanager.core.api.AdError
import adsmanager.core.configuration.MediationId
import adsmanager.core.mediation.IWildBannerAd
import adsmanager.core.mediation.IWildFullScreenAd
import adsmanager.core.mediation.IWildMediationAdapter

/**
 * [MediationId.NONE] backend: an inert adapter that initializes no ad network and serves no ads.
 * Creating a single full-screen ad fails with [AdError.IncompatibleConfig], since NONE has no ad units.
 */
internal class NoAdsMediationAdapter : IWildMediationAdapter {
    override val id: MediationId = MediationId.NONE
    override val version: String = ""

    override suspend fun initialize() {
        // No networks to initialize.
    }

    override fun createBannerAd(): IWildBannerAd? = null

    @Throws(AdError.IncompatibleConfig::class)
    override fun createInterstitialAd(adUnitId: String): IWildFullScreenAd =
        throw AdError.IncompatibleConfig("mediation NONE has no ad units")

    override fun createInterstitialAds(): List<IWildFullScreenAd> = mutableListOf()

    @Throws(AdError.IncompatibleConfig::class)
    override fun createRewardedAd(adUnitId: String): IWildFullScreenAd =
        throw AdError.IncompatibleConfig("mediation NONE has no ad units")

    override fun createRewardedAds(): List<IWildFullScreenAd> = mutableListOf()
}
