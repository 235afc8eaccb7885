/*
 * Builds a DisplayCacheableAd for a given ad type by passing along the injected collaborators one
 * for one. The only work done on each call is resolving the auction: getAuction is invoked with
 * the ad type each time create runs, so every built ad gets the auction for its own type. All
 * other dependencies are the same instances, shared by every ad this factory builds. Any state
 * those shared services hold is therefore shared between those ads too.
 */
package com.brirarix.libs.ads.core.actions

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.InternetConnectionService
import com.brirarix.libs.ads.core.domain.UUIDGenerator
import com.brirarix.libs.ads.core.domain.auctions.ExchangeService
import com.brirarix.libs.ads.core.domain.auctions.GetAuction
import com.brirarix.libs.ads.core.domain.auctions.repository.AuctionRoutinesRepository
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfig
import com.brirarix.libs.ads.core.domain.events.DisplayTracker
import com.brirarix.libs.ads.core.domain.events.NoAdAvailableService
import com.brirarix.libs.ads.core.domain.policies.PolicyComplianceService
import com.brirarix.libs.ads.core.domain.regulations.RegulationConsentService
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.domain.waterfalls.CacheRoutineStatusRepository
import com.brirarix.libs.ads.core.domain.waterfalls.MergeWaterfallService
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer

/**
 * Dependencies are held only so they can be handed to each created ad.
 */
class DisplayCacheableAdFactory(
    private val getAuction: GetAuction,
    private val uuidGenerator: UUIDGenerator,
    private val timer: Timer,
    private val exchangeService: ExchangeService,
    private val getAdsConfig: GetAdsConfig,
    private val internetConnectionService: InternetConnectionService,
    private val sessionService: SessionService,
    private val deviceInfoService: DeviceInfoService,
    private val policyComplianceService: PolicyComplianceService,
    private val mergeWaterfallService: MergeWaterfallService,
    private val cacheRoutineStatusRepo: CacheRoutineStatusRepository,
    private val regulationConsentService: RegulationConsentService,
    private val auctionRoutinesRepository: AuctionRoutinesRepository,
    private val noAdAvailableService: NoAdAvailableService,
    private val displayTracker: DisplayTracker
) {
    /**
     * Returns a new DisplayCacheableAd on every call, since nothing is cached here, so callers
     * such as DisplayFullscreenAd get a fresh object for each display. If getAuction throws, the
     * exception leaves create before any ad is built.
     */
    fun create(adType: AdType) = DisplayCacheableAd(
        adType = adType,
        auction = getAuction(adType),
        uuidGenerator = uuidGenerator,
        timer = timer,
        exchangeService = exchangeService,
        getAdsConfig = getAdsConfig,
        internetConnectionService = internetConnectionService,
        sessionService = sessionService,
        deviceInfoService = deviceInfoService,
        policyComplianceService = policyComplianceService,
        mergeWaterfallService = mergeWaterfallService,
        cacheRoutineStatusRepo = cacheRoutineStatusRepo,
        regulationConsentService = regulationConsentService,
        auctionRoutinesRepository = auctionRoutinesRepository,
        noAdAvailableService = noAdAvailableService,
        displayTracker = displayTracker
    )
}
