/*
 * Builds one Waterfall per ad type from the ads configuration and returns them by ad type. The
 * four lateinit fields are assigned only in start(), so getWaterfallFor and cacheableWaterfalls
 * throw UninitializedPropertyAccessException if read before it. Each waterfall keeps only the
 * configuration entries whose provider is in providersMap and whose placement id is non-empty. The
 * kept entries stay in configuration order, and each becomes a ClassicWaterfallDefinition that
 * shares its ad type's cache timeout and the single consent service.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.WaterfallConfigurationEntry
import com.brirarix.libs.ads.core.domain.providers.ProviderService
import com.brirarix.libs.ads.core.domain.regulations.RegulationConsentService

class Waterfalls(
    private val adsConfig: AdsConfig,
    private val providersMap: Map<String, ProviderService>,
    private val regulationConsentService: RegulationConsentService
) : WaterfallsRepo {

    lateinit var bannersWaterfall: Waterfall
    lateinit var interstitialWaterfall: Waterfall
    lateinit var nativeWaterfall: Waterfall
    lateinit var rewardedWaterfall: Waterfall

    /**
     * Banners are left out, and each read builds a new list of the three current waterfalls.
     */
    val cacheableWaterfalls: List<Waterfall>
        get() = listOf(interstitialWaterfall, rewardedWaterfall, nativeWaterfall)

    override fun getWaterfallFor(adType: AdType): Waterfall {
        return when (adType) {
            AdType.BANNER -> this.bannersWaterfall
            AdType.INTERSTITIAL -> this.interstitialWaterfall
            AdType.NATIVE -> this.nativeWaterfall
            AdType.REWARDED_VIDEO -> this.rewardedWaterfall
        }
    }

    fun start() {
        bannersWaterfall = createFor(AdType.BANNER)
        interstitialWaterfall = createFor(AdType.INTERSTITIAL)
        nativeWaterfall = createFor(AdType.NATIVE)
        rewardedWaterfall = createFor(AdType.REWARDED_VIDEO)
    }

    private fun createFor(adType: AdType): Waterfall {
        return Waterfall(
            trackingId = adsConfig.getTrackingId(adType),
            adType = adType,
            definitions = buildList(
                adsConfig.getEntriesFor(adType),
                adType,
                adsConfig.getCacheTimeOutForAdType(adType),
                providersMap,
                regulationConsentService
            ),
            segment = adsConfig.segments.getSegmentForAdType(adType)
        )
    }

    private fun buildList(
        waterfallEntries: List<WaterfallConfigurationEntry>,
        adType: AdType,
        timeout: Int,
        providersMap: Map<String, ProviderService>,
        regulationConsentService: RegulationConsentService
    ): List<WaterfallDefinition> {
        // The filter is what lets build assume a provider and a placement exist. For example,
        // entries A("p1"), B(an unknown provider) and C("") reduce to just A.
        return waterfallEntries
            .filter { waterfallEntry ->
                providersMap.containsKey(waterfallEntry.providerId)
                    && waterfallEntry.placementId !== null
                    && waterfallEntry.placementId!!.isNotEmpty()
            }
            .map { waterfallEntry ->
                build(waterfallEntry, adType, providersMap, regulationConsentService, timeout)
            }
    }

    private fun build(
        entry: WaterfallConfigurationEntry,
        adType: AdType,
        providers: Map<String, ProviderService>,
        regulationConsentService: RegulationConsentService,
        timeout: Int
    ): ClassicWaterfallDefinition {
        val id = entry.providerId
        // When called from buildList the placement is never null, so the empty-string fallback is
        // not reached on that path.
        val placementId = if (entry.placementId != null) entry.placementId!! else ""
        // Map values are non-null, so after buildList's containsKey check this throw does not fire
        // on that path.
        val providerService = providers[entry.providerId]
            ?: throw IllegalStateException("provider service ${entry.providerId} is does not exists")
        return ClassicWaterfallDefinition(
            id,
            adType,
            placementId,
            providerService,
            regulationConsentService,
            timeout
        )
    }
}
