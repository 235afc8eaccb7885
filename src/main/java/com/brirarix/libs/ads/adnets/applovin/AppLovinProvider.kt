/*
 * Adapts the AppLovin SDK to the AdsProvider contract. It initializes the SDK from the ads
 * configuration, loads interstitial and rewarded video ads per placement, and shows them, turning
 * SDK callbacks into AdEvent emissions. Cache requests that arrive before SDK initialization
 * finishes are queued and replayed from the init callback. Loaded ads live in two maps keyed by
 * placement, each paired with a flag that turns true once the ad is handed to a show call. When a
 * test mode is set, every incoming placement id is swapped for a test placement and the SDK key is
 * replaced.
 */
package com.brirarix.libs.ads.adnets.applovin

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.adview.AppLovinInterstitialAd
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdType
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.a0.RealTimeBiddingLogger
import com.brirarix.libs.ads.core.domain.configuration.AdsConfiguration
import com.brirarix.libs.ads.core.domain.configuration.AdsProviderTestMode
import com.brirarix.libs.ads.core.domain.g0.AdEvent
import com.brirarix.libs.ads.core.domain.g0.AdsProvider
import com.brirarix.libs.ads.core.domain.g0.CacheFailure
import com.brirarix.libs.ads.core.domain.g0.CacheResult
import com.brirarix.libs.ads.core.domain.g0.CacheSuccess
import com.brirarix.libs.ads.core.domain.h0.Regulation
import com.brirarix.libs.ads.core.domain.h0.RegulationConsentReader
import com.brirarix.libs.ads.core.domain.i0.SessionService
import g.g.a.BannerContainer
import g.g.b.a.a.e.g.LogCategory
import g.g.b.a.a.e.g.LogKind
import g.g.b.a.a.e.g.Logger
import g.g.b.a.a.f.DisposableRegistry
import i.b.Observable
import i.b.ObservableEmitter
import i.b.Single
import i.b.SingleEmitter

@Keep
class AppLovinProvider : AdsProvider {

    /**
     * Assigned in initWithProviderConfig and read by the privacy setters and the show paths.
     * showBanner casts it to Activity, so banners need an Activity context here.
     */
    private lateinit var context: Context

    /**
     * Assigned before initializeSdk is called, so it is already set by the time the init callback
     * flips initialized to true.
     */
    private lateinit var appLovinSdk: AppLovinSdk

    private val log = Logger(this, LogCategory.AD_NET)

    /**
     * Becomes true only inside the SDK initialization callback. cache reads it to decide whether
     * to queue a request or load it now.
     */
    private var initialized: Boolean = false
    /**
     * Keyed by the actual placement id, which may be a test placement. The Boolean becomes true
     * when showInterstitial takes the ad, which makes hasInterstitialAvailable false until a later
     * successful load overwrites the entry with false.
     */
    private var loadedInterstitialAdsMap: MutableMap<String, Pair<AppLovinAd, Boolean>> = HashMap()
    /**
     * Uses the same key scheme as the interstitial map. The entry is written as soon as preload
     * starts, so whether loading is done is judged through isAdReadyToDisplay rather than by
     * whether the entry exists.
     */
    private var videoAdsMap: MutableMap<String, Pair<AppLovinIncentivizedInterstitial, Boolean>> =
        HashMap()
    /**
     * Set by each show call before dispatch. The display, playback and click listeners built in
     * showInterstitial and showVideo emit into it.
     */
    private lateinit var showEmitter: ObservableEmitter<AdEvent>
    /**
     * INVALID means test mode is off. Any other value turns on test placements and the fixed SDK
     * key.
     */
    private var testMode = AdsProviderTestMode.INVALID
    /**
     * Holds the caller's original placement ids. The replay passes them back through cache, so
     * they are mapped at that point.
     */
    private var preInitCacheRequests: MutableList<Pair<AdType, String>> = mutableListOf()

    override fun getProviderId() = "applovin"

    /**
     * The work runs on subscription, and load failures arrive as a CacheFailure value rather than
     * an error. For example, cache(VIDEO, "p1") before init queues (VIDEO, "p1") and emits
     * CacheFailure; after init, the replay subscribes to a fresh cache(VIDEO, "p1") that actually
     * loads.
     */
    override fun cache(adType: AdType, placementId: String): Single<CacheResult> {
        return Single
            .create<CacheResult> { emitter ->
                log.logEvent(
                    "cache",
                    mapOf(
                        "type" to LogKind.AD_NET,
                        "adType" to adType,
                        "placementId" to placementId
                    )
                )

                /* Requests made before the SDK is initialized are queued and replayed once it is ready. */
                if (!initialized) {
                    preInitCacheRequests.add(Pair(adType, placementId))
                    emitter.onSuccess(CacheFailure("applovin is not yet initialized"))
                    return@create
                }

                val actualPlacement = getActualPlacementId(placementId, adType)
                when (adType) {
                    // Banners are loaded when showBanner adds their view, so caching them is
                    // reported as a failure.
                    AdType.BANNER -> emitter.onSuccess(CacheFailure("cache should not be called for Banner type"))
                    AdType.INTERSTITIAL -> {
                        cacheInterstitial(actualPlacement, emitter)
                    }
                    AdType.VIDEO -> {
                        cacheVideo(actualPlacement, emitter)
                    }
                }
            }
    }

    /**
     * Banners count as available because they load on display. For full-screen types the answer
     * comes from the ad maps under the mapped placement.
     */
    override fun hasCache(adType: AdType, placementId: String): Boolean {
        log.logEvent(
            "hasCache",
            mapOf("type" to LogKind.AD_NET, "adType" to adType, "placementId" to placementId)
        )
        val actualPlacement = getActualPlacementId(placementId, adType)
        return when (adType) {
            AdType.BANNER -> true
            AdType.INTERSTITIAL -> hasInterstitialAvailable(actualPlacement)
            AdType.VIDEO -> hasVideoAvailable(actualPlacement)
        }
    }

    override fun initWithProviderConfig(
        context: Context,
        adsConfig: AdsConfiguration,
        realTimeBiddingLogger: RealTimeBiddingLogger,
        regulationConsentReader: RegulationConsentReader,
        sessionService: SessionService
    ) {
        log.logEvent(
            "initWithProviderConfig",
            mapOf("type" to LogKind.SETUP, "config" to adsConfig.provider().config())
        )
        this.context = context

        val appLovinConfig = adsConfig.provider().config()
        // A config without a test mode keeps the current value, which starts as INVALID.
        testMode = appLovinConfig?.testMode ?: testMode

        var appLovinSdkKey = appLovinConfig?.sdkKey ?: ""
        // In test mode the configured key is ignored, so an empty configured key does not cause
        // the throw below.
        if (isTestModeEnabled()) {
            /* Test mode uses a fixed SDK key */
            appLovinSdkKey = "YOUR_APPLOVIN_TEST_SDK_KEY"
        }

        // Throws before the SDK is created, so initialized stays false and later cache calls keep
        // queuing.
        if (appLovinSdkKey.isEmpty()) {
            throw Exception("Applovin Initialization: SDK Key cannot be null nor empty")
        }

        appLovinSdk = AppLovinSdk.getInstance(appLovinSdkKey, AppLovinSdkSettings(context), context)
        appLovinSdk.initializeSdk(object : AppLovinSdk.SdkInitializationListener {
            override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
                // Set before the replay so the replayed cache calls pass the initialized check
                // instead of queuing again.
                initialized = true
                log.logEvent("sdk init complete", mapOf("type" to LogKind.SETUP))
                preInitCacheRequests.forEach {
                    // Results are discarded; the replay only fills the ad maps. The subscriptions
                    // go to DisposableRegistry.
                    DisposableRegistry.add(cache(it.first, it.second).subscribe())
                }
            }
        })
    }

    override fun setHasGDPRConsent(status: Boolean) {
        AppLovinPrivacySettings.setHasUserConsent(status, context)
    }

    override fun setIsApplicationChildDirected(childDirectedTreatment: Boolean) {
        AppLovinPrivacySettings.setIsAgeRestrictedUser(childDirectedTreatment, context)
    }

    override fun setRegulationStatus(regulation: Regulation, status: Boolean) {
        super.setRegulationStatus(regulation, status)
    }

    /**
     * Only a true status writes anything, and it revokes consent. A false status leaves the stored
     * consent as it was.
     */
    override fun setUserCantGiveGDPRConsent(status: Boolean) {
        if (status) {
            AppLovinPrivacySettings.setHasUserConsent(false, context)
        }
    }

    override fun show(adType: AdType, placementId: String, location: String): Observable<AdEvent> {
        return Observable
            .create<AdEvent> { emitter ->
                log.logEvent(
                    "show",
                    mapOf(
                        "type" to LogKind.AD_NET,
                        "adType" to adType,
                        "placementId" to placementId
                    )
                )
                val actualPlacement = getActualPlacementId(placementId, adType)
                // Stored before dispatch so the helper methods and their listeners emit to this
                // subscriber.
                showEmitter = emitter
                when (adType) {
                    // Banners must go through showBanner, which takes a container.
                    AdType.BANNER -> emitter.onNext(AdEvent.failed())
                    AdType.INTERSTITIAL -> showInterstitial(actualPlacement, location)
                    AdType.VIDEO -> showVideo(actualPlacement, location)
                }
            }
    }

    override fun showBanner(
        placementId: String,
        location: String,
        container: BannerContainer
    ): Observable<AdEvent> {
        return Observable
            .create<AdEvent> { emitter ->

                log.logEvent(
                    "showBanner",
                    mapOf("type" to LogKind.AD_NET, "placementId" to placementId)
                )

                // NO_FILL test mode fails the banner without creating a view. Other test modes go
                // on with a test placement.
                if (isTestModeEnabled() && isTestModeNoFill()) {
                    emitter.onNext(AdEvent.failed())
                    return@create
                }

                val actualPlacement = getActualPlacementId(placementId, AdType.BANNER)
                (context as Activity).runOnUiThread {
                    container.addView(AppLovinBanner(context, actualPlacement, emitter))
                }
            }
    }

    /**
     * Each call creates a new incentivized interstitial, starts its preload, and replaces any
     * previous entry for the placement. The Single resolves from the load listener.
     */
    private fun cacheVideo(placementId: String, emitter: SingleEmitter<CacheResult>) {
        log.logEvent(
            "cacheVideo",
            mapOf("type" to LogKind.AD_NET, "placementId" to placementId)
        )

        val ani = AppLovinIncentivizedInterstitial.create(placementId, appLovinSdk)
        ani.preload(object : AppLovinAdLoadListener {
            override fun adReceived(ad: AppLovinAd) {
                log.logEvent(
                    "adReceived",
                    mapOf("type" to LogKind.AD_NET, "placementId" to placementId)
                )
                emitter.onSuccess(CacheSuccess())
            }

            override fun failedToReceiveAd(errorCode: Int) {
                log.logEvent(
                    "failedToReceiveAd",
                    mapOf("type" to LogKind.AD_NET, "placementId" to placementId)
                )
                emitter.onSuccess(CacheFailure("placement $placementId, error: $errorCode"))
            }
        })

        // Written right away with the shown flag false. Until the preload succeeds,
        // hasVideoAvailable stays false through isAdReadyToDisplay.
        videoAdsMap[placementId] = Pair(ani, false)
    }

    /**
     * Requests the next ad for the zone id. Only adReceived writes to the map, so a failed load
     * leaves any earlier entry untouched.
     */
    private fun cacheInterstitial(placementId: String, emitter: SingleEmitter<CacheResult>) {
        log.logEvent(
            "cacheInterstitial",
            mapOf("type" to LogKind.AD_NET, "placementId" to placementId)
        )
        appLovinSdk.adService.loadNextAdForZoneId(placementId, object : AppLovinAdLoadListener {
            override fun adReceived(ad: AppLovinAd) {
                log.logEvent(
                    "adReceived",
                    mapOf("type" to LogKind.AD_NET, "placementId" to placementId)
                )
                // Storing with false marks a fresh, unshown ad, even if an earlier ad for this
                // placement was already shown.
                loadedInterstitialAdsMap[placementId] = Pair(ad, false)
                emitter.onSuccess(CacheSuccess())
            }

            override fun failedToReceiveAd(errorCode: Int) {
                log.logEvent(
                    "failedToReceiveAd",
                    mapOf("type" to LogKind.AD_NET, "placementId" to placementId, "error" to errorCode)
                )
                emitter.onSuccess(CacheFailure("placement $placementId, error: $errorCode"))
            }
        })
    }

    /**
     * In test mode the caller's id is ignored. For example, any VIDEO placement maps to the video
     * test placement of the current mode.
     */
    private fun getActualPlacementId(placementId: String, adType: AdType): String {
        return if (isTestModeEnabled()) {
            getTestPlacementFor(adType)
        } else {
            placementId
        }
    }

    private fun getLoadedInterstitialAd(placementId: String): Pair<AppLovinAd, Boolean>? {
        return loadedInterstitialAdsMap[placementId]
    }

    /**
     * NO_FILL and TIMEOUT share one fixed placement string. Other enabled modes get a per-type
     * test placement. INVALID never reaches here through getActualPlacementId, because that call
     * is skipped when test mode is off.
     */
    private fun getTestPlacementFor(adType: AdType): String {
        return when (testMode) {
            AdsProviderTestMode.INVALID -> "X"
            AdsProviderTestMode.NO_FILL -> "X"
            AdsProviderTestMode.TIMEOUT -> "X"
            else -> {
                when (adType) {
                    AdType.BANNER -> "73605a6b56fb8431"
                    AdType.INTERSTITIAL -> "98349a3ee30dc35a"
                    AdType.VIDEO -> "a2a5e4731f07aa02"
                }
            }
        }
    }

    /**
     * The containsKey check gives the same result as a plain map lookup, which is null for a
     * missing key.
     */
    private fun getVideoAdForPlacement(placementId: String): Pair<AppLovinIncentivizedInterstitial, Boolean>? {
        return if (videoAdsMap.containsKey(placementId)) {
            videoAdsMap[placementId]
        } else {
            null
        }
    }

    private fun hasInterstitialAvailable(placementId: String): Boolean {
        // True when an entry exists and has not been shown. The ad's readiness is not rechecked
        // here.
        return getLoadedInterstitialAd(placementId) != null && getLoadedInterstitialAd(placementId)?.second == false
    }

    private fun hasVideoAvailable(placementId: String): Boolean {
        val pair = getVideoAdForPlacement(placementId)
        // All three must hold: the placement has an entry, the SDK reports the ad ready, and it
        // has not yet been shown.
        return pair != null && pair.first.isAdReadyToDisplay && pair.second == false
    }

    private fun isTestModeEnabled(): Boolean {
        return testMode != AdsProviderTestMode.INVALID
    }

    private fun isTestModeNoFill(): Boolean {
        return testMode == AdsProviderTestMode.NO_FILL
    }

    /**
     * The ad is marked shown before rendering, so a second show for the same placement emits
     * failed until cache loads a new ad.
     */
    private fun showInterstitial(placementId: String, location: String) {
        if (!hasInterstitialAvailable(placementId)) {
            showEmitter.onNext(AdEvent.failed())
            return
        }
        getLoadedInterstitialAd(placementId)?.let {
            loadedInterstitialAdsMap[placementId] = Pair(it.first, true)
        }
        val dialog = AppLovinInterstitialAd.create(appLovinSdk, context)

        dialog.setAdDisplayListener(object : com.applovin.sdk.AppLovinAdDisplayListener {
            override fun adDisplayed(ad: AppLovinAd) {
                log.logEvent(
                    "adDisplayed",
                    mapOf("type" to LogKind.AD_NET, "placementId" to placementId)
                )
                // Shown and clicked are emitted only for REGULAR ads, while hidden is emitted for
                // any ad the dialog hides.
                if (ad.type == AppLovinAdType.REGULAR) {
                    showEmitter.onNext(AdEvent.shown())
                }
            }

            override fun adHidden(ad: AppLovinAd) {
                log.logEvent(
                    "adHidden",
                    mapOf("type" to LogKind.AD_NET, "placementId" to placementId)
                )
                showEmitter.onNext(AdEvent.hidden())
            }
        })

        dialog.setAdClickListener(object : com.applovin.sdk.AppLovinAdClickListener {
            override fun adClicked(ad: AppLovinAd?) {
                log.logEvent(
                    "adClicked",
                    mapOf("type" to LogKind.AD_NET, "placementId" to placementId)
                )
                if (ad?.type == AppLovinAdType.REGULAR) {
                    showEmitter.onNext(AdEvent.clicked())
                }
            }
        })

        // Renders the ad object stored by cacheInterstitial, looked up again after the flag
        // update.
        dialog.showAndRender(getLoadedInterstitialAd(placementId)?.first)
    }

    /**
     * Follows the same consume-then-show pattern as showInterstitial. The ad stays in the map,
     * flagged as shown, until cacheVideo replaces it.
     */
    private fun showVideo(placementId: String, location: String) {
        if (!hasVideoAvailable(placementId)) {
            log.logEvent(
                "showVideo, no video cached",
                mapOf("type" to LogKind.AD_NET, "placementId" to placementId)
            )
            showEmitter.onNext(AdEvent.failed())
            return
        }
        // Marking the entry before playback makes hasCache(VIDEO) false for this placement during
        // and after the show.
        getVideoAdForPlacement(placementId)?.let {
            videoAdsMap[placementId] = Pair(it.first, true)
        }

        val pair = getVideoAdForPlacement(placementId)

        val videoListener = object : AppLovinAdVideoPlaybackListener {
            override fun videoPlaybackBegan(ad: AppLovinAd) {
                log.logEvent(
                    "videoPlaybackBegan",
                    mapOf("type" to LogKind.AD_NET, "placementId" to placementId)
                )
                // Playback events are filtered to INCENTIVIZED ads, so other ad types produce no
                // shown, reward or hidden events here.
                if (ad.type == AppLovinAdType.INCENTIVIZED) {
                    showEmitter.onNext(AdEvent.shown())
                }
            }

            override fun videoPlaybackEnded(
                ad: AppLovinAd,
                percentWatched: Double,
                fullyWatched: Boolean
            ) {
                log.logEvent(
                    "videoPlaybackEnded",
                    mapOf("type" to LogKind.AD_NET, "placementId" to placementId, "fullyWatched" to fullyWatched)
                )
                // The reward outcome is emitted before hidden, so subscribers see rewarded or
                // notRewarded first. For example, stopping at 60 percent gives notRewarded, then
                // hidden.
                if (ad.type == AppLovinAdType.INCENTIVIZED) {
                    if (fullyWatched) {
                        showEmitter.onNext(AdEvent.rewarded())
                    } else {
                        showEmitter.onNext(AdEvent.notRewarded())
                    }

                    showEmitter.onNext(AdEvent.hidden())
                }
            }
        }

        val adClickListener = object : AppLovinAdClickListener {
            override fun adClicked(ad: AppLovinAd?) {
                log.logEvent(
                    "video clicked",
                    mapOf("type" to LogKind.AD_NET, "placementId" to placementId)
                )
                if (ad?.type == AppLovinAdType.INCENTIVIZED) {
                    showEmitter.onNext(AdEvent.clicked())
                }
            }
        }

        // The two null arguments leave the reward and display listeners unset. Events therefore
        // come only from the playback and click listeners.
        pair?.let {
            it.first?.show(
                context,
                null,
                videoListener,
                null,
                adClickListener
            )
        }
    }
}
