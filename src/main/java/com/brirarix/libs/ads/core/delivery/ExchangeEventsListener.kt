/*
 * Watches the domain event bus and tells the exchange when an auction's cached bid would have won
 * where the waterfall just finished caching. On each waterfall cache finish event it looks up the
 * auction for that ad type and reads its cached bid. If the waterfall did not fill, or the bid
 * ranks ahead of the last visited waterfall position, it builds a notification from device info,
 * session state, config and consent, then sends it. Nothing is observed until the Completable from
 * start is subscribed, and subscriptions are kept through addToSubscriptions.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.libs.ads.core.domain.auctions.Bid
import com.brirarix.libs.ads.core.domain.auctions.ExchangeService
import com.brirarix.libs.ads.core.domain.auctions.GetAuction
import com.brirarix.libs.ads.core.domain.auctions.NotificationRequest
import com.brirarix.libs.ads.core.domain.auctions.Platform
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.domain.events.WaterfallCacheRoutineFinishEvent
import com.brirarix.libs.ads.core.domain.events.WaterfallExecutionResult
import com.brirarix.libs.ads.core.domain.regulations.RegulationConsentService
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils.addToSubscriptions
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

class ExchangeEventsListener(
    private val eventBus: Observable<DomainEvent>,
    private val deviceInfoService: DeviceInfoService,
    private val sessionService: SessionService,
    private val exchangeService: ExchangeService,
    private val adsConfig: AdsConfig,
    private val timer: Timer,
    private val regulationConsentService: RegulationConsentService,
    private val getAuction: GetAuction
) {

    private val logger =
        Logger(ExchangeEventsListener::class, LoggingPackage.EXCHANGE)

    /**
     * Device info arrives asynchronously, but session and consent values are read when it arrives,
     * not when the event fired. A failure is only logged and is not retried.
     */
    private fun notifyWonOnWaterfall(event: WaterfallCacheRoutineFinishEvent, bid: Bid) {
        deviceInfoService.get()
            .flatMapCompletable { deviceInfo ->
                val sessionInfo = sessionService.get()
                // impressionId carries the event's cacheId, not a bid field. The segment comes
                // from the config entry for the bid's ad type.
                val exchangeRequest = NotificationRequest(
                    auctionId = bid.auctionId,
                    publisherId = adsConfig.publisherId,
                    applicationId = adsConfig.applicationId,
                    sdkProvider = adsConfig.sdkProvider,
                    sdkVersion = deviceInfo.sdkVersion,
                    platform = Platform.Android,
                    providerId = bid.providerId,
                    impressionId = event.cacheId,
                    // This is not the impression time, but the notification time.
                    clientTimestamp = timer.currentTimeMillis().toString(),
                    fiu = sessionInfo.firstInstallId,
                    sessionId = sessionInfo.sessionId,
                    userType = sessionInfo.userType,
                    customSegmentationTags = sessionInfo.customSegmentationTags,
                    gdprConsentStatus = regulationConsentService.gdprConsent,
                    coppaStatus = regulationConsentService.coppaStatus,
                    mediaType = bid.adType,
                    impressionPayload = bid.impressionPayload,
                    segment = adsConfig.segments.getSegmentForAdType(bid.adType).id,
                    appSetId = deviceInfo.appSetId,
                    gaid = deviceInfo.idForAdvertiser,
                    experiments = adsConfig.experiments
                )

                // The returned Completable ends the chain, so success is logged only after the
                // exchange call completes.
                exchangeService.notifyWonOnTheWaterfall(exchangeRequest)
            }
            .subscribeBy(
                onError = { error ->
                    logger.error(
                        "Notify won on the waterfall to exchange failed",
                        mapOf("type" to LogType.EXCHANGE_ERROR),
                        error
                    )
                },
                onComplete = {
                    logger.debug(
                        "Notify won on the waterfall to exchange succeeded",
                        mapOf("type" to LogType.EXCHANGE)
                    )
                }
            ).addToSubscriptions()
    }

    /**
     * Example: a bid at position 2 and a last visited position of 5 gives 2 < 5, so it notifies. A
     * bid at 5 with last visited 5 notifies only when the result is NotFilled.
     */
    private fun shouldNotifyWaterfallWin(
        event: WaterfallCacheRoutineFinishEvent,
        bid: Bid
    ): Boolean {
        return event.cacheRoutineResult is WaterfallExecutionResult.NotFilled
                || (bid.waterfallPosition < event.lastVisitedPositionInWaterfall)
    }

    fun start(): Completable =
        Completable.fromCallable {
            // The bus subscription is made inside fromCallable, so it happens once per
            // subscription to the returned Completable, not when start is called.
            eventBus.subscribe { event ->
                when (event) {
                    is WaterfallCacheRoutineFinishEvent -> {
                        // getAuction is invoked as a function. If there is no auction or no cached
                        // bid, nothing is sent, and event types other than
                        // WaterfallCacheRoutineFinishEvent are ignored.
                        getAuction(event.adType)?.getCachedBid()?.let { cachedBid ->
                            if (shouldNotifyWaterfallWin(event, cachedBid)) {
                                notifyWonOnWaterfall(event, cachedBid)
                            }
                        }
                    }
                }
            }
                .addToSubscriptions()
        }
}
