/*
 * Wraps one AppLovin MAX native ad loader for a single placement and turns its callbacks into
 * RxJava emissions. cache stores the SingleEmitter and starts a load. The load callbacks set the
 * cached flag, keep the newest ad in latestAd and complete that emitter with a success or
 * provider-fail result. show needs a prior successful load: it registers the caller's
 * ObservableEmitter under the view's uuid, renders latestAd into a new MaxNativeAdView placed
 * inside the host view, and uses up the cached ad. Revenue and click callbacks find their emitter
 * through the ad-to-uuid map, and stopNativeAd destroys the ad and closes that emitter.
 */
package com.brirarix.libs.ads.adnets.applovinmediation

import android.content.Context
import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinSdk
import com.brirarix.ads.NativeAdView
import com.brirarix.ads.NativeAdViewBinder
import com.brirarix.libs.ads.core.domain.providers.AdCacheResult
import com.brirarix.libs.ads.core.domain.providers.AdCacheResultProviderFail
import com.brirarix.libs.ads.core.domain.providers.AdCacheResultSuccess
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent.Companion.viewClicked
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent.Companion.viewClosed
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent.Companion.viewError
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent.Companion.viewStarted
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import io.reactivex.ObservableEmitter
import io.reactivex.SingleEmitter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class NativeAdDisplayServiceForPlacement(
    private val dependencyFactory: DependencyFactory,
    appLovinSdk: AppLovinSdk,
    private val context: Context,
    private val placementId: String
) : MaxNativeAdListener(), MaxAdRevenueListener {
    private val logger = Logger(NativeAdDisplayServiceForPlacement::class, LoggingPackage.AD_NET)

    /**
     * Must be set by cache before loadAd runs, because both load callbacks complete it and reading
     * a lateinit property before assignment throws.
     */
    private lateinit var cacheResultEmitter: SingleEmitter<AdCacheResult>

    /**
     * The loader reports load results and revenue back to this same instance, so one object
     * handles the whole placement lifecycle.
     */
    private var loader: MaxNativeAdLoader = dependencyFactory.createMaxNativeAdLoader(placementId, appLovinSdk, context).apply {
        this.setNativeAdListener(this@NativeAdDisplayServiceForPlacement)
        this.setRevenueListener(this@NativeAdDisplayServiceForPlacement)
    }

    /**
     * Both maps are keyed by NativeAdView.uuid. An entry is added when the ad is shown, and both
     * entries are removed in stopNativeAd.
     */
    private val adsByUuid = mutableMapOf<UUID, MaxAd>()
    private val showEmittersByUuid = ConcurrentHashMap<UUID, ObservableEmitter<AdShowEvent>>()

    /**
     * True only between a successful load and the next show; show checks it so that latestAd is
     * never read before a load has assigned it.
     */
    private var cached = false
    private lateinit var latestAd: MaxAd

    fun cache(cacheResultEmitter: SingleEmitter<AdCacheResult>) {
        logger.debug(message = "cache native ad", payload = mapOf(
            "type" to LogType.AD_NET,
            "placementId" to placementId
        ))
        this.cacheResultEmitter = cacheResultEmitter
        loader.loadAd()
    }

    fun isCached() = cached

    override fun onAdRevenuePaid(ad: MaxAd) {
        logger.debug(message = "onAdRevenuePaid", payload = mapOf(
                "type" to LogType.AD_NET
        ))
        // Revenue payment is reported as the start of the view; getShowEmitter throws if the ad
        // was never shown here or was already stopped.
        getShowEmitter(ad).onNext(viewStarted())
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        logger.debug(message = "onNativeAdClicked", payload = mapOf(
            "type" to LogType.AD_NET
        ))
        getShowEmitter(ad).onNext(viewClicked())
    }

    override fun onNativeAdLoadFailed(placementId: String, error: MaxError) {
        logger.debug(message = "onNativeAdLoadFailed", payload = mapOf(
                "type" to LogType.AD_NET
        ))
        cached = false
        // A failed load still completes the Single through onSuccess; the failure travels inside
        // the AdCacheResultProviderFail value, not as a stream error.
        cacheResultEmitter.onSuccess(AdCacheResultProviderFail("load failed with (code: ${error.code}) ${error.message}"))
    }

    override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {
        logger.debug(message = "onNativeAdLoaded", payload = mapOf(
                "type" to LogType.AD_NET
        ))
        latestAd = ad
        cached = true

        cacheResultEmitter.onSuccess(AdCacheResultSuccess())
    }

    fun show(
        adView: NativeAdView,
        adViewBinder: NativeAdViewBinder,
        showEmitter: ObservableEmitter<AdShowEvent>
    ) {
        // Without a cached ad the emitter gets one error event and completes at once, so the
        // caller never waits.
        if (cached) {
            registerAndRender(adView, adViewBinder, showEmitter)
        } else {
            showEmitter.onNext(viewError("No native ad cached"))
            showEmitter.onComplete()
        }
    }

    fun stopNativeAd(adView: NativeAdView) {
        // adToDestroy is null when this view was never shown or was already stopped.
        val adToDestroy = adsByUuid.remove(adView.uuid)
        loader.destroy(adToDestroy)
        // No events are sent if this view was never shown, because no emitter is registered
        // for it.
        showEmittersByUuid.remove(adView.uuid)?.apply {
            this.onNext(viewClosed())
            this.onComplete()
        }
    }

    private fun registerAndRender(
        adView: NativeAdView,
        adViewBinder: NativeAdViewBinder,
        showEmitter: ObservableEmitter<AdShowEvent>
    ) {
        // Callbacks can only reach this emitter once both the emitter entry and the ad entry below
        // exist for the uuid.
        showEmittersByUuid[adView.uuid] = showEmitter

        renderAd(adView, adViewBinder)

        adsByUuid[adView.uuid] = latestAd

        // Each loaded ad can be shown only once; showing again needs a new cache call.
        cached = false
    }

    private fun renderAd(adView: NativeAdView, adViewBinder: NativeAdViewBinder) {
        // The app's container is detached from the host, wrapped by a MaxNativeAdView built around
        // it, and that view is added in its place; a null adContainerView makes the !! throw.
        val adContainer = adView.adContainerView!!
        adView.removeView(adContainer)

        val nativeAdView = createNativeAdView(adContainer, adViewBinder)

        loader.render(nativeAdView, latestAd)

        adView.addView(nativeAdView)
    }

    private fun createNativeAdView(adContainer: View, adViewBinder: NativeAdViewBinder): MaxNativeAdView {
        val maxAdViewBinder = MaxNativeAdViewBinder.Builder(adContainer).apply {
            this.setTitleTextViewId(adViewBinder.titleId)
            this.setCallToActionButtonId(adViewBinder.callToActionButtonId)
            this.setMediaContentViewGroupId(adViewBinder.mediaViewContainerId)
            // Optional assets are bound only when the binder supplies an id, while title,
            // call-to-action and media container are always set.
            adViewBinder.descriptionId?.run {
                setBodyTextViewId(this)
            }
            adViewBinder.iconId?.run {
                setIconImageViewId(this)
            }
            adViewBinder.optionsViewContainerId?.run {
                setOptionsContentViewGroupId(this)
            }
            adViewBinder.advertiserId?.run {
                setAdvertiserTextViewId(this)
            }
        }.build()

        return dependencyFactory.createMaxNativeAdView(maxAdViewBinder, context)
    }

    private fun getShowEmitter(ad: MaxAd): ObservableEmitter<AdShowEvent> {
        return findUuidForAd(ad).let {
            showEmittersByUuid[it]!!
        }
    }

    private fun findUuidForAd(ad: MaxAd): UUID {
        // Linear search over all shown ads; first throws NoSuchElementException when no entry
        // matches the ad.
        return adsByUuid.toList().first { getAdForUuid -> getAdForUuid.second == ad }.first
    }
}
