/*
 * Forwards domain events to the client's ad callbacks. invoke subscribes to the event stream and
 * converts each Notificable event to a notification event. That event's ad type picks one of the
 * repository's listener selectors, and its event type picks the callback inside that selector.
 * Events that are not Notificable are dropped, and a callback that throws is logged instead of
 * ending the subscription.
 */
package com.brirarix.libs.ads.core.actions

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.domain.events.Notificable
import com.brirarix.libs.ads.core.domain.listeners.AdListenersRepository
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils.addToSubscriptions
import io.reactivex.Observable

class NotifyToClientListeners(domainEventObservable: Observable<DomainEvent>,
                              adListenersRepository: AdListenersRepository) {

    private val domainEvents: Observable<DomainEvent> = domainEventObservable
    private val adListeners: AdListenersRepository = adListenersRepository
    private val logger = Logger(this::class, LoggingPackage.NOTIFIER)

    /**
     * A selector with no entry for the event type gives null, so that event is skipped silently.
     * Only native ads pass the ad view along with the tag.
     */
    private fun notifyListener(notificable: Notificable) {
        val event = notificable.toNotificationEvent()
        val type = event.type
        val adType = event.params.adType
        val tag = event.params.tag
        val adView = event.params.adView

        // Without this catch, an exception from client callback code would escape into the
        // subscriber and end the stream, so no later event would reach any listener.
        try {
            when (adType) {
                AdType.REWARDED_VIDEO -> {
                    val callback = adListeners.rewardedListenerSelector[type]
                    callback?.call(tag)
                }
                AdType.INTERSTITIAL -> {
                    val callback = adListeners.interstitialListenerSelector[type]
                    callback?.call(tag)
                }
                AdType.BANNER -> {
                    val callback = adListeners.bannerListenerSelector[type]
                    callback?.call(tag)
                }
                AdType.NATIVE -> {
                    val callback = adListeners.nativeListenerSelector[type]
                    callback?.call(tag, adView)
                }
            }
        } catch (e: Exception) {
            logger.error("Error notifying a callback to the game", mapOf(
                "eventType" to type,
                "adType" to adType,
                "tag" to tag
            ), e)
        }
    }

    operator fun invoke() {
        domainEvents
                .subscribe { event ->
                    when (event) {
                        is Notificable -> {
                            notifyListener(event)
                        }
                    }
                }
                .addToSubscriptions()
    }
}
