/*
 * Adapts the Unity Ads SDK to the ads library's provider and bidding contracts.
 * initWithProviderConfig must run before the other calls: it reads the config, fixes the app id
 * and test mode, records bidding placement ids as video placements, and registers this object as
 * the SDK listener before starting the SDK. Waterfall loads from cache park their emitter in
 * currentAds, keyed by placement, until the SDK's ready or placement-state callbacks settle it.
 * Bid loads from cacheBid keep one bid per ad type in currentRTBAds for showBid, and both show
 * paths store their emitter in showEmitter, which the SDK playback callbacks feed with ShowResult
 * events.
 */
package com.brirarix.libs.ads.adnets.unityads

import android.app.Activity
import android.content.Context

import androidx.annotation.Keep

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.a0.BiddingProvider
import com.brirarix.libs.ads.core.domain.a0.CacheBidParams
import com.brirarix.libs.ads.core.domain.a0.ProviderData
import com.brirarix.libs.ads.core.domain.a0.RealTimeBiddingLogger
import com.brirarix.libs.ads.core.domain.a0.TokenProviderData
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.AdsProviderTestMode
import com.brirarix.libs.ads.core.domain.g0.AdError
import com.brirarix.libs.ads.core.domain.g0.AdResult
import com.brirarix.libs.ads.core.domain.g0.AdSuccess
import com.brirarix.libs.ads.core.domain.g0.AdsProvider
import com.brirarix.libs.ads.core.domain.g0.ShowResult
import com.brirarix.libs.ads.core.domain.h0.Regulation
import com.brirarix.libs.ads.core.domain.h0.RegulationConsentReader
import com.brirarix.libs.ads.core.domain.i0.SessionService

import g.g.b.a.a.e.g.c_2
import g.g.b.a.a.e.g.d_2
import g.g.b.a.a.e.g.f_2

import i.b.m_2
import i.b.n_2
import i.b.s
import i.b.t

import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.mediation.IUnityAdsExtendedListener
import com.unity3d.ads.metadata.MetaData

import java.util.EnumMap
import java.util.UUID

/**
 * One instance serves as provider, bidding provider and SDK listener, so every SDK callback lands
 * on the shared state below.
 */
@Keep
class UnityAdsProvider :
        AdsProvider,
        BiddingProvider,
        IUnityAdsListener,
        IUnityAdsExtendedListener,
        IUnityAdsInitializationListener {

    private val log = d_2(this, f_2.AD_NET)

    /**
     * Used to build MetaData and cast to Activity when showing, so initWithProviderConfig must set
     * it before either happens.
     */
    private lateinit var context: Context
    /**
     * Replaced by each show or showBid call; the start, finish, error and click callbacks write to
     * whichever emitter was stored last.
     */
    private lateinit var showEmitter: n_2<ShowResult>
    private lateinit var regulationConsentReader: RegulationConsentReader

    private var appId = ""
    /**
     * INVALID means test mode is off; any other value switches to test placements and the test
     * game id.
     */
    private var testMode : AdsProviderTestMode = AdsProviderTestMode.INVALID

    /**
     * Keyed by the actual placement id, the test placement when test mode is on, so ready and
     * state callbacks match it; a second cache for the same placement overwrites the stored
     * emitter.
     */
    private val currentAds = HashMap<String, Pair<t<AdResult>, AdType>>()
    /**
     * Holds at most one pending bid per ad type; a new cacheBid for the same type replaces the
     * previous entry.
     */
    private val currentRTBAds = EnumMap<AdType, Pair<t<AdResult>, RtbBid>>(AdType::class.java)
    /**
     * Only key presence matters: isVideo treats any listed placement as video.
     */
    private val videoPlacements = HashMap<String, Boolean>()

    override val providerId: String
        get() = "unityads"

    private fun createMetaData(): MetaData {
        return MetaData(context)
    }

    /**
     * The objectId is the link between this load and the later show of the same bid, which passes
     * it again through createUnityAdsShowOptions.
     */
    private fun createUnityAdsLoadOptions(cacheBidParams: CacheBidParams, objectId: String): UnityAdsLoadOptions {
        val options = UnityAdsLoadOptions()
        options.adMarkup = cacheBidParams.adMarkup
        options.objectId = objectId
        return options
    }

    private fun createUnityAdsShowOptions(objectId: String): UnityAdsShowOptions {
        val options = UnityAdsShowOptions()
        options.objectId = objectId
        return options
    }

    /**
     * Example: with testMode NO_FILL any type gives the fixed test placement for that mode; with a
     * test mode outside INVALID, NO_FILL and TIMEOUT, REWARDED gives "rewarded01"; with testMode
     * INVALID the caller's placementId is returned unchanged.
     */
    private fun getActualPlacementId(placementId: String, adType: AdType): String {
        return if (this.isTestModeEnabled()) getTestPlacementFor(adType) else placementId
    }

    private fun getTestPlacementFor(adType: AdType): String {
        return when {
            testMode == AdsProviderTestMode.INVALID -> "X"
            testMode == AdsProviderTestMode.NO_FILL -> "X"
            testMode == AdsProviderTestMode.TIMEOUT -> "X"
            else -> when (adType) {
                AdType.INTERSTITIAL -> "interstitial01"
                AdType.REWARDED -> "rewarded01"
                AdType.BANNER -> "banner01"
            }
        }
    }

    /**
     * The local appId shadows the field so the field is written only after the id passes the empty
     * check.
     */
    private fun initVars(adsConfig: AdsConfig, context: Context, regulationConsentReader: RegulationConsentReader) {
        var appId = ""
        // When the config has no Unity Ads block, testMode and appId keep their defaults, and the
        // empty-id check below then throws.
        adsConfig.networks().unityAds()?.let {
            testMode = it.testMode
            appId = it.appId
        }

        // Test mode overrides whatever id the config supplied.
        appId = if (this.isTestModeEnabled()) "YOUR_UNITY_ADS_TEST_GAME_ID" else appId

        if (appId.isEmpty()) {
            throw Exception("UnityAds AppId cannot be null")
        }

        this.appId = appId
        this.context = context
        this.regulationConsentReader = regulationConsentReader
    }


    private fun isTestModeEnabled(): Boolean {
        return testMode != AdsProviderTestMode.INVALID
    }

    private fun isVideo(placementId: String): Boolean {
        return "rewarded01" == placementId || videoPlacements[placementId] != null
    }

    /**
     * Called before UnityAds.initialize, so the header-bidding flag is committed ahead of SDK
     * start.
     */
    private fun setHeaderBiddingMeta() {
        val headerBiddingMetaData = createMetaData()
        headerBiddingMetaData.category = "headerbidding"
        headerBiddingMetaData["mode"] = "enabled"
        headerBiddingMetaData.commit()
    }

    override fun cache(adType: AdType, placementId: String): s<AdResult> {
        return s.d { em: t<AdResult> ->

            log.c("cache", mapOf("type" to c_2.AD_NET, "adType" to adType, "placementId" to placementId))

            val actualPlacementId = getActualPlacementId(placementId, adType)
            when (adType) {
                AdType.BANNER -> {
                    // Banner is reported as a successful emission carrying an AdError value, not
                    // as a stream error.
                    em.onSuccess(AdError("cache should not be called for Banner type"))
                }
                AdType.INTERSTITIAL, AdType.REWARDED -> {
                    // An already ready placement resolves at once; otherwise the emitter waits for
                    // onUnityAdsReady or a failing onUnityAdsPlacementStateChanged.
                    if (UnityAds.isReady(actualPlacementId)) {
                        em.onSuccess(AdSuccess())
                    } else {
                        currentAds[actualPlacementId] = Pair(em, adType)
                    }
                }
            }

            // The block's value is Unit; results reach callers only through em.
            Unit
        }
    }

    override fun cacheBid(cacheBidParams: CacheBidParams): s<AdResult> {
        return s.d { em: t<AdResult> ->
            log.c("cacheBid", mapOf("type" to c_2.AD_NET, "cacheBidParams" to cacheBidParams))

            val adType = cacheBidParams.adType

            when (adType) {
                AdType.INTERSTITIAL, AdType.REWARDED -> {
                    val placementId = cacheBidParams.placementId
                    val objectId = UUID.randomUUID().toString()
                    // UnityAdsLoadListener receives em and the ad type; the pair is stored as well
                    // so hasBidCache and showBid can find the placement and objectId later.
                    UnityAds.load(placementId, createUnityAdsLoadOptions(cacheBidParams, objectId), UnityAdsLoadListener(log, adType, em))
                    currentRTBAds[adType] = Pair(em, RtbBid(cacheBidParams.placementId, objectId))
                }
                AdType.BANNER -> {
                    // As in cache, the unsupported type still succeeds with an AdError value.
                    em.onSuccess(AdError("banners not implemented"))
                }
            }
            Unit
        }
    }

    /**
     * Returns a token only when the SDK is initialized and returns a non-null token; otherwise the
     * caller gets null. The adType argument plays no part.
     */
    override fun getProviderData(adType: AdType): ProviderData? {
        if (UnityAds.isInitialized()) {
            UnityAds.getToken()?.let { token ->
                return TokenProviderData(providerId, token)
            }
        }
        return null
    }

    override fun hasBidCache(adType: AdType): Boolean {
        log.c("hasBidCache", mapOf("type" to c_2.AD_NET, "adType" to adType))
        return when (adType) {
            AdType.INTERSTITIAL, AdType.REWARDED -> {
                // With no stored bid for the type the answer is false; with one, readiness of the
                // bid's placement decides.
                currentRTBAds[adType]?.let {
                    UnityAds.isReady(it.second.placementId)
                } ?: false
            }
            AdType.BANNER -> false
        }
    }

    override fun hasCache(adType: AdType, placementId: String): Boolean {
        log.c("hasCache", mapOf("type" to c_2.AD_NET, "adType" to adType, "placementId" to placementId))
        // Checks the actual placement, so in test mode the caller's placementId is ignored.
        return UnityAds.isReady(getActualPlacementId(placementId, adType))
    }

    override fun initWithProviderConfig(context: Context,
                                        adsConfig: AdsConfig,
                                        realTimeBiddingLogger: RealTimeBiddingLogger,
                                        regulationConsentReader: RegulationConsentReader,
                                        sessionService: SessionService) {
        log.c("initWithProviderConfig", mapOf(
                "type" to c_2.SETUP,
                "config" to adsConfig.networks().unityAds()
        ))

        this.initVars(adsConfig, context, regulationConsentReader)

        // Every bidding network entry for this provider with a non-empty placement id is marked as
        // a video placement.
        adsConfig.bidding()
                .adNetworks()
                .list()
                .filter {
                    it.providerId == providerId && !it.placementId.isNullOrEmpty()
                }
                .forEach {
                    videoPlacements[it.placementId!!] = true
                }

        val isHeaderBiddingEnabled = adsConfig.isHeaderBiddingEnabled(providerId)

        if(isHeaderBiddingEnabled){
            setHeaderBiddingMeta()
        }

        // The listener is added before initialize so ready and state callbacks from the start of
        // loading are not lost.
        UnityAds.addListener(this)
        UnityAds.initialize(context, appId, isTestModeEnabled(), this)
    }

    // IUnityAdsInitializationListener methods
    override fun onInitializationComplete() {
        log.c("UnityAds successful initialized", mapOf("type" to c_2.AD_NET))
    }

    override fun onInitializationFailed(err: UnityAds.UnityAdsInitializationError?, message: String?) {
        log.a("UnityAds initialization Failed", mapOf("type" to c_2.AD_NET, "error" to err?.toString(), "message" to message))
    }

    // IUnityAdsListener methods
    override fun onUnityAdsReady(placementId: String?) {
        log.c("onUnityAdsReady", mapOf("type" to c_2.AD_NET, "placementId" to placementId))
        // Placements nobody cached through cache are ignored here; bid loads are settled by their
        // own load listener.
        if (currentAds.containsKey(placementId)) {
            currentAds[placementId]?.first?.onSuccess(AdSuccess())
        }
    }

    override fun onUnityAdsStart(placementId: String) {
        log.c("onUnityAdsStart", mapOf("type" to c_2.AD_NET, "placementId" to placementId))
        showEmitter.onNext(ShowResult.started())
    }

    override fun onUnityAdsFinish(placementId: String, result: UnityAds.FinishState) {
        log.c("onUnityAdsFinish", mapOf("type" to c_2.AD_NET, "placementId" to placementId, "result" to result))
        // Example: placement "rewarded01" finishing COMPLETED emits rewarded then closed; a
        // placement that is neither "rewarded01" nor in videoPlacements emits only closed.
        val isVideo = isVideo(placementId)
        when (result) {
            UnityAds.FinishState.ERROR -> {
                showEmitter.onNext(ShowResult.viewError())
            }
            UnityAds.FinishState.COMPLETED -> {
                if (isVideo) {
                    showEmitter.onNext(ShowResult.rewarded())
                }
                showEmitter.onNext(ShowResult.closed())
            }
            UnityAds.FinishState.SKIPPED -> {
                if (isVideo) {
                    showEmitter.onNext(ShowResult.skipped())
                }
                showEmitter.onNext(ShowResult.closed())
            }
        }
    }

    override fun onUnityAdsError(error: UnityAds.UnityAdsError?, message: String?) {
        log.c("onUnityAdsError", mapOf("type" to c_2.AD_NET, "error" to error?.toString(), "message" to message))
        // Error kinds other than these two are only logged and emit nothing.
        when (error) {
            UnityAds.UnityAdsError.VIDEO_PLAYER_ERROR -> showEmitter.onNext(ShowResult.viewError())
            UnityAds.UnityAdsError.SHOW_ERROR -> showEmitter.onNext(ShowResult.viewError())
        }
    }

    override fun onUnityAdsClick(placementId: String) {
        log.c("onUnityAdsClick", mapOf("type" to c_2.AD_NET, "placementId" to placementId))
        showEmitter.onNext(ShowResult.clicked())
    }

    override fun onUnityAdsPlacementStateChanged(placementId: String, oldState: UnityAds.PlacementState, newState: UnityAds.PlacementState) {
        // Only no-fill, not-available and disabled states end a pending cache, and then as a
        // success holding an AdError named after the state.
        if ((newState == UnityAds.PlacementState.NO_FILL
                || newState == UnityAds.PlacementState.NOT_AVAILABLE
                || newState == UnityAds.PlacementState.DISABLED)
                && currentAds.containsKey(placementId)) {
            currentAds[placementId]?.first?.onSuccess(AdError(newState.toString()))
        }
    }

    override fun setHasGDPRConsent(status: Boolean) {
        val metaData = createMetaData()
        // One consent flag is written under both the privacy and gdpr keys before a single commit.
        metaData["privacy.consent"] = status
        metaData["gdpr.consent"] = status
        metaData.commit()
    }

    override fun setIsApplicationChildDirected(childDirectedTreatment: Boolean) {
        val metaData = createMetaData()
        // The value is inverted: a child-directed app sets the over-age-limit flag to false.
        metaData["privacy.useroveragelimit"] = !childDirectedTreatment
        metaData.commit()
    }

    override fun setRegulationStatus(regulation: Regulation, status: Boolean) {
        // Delegates to the interface's default handling without adding Unity Ads metadata.
        super.setRegulationStatus(regulation, status)
    }

    override fun setUserCantGiveGDPRConsent(status: Boolean) {
        // Only true has an effect, recording GDPR consent as withheld; false leaves existing
        // consent metadata as it is.
        if (status) {
            setHasGDPRConsent(false)
        }
    }

    override fun show(adType: AdType, placementId: String, location: String): m_2<ShowResult> {
        return m_2.g { emitter ->

            log.c("show", mapOf("type" to c_2.AD_NET, "adType" to adType, "placementId" to placementId))

            val actualPlacementId = getActualPlacementId(placementId, adType)

            // Stored before the readiness check, so even a failed show replaces the emitter the
            // SDK callbacks use.
            showEmitter = emitter

            // An unready placement ends the call with viewError and skips the type switch.
            if (!UnityAds.isReady(actualPlacementId)) {
                emitter.onNext(ShowResult.viewError())
                return@g
            }

            when (adType) {
                AdType.BANNER -> {
                    emitter.onNext(ShowResult.viewError())
                }
                AdType.INTERSTITIAL, AdType.REWARDED -> {
                    // Playback events arrive later through the listener callbacks, not through
                    // this block.
                    UnityAds.show(context as Activity, actualPlacementId)
                }
            }
        }
    }

    override fun showBanner(placementId: String, location: String, container: g.g.a.a): m_2<ShowResult> {
        // Always yields a single viewError result; the container is not used.
        return m_2.w {
            log.a("banners not implemented", mapOf("type" to c_2.AD_NET))
            ShowResult.viewError()
        }
    }

    override fun showBannerBid(location: String, bannerContainer: g.g.a.a): m_2<ShowResult> {
        return m_2.w {
            log.a("rtb banners not implemented", mapOf("type" to c_2.AD_NET))
            ShowResult.viewError()
        }
    }

    override fun showBid(adType: AdType, location: String): m_2<ShowResult> {
        return m_2.g { emitter ->
            showEmitter = emitter

            // Reads the bid stored by the latest cacheBid for this type; a missing bid makes
            // placementId and objectId null.
            val ad = currentRTBAds[adType]

            val placementId = ad?.second?.placementId
            val objectId = ad?.second?.objectId

            log.c("showBid", mapOf("type" to c_2.AD_NET, "adType" to adType, "placementId" to placementId))
            // Fails with viewError when there is no bid, the placement is not ready, or the
            // objectId is empty.
            if (placementId == null || !UnityAds.isReady(placementId) || objectId.isNullOrEmpty()) {
                emitter.onNext(ShowResult.viewError())
                return@g
            }

            when (adType) {
                AdType.INTERSTITIAL, AdType.REWARDED -> {
                    UnityAds.show(context as Activity, placementId, createUnityAdsShowOptions(objectId))
                    // Removed after show, so hasBidCache returns false and showBid fails for this
                    // type until the next cacheBid.
                    currentRTBAds.remove(adType)
                }
                AdType.BANNER -> {
                    emitter.onNext(ShowResult.viewError())
                }
            }
        }
    }
}
