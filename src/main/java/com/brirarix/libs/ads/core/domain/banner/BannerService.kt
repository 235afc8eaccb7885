/*
 * Runs banner rotations and pauses them between app background and foreground. startBannerRotation
 * stops any rotation already kept under the banner's id, then builds a BannerPreloadTransaction
 * and checks the banner policy. If the policy allows it, a BannerDisposable with a fresh
 * CompositeDisposable is stored before both are handed to bannerStrategy. Every stop goes through
 * stop, which removes the entry, disposes it and tells the strategy. start must be called before
 * background and foreground events reach pauseRotations and resumeRotations, which move running
 * banners into pausedBanners and back again.
 */
package com.brirarix.libs.ads.core.domain.banner

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.BannerPreloadTransaction
import com.brirarix.libs.ads.core.domain.UUIDGenerator
import com.brirarix.libs.ads.core.domain.Waterfall
import com.brirarix.libs.ads.core.domain.auctions.repository.AuctionRoutinesRepository
import com.brirarix.libs.ads.core.domain.banner.repository.BannerDisposable
import com.brirarix.libs.ads.core.domain.banner.repository.BannerDisposableRepository
import com.brirarix.libs.ads.core.domain.configuration.AdsStatus
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfig
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.events.LifeCycleEvent
import com.brirarix.libs.ads.core.domain.events.LifeCycleState
import com.brirarix.libs.ads.core.domain.events.NoAdAvailableService
import com.brirarix.libs.ads.core.domain.policies.PolicyComplianceService
import com.brirarix.libs.ads.core.domain.policies.ShowAdPolicyReject
import com.brirarix.libs.ads.core.domain.toDisplayFailedEvent
import com.brirarix.libs.ads.core.domain.toDisplayOpportunityEvent
import com.brirarix.libs.ads.core.domain.toMissedOpportunityEvent
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Starts and stops the rotation of each banner through its strategy. A running rotation is the
 * BannerDisposable kept under the banner's id; stopping removes it and disposes its work. While
 * the app is in the background the rotations are stopped, and they start again in the foreground
 * unless the configuration's ignoreStopRotation is active, in which case they keep running.
 */
class BannerService(
    private val getAdsConfig: GetAdsConfig,
    private val policyComplianceService: PolicyComplianceService,
    private val eventBus: EventBus,
    private val waterfall: Waterfall,
    private val uuidGenerator: UUIDGenerator,
    private val timer: Timer,
    private val domainEvents: Observable<DomainEvent>,
    private val bannerDisposableRepository: BannerDisposableRepository,
    private val auctionRoutinesRepository: AuctionRoutinesRepository,
    private val noAdAvailableService: NoAdAvailableService,
    private val bannerStrategy: BannerStrategy
) {
    private val logger = Logger(BannerService::class, LoggingPackage.DISPLAY)

    private var lifecycleSubscription: Disposable? = null

    /** Banners stopped by a move to the background, with their locations, to restart later. */
    private val pausedBanners = java.util.concurrent.ConcurrentHashMap<Banner, String>()

    fun start() {
        // Without this, a second call to start would leave two subscriptions, each pausing and
        // resuming every rotation.
        lifecycleSubscription?.dispose()
        // States other than the background and foreground ones are ignored. Once an error is
        // logged the stream has ended, so no lifecycle change arrives until start runs again.
        lifecycleSubscription = domainEvents
            .filter { it is LifeCycleEvent }
            .map { (it as LifeCycleEvent).state }
            .subscribe({ state ->
                when (state) {
                    LifeCycleState.willEnterBackground -> pauseRotations()
                    LifeCycleState.willEnterForeground -> resumeRotations()
                    else -> Unit
                }
            }, { error ->
                logger.error("banner lifecycle subscription failed", mapOf("type" to LogType.DISPLAY), error)
            })
    }

    /**
     * Any rotation already stored for this banner id is stopped first, so this method never leaves
     * two rotations running for one id.
     */
    fun startBannerRotation(location: String, bannerContainer: Banner) {
        // A banner shown again replaces its running rotation.
        bannerDisposableRepository.get(bannerContainer.id)?.let { stop(it) }

        // Built before the policy check so that a rejected request still has an opportunity id and
        // a location for its events.
        val transaction = BannerPreloadTransaction(
            opportunityId = uuidGenerator.next(),
            waterfall = waterfall,
            auctionRoutinesRepository = auctionRoutinesRepository,
            requestTimestamp = timer.currentTimeMillis(),
            location = location,
            requestTimeout = getAdsConfig().mediaTypes.bannersConfig.cacheTimeoutInMilliseconds,
            noAdAvailableService = noAdAvailableService
        )

        val policyResult = policyComplianceService.adsEnabled(AdType.BANNER, location)
        // On rejection nothing is stored, so the banner has no rotation and a later
        // stopBannerRotationForBanner finds nothing to stop.
        if (policyResult is ShowAdPolicyReject) {
            logger.debug(
                "banner rotation not started",
                mapOf("type" to LogType.DISPLAY, "tag" to location, "reason" to policyResult.displayFailedReason)
            )
            // Three events go out in this order: the opportunity, its failure with the policy's
            // reason, then the missed opportunity.
            eventBus.onNext(transaction.toDisplayOpportunityEvent(0, InitialState))
            eventBus.onNext(transaction.toDisplayFailedEvent(policyResult.displayFailedReason))
            eventBus.onNext(transaction.toMissedOpportunityEvent())
            return
        }

        val disposables = CompositeDisposable()
        // Stored before the strategy runs, so whatever the strategy adds to these disposables is
        // disposed by a later stop for this id.
        bannerDisposableRepository.set(
            bannerContainer.id,
            BannerDisposable(bannerContainer, transaction, disposables)
        )
        bannerStrategy.startBannerRotation(bannerContainer, transaction, disposables)
    }

    /**
     * Removing the banner from pausedBanners as well keeps a banner that was stopped while in the
     * background from restarting on the next foreground.
     */
    fun stopBannerRotationForBanner(banner: Banner) {
        pausedBanners.remove(banner)
        bannerDisposableRepository.get(banner.id)?.let { stop(it) }
    }

    fun stopAllBannerRotations() {
        pausedBanners.clear()
        // The values are copied first because stop deletes each entry from the repository during
        // the loop.
        bannerDisposableRepository.getAllEntries().values.toList().forEach { stop(it) }
    }

    /**
     * The entry is deleted before disposing, so the repository no longer returns it; then the
     * strategy cleans up with the same disposable it was given.
     */
    private fun stop(bannerDisposable: BannerDisposable) {
        bannerDisposableRepository.delete(bannerDisposable.banner.id)
        bannerDisposable.compositeDisposable.dispose()
        bannerStrategy.stopBannerRotation(bannerDisposable)
    }

    private fun pauseRotations() {
        // With ignoreStopRotation active, rotations keep running and nothing is added to
        // pausedBanners, so the next foreground restarts nothing.
        if (getAdsConfig().mediaTypes.bannersConfig.ignoreStopRotation == AdsStatus.ACTIVE) return
        bannerDisposableRepository.getAllEntries().values.toList().forEach {
            // The location is taken from the running transaction, so the restart asks for the same
            // location the rotation began with.
            pausedBanners[it.banner] = it.bannerPreloadTransaction.location
            stop(it)
        }
    }

    private fun resumeRotations() {
        // Snapshot and clear before restarting, so each paused banner is restarted once. A banner
        // that the policy now rejects is not kept for a later try.
        val toResume = pausedBanners.toMap()
        pausedBanners.clear()
        toResume.forEach { (banner, location) -> startBannerRotation(location, banner) }
    }
}
