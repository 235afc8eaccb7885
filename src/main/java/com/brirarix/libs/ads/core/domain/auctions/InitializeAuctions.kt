/*
 * Creates one Auction for each ad type enabled for the global game placement, stores each one
 * through saveAuction, reads the stored set back through getAllAuctions, and starts each auction's
 * initialization cache in turn. Calling invoke creates and saves the auctions right away. The
 * cache starts run through the returned Completable.
 */
package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.Constants
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.DoCacheWaterfallDefinition
import com.brirarix.libs.ads.core.domain.UUIDGenerator
import com.brirarix.libs.ads.core.domain.Waterfalls
import com.brirarix.libs.ads.core.domain.auctions.repository.AuctionRoutinesRepository
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.policies.PolicyComplianceService
import com.brirarix.libs.ads.core.domain.regulations.RegulationConsentService
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.domain.waterfalls.CacheExecutionSource
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer

import io.reactivex.CompletableSource
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

open class InitializeAuctions(
    private val deviceInfoService: DeviceInfoService,
    private val exchangeService: ExchangeService,
    private val adsConfig: AdsConfig,
    private val providers: Map<String, RealTimeBiddingProviderService>,
    private val timer: Timer,
    private val doCacheWaterfallDefinition: DoCacheWaterfallDefinition,
    private val sessionService: SessionService,
    private val regulationConsentService: RegulationConsentService,
    private val uuidGenerator: UUIDGenerator,
    private val eventBus: EventBus,
    private val policyComplianceService: PolicyComplianceService,
    private val waterfalls: Waterfalls,
    private val auctionRoutinesRepository: AuctionRoutinesRepository,
    private val auctionProvidersExclusionService: AuctionProvidersExclusionService,
    private val saveAuction: SaveAuction,
    private val getAllAuctions: GetAllAuctions,
    private val getBid: GetBid,
    private val saveBid: SaveBid,
    private val existsBid: ExistsBid
) {

    /**
     * Every Auction gets the same shared collaborators; only the ad type and the waterfall fetched
     * for that type change from call to call.
     */
    private fun createAuction(adType: AdType): Auction {
        return Auction(
            adType,
            adsConfig,
            exchangeService,
            deviceInfoService,
            providers,
            timer,
            doCacheWaterfallDefinition,
            sessionService,
            regulationConsentService,
            uuidGenerator,
            eventBus,
            waterfalls.getWaterfallFor(adType),
            policyComplianceService,
            routinesRepository = auctionRoutinesRepository,
            providersExclusionService = auctionProvidersExclusionService,
            getBid = getBid,
            saveBid = saveBid,
            existsBid = existsBid
        )
    }

    /**
     * forEach returns Unit, so run drops the filtered list and the result is whatever
     * getAllAuctions returns after the saves. For example, if two AdType values are enabled, two
     * auctions are saved, but the array comes from that store and not from those two objects. The
     * function is open so subclasses can replace it.
     */
    protected open fun createAuctions(): Array<Auction> =
        AdType.values()
            .filter { adType -> adsConfig.adTypeEnabled(adType, Constants.GLOBAL_GAME_PLACEMENT) }
            .forEach { adType ->
                saveAuction(adType, createAuction(adType))
            }
            .run {
                getAllAuctions()
            }

    operator fun invoke(): Completable {
        // concatMapCompletable waits for each auction's cache Completable to finish before it
        // starts the next one. An error ends the chain, so the remaining auctions never start. An
        // empty array completes at once.
        return createAuctions()
            .toObservable()
            .concatMapCompletable(CacheStarter)
    }

    // Starts the initialization cache of each auction, one after another.
    private object CacheStarter : Function<Auction, CompletableSource> {
        override fun apply(it: Auction): CompletableSource {
            // Passes the initialization source and turns startCache's result into a Completable
            // for the concat chain.
            return it.startCache(CacheExecutionSource.initialization).toCompletable()
        }
    }

}
