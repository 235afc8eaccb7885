/*
 * Connects the Vungle SDK to the app's ads interfaces, for both normal placement caching and
 * real-time bidding. initWithProviderConfig must run first: it chooses test mode or the configured
 * app id, stores the context that show uses, and starts the SDK. Cache requests made before the
 * SDK reports success are queued and replayed from the init callback. In test mode, cache, show
 * and hasCache go through testModeHelper instead of the SDK. For bidding, cacheBid records a
 * placement per ad type in rtbPlacements, and showBid and hasBidCache later read it.
 */
package com.brirarix.libs.ads.adnets.vungle

import android.app.Activity
import android.content.Context

import androidx.annotation.Keep

import com.brirarix.libs.ads.adnets.vungle.a as VungleCacheCompletion
import com.brirarix.libs.ads.adnets.vungle.c_2 as VunglePlayCompletion
import com.brirarix.libs.ads.adnets.vungle.f_2 as VungleTestModeHelper
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.a0.h_2 as ProviderData
import com.brirarix.libs.ads.core.domain.a0.k_2 as CacheBidParams
import com.brirarix.libs.ads.core.domain.a0.w as RealTimeBiddingLogger
import com.brirarix.libs.ads.core.domain.a0.x as RealTimeBiddingProvider
import com.brirarix.libs.ads.core.domain.a0.z as BidTokenProviderData
import com.brirarix.libs.ads.core.domain.configuration.AdsProviderTestMode
import com.brirarix.libs.ads.core.domain.configuration.e_2 as AdsConfig
import com.brirarix.libs.ads.core.domain.g0.a as AdCacheResult
import com.brirarix.libs.ads.core.domain.g0.c_2 as AdCacheFailure
import com.brirarix.libs.ads.core.domain.g0.d_2 as AdCacheSuccess
import com.brirarix.libs.ads.core.domain.g0.f_2 as AdShowEvent
import com.brirarix.libs.ads.core.domain.g0.h_2 as AdsProvider
import com.brirarix.libs.ads.core.domain.h0.b as RegulationConsentReader
import com.brirarix.libs.ads.core.domain.i0.c_2 as SessionService
import com.vungle.warren.InitCallback
import com.vungle.warren.Plugin
import com.vungle.warren.Vungle
import com.vungle.warren.VungleApiClient
import com.vungle.warren.error.VungleException

import g.g.a.a as BannerContainer
import g.g.b.a.a.e.g.c_2 as LogEventType
import g.g.b.a.a.e.g.d_2 as Logger
import g.g.b.a.a.e.g.f_2 as LogCategory
import g.g.b.a.a.f.d_2 as DisposeBag

import i.b.m_2 as Observable
import i.b.s as Single
import i.b.x.b.a as AndroidSchedulers

@Keep
class VungleProvider : AdsProvider, RealTimeBiddingProvider {

    companion object {
        private const val SDK_VERSION = "6.8.0"
        private const val SDK_TYPE = "VungleDroid"
        private const val ADAPTER_VERSION = "2.0.0"
        /**
         * Passed as the count to Vungle.getAvailableBidTokens when building bid token data.
         */
        private const val MAX_PLACEMENTS_FOR_RTB = 3
    }

    private lateinit var testModeHelper: VungleTestModeHelper

    /**
     * Test mode is inferred from whether testModeHelper was ever assigned, so it stays on once
     * init sets it.
     */
    private val isTestModeEnabled: Boolean
        get() = this::testModeHelper.isInitialized

    /**
     * Reading this before initWithProviderConfig assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Holds one placement per ad type, so a later cacheBid for the same type replaces the earlier
     * placement id.
     */
    private val rtbPlacements: MutableMap<AdType, String> = mutableMapOf()
    /**
     * Filled by cache while the SDK is not initialized and read again in the init success
     * callback.
     */
    private var preInitCacheRequests: MutableList<Pair<AdType, String>> = mutableListOf()

    private val log = Logger(this, LogCategory.AD_NET)

    /**
     * init
     */

    override fun initWithProviderConfig(
        context: Context,
        adsConfig: AdsConfig,
        realTimeBiddingLogger: RealTimeBiddingLogger,
        regulationConsentReader: RegulationConsentReader,
        sessionService: SessionService
    ) {
        log.c(
            "initWithProviderConfig",
            mapOf(
                "type" to LogEventType.SETUP,
                "config" to adsConfig.o().m()
            )
        )

        val mode = AdsProviderTestMode.INVALID

        // With no provider data the pair falls back to INVALID and an empty app id, so no helper
        // is made and the empty-id check below throws.
        var (testMode, appId) = adsConfig.o().m()?.run {
            c() to a()
        } ?: mode to ""

        // Only a test mode other than INVALID creates the helper and so turns test mode on.
        if (testMode != mode) {
            testModeHelper = VungleTestModeHelper(testMode)
        }

        // Test mode replaces any configured app id, so the empty-id check can only fail outside
        // test mode.
        if (isTestModeEnabled) {
            appId = "YOUR_VUNGLE_TEST_APP_ID"
        }

        if (appId.isEmpty()) {
            throw Exception("Vungle Initialization: AppId cannot be null nor empty")
        }

        // Assigned only after validation, so a throwing init leaves the context unset.
        this.context = context

        val initializationListener = object : InitCallback {
            override fun onError(exception: VungleException) {
                log.c(
                    "init onError",
                    mapOf("type" to LogEventType.AD_NET, "error" to exception.toString())
                )
            }

            override fun onAutoCacheAdAvailable(placementId: String?) {
                log.c("init onAutoCacheAdAvailable", mapOf("type" to LogEventType.AD_NET))
            }

            override fun onSuccess() {
                log.c("init success", mapOf("type" to LogEventType.AD_NET))

                // Replay the cache requests that arrived before the SDK was ready
                preInitCacheRequests.forEach {
                    // Each queued pair runs through cache again, now with the SDK ready. The new
                    // Single's subscription goes to DisposeBag.a, and the original caller has
                    // already received a failure result.
                    DisposeBag.a(cache(it.first, it.second).u())
                }
            }
        }

        // Wrapper info with ADAPTER_VERSION is registered before Vungle.init, and only when
        // adsConfig.y() is true.
        if (adsConfig.y()) {
            Plugin.addWrapperInfo(VungleApiClient.WrapperFramework.vunglehbs, ADAPTER_VERSION)
        }

        // The SDK receives the application context, while show casts the stored context itself.
        Vungle.init(appId, context.applicationContext, initializationListener)
    }

    /**
     * interface functions
     */

    override fun getProviderData(adType: AdType): ProviderData? =
        if (Vungle.isInitialized()) {
            // Yields null both when the SDK is not initialized and when it returns no tokens.
            Vungle.getAvailableBidTokens(MAX_PLACEMENTS_FOR_RTB)?.let {
                BidTokenProviderData("vungle", SDK_TYPE, SDK_VERSION, it)
            }
        } else {
            null
        }

    override fun getProviderId() = "vungle"

    /**
     * true maps to OPTED_IN and false to OPTED_OUT.
     */
    override fun setHasGDPRConsent(status: Boolean) {
        if (status) {
            Vungle.updateConsentStatus(
                Vungle.Consent.OPTED_IN,
                "1.0.0"
            )
        } else {
            Vungle.updateConsentStatus(
                Vungle.Consent.OPTED_OUT,
                "1.0.0"
            )
        }
    }

    /**
     * Only true changes consent. False leaves whatever setHasGDPRConsent last set.
     */
    override fun setUserCantGiveGDPRConsent(status: Boolean) {
        if (status) {
            Vungle.updateConsentStatus(
                Vungle.Consent.OPTED_OUT,
                "1.0.0"
            )
        }
    }

    override fun setIsApplicationChildDirected(childDirectedTreatment: Boolean) {
        // Intentionally left empty
    }

    /**
     * Caching
     */

    override fun cache(adType: AdType, placementId: String): Single<AdCacheResult> {
        return Single.d { emitter ->
            log.c(
                "cache",
                mapOf("type" to LogEventType.AD_NET, "adType" to adType, "placementId" to placementId)
            )
            // Checked when the Single runs, not when cache is called, so a Single built early sees
            // the later SDK state.
            if (Vungle.isInitialized()) {
                if (isTestModeEnabled) {
                    testModeHelper.c(emitter, adType)
                } else {
                    Vungle.loadAd(placementId, VungleCacheCompletion(emitter))
                }
            } else {
                log.a(
                    "cannot cache, SDK is not initialized",
                    mapOf("type" to LogEventType.AD_NET, "adType" to adType, "placementId" to placementId)
                )

                // The request is queued for replay after init, and this Single resolves with a
                // failure value rather than an error.
                preInitCacheRequests.add(Pair(adType, placementId))
                emitter.onSuccess(AdCacheFailure("vungle is not yet initialized"))
            }
        }
    }

    /**
     * show functions
     */

    override fun show(
        adType: AdType,
        placementId: String,
        location: String
    ): Observable<AdShowEvent> {
        // Test mode returns the helper's stream before logging and without touching the SDK.
        if (isTestModeEnabled) {
            return testModeHelper.f(context, adType)
        }

        log.c("show", mapOf(
            "type"        to LogEventType.AD_NET,
            "adType"      to adType,
            "placementId" to placementId
        ))

        // Requires the stored context to be an Activity; otherwise the cast throws inside the
        // emitter. Playback is posted to that Activity's UI thread.
        return Observable.g<AdShowEvent> { emitter ->
            (context as Activity).runOnUiThread {
                // When the SDK is not initialized, the observable terminates with an error.
                if (Vungle.isInitialized()) {
                    Vungle.playAd(placementId, null, VunglePlayCompletion(emitter, adType))
                } else {
                    log.a(
                        "cannot show, SDK is not initialized",
                        mapOf("type" to LogEventType.AD_NET, "adType" to adType, "placementId" to placementId)
                    )
                    emitter.onError(Exception("vungle is not yet initialized"))
                }
            }
        }
    }

    override fun showBanner(
        placementId: String,
        location: String,
        container: BannerContainer
    ): Observable<AdShowEvent> {
        // Only logs and yields AdShowEvent.b.f(); the container is ignored.
        return Observable.w<AdShowEvent> {
            log.a("banners not implemented", mapOf("type" to LogEventType.AD_NET))
            AdShowEvent.b.f()
        }
    }

    /**
     * RTB functions
     */

    override fun cacheBid(cacheBidParams: CacheBidParams): Single<AdCacheResult> {
        return Single.d { em ->
            log.c("cache bid", mapOf(
                "type"           to LogEventType.AD_NET,
                "cacheBidParams" to cacheBidParams
            ))
            // a() gives the ad type and c() the placement id. Types other than the three listed
            // emit nothing.
            when (cacheBidParams.a()) {
                AdType.REWARDED_VIDEO,
                AdType.INTERSTITIAL -> {
                    // Stored before the availability check, so showBid and hasBidCache use this
                    // placement even when the result is a failure.
                    rtbPlacements[cacheBidParams.a()] = cacheBidParams.c()

                    // No load is requested here. Success only reflects whether the SDK can already
                    // play that placement.
                    if (Vungle.canPlayAd(cacheBidParams.c())) {
                        em.onSuccess(AdCacheSuccess())
                    } else {
                        em.onSuccess(AdCacheFailure("no cache available"))
                    }
                }
                AdType.BANNER -> em.onSuccess(
                    AdCacheFailure("cache should not be called for Banner type")
                )
                else -> {}
            }
        }
    }

    override fun showBid(adType: AdType, location: String): Observable<AdShowEvent> {
        // Unlike show, this ignores test mode and plays through the SDK directly. The stream is
        // passed through D with AndroidSchedulers.a().
        return Observable.g<AdShowEvent> { em ->
            log.c("showBid", mapOf("type" to LogEventType.AD_NET, "adType" to adType))
            // A missing SDK is only logged here and does not stop the play attempt below.
            if (!Vungle.isInitialized()) {
                log.a(
                    "vungle cannot show bid, SDK is not initialized",
                    mapOf("type" to LogEventType.AD_NET, "adType" to adType)
                )
            }

            // With no placement recorded by cacheBid for this type, nothing is played and the
            // emitter receives no event.
            rtbPlacements[adType]?.let { placementId ->
                Vungle.playAd(placementId, null, VunglePlayCompletion(em, adType))
            }
        }.D(AndroidSchedulers.a())
    }

    override fun showBannerBid(
        location: String,
        bannerContainer: BannerContainer
    ): Observable<AdShowEvent> {
        return Observable.w<AdShowEvent> {
            log.a("rtb banners not implemented", mapOf("type" to LogEventType.AD_NET))
            AdShowEvent.b.f()
        }
    }

    override fun hasCache(adType: AdType, placementId: String): Boolean {
        log.c(
            "hasCache",
            mapOf("type" to LogEventType.AD_NET, "adType" to adType, "placementId" to placementId)
        )
        // In test mode the helper answers and placementId is not used.
        return if (isTestModeEnabled) {
            testModeHelper.e(adType)
        } else {
            Vungle.canPlayAd(placementId)
        }
    }

    override fun hasBidCache(adType: AdType): Boolean {
        log.c("hasBidCache", mapOf("type" to LogEventType.AD_NET, "adType" to adType))
        // False when cacheBid never recorded a placement for this type; otherwise the SDK decides.
        return rtbPlacements[adType]?.let {
            Vungle.canPlayAd(it)
        } ?: false
    }
}
