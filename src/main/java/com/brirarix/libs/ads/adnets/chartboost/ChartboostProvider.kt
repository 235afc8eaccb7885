/*
 * Adapts the Chartboost SDK to the app's ad provider contracts for interstitials and rewarded
 * videos. It supports two ways of loading ads: by placement and by real-time bid. cache and
 * cacheBid return Singles whose emitters are kept in two EnumMaps keyed by ad type. The SDK
 * delegate callbacks then find the emitter whose stored id equals the callback location and
 * complete it. show and showBid keep their emitter in showEmitter, which the display, click,
 * complete and close callbacks feed. initWithProviderConfig must run first, because it sets
 * context and registers this instance as the delegate.
 */
package com.brirarix.libs.ads.adnets.chartboost

import android.content.Context

import androidx.annotation.Keep

import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.ChartboostDelegate
import com.chartboost.sdk.Model.CBError
import com.chartboost.sdk.Privacy.model.GDPR
import com.brirarix.libs.ads.adnets.chartboost.b as ChartboostError
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.AdType.BANNER
import com.brirarix.libs.ads.core.domain.AdType.INTERSTITIAL
import com.brirarix.libs.ads.core.domain.AdType.REWARDED_VIDEO
import com.brirarix.libs.ads.core.domain.a0.k_2 as CacheBidParams
import com.brirarix.libs.ads.core.domain.a0.l_2 as ProviderData
import com.brirarix.libs.ads.core.domain.a0.w as RealTimeBiddingLogger
import com.brirarix.libs.ads.core.domain.a0.x as RtbAdsProvider
import com.brirarix.libs.ads.core.domain.configuration.AdsProviderTestMode
import com.brirarix.libs.ads.core.domain.configuration.e_2 as AdsConfig
import com.brirarix.libs.ads.core.domain.g0.a as CacheResult
import com.brirarix.libs.ads.core.domain.g0.c_2 as CacheFailure
import com.brirarix.libs.ads.core.domain.g0.d_2 as CacheSuccess
import com.brirarix.libs.ads.core.domain.g0.f_2 as ShowEvent
import com.brirarix.libs.ads.core.domain.g0.h_2 as AdsProvider
import com.brirarix.libs.ads.core.domain.h0.a as Regulation
import com.brirarix.libs.ads.core.domain.h0.b as RegulationConsentReader
import com.brirarix.libs.ads.core.domain.i0.c_2 as SessionService

import g.g.a.a as BannerContainer
import g.g.b.a.a.e.g.c_2.AD_NET
import g.g.b.a.a.e.g.c_2.SETUP
import g.g.b.a.a.e.g.d_2 as Logger
import g.g.b.a.a.e.g.f_2 as LogCategory

import i.b.m_2 as Observable
import i.b.n_2 as ObservableEmitter
import i.b.o_2 as ObservableOnSubscribe
import i.b.s as Single
import i.b.t as SingleEmitter
import i.b.v as SingleOnSubscribe

import java.util.EnumMap
import java.util.concurrent.Callable

@Keep
class ChartboostProvider : ChartboostDelegate(), AdsProvider, RtbAdsProvider {

    /**
     * Holds at most one pending cache request per ad type, as the emitter plus the placement id it
     * waits for. A second cache call for the same type overwrites the pair, so callbacks can no
     * longer reach the earlier emitter. Entries are never removed after completion.
     */
    private val currentAds: MutableMap<AdType, Pair<SingleEmitter<CacheResult>, String?>> =
        EnumMap(AdType::class.java)
    /**
     * Same shape as currentAds, but the string is the bid id from cacheBidParams.c(). showBid and
     * hasBidCache later pass that id to the SDK as the location.
     */
    private val currentRTBAds: MutableMap<AdType, Pair<SingleEmitter<CacheResult>, String?>> =
        EnumMap(AdType::class.java)
    /**
     * Holds only the emitter of the latest show or showBid subscription, and every show-related
     * callback writes to it. Because it is lateinit, a callback arriving before any show call
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var showEmitter: ObservableEmitter<ShowEvent>
    private lateinit var context: Context
    private val log = Logger(this, LogCategory.AD_NET)
    /**
     * INVALID means test mode is off. initWithProviderConfig overwrites it from the config.
     */
    private var testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID
    /**
     * Set by didCompleteRewardedVideo, then read and reset by didCloseRewardedVideo to choose
     * which event to emit on close.
     */
    private var didRewardVideo = false

    // ################################# Private Methods ####################################################################################


    private fun isClassicPlacement(
        adType: AdType,
        placementId: String?
    ): Boolean {
        // True only when an entry exists for the type and its stored id equals placementId. For
        // example, a stored "main" against a location "main" gives true. A missing entry, a null
        // stored id or a different id gives false.
        val pair = currentAds[adType]
        pair?.second?.let {
            return it == placementId
        }
        return false
    }

    private fun isRtbPlacement(
        adType: AdType,
        placementId: String?
    ): Boolean {
        // Same check against bid ids. Callbacks test both maps independently, so a location
        // present in both completes both emitters.
        val pair = currentRTBAds[adType]
        pair?.second?.let {
            return it == placementId
        }
        return false
    }

    /**
     * Any mode other than INVALID counts as enabled, including NO_FILL.
     */
    private fun isTestModeEnabled(): Boolean {
        return testMode != AdsProviderTestMode.INVALID
    }

    private fun isTestModeNoFill(): Boolean {
        return testMode == AdsProviderTestMode.NO_FILL
    }

    // ################################# Classic Flow ####################################################################################

    override fun cache(adType: AdType, placementId: String): Single<CacheResult> =
        Single.d(SingleOnSubscribe<CacheResult> { em ->
            log.c(
                "cache", mapOf(
                    "type" to AD_NET,
                    "adType" to adType,
                    "placementId" to placementId
                )
            )
            // The test no-fill case answers before the map or the SDK is touched, so no emitter is
            // stored for it.
            if (isTestModeEnabled() && isTestModeNoFill()) {
                em.onSuccess(CacheFailure("TestMode is No Fill"))
            } else {
                // The emitter is stored before the SDK cache call, so a delegate callback raised
                // during that call can already find it.
                currentAds[adType] = Pair(em, placementId)
                when (adType) {
                    BANNER -> {
                        // For banners the pair is still stored, but its Single is completed with a
                        // failure at once.
                        em.onSuccess(CacheFailure("cannot cache banners"))
                    }
                    // The result arrives later through didCacheInterstitial or
                    // didFailToLoadInterstitial with this placementId as location.
                    INTERSTITIAL -> Chartboost.cacheInterstitial(placementId)
                    REWARDED_VIDEO -> Chartboost.cacheRewardedVideo(placementId)
                }
            }
        })

    override fun show(adType: AdType, placementId: String, location: String): Observable<ShowEvent> =
        Observable.g(ObservableOnSubscribe<ShowEvent> { emitter ->
            log.c(
                "show", mapOf(
                    "type" to AD_NET,
                    "adType" to adType,
                    "placementId" to placementId
                )
            )
            // Assigned before any SDK call so display, click and close callbacks for this show
            // reach this subscriber. No onComplete is called anywhere in the class.
            showEmitter = emitter
            if (isTestModeEnabled() && isTestModeNoFill()) {
                emitter.onNext(ShowEvent.b.f())
            } else {
                when (adType) {
                    BANNER -> emitter.onNext(ShowEvent.b.f())
                    INTERSTITIAL -> {
                        // With nothing cached, ShowEvent.b.f() is emitted here directly. Otherwise
                        // every further event comes from the delegate callbacks.
                        if (!Chartboost.hasInterstitial(placementId)) {
                            showEmitter.onNext(ShowEvent.b.f())
                        } else {
                            Chartboost.showInterstitial(placementId)
                        }
                    }
                    REWARDED_VIDEO -> {
                        if (!Chartboost.hasRewardedVideo(placementId)) {
                            showEmitter.onNext(ShowEvent.b.f())
                        } else {
                            Chartboost.showRewardedVideo(placementId)
                        }
                    }
                }
            }
        })

    override fun hasCache(adType: AdType, placementId: String): Boolean {
        log.c(
            "hasCache", mapOf(
                "type" to AD_NET,
                "adType" to adType,
                "placementId" to placementId
            )
        )
        // Answers synchronously from the SDK's own cache state and does not consult currentAds.
        if (isTestModeEnabled() && isTestModeNoFill()) {
            return false
        } else {
            return when (adType) {
                BANNER -> false
                INTERSTITIAL -> Chartboost.hasInterstitial(placementId)
                REWARDED_VIDEO -> Chartboost.hasRewardedVideo(placementId)
            }
        }
    }

    /**
     * Logs and yields ShowEvent.b.f() without touching the SDK or showEmitter.
     */
    override fun showBanner(placementId: String, location: String, container: BannerContainer): Observable<ShowEvent> =
        Observable.w(Callable<ShowEvent> {
            log.a("banners not implemented", mapOf("type" to AD_NET))
            ShowEvent.b.f()
        })

    // ################################# RTB ####################################################################################

    override fun cacheBid(cacheBidParams: CacheBidParams): Single<CacheResult> =
        Single.d(SingleOnSubscribe<CacheResult> { em ->
            log.c(
                "cacheBid", mapOf(
                    "type" to AD_NET
                )
            )
            // cacheBidParams.a() picks the ad type, c() is the location given to the SDK and b()
            // is passed as its second argument.
            when (cacheBidParams.a()) {
                BANNER -> {
                    em.onSuccess(CacheFailure("cannot cache banners"))
                }
                INTERSTITIAL -> {
                    Chartboost.cacheInterstitial(
                        cacheBidParams.c(),
                        cacheBidParams.b()
                    )
                }
                REWARDED_VIDEO -> {
                    Chartboost.cacheRewardedVideo(
                        cacheBidParams.c(),
                        cacheBidParams.b()
                    )
                }
            }
            // Written after the SDK cache call, for banners too, whose Single has already
            // completed with a failure.
            currentRTBAds[cacheBidParams.a()] = Pair(em, cacheBidParams.c())
        })

    override fun showBannerBid(location: String, bannerContainer: BannerContainer): Observable<ShowEvent> =
        Observable.w(Callable<ShowEvent> {
            log.a("rtb banners not implemented", mapOf("type" to AD_NET))
            ShowEvent.b.f()
        })

    override fun showBid(adType: AdType, location: String): Observable<ShowEvent> =
        Observable.g(ObservableOnSubscribe<ShowEvent> { emitter ->
            log.c("showBid", mapOf("type" to AD_NET))
            showEmitter = emitter
            // Reads the bid id stored by the latest cacheBid for this type. A missing entry or
            // null id falls through to ShowEvent.b.f().
            val pair = currentRTBAds[adType]
            val bidId = pair?.second
            when (adType) {
                INTERSTITIAL -> {
                    if (bidId != null && Chartboost.hasInterstitial(bidId)) {
                        Chartboost.showInterstitial(bidId)
                    } else {
                        showEmitter.onNext(ShowEvent.b.f())
                    }
                }
                REWARDED_VIDEO -> {
                    if (bidId != null && Chartboost.hasRewardedVideo(bidId)) {
                        Chartboost.showRewardedVideo(bidId)
                    } else {
                        showEmitter.onNext(ShowEvent.b.f())
                    }
                }
                else -> emitter.onNext(ShowEvent.b.f())
            }
        })

    override fun hasBidCache(adType: AdType): Boolean {
        log.c(
            "hasBidCache", mapOf(
                "type" to AD_NET,
                "adType" to adType
            )
        )

        // Uses the bid id from the latest cacheBid for the type. If no cacheBid was made for that
        // type yet, the result is false.
        return when (adType) {
            BANNER -> false
            INTERSTITIAL -> {
                val pair = currentRTBAds[adType]
                pair?.let {
                    Chartboost.hasInterstitial(it.second)
                } ?: false
            }
            REWARDED_VIDEO -> {
                val pair = currentRTBAds[adType]
                pair?.let {
                    Chartboost.hasRewardedVideo(it.second)
                } ?: false
            }
        }
    }

    // ################################# ChartBoostDelegate ####################################################################################

    override fun didCacheInterstitial(location: String) {
        log.c(
            "didCacheInterstitial", mapOf(
                "type" to AD_NET,
                "placementId" to location
            )
        )
        // location is the id given to the SDK cache call, either a placement id or a bid id.
        val adType = INTERSTITIAL
        if (isClassicPlacement(adType, location)) {
            // Completes the Single returned by cache. The Single from cacheBid is handled
            // separately below.
            currentAds[adType]?.first?.onSuccess(CacheSuccess())
        }
        if (isRtbPlacement(adType, location)) {
            currentRTBAds[adType]?.first?.onSuccess(CacheSuccess())
        }
    }

    override fun didCacheRewardedVideo(location: String) {
        log.c(
            "didCacheRewardedVideo", mapOf(
                "type" to AD_NET,
                "placementId" to location
            )
        )
        val adType = REWARDED_VIDEO
        if (isClassicPlacement(adType, location)) {
            currentAds[adType]?.first?.onSuccess(CacheSuccess())
        }
        if (isRtbPlacement(adType, location)) {
            currentRTBAds[adType]?.first?.onSuccess(CacheSuccess())
        }
    }

    /**
     * Completes the matching emitter with a failure, not an error. Subscribers therefore receive a
     * CacheFailure value instead of an onError signal.
     */
    override fun didFailToLoadInterstitial(
        location: String,
        error: CBError.CBImpressionError
    ) {
        log.c(
            "didFailToLoadInterstitial", mapOf(
                "type" to AD_NET,
                "error" to error.toString(),
                "placementId" to location
            )
        )
        val adType = INTERSTITIAL

        // CacheFailure carries the SDK error text and a ChartboostError built from the ad type and
        // error.ordinal. The ordinal follows the declaration order of CBImpressionError.
        if (isClassicPlacement(adType, location)) {
            currentAds[adType]?.first?.onSuccess(
                CacheFailure(
                    error.toString(),
                    ChartboostError(adType, error.ordinal)
                )
            )
        }
        if (isRtbPlacement(adType, location)) {
            currentRTBAds[adType]?.first?.onSuccess(
                CacheFailure(
                    error.toString(),
                    ChartboostError(adType, error.ordinal)
                )
            )
        }
    }

    override fun didFailToLoadRewardedVideo(
        location: String,
        error: CBError.CBImpressionError
    ) {
        log.c(
            "didFailToLoadRewardedVideo", mapOf(
                "type" to AD_NET,
                "error" to error.toString(),
                "placementId" to location
            )
        )
        val adType = REWARDED_VIDEO

        // Unlike the interstitial case, the message is the fixed text "load fail", though the
        // ordinal is still passed along.
        if (isClassicPlacement(adType, location)) {
            currentAds[adType]?.first?.onSuccess(CacheFailure("load fail", ChartboostError(adType, error.ordinal)))
        }
        if (isRtbPlacement(adType, location)) {
            currentRTBAds[adType]?.first?.onSuccess(CacheFailure("load fail", ChartboostError(adType, error.ordinal)))
        }
    }

    override fun didClickInterstitial(location: String) {
        log.c(
            "didClickInterstitial", mapOf(
                "type" to AD_NET
            )
        )
        // Emits ShowEvent.b.c() to the current showEmitter whatever the location.
        showEmitter.onNext(ShowEvent.b.c())
    }

    override fun didClickRewardedVideo(location: String) {
        log.c(
            "didClickRewardedVideo", mapOf(
                "type" to AD_NET
            )
        )
        showEmitter.onNext(ShowEvent.b.c())
    }

    override fun didCloseInterstitial(location: String) {

        log.c(
            "didCloseInterstitial", mapOf(
                "type" to AD_NET
            )
        )

        // Emits ShowEvent.b.d() to the current showEmitter.
        showEmitter.onNext(ShowEvent.b.d())
    }

    override fun didCloseRewardedVideo(location: String) {
        log.c(
            "didCloseRewardedVideo", mapOf(
                "type" to AD_NET
            )
        )

        // Chooses the event from whether a completion was seen since the last close. Display,
        // complete, close emits h(), b(), d(). Closing before completion emits h(), a(), d().
        if (!didRewardVideo) {
            showEmitter.onNext(ShowEvent.b.a())
        } else {
            showEmitter.onNext(ShowEvent.b.b())
        }

        // Reset before the final event so the next rewarded video starts unrewarded.
        didRewardVideo = false
        showEmitter.onNext(ShowEvent.b.d())
    }

    override fun didCompleteRewardedVideo(location: String, reward: Int) {
        log.c("didCompleteRewardedVideo", mapOf("type" to AD_NET))
        // The reward amount is ignored, and only the flag is recorded.
        didRewardVideo = true
    }

    override fun didDisplayInterstitial(location: String) {
        log.c("didDisplayInterstitial", mapOf("type" to AD_NET))
        // Emits ShowEvent.b.h() to the current showEmitter.
        showEmitter.onNext(ShowEvent.b.h())
    }

    override fun didDisplayRewardedVideo(location: String) {
        log.c("didDisplayRewardedVideo", mapOf("type" to AD_NET))
        showEmitter.onNext(ShowEvent.b.h())
    }

    // ################################# Setup Methods ####################################################################################

    override fun initWithProviderConfig(
        context: Context,
        adsConfig: AdsConfig,
        realTimeBiddingLogger: RealTimeBiddingLogger,
        regulationConsentReader: RegulationConsentReader,
        sessionService: SessionService
    ) {
        log.c(
            "initWithProviderConfig", mapOf(
                "type" to SETUP,
                "config" to adsConfig.o().f()
            )
        )

        // Kept for setHasGDPRConsent, which needs a Context to pass to the SDK.
        this.context = context

        var appId = ""
        var appSignature = ""
        // When adsConfig.o().f() is null, testMode stays INVALID and both credentials stay empty,
        // so the check below throws.
        adsConfig.o().f()?.let {
            testMode = it.d()
            appId = it.a()
            appSignature = it.c()
        }

        // Any test mode replaces the configured credentials with the test app ones
        if (isTestModeEnabled()) {
            appId = "YOUR_CHARTBOOST_TEST_APP_ID"
            appSignature = "YOUR_CHARTBOOST_TEST_APP_SIGNATURE"
        }

        // Throws before the SDK is started or the delegate is set, so no callbacks will ever reach
        // this instance.
        if (appId.isEmpty() || appSignature.isEmpty()) {
            throw Exception("Chartboost Initialization: AppId and AppSignature cannot be null nor empty")
        }

        // Auto caching is switched off right after start, so ads load only through cache and
        // cacheBid. Setting the delegate last routes callbacks to this instance.
        Chartboost.startWithAppId(context, appId, appSignature)
        Chartboost.setAutoCacheAds(false)
        Chartboost.setDelegate(this)
    }

    override fun setHasGDPRConsent(status: Boolean) {
        // true maps to BEHAVIORAL and false to NON_BEHAVIORAL. This reads the lateinit context, so
        // initWithProviderConfig must run first.
        val dataUseConsent = GDPR(if (status) GDPR.GDPR_CONSENT.BEHAVIORAL else GDPR.GDPR_CONSENT.NON_BEHAVIORAL)
        Chartboost.addDataUseConsent(context, dataUseConsent)
    }

    override fun setUserCantGiveGDPRConsent(status: Boolean) {
    }

    override fun setIsApplicationChildDirected(childDirectedTreatment: Boolean) {
    }

    // ################################# Info ####################################################################################

    fun getProviderId() = "chartboost"

    override fun getProviderData(adType: AdType): ProviderData {
        // The version comes from the SDK at run time. The id and SDK name are fixed strings.
        val chartboostVersion = Chartboost.getSDKVersion()
        val adsVersion = "Chartboost-Android-SDK"
        return ProviderData(getProviderId(), adsVersion, chartboostVersion)
    }

    override fun setRegulationStatus(
        regulation: Regulation,
        status: Boolean
    ) {
        // Explicitly chooses the AdsProvider implementation of setRegulationStatus and adds no
        // Chartboost-specific handling.
        super<AdsProvider>.setRegulationStatus(regulation, status)
    }
}
