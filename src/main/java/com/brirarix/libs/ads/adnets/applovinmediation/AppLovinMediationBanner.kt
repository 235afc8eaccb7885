/*
 * Hosts an AppLovin MaxAdView inside a banner layout and turns its listener callbacks into
 * AdShowEvents on an Rx emitter. The companion map keeps one MaxAdView per location across
 * instances. The second constructor either builds and loads a new view through DependencyFactory
 * or moves the existing one into this layout, then attaches the listener. Load and display
 * failures emit an error and complete the stream. onDestroyAd completes the stream and destroys
 * the view only if this instance is still its parent.
 */
package com.brirarix.libs.ads.adnets.applovinmediation

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.brirarix.ads.BannerSize
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

import io.reactivex.ObservableEmitter

internal class AppLovinMediationBanner : com.brirarix.ads.BannerView {

    companion object {
        /**
         * Shared by every instance and keyed by location, so at most one MaxAdView exists per
         * location; an entry is removed only in onDestroyAd.
         */
        var adViews: MutableMap<String, MaxAdView> = mutableMapOf()
    }

    private val logger = Logger(AppLovinMediationBanner::class, LoggingPackage.AD_NET)
    /**
     * Set only by the second constructor, so an instance built with the one-argument constructor
     * must not reach onDestroyAd or any listener callback.
     */
    private lateinit var showEmitter: ObservableEmitter<AdShowEvent>
    private var adView: MaxAdView? = null
    /**
     * Key into adViews, also used by onDestroyAd to drop this location's entry.
     */
    private var location: String = ""

    constructor(context: Context?) : super(context)

    constructor(dependencyFactory: DependencyFactory, context: Context, location: String, placementId: String, showEmitter: ObservableEmitter<AdShowEvent>): this(context) {
        this.showEmitter = showEmitter
        this.location = location

        // When a view is reused, this instance moves it into this layout without calling load, and
        // takes over the listener below.
        adView = adViews[location]
        if (adView == null) {
            logger.debug("AppLovinMediationBanner creating new banner", mapOf("type" to LogType.AD_NET))

            // The context must be an Activity here, or the cast throws ClassCastException.
            val bannerView = dependencyFactory.createBannerView(
                activity = context as Activity,
                placementId = placementId
            )

            adViews[location] = bannerView.adView
            adView = adViews[location]
            // Width fills the parent and height is the adaptive banner height in pixels from
            // BannerView.height.
            addView(adView, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                bannerView.height)
            )
            // Loading starts only for a newly built view, after it is added to this layout.
            bannerView.load()
        } else {
            (adView?.parent as? ViewGroup)?.removeView(adView)
            addView(adView)
        }
        // adListener is already initialized here because Kotlin runs property initializers right
        // after the super call, before this constructor body.
        adView?.setListener(adListener)
    }

    /**
     * Only load success, click and the two failures reach the emitter. The other callbacks only
     * log.
     */
    private val adListener = object: MaxAdViewAdListener {

        private val logger = Logger(AppLovinMediationBanner::class, LoggingPackage.AD_NET)

        override fun onAdClicked(ad: MaxAd) {
            logger.debug("AppLovinMediationBanner onAdClicked", mapOf("type" to LogType.AD_NET))
            // A click emits an event but leaves the stream open.
            showEmitter.onNext(AdShowEvent.viewClicked())
        }

        override fun onAdCollapsed(ad: MaxAd) {
            logger.debug("AppLovinMediationBanner onAdCollapsed", mapOf("type" to LogType.AD_NET))
        }

        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            logger.debug("AppLovinMediationBanner onAdDisplayFailed", mapOf("type" to LogType.AD_NET))
            // With error code 204 and message "No fill", the text is "FailedToDisplayBanner,
            // Error: (code: 204) No fill". A null error gives "(code: unknown) null".
            showEmitter.onNext(AdShowEvent.viewError("$FAILED_TO_DISPLAY_BANNER, Error: (code: ${error?.code ?: "unknown"}) ${error?.message}"))
            showEmitter.onComplete()
        }

        override fun onAdDisplayed(ad: MaxAd) {
            logger.debug("AppLovinMediationBanner onAdDisplayed", mapOf("type" to LogType.AD_NET))
        }

        override fun onAdExpanded(ad: MaxAd) {
            logger.debug("AppLovinMediationBanner onAdExpanded", mapOf("type" to LogType.AD_NET))
        }

        override fun onAdHidden(ad: MaxAd) {
            logger.debug("AppLovinMediationBanner onAdHidden", mapOf("type" to LogType.AD_NET))
        }

        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            logger.debug("AppLovinMediationBanner onAdLoadFailed", mapOf("type" to LogType.AD_NET))
            showEmitter.onNext(AdShowEvent.viewError("$FAILED_TO_LOAD_BANNER, Error: (code: ${error?.code ?: "unknown"}) ${error?.message}"))
            // A load failure ends the stream, so any later event on this emitter is not delivered
            // to subscribers.
            showEmitter.onComplete()
        }

        override fun onAdLoaded(ad: MaxAd) {
            logger.debug("AppLovinMediationBanner onAdLoaded banner", mapOf("type" to LogType.AD_NET))
            // Success emits viewStarted without completing, so click and failure events can still
            // follow.
            showEmitter.onNext(AdShowEvent.viewStarted())
        }
    }

    override fun onDestroyAd() {
        logger.debug("onDestroyAd", mapOf("type" to LogType.AD_NET))
        // Only the instance that holds the view removes and destroys it, so the next banner for
        // this location builds a new view rather than getting the destroyed one.
        showEmitter.onComplete()
        // Uses identity comparison: if another instance has since taken the view for this
        // location, this instance only completes its own stream.
        if (adView?.parent === this) {
            adViews.remove(location)
            adView?.stopAutoRefresh()
            adView?.destroy()
        }
    }

    override fun onLoadAd() {
        // Only logs, because the constructor already starts loading.
        logger.debug("onLoadAd (internal)", mapOf("type" to LogType.AD_NET))
    }

    override fun onSetBannerSize(bannerSize: BannerSize?) {
        // Only logs. The size comes from the adaptive height in BannerView.
        logger.debug("onSetBannerSize", mapOf("type" to LogType.AD_NET))
    }
}
