/*
 * Adapts the Audience Network SDK to the library's AdProvider and BiddingProvider contracts for
 * interstitial, rewarded-video and banner ads. cache and cacheBid build an SDK ad object, record
 * the subscriber's emitter per ad type, and start a load. The SDK then calls onAdLoaded or onError
 * on this same object, which picks the regular or the bid emitter by comparing the ad's placement
 * id with the RTB placements read at init. show and showBid store their emitter in the shared
 * showEmitter, and the listener callbacks push click, impression, reward and dismiss events into
 * it. initWithProviderConfig must run first, because every load and banner uses the lateinit
 * context.
 */
package com.brirarix.libs.ads.adnets.facebook

import android.app.Activity
import android.content.Context

import androidx.annotation.Keep

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.BidderTokenProvider
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.RewardedVideoAdListener
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.a0.BasicProviderData
import com.brirarix.libs.ads.core.domain.a0.BiddingProvider
import com.brirarix.libs.ads.core.domain.a0.CacheBidParams
import com.brirarix.libs.ads.core.domain.a0.ProviderData
import com.brirarix.libs.ads.core.domain.a0.RealTimeBiddingLogger
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.g0.AdCacheError
import com.brirarix.libs.ads.core.domain.g0.AdCacheResult
import com.brirarix.libs.ads.core.domain.g0.AdCacheSuccess
import com.brirarix.libs.ads.core.domain.g0.AdProvider
import com.brirarix.libs.ads.core.domain.g0.ShowResult
import com.brirarix.libs.ads.core.domain.h0.Regulation
import com.brirarix.libs.ads.core.domain.h0.RegulationConsentReader
import com.brirarix.libs.ads.core.domain.i0.SessionService

import g.g.a.BannerContainer

import g.g.b.a.a.e.g.LogCategory
import g.g.b.a.a.e.g.LogType
import g.g.b.a.a.e.g.Logger

import i.b.Observable
import i.b.ObservableEmitter
import i.b.Single
import i.b.SingleEmitter

import java.util.EnumMap

@Keep
class FacebookProvider : AdProvider, InterstitialAdListener, RewardedVideoAdListener,
    BiddingProvider {

    private val log = Logger(this, LogCategory.AD_NET)

    private lateinit var context: Context

    /**
     * Holds the bidder token returned by getProviderData. It is only fetched during init when RTB
     * is enabled; otherwise it keeps its initial value.
     */
    private var userToken = ""

    /**
     * Read only by the callbacks, to send bid-load results to currentRTBAds. It stays null when
     * RTB is disabled, so every callback then resolves a currentAds entry. A regular cache on this
     * same placement id would also have its result routed to the bid emitter.
     */
    private var rewardedRTBPlacement: String? = null

    private var interstitialRTBPlacement: String? = null

    /**
     * Keyed only by ad type, so a second cache for the same type replaces the earlier emitter, and
     * that earlier Single gets no result from the callbacks. Entries are never removed. A later
     * callback for that type calls onSuccess on an already-finished emitter, and RxJava ignores
     * that call.
     */
    private val currentAds = EnumMap<AdType, Pair<SingleEmitter<AdCacheResult>, String>>(AdType::class.java)
    private val currentRTBAds = EnumMap<AdType, Pair<SingleEmitter<AdCacheResult>, String>>(AdType::class.java)

    private var currentRewardLocation = ""
    private var currentInterstitialLocation = ""

    // Interstitial
    private lateinit var interstitialAd: InterstitialAd
    /**
     * Assigned only by cacheBid. showBid reads it with no isInitialized check, so a bid for the
     * type must have been cached first.
     */
    private lateinit var interstitialAdRTB: InterstitialAd

    // Rewarded Video
    private lateinit var rewardedAd: RewardedVideoAd
    private lateinit var rewardedAdRTB: RewardedVideoAd

    /**
     * Set by onRewardedVideoCompleted, then read and cleared by onRewardedVideoClosed, so each
     * rewarded show starts as not rewarded.
     */
    private var didRewardVideo: Boolean = false

    /**
     * Shared by show, showBid and all listener callbacks, so events always reach the most recently
     * subscribed show stream. A callback that fires before any show has subscribed would hit an
     * uninitialized lateinit.
     */
    private lateinit var showEmitter: ObservableEmitter<ShowResult>

    override fun getProviderId(): String =
        "facebook"

    override fun initWithProviderConfig(
        context: Context,
        adsConfig: AdsConfig,
        realTimeBiddingLogger: RealTimeBiddingLogger,
        regulationConsentReader: RegulationConsentReader,
        sessionService: SessionService
    ) {
        log.info("initWithProviderConfig", mapOf(
            "type" to LogType.SETUP,
            "config" to adsConfig.networkConfig().toMap()
        ))
        // The SDK is initialized before any ad object is built from context in cache, cacheBid or
        // showBanner.
        AudienceNetworkAds.initialize(context)
        if (adsConfig.isRtbEnabled()) {
            interstitialRTBPlacement = adsConfig.placementId(getProviderId(), AdType.INTERSTITIAL)
            rewardedRTBPlacement = adsConfig.placementId(getProviderId(), AdType.REWARDED_VIDEO)
            // The token and both RTB placements are only set here, so with RTB off hasBidCache
            // stays false and getProviderData carries no fetched token.
            userToken = BidderTokenProvider.getBidderToken(context)
        }

        // This context also becomes the banner host in showBanner, which casts it to Activity.
        this.context = context
    }

    override fun cache(adType: AdType, placementId: String): Single<AdCacheResult> =
        Single.create { emitter ->
            log.info("cache", mapOf(
                "type" to LogType.AD_NET,
                "adType" to adType,
                "placementId" to placementId
            ))

            // The emitter is recorded before loadAd, so onAdLoaded or onError can find it however
            // soon the SDK calls back.
            currentAds[adType] = Pair(emitter, placementId)
            when (adType) {
                AdType.INTERSTITIAL -> {
                    // Each call replaces the previous interstitial object. hasCache and show only
                    // ever look at the latest one.
                    interstitialAd = InterstitialAd(context, placementId).apply {
                        loadAd(
                            buildLoadAdConfig().withAdListener(this@FacebookProvider).build()
                        )
                    }
                }
                AdType.REWARDED_VIDEO -> {
                    rewardedAd = RewardedVideoAd(context, placementId).apply {
                        loadAd(
                            buildLoadAdConfig().withAdListener(this@FacebookProvider).build()
                        )
                    }
                }
                // Banners resolve at once with an error value through onSuccess. This Single never
                // signals onError.
                AdType.BANNER -> emitter.onSuccess(AdCacheError("cache should not be called for Banner type"))
            }
        }

    /**
     * GDPR consent is not forwarded to the SDK; both setters are no-ops.
     */
    override fun setHasGDPRConsent(status: Boolean) { }

    override fun setUserCantGiveGDPRConsent(status: Boolean) { }

    override fun hasBidCache(adType: AdType): Boolean {
        log.info("hasBidCache", mapOf(
            "type" to LogType.AD_NET,
            "adType" to adType
        ))

        return when (adType) {
            // The isInitialized guard makes this return false before the first cacheBid, instead
            // of throwing.
            AdType.INTERSTITIAL -> ::interstitialAdRTB.isInitialized && interstitialAdRTB.isAdLoaded
            AdType.REWARDED_VIDEO -> ::rewardedAdRTB.isInitialized && rewardedAdRTB.isAdLoaded
            else -> false
        }
    }

    override fun showBid(adType: AdType, location: String): Observable<ShowResult> =
        Observable.create { emitter ->
            log.info("showBid", mapOf(
                "type" to LogType.AD_NET,
                "adType" to adType
            ))
            showEmitter = emitter
            when (adType) {
                AdType.INTERSTITIAL -> {
                    currentInterstitialLocation = location
                    // An ad must be both loaded and not invalidated. Otherwise a viewError is
                    // emitted and the stream is left open rather than completed.
                    if (!interstitialAdRTB.isAdInvalidated && interstitialAdRTB.isAdLoaded) {
                        interstitialAdRTB.show()
                    } else {
                        showEmitter.onNext(ShowResult.viewError())
                    }
                }
                AdType.REWARDED_VIDEO -> {
                    currentRewardLocation = location
                    if (!rewardedAdRTB.isAdInvalidated && rewardedAdRTB.isAdLoaded) {
                        rewardedAdRTB.show()
                    } else {
                        showEmitter.onNext(ShowResult.viewError())
                    }
                }
                else -> {
                    // Banners and other types cannot be shown here and get a viewError straight
                    // away.
                    emitter.onNext(ShowResult.viewError())
                }
            }
        }

    /**
     * The bid load starts when the returned Single is subscribed, after its emitter is recorded.
     */
    override fun cacheBid(cacheBidParams: CacheBidParams): Single<AdCacheResult> {
        // This log runs when cacheBid is called. The load itself waits for subscription, as noted
        // above.
        log.info("cacheBid", mapOf(
            "type" to LogType.AD_NET,
            "cacheBidParams" to cacheBidParams
        ))

        return Single.create { emitter ->
            currentRTBAds[cacheBidParams.adType()] = Pair(emitter, cacheBidParams.placementId())
            when (cacheBidParams.adType()) {
                AdType.INTERSTITIAL -> {
                    // withBid passes the auction payload from cacheBidParams into the load, and
                    // that is what separates a bid load from a regular cache load.
                    interstitialAdRTB = InterstitialAd(context, cacheBidParams.placementId()).apply {
                        loadAd(
                            buildLoadAdConfig().withAdListener(this@FacebookProvider)
                                .withBid(cacheBidParams.bid()).build()
                        )
                    }
                }
                AdType.REWARDED_VIDEO -> {
                    rewardedAdRTB = RewardedVideoAd(context, cacheBidParams.placementId()).apply {
                        loadAd(
                            buildLoadAdConfig().withAdListener(this@FacebookProvider)
                                .withBid(cacheBidParams.bid()).build()
                        )
                    }
                }
                else -> emitter.onSuccess(AdCacheError("facebook banners do not cache"))
            }
        }
    }

    override fun hasCache(adType: AdType, placementId: String): Boolean {
        log.info("hasCache", mapOf(
            "type" to LogType.AD_NET,
            "adType" to adType,
            "placementId" to placementId
        ))

        // A cached ad only counts if it was loaded for this exact placement. For example, after
        // cache(INTERSTITIAL, "A"), hasCache(INTERSTITIAL, "B") is false even when the ad is
        // loaded.
        val hasCache = when (adType) {
            AdType.INTERSTITIAL -> ::interstitialAd.isInitialized &&
                interstitialAd.isAdLoaded &&
                interstitialAd.placementId == placementId
            AdType.REWARDED_VIDEO -> ::rewardedAd.isInitialized &&
                rewardedAd.isAdLoaded &&
                rewardedAd.placementId == placementId
            // Always true for banners
            AdType.BANNER -> true
        }

        return hasCache
    }

    /**
     * Mirrors showBid but uses the non-bid ad objects, so cache for the type must have assigned
     * them first.
     */
    override fun show(adType: AdType, placementId: String, location: String): Observable<ShowResult> =
        Observable.create { emitter ->
            log.info("show", mapOf(
                "type" to LogType.AD_NET,
                "adType" to adType,
                "placementId" to placementId
            ))
            showEmitter = emitter
            when (adType) {
                AdType.INTERSTITIAL -> {
                    currentInterstitialLocation = location
                    if (!interstitialAd.isAdInvalidated && interstitialAd.isAdLoaded) {
                        interstitialAd.show()
                    } else {
                        showEmitter.onNext(ShowResult.viewError())
                    }
                }
                AdType.REWARDED_VIDEO -> {
                    currentRewardLocation = location
                    if (!rewardedAd.isAdInvalidated && rewardedAd.isAdLoaded) {
                        rewardedAd.show()
                    } else {
                        showEmitter.onNext(ShowResult.viewError())
                    }
                }
                else -> {
                    emitter.onNext(ShowResult.viewError())
                }
            }

        }

    /**
     * Emits a single viewError and completes, because bid banners are not supported.
     */
    override fun showBannerBid(location: String, bannerContainer: BannerContainer): Observable<ShowResult> =
        Observable.fromCallable {
            log.warn("rtb banners not implemented", mapOf(
                "type" to LogType.AD_NET
            ))
            ShowResult.viewError()
        }

    /**
     * Child-directed treatment maps onto the SDK's mixed-audience flag.
     */
    override fun setIsApplicationChildDirected(childDirectedTreatment: Boolean) =
        AdSettings.setMixedAudience(childDirectedTreatment)

    override fun setRegulationStatus(regulation: Regulation, status: Boolean) =
        super.setRegulationStatus(regulation, status)

    /**
     * The adType is ignored, so every type reports the same provider id and token.
     */
    override fun getProviderData(adType: AdType): ProviderData? =
        BasicProviderData(getProviderId(), userToken)

    /**
     * This needs the init context to be an Activity. The banner view is created on the UI thread
     * and receives this stream's emitter.
     */
    override fun showBanner(placementId: String, location: String, container: BannerContainer): Observable<ShowResult> =
        Observable.create { emitter ->
            log.info("showBanner", mapOf(
                "type" to LogType.AD_NET,
                "placementId" to placementId
            ))
            (context as Activity).runOnUiThread {
                // Attaching happens inside runOnUiThread, so it may run after this lambda has
                // returned.
                container.attach(FacebookBanner(
                    context,
                    placementId,
                    emitter
                ))
            }
        }

    /**
     * Load failures arrive as values, an AdCacheError that wraps the SDK error, not as Rx errors.
     * Ads of other SDK types, such as banners, are only logged here.
     */
    override fun onError(ad: Ad, error: AdError) {
        log.info("onError", mapOf(
            "type" to LogType.AD_NET,
            "error" to error.errorMessage
        ))

        if (ad is InterstitialAd) {
            // A placement matching the RTB interstitial placement means the failure belongs to
            // cacheBid's emitter; any other placement goes to cache's emitter.
            if (ad.placementId == interstitialRTBPlacement) {
                currentRTBAds[AdType.INTERSTITIAL]?.first?.onSuccess(AdCacheError(
                    error.errorMessage,
                    FacebookAdError(ad, error)
                ))
            } else {
                currentAds[AdType.INTERSTITIAL]?.first?.onSuccess(AdCacheError(
                    error.errorMessage,
                    FacebookAdError(ad, error)
                ))
            }
        } else if (ad is RewardedVideoAd) {
            if (ad.placementId == rewardedRTBPlacement) {
                currentRTBAds[AdType.REWARDED_VIDEO]?.first?.onSuccess(AdCacheError(
                    error.errorMessage,
                    FacebookAdError(ad, error)
                ))
            } else {
                currentAds[AdType.REWARDED_VIDEO]?.first?.onSuccess(AdCacheError(
                    error.errorMessage,
                    FacebookAdError(ad, error)
                ))
            }
        }
    }

    override fun onAdClicked(ad: Ad) {
        log.info("onAdClicked", mapOf(
            "type" to LogType.AD_NET,
            "ad" to ad
        ))
        // Clicks from both interstitial and rewarded ads go to whichever show stream is currently
        // stored.
        showEmitter.onNext(ShowResult.clicked())
    }

    /**
     * Display is only logged. Shown streams learn the ad appeared through onLoggingImpression.
     */
    override fun onInterstitialDisplayed(ad: Ad) {
        log.info("onInterstitialDisplayed", mapOf(
            "type" to LogType.AD_NET,
            "ad" to ad
        ))
    }

    override fun onInterstitialDismissed(ad: Ad) {
        log.info("onInterstitialDismissed", mapOf(
            "type" to LogType.AD_NET,
            "ad" to ad
        ))
        // Dismissal is reported but the stream is not completed; subscribers must end it
        // themselves.
        showEmitter.onNext(ShowResult.dismissed())
    }

    override fun onLoggingImpression(ad: Ad) {
        log.info("onLoggingImpression", mapOf(
            "type" to LogType.AD_NET,
            "ad" to ad
        ))
        // The impression reaches the most recently subscribed show stream, the same as a click.
        showEmitter.onNext(ShowResult.impression())
    }

    override fun onRewardedVideoClosed() {
        log.info("onRewardedVideoClosed", mapOf(
            "type" to LogType.AD_NET
        ))

        // The reward outcome is always emitted before dismissed. For example, completed then
        // closed gives rewarded then dismissed, and closed early gives notRewarded then dismissed.
        if (!didRewardVideo) {
            log.info("videoNotRewarded", mapOf(
                "type" to LogType.AD_NET
            ))

            showEmitter.onNext(ShowResult.notRewarded())
        } else {
            showEmitter.onNext(ShowResult.rewarded())
        }
        // The flag is cleared before dismissed is emitted, so the next show starts unrewarded even
        // if a subscriber reacts to dismissed by showing again.
        didRewardVideo = false
        showEmitter.onNext(ShowResult.dismissed())
    }

    override fun onAdLoaded(ad: Ad) {
        log.info("onAdLoaded", mapOf(
            "type" to LogType.AD_NET,
            "ad" to ad
        ))

        if (ad is InterstitialAd) {
            // Uses the same placement comparison as onError, so the success resolves the bid
            // emitter or the regular emitter for that type.
            if (ad.placementId == interstitialRTBPlacement) {
                currentRTBAds[AdType.INTERSTITIAL]?.first?.onSuccess(AdCacheSuccess())
            } else {
                currentAds[AdType.INTERSTITIAL]?.first?.onSuccess(AdCacheSuccess())
            }
        } else if (ad is RewardedVideoAd) {
            if (ad.placementId == rewardedRTBPlacement) {
                currentRTBAds[AdType.REWARDED_VIDEO]?.first?.onSuccess(AdCacheSuccess())
            } else {
                currentAds[AdType.REWARDED_VIDEO]?.first?.onSuccess(AdCacheSuccess())
            }
        }
    }

    override fun onRewardedVideoCompleted() {
        log.info("onRewardedVideoCompleted", mapOf(
            "type" to LogType.AD_NET
        ))

        // Only sets the flag; the reward event itself is sent when the video closes.
        didRewardVideo = true
    }
}
