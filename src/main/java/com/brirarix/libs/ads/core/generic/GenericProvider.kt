/*
 * Adapts a renderer-backed ad source to the provider and real-time bidding interfaces, returning
 * results as RxJava Single and Observable streams. initWithProviderConfig stores the context.
 * cacheBid then builds a renderer from the bid payload, keeps it per ad type, and completes the
 * cache Single from the renderer's load callbacks. showBid looks up that renderer and turns its
 * callbacks into AdShowEvents, or passes banners to a GenericBanner. Each ad type has at most one
 * stored renderer and one pending emitter, and cacheBid or showBid must not run before
 * initialization, because both read the lateinit context.
 */
package com.brirarix.libs.ads.core.generic

import android.content.Context

import androidx.annotation.Keep

import com.brirarix.ads.NativeAdView
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.auctions.CacheBidParams
import com.brirarix.libs.ads.core.domain.auctions.RealTimeBiddingLogger
import com.brirarix.libs.ads.core.domain.auctions.RealTimeBiddingProviderService
import com.brirarix.libs.ads.core.domain.auctions.ShowBidParameters
import com.brirarix.libs.ads.core.domain.banner.BannerShowBidParameters
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.providers.AdCacheResult
import com.brirarix.libs.ads.core.domain.providers.AdCacheResultProviderFail
import com.brirarix.libs.ads.core.domain.providers.AdCacheResultSuccess
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.providers.AdsCacheStatus
import com.brirarix.libs.ads.core.domain.providers.InitializationResult
import com.brirarix.libs.ads.core.domain.providers.InitializationResultSuccess
import com.brirarix.libs.ads.core.domain.providers.ProviderService
import com.brirarix.libs.ads.core.domain.providers.ShowParameters
import com.brirarix.libs.ads.core.domain.regulations.GDPRConsent
import com.brirarix.libs.ads.core.domain.regulations.RegulationConsentReader
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.renderer.Renderer

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * The androidx Keep annotation stops code shrinkers from removing or renaming this class.
 */
@Keep
class GenericProvider internal constructor(private val rendererFactory: RendererFactory = RendererFactory()) : ProviderService, RealTimeBiddingProviderService {

    companion object {
        val providerId = "generic"
    }

    private val log = Logger(GenericProvider::class, LoggingPackage.AD_NET, false)

    override val providerId = Companion.providerId

    override val version = "12.0.0"

    private lateinit var context: Context

    /**
     * Set to true in initWithProviderConfig; nothing in this class sets it back to false.
     */
    private var initialized = false

    // Set when the ad completes, read when it closes to decide the reward event
    private var rewarded: Boolean = false

    /**
     * Keyed by ad type, so a later cacheBid for the same type replaces the earlier renderer; no
     * method here removes entries.
     */
    private var renderers = mutableMapOf<AdType, Renderer?>()

    /**
     * Listeners look up the emitter when they fire instead of capturing it, so callbacks reach
     * whichever emitter is registered for that type at that moment.
     */
    private val cacheEmitters = mutableMapOf<AdType, SingleEmitter<AdCacheResult>>()

    private val showEmitters = mutableMapOf<AdType, ObservableEmitter<AdShowEvent>>()

    private var gdprConsentValue: GDPRConsent = GDPRConsent.UNKNOWN

    /**
     * The value is only stored and logged here; it is not passed to the renderer.
     */
    override var gdprConsent: GDPRConsent
        get() = gdprConsentValue
        set(value) {
            gdprConsentValue = value
            log.debug("Setting GDPR consent to: $gdprConsentValue")
        }

    override val isInitialized: Boolean get() = this.initialized

    override fun initWithProviderConfig(
        context: Context,
        adsConfig: AdsConfig,
        realTimeBiddingLogger: RealTimeBiddingLogger,
        regulationConsentReader: RegulationConsentReader,
        sessionService: SessionService
    ): Single<InitializationResult> = Single.create<InitializationResult>{ emitter ->
        this.context = context
        initialized = true
        emitter.onSuccess(InitializationResultSuccess())
    }

    /**
     * Readiness depends on whether the stored renderer reports hasLoaded, and Ready always carries
     * adsCached, which is 1.
     */
    override fun cacheBidStatus(adType: AdType): AdsCacheStatus =
        if (isCached(adType)) {
            AdsCacheStatus.Ready(adsCached)
        } else {
            AdsCacheStatus.NotReady
        }

    /**
     * Caching by placement is not supported, so this status is always NotReady, matching the
     * failing cache method below.
     */
    override fun cacheStatus(adType: AdType, placementId: String): AdsCacheStatus {
        return AdsCacheStatus.NotReady
    }

    override fun cache(adType: AdType,
                       placementId: String,
                       numberOfAds: Int): Single<AdCacheResult> =
        Single.just(AdCacheResultProviderFail("Can't cache with this method"))

    override fun cacheBid(cacheBidParams: CacheBidParams): Single<AdCacheResult> {
        return Single.create<AdCacheResult>{
            emitter ->

            val renderer = rendererFactory.create(cacheBidParams.payload, Renderer.MediaType.from(cacheBidParams.mediaType, cacheBidParams.adType.toString()), context)

            // Stored before loading, so cacheBidStatus sees the renderer right away but reports
            // NotReady until hasLoaded turns true.
            renderers[cacheBidParams.adType] = renderer

            renderer.setOnAdLoadedListener {
                cacheEmitters[cacheBidParams.adType]?.onSuccess(AdCacheResultSuccess(adsCached))
            }

            renderer.setOnAdLoadFailedListener {
                // A throwable with no localized message still yields a readable failure reason.
                val message = it.localizedMessage ?: "Cache failed due to unknown cause"
                cacheEmitters[cacheBidParams.adType]?.onSuccess(AdCacheResultProviderFail(message))
            }

            // Registered before load() so that a renderer that fires its listener synchronously
            // finds the emitter; otherwise the Single would never complete.
            cacheEmitters[cacheBidParams.adType] = emitter

            renderer.load()
        }
    }

    override fun show(showParameters: ShowParameters): Observable<AdShowEvent> =
        Observable.just(AdShowEvent.viewError("This method should not be called, call showBid instead"))

    override fun showBid(parameters: ShowBidParameters): Observable<AdShowEvent> {
        val adType = parameters.adType
        return Observable.create<AdShowEvent>{
            emitter ->

            val renderer = renderers[adType]

            // Without an earlier cacheBid for this type there is no renderer, so the stream emits
            // one error and completes.
            if (renderer == null) {
                emitter.onNext(AdShowEvent.viewError("Cache was not called before show"))
                emitter.onComplete()
                return@create
            }

            // Banners skip the listeners below, and GenericBanner receives the emitter and
            // renderer. The cast requires banner calls to pass BannerShowBidParameters.
            if (adType == AdType.BANNER) {
                showEmitters[AdType.BANNER] = emitter
                (parameters as BannerShowBidParameters).banner.addBannerView(GenericBanner(context, emitter, renderer))
                return@create
            }

            renderer.setOnAdShowStartedListener {
                showEmitters[adType]?.onNext(AdShowEvent.viewStarted())
            }

            renderer.setOnAdShowFailedListener {
                val message = it.localizedMessage ?: "Ad show failed due to unknown cause"
                showEmitters[adType]?.onNext(AdShowEvent.viewError(message))
                showEmitters[adType]?.onComplete()
            }

            renderer.setOnAdClickedListener {
                showEmitters[adType]?.onNext(AdShowEvent.viewClicked())
            }

            // The rewarded flag is shared across all ad types, not kept per type.
            renderer.setOnAdCompletedListener {
                rewarded = true
            }

            // For rewarded video, the reward result is emitted before viewClosed. Completed then
            // closed gives videoRewarded, viewClosed and completion; closed early gives
            // videoNotRewarded. The flag is reset so the next show starts unrewarded.
            renderer.setOnAdClosedListener {
                if (adType == AdType.REWARDED_VIDEO) {
                    val rewardEvent = if (rewarded) AdShowEvent.videoRewarded() else AdShowEvent.videoNotRewarded()
                    showEmitters[adType]?.onNext(rewardEvent)
                }
                showEmitters[adType]?.onNext(AdShowEvent.viewClosed())
                showEmitters[adType]?.onComplete()

                rewarded = false
            }

            // Registered before show() so that listeners firing synchronously still find the
            // emitter.
            showEmitters[adType] = emitter

            renderer.show()
        }
    }

    override fun setHasGDPRConsent(status: Boolean) {
        // Assigning through the property setter also logs the new value.
        gdprConsent = if (status) GDPRConsent.GRANTED else GDPRConsent.NOT_GRANTED
    }

    override fun setUserCantGiveGDPRConsent(status: Boolean) {}

    /**
     * A type that was never cached has no renderer and counts as not cached.
     */
    private fun isCached(adType: AdType) = renderers[adType]?.hasLoaded() ?: false

    /**
     * This is the only ad count ever reported, since each ad type holds a single renderer.
     */
    private val adsCached = 1

    override fun stopNativeAd(adView: NativeAdView) {}

    override fun stopNativeAdBid(adView: NativeAdView) {}
}
