/*
 * Acts as the SDK's public entry point and passes each call on to a domain service, adding little
 * logic of its own. Initialization runs the start action through RxUtils and posts the caller's
 * callback to the UI thread. Interstitial, rewarded and native show requests run inside an IO
 * task, where the resulting Completable is subscribed with shared logging handlers. Those
 * subscriptions go into RxUtils' subscription store, so stop() can dispose them. Readiness checks
 * return synchronously, and banner calls reach the banner service on the caller's thread.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.ads.Banner
import com.brirarix.ads.BannerEventListener
import com.brirarix.ads.InterstitialEventListener
import com.brirarix.ads.NativeAdView
import com.brirarix.ads.NativeAdViewBinder
import com.brirarix.ads.NativeEventListener
import com.brirarix.ads.RewardedEventListener
import com.brirarix.libs.ads.core.actions.DisplayFullscreenAd
import com.brirarix.libs.ads.core.actions.Start
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.AnalyticsRepository
import com.brirarix.libs.ads.core.domain.banner.BannerService
import com.brirarix.libs.ads.core.domain.events.AdsReadyService
import com.brirarix.libs.ads.core.domain.listeners.AdListenersRepository
import com.brirarix.libs.ads.core.domain.native_.NativeAdDisplayService
import com.brirarix.libs.ads.core.domain.policies.AdPoliciesRepository
import com.brirarix.libs.ads.core.domain.policies.AdPolicy
import com.brirarix.libs.ads.core.domain.regulations.CoppaStatus
import com.brirarix.libs.ads.core.domain.regulations.GDPRConsent
import com.brirarix.libs.ads.core.domain.regulations.RegulationConsentService
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.RxUtils

import io.reactivex.Completable

/**
 * The two DisplayFullscreenAd parameters share one type and differ only by position: the first
 * serves interstitials and the second serves rewarded video, so swapping the arguments swaps the
 * ads that get shown.
 */
internal class AdsController internal constructor(
    private val bannerService: BannerService,
    private val displayInterstitialAd: DisplayFullscreenAd,
    private val displayVideoAd: DisplayFullscreenAd,
    private val nativeAdDisplayService: NativeAdDisplayService,
    private val start: Start,
    private val sessionService: SessionService,
    private val regulationConsentService: RegulationConsentService,
    private val adListenersRepository: AdListenersRepository,
    private val adPolicyRepository: AdPoliciesRepository,
    @Suppress("UNUSED_PARAMETER") private val analyticsRepository: AnalyticsRepository,
    private val adsReadyService: AdsReadyService
) : BriraRixAdsSdk {

    /**
     * A single logger tagged with the controller package handles both the debug traces and the
     * error reports in this class.
     */
    private val logger = Logger(AdsController::class, LoggingPackage.CONTROLLER)

    override fun initialize(onInitialized: Runnable?) {
        // On success the callback is sent to the UI thread, so it may touch views, and a null
        // callback is allowed. On failure the error is only logged and onInitialized is never run,
        // so callers get no failure signal.
        val subs = RxUtils.runOnIOReturnsOnIO(start()).subscribe({
            RxUtils.executeOnUiThread { onInitialized?.run() }
        }, { throwable ->
            logger.error("Initialization error on controller",
                mapOf("type" to LogType.INITIALIZATION), throwable)
        })
        // The subscription is registered so that a later stop() call, through disposeEverything,
        // also cancels an initialization that is still running.
        RxUtils.addToSubscriptions(subs)
    }

    override fun updateUserTypeProvider(userTypeProvider: UserTypeProvider) {
        sessionService.updateUserTypeProvider(userTypeProvider)
    }

    override fun updateCustomSegmentationTags(tags: Set<String>) {
        sessionService.updateCustomSegmentationTags(tags)
    }

    /**
     * The property keeps no local copy, so every read returns the consent service's current value.
     */
    override var gdprConsent: GDPRConsent
        get() = regulationConsentService.gdprConsent
        set(value) {
            regulationConsentService.gdprConsent = value
        }

    override var coppaStatus: CoppaStatus
        get() = regulationConsentService.coppaStatus
        set(value) {
            regulationConsentService.coppaStatus = value
        }

    override fun addBannerListener(listener: BannerEventListener) {
        adListenersRepository.registerBannerAdListener(listener)
    }

    override fun addInterstitialListener(listener: InterstitialEventListener) {
        adListenersRepository.registerInterstitialAdListener(listener)
    }

    override fun addNativeListener(listener: NativeEventListener) {
        adListenersRepository.registerNativeAdListener(listener)
    }

    override fun addRewardedListener(listener: RewardedEventListener) {
        adListenersRepository.registerRewardedAdListener(listener)
    }

    override fun addAdPolicy(policy: AdPolicy) {
        adPolicyRepository.add(policy)
    }

    /**
     * Banner rotations are stopped first, then every registered Rx subscription is disposed,
     * including any pending show or initialize flows.
     */
    override fun stop() {
        bannerService.stopAllBannerRotations()
        RxUtils.disposeEverything()
    }

    override fun setUserCantGiveGDPRConsent(status: Boolean) {
        regulationConsentService.userCantGiveGDPRConsent = status
    }

    /**
     * The location is matched against the same tag that is later passed to showInterstitial. For
     * example, "level_end" is looked up as the pair (INTERSTITIAL, "level_end").
     */
    override fun isInterstitialReadyToShow(location: String): Boolean {
        logger.debug("isInterstitialReadyToShow",
            mapOf("type" to LogType.CONTROLLER,
                "location" to location
            )
        )

        return adsReadyService.isAdReadyToShow(AdType.INTERSTITIAL, location)
    }

    override fun isNativeReadyToShow(location: String): Boolean {
        logger.debug("isNativeReadyToShow",
            mapOf("type" to LogType.CONTROLLER,
                "location" to location
            )
        )

        return adsReadyService.isAdReadyToShow(AdType.NATIVE, location)
    }

    override fun isRewardedReadyToShow(location: String): Boolean {
        logger.debug("isRewardedReadyToShow",
            mapOf("type" to LogType.CONTROLLER,
                "location" to location
            )
        )

        return adsReadyService.isAdReadyToShow(AdType.REWARDED_VIDEO, location)
    }

    override fun showInterstitial(tag: String) {
        // The display Completable is both built and subscribed inside the IO task, so the caller's
        // thread never waits on it. The outcome shows up only in the logs and is not returned.
        RxUtils.executeOnIO {
            logger.debug("showInterstitial",
                mapOf("type" to LogType.CONTROLLER,
                    "location" to tag
                )
            )
            displayInterstitialAd(tag)
                .subscribeToCompletable()
        }
    }

    override fun showRewarded(tag: String) {
        RxUtils.executeOnIO {
            logger.debug("showRewarded",
                mapOf("type" to LogType.CONTROLLER,
                    "location" to tag
                )
            )
            // Rewarded ads use the second fullscreen action, and their readiness is checked under
            // REWARDED_VIDEO.
            displayVideoAd(tag)
                .subscribeToCompletable()
        }
    }

    override fun showNativeAd(tag: String, adView: NativeAdView, adViewBinder: NativeAdViewBinder) {
        RxUtils.executeOnIO {
            logger.debug("showNative",
                mapOf("type" to LogType.CONTROLLER,
                    "location" to tag
                )
            )
            // The view and binder are handed over as given, and stopNativeAd must later receive
            // the same adView to stop it.
            nativeAdDisplayService.show(tag, adView, adViewBinder).subscribeToCompletable()
        }
    }

    override fun showBanner(tag: String, bannerContainer: Banner) {
        logger.debug("showBanner", mapOf("type" to LogType.CONTROLLER, "location" to tag))
        // Unlike the other show paths, this call runs on the caller's thread. Only the inner
        // banner object is passed on, so stopBanner has to unwrap the same Banner for the rotation
        // to be found.
        bannerService.startBannerRotation(
            location = tag,
            bannerContainer = bannerContainer.banner
        )
    }

    override fun stopBanner(bannerContainer: Banner) {
        logger.debug("stopBanner", mapOf("type" to LogType.CONTROLLER))
        bannerService.stopBannerRotationForBanner(bannerContainer.banner)
    }

    override fun stopNativeAd(adView: NativeAdView) {
        // This call runs synchronously and is not logged, unlike the other controller entry
        // points.
        nativeAdDisplayService.stop(adView)
    }

    /**
     * The receiver is a nullable Completable: if a display action returns null, nothing is
     * subscribed, logged or registered.
     */
    private fun Completable?.subscribeToCompletable() {
        val disposable = this?.subscribe(
            this@AdsController::onSubscriptionComplete,
            this@AdsController::onSubscriptionError
        )

        disposable?.let { RxUtils.addToSubscriptions(it) }
    }

    /**
     * Completion is logged under the INITIALIZATION type even when a display flow finishes.
     */
    private fun onSubscriptionComplete() {
        logger.debug("Subscription complete on controller",
            mapOf("type" to LogType.INITIALIZATION)
        )
    }

    /**
     * Errors from every display path are logged as DISPLAY_ERROR and swallowed, so callers of the
     * show methods never see them.
     */
    private fun onSubscriptionError(throwable: Throwable) {
        logger.error("Subscription error on controller",
            mapOf("type" to LogType.DISPLAY_ERROR), throwable)
    }

}
