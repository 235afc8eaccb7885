/*
 * Connects the AppLovin MAX SDK to the library's provider contracts for rewarded, interstitial,
 * banner and native ads. `initWithProviderConfig` must finish first: it stores the context, builds
 * the SDK and flips `initialized` only when the SDK's init callback fires. `cache` parks one
 * result emitter per ad type in `currentAds` and starts a MAX load, and the MAX listener callbacks
 * implemented here later resolve that emitter. `show` streams display events through the shared
 * `showEmitter`, so interstitial and rewarded ads need a prior `cache` of their type. Native ads
 * go to `NativeAdDisplayService` and banners to `AppLovinMediationBanner`, which receive their
 * emitters directly.
 */
package com.brirarix.libs.ads.adnets.applovinmediation

import android.app.Activity
import android.content.Context

import androidx.annotation.Keep

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.brirarix.ads.NativeAdView
import com.brirarix.ads.NativeAdViewBinder
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.auctions.RealTimeBiddingLogger
import com.brirarix.libs.ads.core.domain.banner.Banner
import com.brirarix.libs.ads.core.domain.banner.BannerShowParameters
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.exceptions.AdapterVersions
import com.brirarix.libs.ads.core.domain.exceptions.InconsistentAdaptersException
import com.brirarix.libs.ads.core.domain.native_.NativeAdShowParameters
import com.brirarix.libs.ads.core.domain.providers.AdCacheResult
import com.brirarix.libs.ads.core.domain.providers.AdCacheResultProviderFail
import com.brirarix.libs.ads.core.domain.providers.AdCacheResultSuccess
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.providers.AdsCacheStatus
import com.brirarix.libs.ads.core.domain.providers.InitializationResult
import com.brirarix.libs.ads.core.domain.providers.InitializationResultFail
import com.brirarix.libs.ads.core.domain.providers.InitializationResultSuccess
import com.brirarix.libs.ads.core.domain.providers.MediationProvider
import com.brirarix.libs.ads.core.domain.providers.ProviderService
import com.brirarix.libs.ads.core.domain.providers.ShowParameters
import com.brirarix.libs.ads.core.domain.regulations.CoppaStatus
import com.brirarix.libs.ads.core.domain.regulations.GDPRConsent
import com.brirarix.libs.ads.core.domain.regulations.Regulation
import com.brirarix.libs.ads.core.domain.regulations.RegulationConsentReader
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.util.EnumMap

@Keep
class AppLovinMediationProvider(
    private val dependencyFactory: DependencyFactory = DependencyFactory()
) : ProviderService, MediationProvider, MaxAdListener, MaxRewardedAdListener {

    /**
     * This fixed id is also passed as the provider name when `validateAdapterVersions` throws.
     */
    override val providerId: String
        get() = "applovinmediation"

    override val version: String = BuildConfig.VERSION_NAME

    /**
     * Maps each MAX ad unit id to the format it was created for, because `onAdLoadFailed` receives
     * only the id and needs the format to pick which pending cache to fail; ids never passed to a
     * create method are ignored there.
     */
    private val adTypeByPlacementId: MutableMap<String, MaxAdFormat> = mutableMapOf()
    /**
     * Holds one pending cache request per ad type together with its placement id. A new `cache`
     * call of the same type overwrites the entry, and this class never removes entries.
     */
    private val currentAds: MutableMap<AdType, Pair<SingleEmitter<AdCacheResult>, String>> =
        EnumMap(AdType::class.java)
    /**
     * Set by `initWithProviderConfig` and cast to `Activity` when interstitial or rewarded ads are
     * created and shown, so those paths need an Activity context.
     */
    private lateinit var context: Context
    private lateinit var appLovinSdk: AppLovinSdk
    /**
     * Becomes true only inside the SDK init callback, not when init is requested; until then
     * `cache` fails fast.
     */
    private var initialized = false
    private lateinit var nativeAdDisplayService: NativeAdDisplayService
    /**
     * True from `onAdDisplayed` until `onAdHidden`; while set, `cache` returns a failure and
     * `isCached` reports false.
     */
    private var displayingAd = false
    /**
     * Shared by interstitial and rewarded shows, so listener callbacks always feed whichever of
     * the two was subscribed most recently.
     */
    private lateinit var showEmitter: ObservableEmitter<AdShowEvent>
    private var currentRewardLocation: String = ""
    private var currentInterstitialLocation: String = ""
    /**
     * Set by `onUserRewarded`, then read and reset to false in `onAdHidden` for rewarded ads.
     */
    private var didRewardVideo: Boolean = false

    private val log = Logger(AppLovinMediationProvider::class, LoggingPackage.AD_NET)

    override val isInitialized: Boolean
        get() = initialized

    /**
     * Only the exact string "COPPA" yields true; any other value, including "coppa" or a GDPR key,
     * yields false.
     */
    override fun hasRegulationSupport(regulationSupport: String): Boolean {
        return when (regulationSupport) {
            "COPPA" -> true
            else -> false
        }
    }

    /**
     * Not-ready and displaying states resolve the Single with a failure result instead of an
     * error, so subscribers always get a value; interstitial and rewarded results arrive later
     * from the MAX load callbacks.
     */
    override fun cache(adType: AdType, placementId: String, numberOfAds: Int): Single<AdCacheResult> {
        return Single.create { emitter ->
            log.debug(
                "cache",
                mapOf("type" to LogType.AD_NET, "adType" to adType, "placementId" to placementId)
            )
            if (!initialized) {
                emitter.onSuccess(AdCacheResultProviderFail("applovin mediation provider not yet initialized"))
                return@create
            }

            if (displayingAd) {
                emitter.onSuccess(AdCacheResultProviderFail("ad is being displayed"))
                return@create
            }

            // The emitter is stored before the load starts so the load callbacks can find it by ad
            // type. Banners are stored too, although they resolve immediately below.
            currentAds[adType] = emitter to placementId

            when (adType) {
                AdType.REWARDED_VIDEO -> createRewardedAd(placementId)
                AdType.INTERSTITIAL -> createInterstitialAd(placementId)
                // Native caching receives the emitter directly and resolves it itself, so
                // `currentAds` is not consulted for native results.
                AdType.NATIVE -> nativeAdDisplayService.cache(placementId, emitter)
                // Banners are built at show time by `showBanner`, so caching them is reported as a
                // provider failure.
                AdType.BANNER -> emitter.onSuccess(AdCacheResultProviderFail("cache should not be called for Banner type"))
                else -> {}
            }
        }
    }

    /**
     * Ready creates a fresh instance while NotReady is a single object; readiness comes entirely
     * from `isCached`.
     */
    override fun cacheStatus(adType: AdType, placementId: String): AdsCacheStatus {
        return if (isCached(adType, placementId))
            AdsCacheStatus.Ready()
        else
            AdsCacheStatus.NotReady
    }

    override fun initWithProviderConfig(
        context: Context, adsConfig: AdsConfig,
        realTimeBiddingLogger: RealTimeBiddingLogger,
        regulationConsentReader: RegulationConsentReader, sessionService: SessionService
    ): Single<InitializationResult> {
        return Single.create { emitter ->
            log.debug(
                "initWithProviderConfig",
                mapOf("type" to LogType.SETUP, "config" to adsConfig.providersConfiguration.appLovinMediationConfig)
            )
            // Assigned first because the `gdprConsent` setter below and all later ad creation read
            // `context`.
            this.context = context
            val config = adsConfig.providersConfiguration.appLovinMediationConfig
            // A missing config or key becomes an empty string, which ends init with the
            // "missing-applovin-key" failure before any SDK object is created.
            val key = config?.key ?: ""
            if (key.isEmpty()) {
                emitter.onSuccess(InitializationResultFail("missing-applovin-key"))
                return@create
            }

            val sdkSettings = dependencyFactory.createAppLovinSdkSettings(context).apply {
                setVerboseLogging(false)
            }

            // Pass initial regulation status from RegulationConsentReader
            gdprConsent = regulationConsentReader.gdprConsent

            // The SDK instance is tied to the key, and the settings were built with verbose
            // logging off.
            appLovinSdk = AppLovinSdk.getInstance(key, sdkSettings, context)
            /**
             * Set the mediation provider value to "max"
             */
            appLovinSdk.mediationProvider = MEDIATION_PROVIDER

            // The Single resolves only here, asynchronously, and never with a failure once the SDK
            // is requested; the configuration argument is not used.
            appLovinSdk.initializeSdk { configuration: AppLovinSdkConfiguration? ->
                log.debug("sdk init complete", mapOf("type" to LogType.SETUP))
                initialized = true
                emitter.onSuccess(InitializationResultSuccess())
            }

            // Set the initial FirstInstallId
            appLovinSdk.setUserIdentifier(sessionService.get().firstInstallId)

            // Native caching, showing and `stopNativeAd` all use this service, so they depend on
            // init having run.
            nativeAdDisplayService = NativeAdDisplayService(dependencyFactory, appLovinSdk, context)
        }
    }

    /**
     * Banner and native types require the matching `ShowParameters` subclass because of the casts.
     * An unsupported type yields an observable that emits one `viewError` and then completes.
     */
    override fun show(showParameters: ShowParameters): Observable<AdShowEvent> {
        val placementId = showParameters.placementId
        val location = showParameters.location
        return when (showParameters.adType) {
            AdType.REWARDED_VIDEO -> showRewardedVideo(placementId, location)
            AdType.INTERSTITIAL -> showInterstitial(placementId, location)
            AdType.BANNER -> showBanner(placementId, location, (showParameters as BannerShowParameters).banner)
            AdType.NATIVE -> {
                val parameters = showParameters as NativeAdShowParameters
                showNativeAd(placementId, parameters.adView, parameters.adViewBinder)
            }
            else -> Observable.just(AdShowEvent.viewError("${showParameters.adType} not supported"))
        }
    }

    override fun stopNativeAd(adView: NativeAdView) {
        nativeAdDisplayService.stopNativeAd(adView)
    }

    /**
     * Only keys in the local `adapterVersions` are checked, and a key the server omits is skipped.
     * For example, local admob "1.0" against server "1.1" records `AdapterVersions("1.1", "1.0")`,
     * server value first. All mismatches are collected before a single exception is thrown.
     */
    @Throws(InconsistentAdaptersException::class)
    override fun validateAdapterVersions(providersVersion: Map<String, String>) {
        val inconsistentVersions = mutableMapOf<String, AdapterVersions>()
        adapterVersions.forEach { (key, value) ->
            val adapterVersionFromServer = providersVersion[key]
            if (adapterVersionFromServer != null && adapterVersionFromServer != value) {
                inconsistentVersions[key] = AdapterVersions(adapterVersionFromServer, value)
            }
        }
        if (inconsistentVersions.isNotEmpty()) {
            throw InconsistentAdaptersException(providerId, inconsistentVersions)
        }
    }

    /**
     * Utility
     */

    private fun adFailed(adFormat: MaxAdFormat, reason: String, errorCode: Int) {
        // Routes a failure to the pending cache of the matching type; formats other than
        // interstitial and rewarded are only logged.
        log.debug("adFailed", mapOf("type" to LogType.AD_NET, "error" to reason))
        if (adFormat == MaxAdFormat.INTERSTITIAL) {
            onInterstitialAdFail(reason, adFormat, errorCode)
        } else if (adFormat == MaxAdFormat.REWARDED) {
            onRewardAdFail(reason, adFormat, errorCode)
        }
    }

    /**
     * Create an AppLovin interstitial
     */
    private fun createInterstitialAd(placementId: String): MaxInterstitialAd {
        log.debug("createInterstitialAd", mapOf("type" to LogType.AD_NET, "placementId" to placementId))
        // Each call builds a new ad and replaces the previous one in `interstitialAd`, so
        // readiness and display always refer to the latest cached placement.
        interstitialAd = dependencyFactory.createMaxInterstitialAd(placementId, appLovinSdk, context as Activity).apply {
            setListener(this@AppLovinMediationProvider)
        }

        // Registered before `loadAd` so a load failure for this unit id can be traced back to the
        // interstitial cache request.
        adTypeByPlacementId[placementId] = MaxAdFormat.INTERSTITIAL
        interstitialAd.loadAd()

        return interstitialAd
    }

    private fun createRewardedAd(placementId: String): MaxRewardedAd {
        log.debug("createRewardedAd", mapOf("type" to LogType.AD_NET, "placementId" to placementId))
        // Same flow as the interstitial path: a new ad replaces `rewardedAd`, this provider
        // listens, and the load result arrives through `onAdLoaded` or `onAdLoadFailed`.
        rewardedAd = dependencyFactory.createMaxRewardedAd(placementId, appLovinSdk, context as Activity).apply {
            setListener(this@AppLovinMediationProvider)
        }

        adTypeByPlacementId[placementId] = MaxAdFormat.REWARDED
        rewardedAd.loadAd()

        return rewardedAd
    }

    /**
     * @return true when an ad of the given type is cached and ready to be shown, false otherwise.
     */
    private fun isCached(adType: AdType, placementId: String): Boolean {
        log.debug("isCached", mapOf("type" to LogType.AD_NET, "adType" to adType, "placementId" to placementId))
        // No ad counts as ready while another is on screen, which keeps the shared `showEmitter`
        // from being replaced mid-display.
        if (displayingAd) return false
        return when (adType) {
            // The `isInitialized` check returns false before the first rewarded `cache`, rather
            // than touching an unassigned lateinit property.
            AdType.REWARDED_VIDEO -> ::rewardedAd.isInitialized && rewardedAd.isReady
            AdType.INTERSTITIAL -> ::interstitialAd.isInitialized && interstitialAd.isReady
            // Banners load when shown, so they always report ready.
            AdType.BANNER -> true
            AdType.NATIVE -> nativeAdDisplayService.isCached(placementId)
        }
    }

    /**
     * Captures the failure to cache an ad
     */
    private fun onInterstitialAdFail(reason: String, ad: MaxAdFormat, errorCode: Int) {
        log.debug("onInterstitialAdFail", mapOf("type" to LogType.AD_NET, "error" to reason))
        // The MAX error code travels inside `AppLovinMediationCacheException` together with the
        // format, while `reason` carries the readable message.
        currentAds[AdType.INTERSTITIAL]?.first
            ?.onSuccess(AdCacheResultProviderFail(
                reason,
                AppLovinMediationCacheException(ad, errorCode)))
    }

    private fun onInterstitialAdLoaded() {
        log.debug("onInterstitialAdLoaded", mapOf("type" to LogType.AD_NET))
        // Resolves whatever emitter is stored for the type. Placement ids are not compared, so the
        // latest cache request of that type receives the result.
        currentAds[AdType.INTERSTITIAL]?.first
            ?.onSuccess(AdCacheResultSuccess())
    }

    private fun onRewardAdFail(reason: String, ad: MaxAdFormat, errorCode: Int) {
        log.debug("onRewardAdFail", mapOf("type" to LogType.AD_NET, "error" to reason))
        // Mirrors the interstitial failure path for the rewarded emitter.
        currentAds[AdType.REWARDED_VIDEO]?.first
            ?.onSuccess(AdCacheResultProviderFail(
                reason,
                AppLovinMediationCacheException(ad, errorCode)))
    }

    private fun onRewardedAdLoaded() {
        log.debug("onRewardedAdLoaded", mapOf("type" to LogType.AD_NET))
        currentAds[AdType.REWARDED_VIDEO]?.first
            ?.onSuccess(AdCacheResultSuccess())
    }

    /**
     * Displays an ad
     */
    private fun showBanner(placementId: String, location: String, banner: Banner): Observable<AdShowEvent> {
        // Each subscription creates a new banner view wired to that subscriber's emitter and hands
        // it to the caller's `Banner` container, so banner events do not use `showEmitter`.
        return Observable.create { emitter ->
            log.debug("showBanner", mapOf("type" to LogType.AD_NET, "placementId" to placementId))
            banner.addBannerView(AppLovinMediationBanner(dependencyFactory, context, location, placementId, emitter))
        }
    }

    private fun showInterstitial(placementId: String, location: String): Observable<AdShowEvent> {
        log.debug("showInterstitial", mapOf("type" to LogType.AD_NET, "placementId" to placementId))
        // The emitter is stored at subscription time, so the listener callbacks that follow
        // `showAd` report to this subscriber.
        return Observable.create { emitter ->
            showEmitter = emitter
            currentInterstitialLocation = location

            // An ad that is not loaded ends the stream with one `viewError` and no display. This
            // line needs an earlier interstitial `cache`, because `interstitialAd` is a lateinit
            // property.
            if (!interstitialAd.isReady) {
                showEmitter.onNext(AdShowEvent.viewError(INTERSTITIAL_NOT_READY_TO_SHOW))
                showEmitter.onComplete()
            } else {
                interstitialAd.showAd(location, context as Activity)
            }
        }
    }

    private fun showNativeAd(
        placementId: String,
        adView: NativeAdView,
        adViewBinder: NativeAdViewBinder
    ): Observable<AdShowEvent> {
        log.debug("showNativeAd", mapOf("type" to LogType.AD_NET, "placementId" to placementId))
        // The native service drives the whole event stream through the emitter it receives.
        return Observable.create { emitter ->
            nativeAdDisplayService.show(placementId, adView, adViewBinder, emitter)
        }
    }

    private fun showRewardedVideo(placementId: String, location: String): Observable<AdShowEvent> {
        log.debug("showRewardedVideo", mapOf("type" to LogType.AD_NET, "placementId" to placementId))
        // Same pattern as `showInterstitial`, using `rewardedAd` and the rewarded location.
        return Observable.create { emitter ->
            showEmitter = emitter
            currentRewardLocation = location
            if (!rewardedAd.isReady) {
                showEmitter.onNext(AdShowEvent.viewError(VIDEO_NOT_READY_TO_SHOW))
                showEmitter.onComplete()
            } else {
                rewardedAd.showAd(location, context as Activity)
            }
        }
    }

    /**
     * Ad listener callbacks
     */
    override fun onAdLoaded(ad: MaxAd) {
        log.debug("onAdLoaded", mapOf("type" to LogType.AD_NET))
        // Only interstitial and rewarded loads are routed here; other formats are ignored.
        when (ad.format) {
            MaxAdFormat.INTERSTITIAL -> {
                onInterstitialAdLoaded()
            }
            MaxAdFormat.REWARDED -> {
                onRewardedAdLoaded()
            }
            else -> {}
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        log.debug("onAdLoadFailed", mapOf("type" to LogType.AD_NET, "error" to error.code, "message" to error.message))
        adTypeByPlacementId[adUnitId]
            ?.let {
                // For example, code 3 with message "x" produces the reason "load failed with
                // (code: 3) x", and the same code goes into the cache exception.
                adFailed(it, "load failed with (code: ${error.code}) ${error.message}", error.code)
            }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        log.debug("onAdDisplayed", mapOf("type" to LogType.AD_NET))
        // Marks display in progress, which blocks caching until `onAdHidden` clears it.
        displayingAd = true
        showEmitter.onNext(AdShowEvent.viewStarted())
    }

    override fun onAdHidden(ad: MaxAd) {
        log.debug("onAdHidden", mapOf("type" to LogType.AD_NET))
        when (ad.format) {
            // The reward outcome is emitted before `viewClosed`, and the flag is reset so the next
            // rewarded show starts unrewarded.
            MaxAdFormat.REWARDED -> {
                if (!didRewardVideo) {
                    showEmitter.onNext(AdShowEvent.videoNotRewarded())
                } else {
                    showEmitter.onNext(AdShowEvent.videoRewarded())
                }
                didRewardVideo = false
            }
            else -> {}
        }
        showEmitter.onNext(AdShowEvent.viewClosed())
        displayingAd = false
        // Completing here ends the show stream, so the clear of `displayingAd` above has already
        // happened when subscribers see completion.
        showEmitter.onComplete()
    }

    override fun onAdClicked(ad: MaxAd) {
        log.debug("onAdClicked", mapOf("type" to LogType.AD_NET))
        showEmitter.onNext(AdShowEvent.viewClicked())
    }

    /**
     * Only logged; whether the user is rewarded depends solely on `onUserRewarded`.
     */
    override fun onRewardedVideoStarted(maxAd: MaxAd) {
        log.debug("onRewardedVideoStarted", mapOf("type" to LogType.AD_NET))
    }

    override fun onUserRewarded(ad: MaxAd, maxReward: MaxReward) {
        log.debug("onUserRewarded", mapOf("type" to LogType.AD_NET))
        // Only records the reward; the event is emitted later when the ad is hidden.
        didRewardVideo = true
    }

    override fun onRewardedVideoCompleted(maxAd: MaxAd) {
        log.debug("onRewardedVideoCompleted", mapOf("type" to LogType.AD_NET))
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        log.debug("onAdDisplayFailed", mapOf("type" to LogType.AD_NET, "error" to error.code, "message" to error.message))
        // A display failure is reported twice: to any pending cache emitter of that format and as
        // a `viewError` that ends the show stream. `displayingAd` is left unchanged here.
        adFailed(ad.format, "display failed with (code: ${error.code}) ${error.message}", error.code)
        showEmitter.onNext(AdShowEvent.viewError("FailedToDisplayAd, (ErrorCode: ${error.code}) ${error.message}"))
        showEmitter.onComplete()
    }

    /**
     * Regulations
     */

    private lateinit var interstitialAd: MaxInterstitialAd
    /**
     * Assigned on the first rewarded `cache`; `interstitialAd` above works the same way for
     * interstitials.
     */
    private lateinit var rewardedAd: MaxRewardedAd
    /**
     * Backing value for `gdprConsent`; it stays UNKNOWN until init copies the reader's value or a
     * setter runs.
     */
    private var gdprConsentValue = GDPRConsent.UNKNOWN
    private var _coppaStatus: CoppaStatus = CoppaStatus.UNKNOWN
    /**
     * Adapter versions bundled in this build, keyed by the network names `validateAdapterVersions`
     * looks up in the server map.
     */
    private val adapterVersions = mapOf(
        "admob" to BuildConfig.ADMOB_VERSION,
        "adcolony" to BuildConfig.ADCOLONY_VERSION,
        "chartboost" to BuildConfig.CHARTBOOST_VERSION,
        "facebook" to BuildConfig.FACEBOOK_VERSION,
        "fyber" to BuildConfig.FYBER_VERSION,
        "inmobi" to BuildConfig.INMOBI_VERSION,
        "ironsource" to BuildConfig.IRONSOURCE_VERSION,
        "maio" to BuildConfig.MAIO_VERSION,
        "mintegral" to BuildConfig.MINTEGRAL_VERSION,
        "mytarget" to BuildConfig.MYTARGET_VERSION,
        "smaato" to BuildConfig.SMAATO_VERSION,
        "unityads" to BuildConfig.UNITYADS_VERSION,
        "vungle" to BuildConfig.VUNGLE_VERSION,
        "yandex" to BuildConfig.YANDEX_VERSION
    )
    override fun setHasGDPRConsent(status: Boolean) {
        // Goes through the `gdprConsent` setter, so the choice is also pushed to AppLovin.
        gdprConsent = if (status) GDPRConsent.GRANTED else GDPRConsent.NOT_GRANTED
    }

    override fun setUserCantGiveGDPRConsent(status: Boolean) {
        // Only true changes anything, forcing NOT_GRANTED; false leaves the current consent as it
        // is.
        if (status) gdprConsent = GDPRConsent.NOT_GRANTED
    }
    /**
     * The setter reads `context`, so it needs init to have assigned it. UNKNOWN and any other
     * non-binary value are stored locally but not sent to AppLovin, which keeps whatever it had
     * before.
     */
    override var gdprConsent: GDPRConsent
        get() = gdprConsentValue
        set(value) {
            gdprConsentValue = value
            log.debug("Setting GDPR consent to: $value")

            val hasConsent = when (value) {
                GDPRConsent.GRANTED -> true
                GDPRConsent.NOT_GRANTED -> false
                else -> null
            }

            hasConsent?.let {
                AppLovinPrivacySettings.setHasUserConsent(it, context)
            }
        }
    override var coppaStatus: CoppaStatus
        get() = _coppaStatus
        set(value) {
            _coppaStatus = value
            // Every status other than `CHILD_TREATMENT_TRUE`, including UNKNOWN, is sent to
            // AppLovin as not age-restricted.
            val isChildTreatment = value == CoppaStatus.CHILD_TREATMENT_TRUE
            AppLovinPrivacySettings.setIsAgeRestrictedUser(isChildTreatment, context)
        }

    companion object {
        /**
         * Assigned to the SDK's `mediationProvider` during init, before `initializeSdk` is called.
         */
        const val MEDIATION_PROVIDER = "max"
    }
}
