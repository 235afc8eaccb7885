/*
 * Drives timed banner rotation. Each rotation reads the banner's stored status and count, lets the
 * status run a swap step and then a cache step, and stores the resulting state. Reload timers set
 * by enqueueRotation and cache results from displayBanner both re-enter performRotation with an
 * event, so the cycle keeps going on its own. The banner's entry in subscriptionsRepository is the
 * stop signal: every step checks it, and its CompositeDisposable holds every timer and cache
 * subscription. The status objects call the internal do* methods to do the work and to choose the
 * next status.
 */
package com.brirarix.libs.ads.core.domain.banner

import com.brirarix.libs.ads.core.domain.Constants
import com.brirarix.libs.ads.core.actions.DisplayBannerAd
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.BannerPreloadTransaction
import com.brirarix.libs.ads.core.domain.InternetConnectionService
import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import com.brirarix.libs.ads.core.domain.banner.repository.BannerDisposable
import com.brirarix.libs.ads.core.domain.banner.repository.BannerDisposableRepository
import com.brirarix.libs.ads.core.domain.banner.repository.RefreshBannerState
import com.brirarix.libs.ads.core.domain.banner.repository.RefreshBannerStatusRepository
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfig
import com.brirarix.libs.ads.core.domain.configuration.SdkMode
import com.brirarix.libs.ads.core.domain.events.BannerRefreshUpdateStatus
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.events.NoAdAvailableService
import com.brirarix.libs.ads.core.domain.toDisplayFailedEvent
import com.brirarix.libs.ads.core.domain.toDisplayOpportunityEvent
import com.brirarix.libs.ads.core.domain.toMissedOpportunityEvent
import com.brirarix.libs.ads.core.domain.toViewClosedEvent
import com.brirarix.libs.ads.core.domain.toViewCompletedEvent
import com.brirarix.libs.ads.core.domain.waterfallHasMAX
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class RotatingBannerStrategy(
    private val getAdsConfig: GetAdsConfig,
    private val displayBanner: DisplayBannerAd,
    private val eventBus: EventBus,
    private val timer: Timer,
    private val refreshBannerStatusRepository: RefreshBannerStatusRepository,
    private val subscriptionsRepository: BannerDisposableRepository,
    private val internetConnectionService: InternetConnectionService,
    private val noAdAvailableService: NoAdAvailableService
) : BannerStrategy {
    private var log = Logger(RotatingBannerStrategy::class, LoggingPackage.DISPLAY)

    /**
     * Config is read again on every call, so a changed reload time applies from the next enqueued
     * timer.
     */
    private fun getBannerReloadTime(location: String) =
        getAdsConfig().bannerReloadTimeInMilliseconds(location)

    /**
     * Timer callbacks, which Observable.timer emits on the computation scheduler by default, and
     * cache results arrive on background threads, so the lock serializes the read, transition and
     * write of status and count.
     */
    @Synchronized
    private fun performRotation(
        banner: Banner,
        bannerPreloadTransaction: BannerPreloadTransaction,
        bannerEvent: BannerRotationEvent
    ) {
        log.debug(message = "displaying new banner", payload = mapOf("type" to LogType.DISPLAY))

        // No disposable entry means rotation was stopped, so return before touching state.
        if (subscriptionsRepository[banner.id] == null) {
            log.info(
                message = "banner rotation has been stopped",
                payload = mapOf("type" to LogType.DISPLAY, "tag" to bannerPreloadTransaction.location)
            )
            return
        }

        var (status, count) = refreshBannerStatusRepository[banner.id]

        // Only timer-driven rotations count as display opportunities; cache results leave count
        // unchanged. For example, a stored count of 3 emits an opportunity event with 3 and saves
        // 4.
        if (bannerEvent == BannerRotationEvent.TIME_TO_RELOAD) {
            eventBus.onNext(bannerPreloadTransaction.toDisplayOpportunityEvent(count, status))
            count += 1
        }

        // Swap runs first and cache runs on its result. For example, SwapSucceed on TIME_TO_RELOAD
        // becomes SwapFailed, and SwapFailed's cache step then schedules the next reload and
        // starts caching.
        status = status
            .tryToPerformSwap(
                rotatingBannerStrategy = this,
                banner = banner,
                bannerPreloadTransaction = bannerPreloadTransaction,
                bannerEvent = bannerEvent
            ).tryToPerformCache(
                rotatingBannerStrategy = this,
                banner = banner,
                bannerPreloadTransaction = bannerPreloadTransaction,
                bannerEvent = bannerEvent,
                count = count
            )

        // Written after both steps, so this replaces any state that enqueueRotation stored during
        // them.
        saveState(banner, RefreshBannerState(status, count))
    }

    /**
     * State is kept and published only while rotation is live, so a stopped banner gets no new
     * entry.
     */
    private fun saveState(banner: Banner, refreshBannerState: RefreshBannerState) {
        if (subscriptionsRepository[banner.id] != null) {
            refreshBannerStatusRepository[banner.id] = refreshBannerState
            eventBus.onNext(BannerRefreshUpdateStatus(banner.id, refreshBannerState.refreshBannerStatus))
        }
    }


    /**
     * Starts loading the next ad off the main flow. Its Fill or NoFill result re-enters
     * performRotation as CACHE_SUCCESS or CACHE_FAILED with the transaction that the result
     * carries. Returns Caching whether or not loading was started.
     */
    internal fun doCache(
        refreshBannerStatus: RefreshBannerStatus,
        banner: Banner,
        bannerPreloadTransaction: BannerPreloadTransaction,
        count: Int
    ): RefreshBannerStatus {
        subscriptionsRepository[banner.id]
            ?.let {
                RxUtils.runOnComputationReturnsOnComputation(displayBanner(refreshBannerStatus, bannerPreloadTransaction, banner, count))
                    .subscribe(Consumer { result ->
                        when (result) {
                            is DisplayBannerResult.Fill -> performRotation(banner, result.bannerPreloadTransaction, BannerRotationEvent.CACHE_SUCCESS)
                            is DisplayBannerResult.NoFill -> performRotation(banner, result.bannerPreloadTransaction, BannerRotationEvent.CACHE_FAILED)
                        }
                    }).addTo(it.compositeDisposable)
                    ?: log.info(
                        message = "banner rotation has been stopped",
                        payload = mapOf("type" to LogType.DISPLAY, "tag" to bannerPreloadTransaction.location)
                    )
            }
            ?: log.info(
                message = "banner rotation has been stopped",
                payload = mapOf("type" to LogType.DISPLAY, "tag" to bannerPreloadTransaction.location)
            )

        return Caching
    }

    /**
     * With a network connection the failure is counted as no ad available and reported to
     * noAdAvailableService; without one it is blamed on connectivity. Both cases then emit a
     * display-failed event and a missed-opportunity event.
     */
    internal fun doLogDisplayFailed(bannerPreloadTransaction: BannerPreloadTransaction) {
        val reason =
            if (internetConnectionService.isNetworkAvailable()) {
                noAdAvailableService.markNoAdAvailableOccurred(AdType.BANNER)
                DisplayFailedReason.NO_AD_AVAILABLE
            } else DisplayFailedReason.NO_INTERNET_CONNECTION

        eventBus.onNext(bannerPreloadTransaction.toDisplayFailedEvent(reason))
        eventBus.onNext(bannerPreloadTransaction.toMissedOpportunityEvent())
    }

    /**
     * Stores InitialState with the given count and schedules a rotation after the fixed reset
     * delay instead of the configured reload time.
     */
    internal fun doRestartRefresh(
        banner: Banner,
        bannerPreloadTransaction: BannerPreloadTransaction,
        count: Int
    ): RefreshBannerStatus {
        enqueueRotation(
            banner = banner,
            bannerPreloadTransaction = bannerPreloadTransaction,
            state = RefreshBannerState(
                InitialState,
                count
            ),
            delay = Constants.BANNER_RESET_ROTATION_DELAY_IN_MILLIS.toLong()
        )
        return InitialState
    }

    /**
     * Returns SwapSucceed in both branches, including when rotation was stopped.
     */
    internal fun doSwap(
        banner: Banner,
        bannerPreloadTransaction: BannerPreloadTransaction,
        status: RefreshBannerStatus
    ): RefreshBannerStatus {
        if (subscriptionsRepository[banner.id] != null) {

            // The outgoing ad gets a view-closed event stamped with the current time before it is
            // replaced.
            if (banner.isShowingAnAd()) {
                eventBus.onNext(
                    bannerPreloadTransaction.toViewClosedEvent(
                        endTimestamp = timer.currentTimeMillis(),
                        status = status
                    )
                )
            }

            banner.swapBanners()
            eventBus.onNext(
                bannerPreloadTransaction.toViewCompletedEvent(
                    status = status
                )
            )

            // With MAX in the waterfall no reload timer is set here, so the next rotation comes
            // only from other triggers.
            if (!bannerPreloadTransaction.waterfallHasMAX()) {
                enqueueRotation(
                    banner = banner,
                    bannerPreloadTransaction = bannerPreloadTransaction
                )
            }
        } else {
            log.info(
                message = "banner rotation has been stopped",
                payload = mapOf("type" to LogType.DISPLAY, "tag" to bannerPreloadTransaction.location)
            )
        }

        return SwapSucceed
    }

    /**
     * A null state skips saving, and the default delay is the configured reload time for the
     * transaction's location.
     */
    internal fun enqueueRotation(
        banner: Banner,
        bannerPreloadTransaction: BannerPreloadTransaction,
        state: RefreshBannerState? = null,
        delay: Long = getBannerReloadTime(bannerPreloadTransaction.location).toLong()
    ) {
        val bannerDisposable = subscriptionsRepository[banner.id]

        bannerDisposable?.let {
            state?.let {
                saveState(banner, it)
            }

            // Adding the timer to the banner's CompositeDisposable lets stopping rotation cancel a
            // pending reload.
            RxUtils.addToSubscriptions(
                Observable
                    .timer(delay, TimeUnit.MILLISECONDS)
                    .subscribe {
                        performRotation(banner, bannerPreloadTransaction, BannerRotationEvent.TIME_TO_RELOAD)
                    }.addTo(it.compositeDisposable)
            )
        } ?: log.warning(
            message = "banner rotation has been stopped",
            payload = mapOf("type" to LogType.DISPLAY, "tag" to bannerPreloadTransaction.location)
        )
    }

    /**
     * Switches the banner to mediation mode and runs the first rotation at once as a reload, with
     * no initial delay.
     */
    override fun startBannerRotation(
        banner: Banner,
        bannerPreloadTransaction: BannerPreloadTransaction,
        bannerDisposables: CompositeDisposable
    ) {
        banner.mode = SdkMode.MEDIATION
        performRotation(banner, bannerPreloadTransaction, BannerRotationEvent.TIME_TO_RELOAD)
    }

    override fun stopBannerRotation(bannerDisposable: BannerDisposable) {
        val (banner, transaction) = bannerDisposable
        val bannerId = banner.id
        // The status is null when the banner has no stored state, so no events are sent in that
        // case.
        val bannerRotatingStatus = refreshBannerStatusRepository.existsKey(bannerId).takeIf { it }
                ?.let { refreshBannerStatusRepository[bannerId].refreshBannerStatus }

        // A banner stopped while still in InitialState is reported as a failed display and a
        // missed opportunity.
        if (bannerRotatingStatus == InitialState) {
            eventBus.onNext(transaction.toDisplayFailedEvent(DisplayFailedReason.BANNER_STOPPED_ROTATION))
            eventBus.onNext(transaction.toMissedOpportunityEvent())
        }
    }
}
