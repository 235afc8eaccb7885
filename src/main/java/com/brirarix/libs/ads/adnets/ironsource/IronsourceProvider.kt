/*
 * Adapts the IronSource demand-only SDK to the app's ad provider contract for interstitial and
 * rewarded video ads, while banner requests always end in a failure result. initWithProviderConfig
 * must run first: it stores the context, reads the test mode, registers this object as both SDK
 * listeners and starts the SDK. cache keeps one single-result emitter per ad type in currentAds,
 * and the SDK load callbacks complete whichever emitter is stored for that type. show keeps one
 * shared event emitter that the open, click, failure and close callbacks push ShowEvents into. Two
 * flags track whether a reward arrived and whether a rewarded video is on screen.
 */
package com.brirarix.libs.ads.adnets.ironsource

import android.app.Activity
import android.content.Context

import androidx.annotation.Keep

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.integration.IntegrationHelper
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.a0.RealTimeBiddingLogger
import com.brirarix.libs.ads.core.domain.configuration.AdsConfiguration
import com.brirarix.libs.ads.core.domain.configuration.AdsProviderTestMode
import com.brirarix.libs.ads.core.domain.g0.AdFailure
import com.brirarix.libs.ads.core.domain.g0.AdLoaded
import com.brirarix.libs.ads.core.domain.g0.AdProvider
import com.brirarix.libs.ads.core.domain.g0.AdResult
import com.brirarix.libs.ads.core.domain.g0.ShowEvent
import com.brirarix.libs.ads.core.domain.h0.RegulationConsentReader
import com.brirarix.libs.ads.core.domain.i0.SessionService
import com.brirarix.libs.ads.core.domain.lifecycle.ActivityLifecycle

import g.g.a.AdContainer

import g.g.b.a.a.e.g.LogCategory
import g.g.b.a.a.e.g.LogType
import g.g.b.a.a.e.g.Logger

import i.b.Observable
import i.b.ObservableEmitter
import i.b.Single
import i.b.SingleEmitter

import java.util.EnumMap

@Keep
class IronsourceProvider : AdProvider, ActivityLifecycle, ISDemandOnlyRewardedVideoListener, ISDemandOnlyInterstitialListener {

    // region vars
    val providerId: String
        get() = "ironsource"

    /**
     * INVALID means test mode is off. Any other value swaps in test placements and the test app
     * key.
     */
    private var testMode = AdsProviderTestMode.INVALID
    /**
     * Set during init and cast to Activity there and in the lifecycle calls. While it is null,
     * resume and pause only log and return.
     */
    private var context: Context? = null

    /**
     * Holds at most one pending cache request per ad type. A new cache call for the same type
     * replaces the entry, so the earlier emitter no longer receives load callbacks.
     */
    private val currentAds: MutableMap<AdType, Pair<SingleEmitter<AdResult>, String>> =
        EnumMap<AdType, Pair<SingleEmitter<AdResult>, String>>(AdType::class.java)
    /**
     * Reassigned on each subscription to show. The show callbacks below read it, so they depend on
     * show having been subscribed before the SDK reports events.
     */
    private lateinit var showEmitter: ObservableEmitter<ShowEvent>

    private val log = Logger(this@IronsourceProvider, LogCategory.AD_NET)
    private var currentRewardLocation: String = ""
    private var currentInterstitialLocation: String = ""

    /**
     * didRewardVideo is set by the reward callback and read and reset on close. isWatchingVideo is
     * true from open until close or show failure, and while it is set no new rewarded video is
     * loaded.
     */
    private var didRewardVideo = false
    private var isWatchingVideo = false

    // endregion

    private fun getActualPlacementId(placementId: String, adType: AdType): String {
        // With testMode INVALID the caller's placement id passes through unchanged. With any other
        // mode it is replaced by getTestPlacementFor.
        return if (isTestModeEnabled()) getTestPlacementFor(adType) else placementId
    }

    /**
     * Branches are checked in order, so the three listed modes win over the ad type. For example,
     * NO_FILL with INTERSTITIAL takes the NO_FILL branch, not the INTERSTITIAL one.
     */
    private fun getTestPlacementFor(adType: AdType): String {
        return when {
            testMode == AdsProviderTestMode.INVALID -> "X"
            testMode == AdsProviderTestMode.NO_FILL -> "X"
            testMode == AdsProviderTestMode.TIMEOUT -> "X"
            adType == AdType.BANNER -> "0"
            adType == AdType.INTERSTITIAL -> "0"
            adType == AdType.REWARDED_VIDEO -> "X"
            else -> "X"
        }
    }

    private fun isTestModeEnabled(): Boolean {
        return testMode != AdsProviderTestMode.INVALID
    }

    /**
     * Left as a no-op, because only GDPR consent is forwarded to the SDK.
     */
    override fun setIsApplicationChildDirected(childDirectedTreatment: Boolean) {

    }

    override fun setHasGDPRConsent(status: Boolean) {
        IronSource.setConsent(status)
    }

    override fun setUserCantGiveGDPRConsent(status: Boolean) {

    }

    override fun initWithProviderConfig(
        context: Context,
        adsConfig: AdsConfiguration,
        realTimeBiddingLogger: RealTimeBiddingLogger,
        regulationConsentReader: RegulationConsentReader,
        sessionService: SessionService
    ) {
        log.info("initWithProviderConfig", mapOf("type" to LogType.SETUP, "config" to adsConfig.providers.ironsource))
        this.context = context

        // If the config has no ironsource section, testMode keeps its current value and appId
        // falls back to empty.
        adsConfig.providers.ironsource?.let {
            testMode = it.testMode
        }

        val appId: String = adsConfig.providers.ironsource?.appId ?: ""

        // In test mode the fixed test key replaces the configured one, so an empty appId is
        // accepted only then.
        val idToBeUsed = if (isTestModeEnabled()) "YOUR_IRONSOURCE_TEST_APP_KEY" else appId

        // Throws before the listeners are registered or the SDK is started. The context has
        // already been stored at this point.
        if (idToBeUsed.isEmpty()) throw Exception("Ironsource Initialization: AppId cannot be null nor empty")

        // Listeners are registered before init so that every SDK callback is routed to this
        // object.
        IronSource.setISDemandOnlyRewardedVideoListener(this@IronsourceProvider)
        IronSource.setISDemandOnlyInterstitialListener(this@IronsourceProvider)

        // The cast throws ClassCastException for a non-Activity context. Only the interstitial and
        // rewarded video units are initialized.
        IronSource.initISDemandOnly(
            context as Activity,
            idToBeUsed,
            IronSource.AD_UNIT.INTERSTITIAL,
            IronSource.AD_UNIT.REWARDED_VIDEO
        )

        // Runs the SDK's integration check after init.
        IntegrationHelper.validateIntegration(context)
    }

    override fun show(adType: AdType, placementId: String, location: String): Observable<ShowEvent> {
        // The block runs once per subscription. The observable is never completed here, and its
        // events arrive later from the listener callbacks.
        return Observable.create { emitter ->
            log.info("show", mapOf("type" to LogType.AD_NET, "adType" to adType, "placementId" to placementId))
            showEmitter = emitter
            val actualPlacementId = getActualPlacementId(placementId, adType)
            when (adType) {
                // For a banner, showFailed is emitted and the stream stays open.
                AdType.BANNER -> emitter.onNext(ShowEvent.showFailed())
                AdType.INTERSTITIAL -> {
                    currentInterstitialLocation = location
                    IronSource.showISDemandOnlyInterstitial(actualPlacementId)
                }
                AdType.REWARDED_VIDEO -> {
                    currentRewardLocation = location
                    IronSource.showISDemandOnlyRewardedVideo(actualPlacementId)
                }
            }
        }
    }

    override fun showBanner(placementId: String, location: String, container: AdContainer): Observable<ShowEvent> {
        // Emits a single showFailed and completes. The container is not used.
        return Observable.fromCallable {
            log.warn("banners not implemented", mapOf("type" to LogType.AD_NET))
            ShowEvent.showFailed()
        }
    }

    override fun hasCache(adType: AdType, placementId: String): Boolean {
        log.info("hasCache", mapOf("type" to LogType.AD_NET, "adType" to adType, "placementId" to placementId))
        val actualPlacementId = getActualPlacementId(placementId, adType)
        // This when has no else, so AdType has exactly these three values.
        return when (adType) {
            AdType.INTERSTITIAL -> IronSource.isISDemandOnlyInterstitialReady(actualPlacementId)
            AdType.BANNER -> false
            AdType.REWARDED_VIDEO -> IronSource.isISDemandOnlyRewardedVideoAvailable(actualPlacementId)
        }
    }

    override fun cache(adType: AdType, placementId: String): Single<AdResult> {
        // The emitter is stored before the load request, so a callback that arrives immediately
        // still finds it.
        return Single.create { emitter: SingleEmitter<AdResult> ->
            log.info("cache", mapOf("type" to LogType.AD_NET, "adType" to adType, "placementId" to placementId))

            val actualPlacementId = getActualPlacementId(placementId, adType)
            currentAds[adType] = Pair(emitter, actualPlacementId)

            when (adType) {
                // Failures are delivered as AdFailure success values rather than Rx errors, even
                // for banners that were just stored.
                AdType.BANNER -> emitter.onSuccess(AdFailure("cache should not be called for Banner type"))
                AdType.INTERSTITIAL -> IronSource.loadISDemandOnlyInterstitial(actualPlacementId)
                AdType.REWARDED_VIDEO -> {
                    // While a rewarded video is on screen the caller gets AdFailure instead of a
                    // new load.
                    if (!isWatchingVideo) {
                        IronSource.loadISDemandOnlyRewardedVideo(actualPlacementId)
                    } else {
                        emitter.onSuccess(AdFailure("cannot cache again while watching video"))
                    }
                }
            }
        }
    }

    override fun onActivityResume() {
        log.info("onActivityResume", mapOf("type" to LogType.AD_NET))
        val ctx = context
        if (ctx == null) {
            log.info("onActivityResume and context is not initialized\"", mapOf("type" to LogType.AD_NET))
            return
        }
        // Forwards the activity lifecycle to the SDK using the Activity stored at init.
        IronSource.onResume(ctx as Activity)
    }

    override fun onActivityPause() {
        log.info("onActivityPause", mapOf("type" to LogType.AD_NET))
        val ctx = context
        if (ctx == null) {
            log.warn("onActivityPause and context is not initialized", mapOf("type" to LogType.AD_NET))
            return
        }
        IronSource.onPause(ctx as Activity)
    }

    //region RewardedVideoListener
    override fun onRewardedVideoAdLoadFailed(placementId: String, error: IronSourceError) {
        log.info("onRewardedVideoAdLoadFailed", mapOf("type" to LogType.AD_NET, "placement" to placementId, "error" to error.toString()))

        // The callback's placementId is not compared with the stored one, so any rewarded load
        // failure completes the pending rewarded emitter. Later calls on an already completed
        // Single are ignored by RxJava.
        currentAds[AdType.REWARDED_VIDEO]?.let { it ->
            it.first.onSuccess(AdFailure(error.toString(), IronsourceAdError(error, error.toString())))
        }
    }

    override fun onRewardedVideoAdLoadSuccess(placementId: String) {
        log.info("onRewardedVideoAdLoadSuccess", mapOf("type" to LogType.AD_NET, "placement" to placementId))

        currentAds[AdType.REWARDED_VIDEO]?.let { it ->
            it.first.onSuccess(AdLoaded())
        }
    }

    override fun onRewardedVideoAdOpened(placementId: String) {
        log.info("onRewardedVideoAdOpened", mapOf("type" to LogType.AD_NET, "placement" to placementId))
        // Setting this blocks rewarded caching until the close or failure callback.
        isWatchingVideo = true
        showEmitter.onNext(ShowEvent.opened())
    }

    override fun onRewardedVideoAdClosed(placementId: String) {
        log.info("onRewardedVideoAdClosed", mapOf("type" to LogType.AD_NET, "placement" to placementId))
        // The flag decides which event comes before closed. A reward callback followed by close
        // gives rewarded then closed, while close alone gives skipped then closed.
        if (!didRewardVideo) {
            showEmitter.onNext(ShowEvent.skipped())
        } else {
            showEmitter.onNext(ShowEvent.rewarded())
        }
        // Reset here so that the next video starts as unrewarded.
        didRewardVideo = false
        isWatchingVideo = false
        showEmitter.onNext(ShowEvent.closed())
    }

    override fun onRewardedVideoAdShowFailed(placementId: String, error: IronSourceError) {
        log.info("onRewardedVideoAdShowFailed", mapOf("type" to LogType.AD_NET, "placement" to placementId, "error" to error.toString()))
        // Clears the watching flag so that caching is allowed again after a failed show.
        isWatchingVideo = false
        showEmitter.onNext(ShowEvent.showFailed())
    }

    override fun onRewardedVideoAdClicked(placementId: String) {
        log.info("onRewardedVideoAdClicked", mapOf("type" to LogType.AD_NET, "placement" to placementId))
        showEmitter.onNext(ShowEvent.clicked())
    }

    override fun onRewardedVideoAdRewarded(placementId: String) {
        log.info("onRewardedVideoAdRewarded", mapOf("type" to LogType.AD_NET, "placement" to placementId))
        // Only records the reward. The event itself is emitted when the video closes.
        didRewardVideo = true
    }

    //endregion

    //region INTERSTITIAL LISTENER
    override fun onInterstitialAdLoadFailed(placementId: String, error: IronSourceError) {
        log.info("onInterstitialAdLoadFailed", mapOf("type" to LogType.AD_NET, "placement" to placementId, "error" to error.toString()))
        // Unlike the rewarded path, the failure text here comes from errorMessage.
        currentAds[AdType.INTERSTITIAL]?.let { it ->
            it.first.onSuccess(AdFailure(error.errorMessage, IronsourceAdError(error, error.errorMessage)))
        }
    }

    override fun onInterstitialAdReady(placementId: String) {
        log.info("onInterstitialAdReady", mapOf("type" to LogType.AD_NET, "placement" to placementId))
        currentAds[AdType.INTERSTITIAL]?.let { it ->
            it.first.onSuccess(AdLoaded())
        }
    }

    override fun onInterstitialAdOpened(placementId: String) {
        log.info("onInterstitialAdOpened", mapOf("type" to LogType.AD_NET, "placement" to placementId))
        // Interstitials have no reward tracking, so open, click and close map directly to events.
        showEmitter.onNext(ShowEvent.opened())
    }

    override fun onInterstitialAdShowFailed(placementId: String, error: IronSourceError) {
        log.info("onInterstitialAdShowFailed", mapOf("type" to LogType.AD_NET, "placement" to placementId, "error" to error.toString()))
        showEmitter.onNext(ShowEvent.showFailed())
    }

    override fun onInterstitialAdClicked(placementId: String) {
        log.info("onInterstitialAdClicked", mapOf("type" to LogType.AD_NET, "placement" to placementId))
        showEmitter.onNext(ShowEvent.clicked())
    }

    override fun onInterstitialAdClosed(placementId: String) {
        log.info("onInterstitialAdClosed", mapOf("type" to LogType.AD_NET, "placement" to placementId))
        showEmitter.onNext(ShowEvent.closed())
    }
    //endregion
}
