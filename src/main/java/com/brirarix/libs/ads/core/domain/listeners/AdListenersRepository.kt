/*
 * Keeps, for each of four ad formats, a map from notification event type to the callback that
 * should receive that event. The register methods wrap one format's listener methods as callbacks
 * and store them under fixed event keys. The selector properties expose those same maps as
 * read-only views, so a caller looking up a callback also sees entries registered after it read
 * the selector. Each format holds one listener at a time, because registering again overwrites the
 * same keys.
 */
package com.brirarix.libs.ads.core.domain.listeners

import com.brirarix.ads.BannerEventListener
import com.brirarix.ads.InterstitialEventListener
import com.brirarix.ads.NativeEventListener
import com.brirarix.ads.RewardedEventListener
import com.brirarix.libs.ads.core.domain.events.NotificationEventType

class AdListenersRepository {

    /**
     * Entries are only ever added or overwritten. An event type that no register method stores has
     * no key, so looking it up returns null.
     */
    private var rewardedListeners: MutableMap<NotificationEventType, Callback> = mutableMapOf()
    private var interstitialListeners: MutableMap<NotificationEventType, Callback> = mutableMapOf()
    private var bannerListeners: MutableMap<NotificationEventType, Callback> = mutableMapOf()
    private var nativeListeners: MutableMap<NotificationEventType, Callback> = mutableMapOf()

    // region Listener Selectors
    // region Get
    val rewardedListenerSelector: Map<NotificationEventType, Callback> = rewardedListeners

    /**
     * Like the other selectors, this is the backing map object itself typed as Map, not a copy, so
     * it reflects later registrations.
     */
    val interstitialListenerSelector: Map<NotificationEventType, Callback> = interstitialListeners

    val bannerListenerSelector: Map<NotificationEventType, Callback> = bannerListeners

    val nativeListenerSelector: Map<NotificationEventType, Callback> = nativeListeners

    // endregion

    // endregion

    // region Listeners Producers
    // region Register

    fun registerBannerAdListener(listener: BannerEventListener) {
        // Banner listeners cover only completion and failure, so any other event for a banner
        // finds no callback.
        bannerListeners[NotificationEventType.viewCompleted] =
            SingleArgCallback(listener::onBannerCompleted)
        bannerListeners[NotificationEventType.viewFail] = SingleArgCallback(listener::onBannerFail)
    }

    fun registerInterstitialAdListener(listener: InterstitialEventListener) {
        interstitialListeners[NotificationEventType.viewClick] =
            SingleArgCallback(listener::onInterstitialClick)
        interstitialListeners[NotificationEventType.viewFail] =
            SingleArgCallback(listener::onInterstitialFail)
        interstitialListeners[NotificationEventType.viewClose] =
            SingleArgCallback(listener::onInterstitialView)
        interstitialListeners[NotificationEventType.viewStart] =
            SingleArgCallback(listener::onInterstitialViewStart)
        interstitialListeners[NotificationEventType.viewFail] =
            SingleArgCallback(listener::onInterstitialFail)
        // Readiness passes no argument and so uses NoArgCallback, while the other interstitial
        // events pass one.
        interstitialListeners[NotificationEventType.ready] =
            NoArgCallback(listener::onInterstitialReady)
    }

    fun registerNativeAdListener(listener: NativeEventListener) {
        // Native callbacks take two arguments, unlike the callbacks of the other formats.
        nativeListeners[NotificationEventType.viewStart] =
            TwoArgCallback(listener::onNativeAdImpression)
        nativeListeners[NotificationEventType.viewFail] =
            TwoArgCallback(listener::onNativeAdFailed)
        nativeListeners[NotificationEventType.viewClick] =
            TwoArgCallback(listener::onNativeAdClicked)
    }

    fun registerRewardedAdListener(listener: RewardedEventListener) {
        rewardedListeners[NotificationEventType.viewClick] =
            SingleArgCallback(listener::onRewardedClick)
        // A finished video maps to one of two keys, depending on whether a reward was earned.
        rewardedListeners[NotificationEventType.videoRewarded] =
            SingleArgCallback(listener::onRewardedFinishWithReward)
        rewardedListeners[NotificationEventType.videoNotRewarded] =
            SingleArgCallback(listener::onRewardedFinishWithNoReward)
        rewardedListeners[NotificationEventType.viewStart] =
            SingleArgCallback(listener::onRewardedViewStart)
        rewardedListeners[NotificationEventType.viewFail] =
            SingleArgCallback(listener::onRewardedFail)
        rewardedListeners[NotificationEventType.ready] = NoArgCallback(listener::onRewardedReady)
    }

    // endregion
    // endregion
}
