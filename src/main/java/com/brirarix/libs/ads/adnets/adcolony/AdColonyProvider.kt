/*
 * Wraps the AdColony SDK behind the ad provider interface, with this one object acting as both the
 * request listener and the reward listener. initWithProviderConfig configures the SDK with an app
 * id and zone list and records up to four zone ids. cache and cacheBid park the caller's Single
 * emitter in currentAds or currentRTBAds by ad type, then request an ad. onRequestFilled and
 * onRequestNotFilled pick the ad type by comparing the callback's zone id with the stored ids,
 * resolve that emitter and store the loaded ad. show and showBid play a stored ad, and the
 * playback callbacks push events to whichever show emitter was registered last, so init must run
 * first and a show must begin before its playback callbacks arrive.
 */
package com.brirarix.libs.ads.adnets.adcolony

import android.app.Activity
import android.content.Context

import androidx.annotation.Keep

import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAppOptions
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyReward
import com.adcolony.sdk.AdColonyRewardListener
import com.adcolony.sdk.AdColonyZone
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.a0.CacheBidParams
import com.brirarix.libs.ads.core.domain.a0.ProviderData
import com.brirarix.libs.ads.core.domain.a0.ProviderDataSource
import com.brirarix.libs.ads.core.domain.a0.RealTimeBiddingLogger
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

import g.g.a.BannerContainer

import g.g.b.a.a.e.g.LogKey
import g.g.b.a.a.e.g.LogTarget
import g.g.b.a.a.e.g.ProviderLogger

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.util.EnumMap

/**
 * A single instance is passed to every requestInterstitial call and to setRewardListener, so all
 * SDK callbacks for bidding and non-bidding ads land in the methods below and share its state.
 */
@Keep
class AdColonyProvider : AdColonyInterstitialListener(), AdsProvider, ProviderDataSource,
    AdColonyRewardListener {

    /**
     * INVALID means test mode is off; any other value makes placement lookups use the fixed test
     * zones instead of the caller's ids.
     */
    private var testMode = AdsProviderTestMode.INVALID
    /**
     * Stay null unless init sets them; the filled, not-filled and closed callbacks match against
     * these to decide which emitter and ad field a zone belongs to.
     */
    private var rewardedZoneId: String? = null
    private var interstitialZoneId: String? = null
    private var RTBrewardedZoneId: String? = null
    private var RTBinterstitialZoneId: String? = null
    /**
     * Filled ads, one per flow and type; hasCache, hasBidCache, show and showBid read them and
     * check isExpired before use.
     */
    private var interstitialAd: AdColonyInterstitial? = null
    private var interstitialAdRTB: AdColonyInterstitial? = null
    private var rewardedAd: AdColonyInterstitial? = null
    private var rewardedAdRTB: AdColonyInterstitial? = null
    /**
     * Keyed by ad type, so a second cache call for the same type replaces the first entry and only
     * the newest emitter is resolved by a later callback.
     */
    private val currentAds = EnumMap<AdType, Pair<SingleEmitter<AdResult>, String>>(AdType::class.java)
    private val currentRTBAds = EnumMap<AdType, Pair<SingleEmitter<AdResult>, String>>(AdType::class.java)
    /**
     * lateinit: onClicked, onOpened and onClosed throw UninitializedPropertyAccessException if
     * they fire before any show or showBid has assigned it.
     */
    private lateinit var showEmitter: ObservableEmitter<ShowResult>
    private var currentInterstitialLocation = ""
    private var currentRewardLocation = ""
    /**
     * Set by onReward and read and reset by onClosed, which is how a reward earned during playback
     * becomes a rewarded result at close.
     */
    private var didRewardVideo = false

    /**
     * Used in init to find this network's entry in the RTB provider list.
     */
    fun getProviderId() = "adcolony"

    private val log = ProviderLogger(this, LogTarget.AD_NET)

    /**
     * In test mode the caller's placement id is ignored, e.g. testMode NO_FILL with any placement
     * yields "X" for every ad type.
     */
    private fun getActualPlacementId(placementId: String, adType: AdType): String {
        return if (isTestModeEnabled())
            getTestPlacementFor(adType)
        else
            placementId
    }

    /**
     * NO_FILL, TIMEOUT and BANNER all map to "X"; other test modes map interstitial and rewarded
     * to the same zones init registers in test mode, so fill callbacks match interstitialZoneId
     * and rewardedZoneId.
     */
    private fun getTestPlacementFor(adType: AdType): String {
        if (testMode == AdsProviderTestMode.INVALID) return "X"
        if (testMode == AdsProviderTestMode.NO_FILL) return "X"
        if (testMode == AdsProviderTestMode.TIMEOUT) return "X"

        return when (adType) {
            AdType.INTERSTITIAL -> "vz1f448f3aa8df4d44a1"
            AdType.REWARDED_VIDEO -> "vzb1490e8c2c3f4e0a8a"
            AdType.BANNER -> "X"
        }
    }

    private fun isTestModeEnabled() = testMode != AdsProviderTestMode.INVALID

    /**
     * The test-mode branch skips configured zones and RTB zones entirely, so RTB zone ids stay
     * null and bidding callbacks cannot be routed while testing.
     */
    override fun initWithProviderConfig(
        context: Context,
        adsConfig: AdsConfig,
        realTimeBiddingLogger: RealTimeBiddingLogger,
        regulationConsentReader: RegulationConsentReader,
        sessionService: SessionService
    ) {

        log.logEvent(
                "initWithProviderConfig",
                mapOf(
                        "type" to LogKey.SETUP,
                        "config" to adsConfig.networkConfig.settings
                )
        )

        // If settings is null this stays empty and the check below throws.
        var appId = ""
        val zones = ArrayList<String>()

        adsConfig.networkConfig.settings?.let {
            this.testMode = it.testMode
            appId = it.appId
        }

        if (isTestModeEnabled()) {
            zones.add("vzb1490e8c2c3f4e0a8a")
            zones.add("vz1f448f3aa8df4d44a1")

            this.rewardedZoneId = "vzb1490e8c2c3f4e0a8a"
            this.interstitialZoneId = "vz1f448f3aa8df4d44a1"

            appId = "YOUR_ADCOLONY_APP_ID"

        } else {

            adsConfig.networkConfig.settings?.let {
                // Empty zone strings are skipped, so they are neither sent to the SDK nor used for
                // routing, and the matching id field stays null.
                if (it.rewardedZone.isNotEmpty()) {
                    zones.add(it.rewardedZone)
                    this.rewardedZoneId = it.rewardedZone
                }
                if (it.interstitialZone.isNotEmpty()) {
                    zones.add(it.interstitialZone)
                    this.interstitialZoneId = it.interstitialZone
                }
            }

            if (adsConfig.isRtbEnabled) {
                // Only the first provider entry with this id is used; every zone is registered
                // with the SDK, but only rewarded and interstitial ones are recorded, and a later
                // zone of the same type overwrites an earlier one.
                adsConfig.rtbConfig.providers.find { it.providerId == getProviderId() }?.let {
                    it.zones.forEach { z ->
                        zones.add(z.id)
                        when {
                            z.adType == AdType.REWARDED_VIDEO -> {
                                this.RTBrewardedZoneId = z.id
                            }

                            z.adType == AdType.INTERSTITIAL -> {
                                this.RTBinterstitialZoneId = z.id
                            }
                        }
                    }
                }
            }
        }

        // Runs after the test-mode override, so in test mode the fixed app id always passes.
        if (appId.isEmpty()) {
            throw Exception("AdColony Initialization: AppId cannot be null nor empty")
        }

        val appOptions = AdColonyAppOptions()

        // The context must actually be an Activity or the cast throws ClassCastException.
        AdColony.configure(context as Activity, appOptions, appId, *zones.toTypedArray())

        AdColony.setRewardListener(this)
    }

    override fun getProviderData(adType: AdType): ProviderData {
        val data = super.getProviderData(adType)

        return data
    }

    /**
     * Maps true to "1" and false to "0" and always marks GDPR as required; the options object is
     * built fresh and carries only these two settings.
     */
    override fun setHasGDPRConsent(status: Boolean) {
        val consentString = if (status) "1" else "0"

        val options = AdColonyAppOptions()
                .setGDPRConsentString(consentString)
                .setGDPRRequired(true)

        AdColony.setAppOptions(options)
    }

    override fun setUserCantGiveGDPRConsent(status: Boolean) {}

    override fun setIsApplicationChildDirected(childDirectedTreatment: Boolean) {
        // Not implemented
    }

    override fun setRegulationStatus(regulation: Regulation, status: Boolean) {
        super.setRegulationStatus(regulation, status)
    }

    /**
     * The emitter is stored before the request so the fill callback can find it. The Single
     * resolves only if the zone the SDK reports back equals one of the stored zone ids, e.g.
     * cache(INTERSTITIAL, "abc") with interstitialZoneId "abc" resolves through the first branch
     * of onRequestFilled.
     */
    override fun cache(adType: AdType, placementId: String): Single<AdResult> {
        return Single.create<AdResult> {
            log.logEvent(
                    "cache",
                    mapOf(
                            "type" to LogKey.AD_NET,
                            "adType" to adType,
                            "placementId" to placementId
                    )
            )

            val actualPlacementId = getActualPlacementId(placementId, adType)

            currentAds[adType] = Pair(it, actualPlacementId)

            AdColony.requestInterstitial(actualPlacementId, this)
        }
    }

    /**
     * placementId is only logged; the answer depends on the stored ad alone, and a null ad gives
     * null == false, which is false.
     */
    override fun hasCache(adType: AdType, placementId: String): Boolean {
        log.logEvent(
                "hasCache",
                mapOf(
                        "type" to LogKey.AD_NET,
                        "adType" to adType,
                        "placementId" to placementId
                )
        )

        return when (adType) {
            AdType.BANNER -> false
            AdType.REWARDED_VIDEO -> rewardedAd?.isExpired == false
            AdType.INTERSTITIAL -> interstitialAd?.isExpired == false
        }
    }

    /**
     * The emitter is assigned before show() so callbacks from this playback reach it. Without a
     * usable ad only viewError is emitted; no path here completes the Observable.
     */
    override fun show(adType: AdType, placementId: String, location: String): Observable<ShowResult> {

        return Observable.create<ShowResult> {
            log.logEvent(
                    "show",
                    mapOf(
                            "type" to LogKey.AD_NET,
                            "adType" to adType,
                            "placementId" to placementId
                    )
            )

            showEmitter = it
            when (adType) {
                AdType.INTERSTITIAL -> {
                    currentInterstitialLocation = location
                    if (interstitialAd != null && !interstitialAd!!.isExpired)
                        interstitialAd!!.show()
                    else
                        it.onNext(ShowResult.viewError())
                }
                AdType.REWARDED_VIDEO -> {
                    currentRewardLocation = location
                    if (rewardedAd != null && !rewardedAd!!.isExpired)
                        rewardedAd!!.show()
                    else
                        it.onNext(ShowResult.viewError())
                }
                AdType.BANNER -> {
                    it.onNext(ShowResult.viewError())
                }
            }
        }
    }

    /**
     * Unlike cache, the placement id is passed through without test-mode substitution. The emitter
     * is stored before the type check, so a banner request leaves an entry even though it fails at
     * once with onError.
     */
    override fun cacheBid(cacheBidParams: CacheBidParams): Single<AdResult> {
        return Single.create<AdResult> {
            log.logEvent(
                    "cacheBid",
                    mapOf("type" to LogKey.AD_NET, "cacheBid" to cacheBidParams)
            )

            currentRTBAds[cacheBidParams.adType] = Pair(it, cacheBidParams.placementId)

            when (cacheBidParams.adType) {
                AdType.REWARDED_VIDEO, AdType.INTERSTITIAL -> {
                    AdColony.requestInterstitial(
                            cacheBidParams.placementId,
                            this
                    )
                }
                AdType.BANNER -> {
                    it.onError(AdError("banners not implemented"))
                }
            }
        }
    }

    /**
     * Same null-or-expired rule as hasCache, applied to the bidding ad fields.
     */
    override fun hasBidCache(adType: AdType): Boolean {
        log.logEvent(
                "hasBidCache",
                mapOf("type" to LogKey.AD_NET, "adType" to adType)
        )

        return when (adType) {
            AdType.REWARDED_VIDEO -> rewardedAdRTB?.isExpired == false
            AdType.INTERSTITIAL -> interstitialAdRTB?.isExpired == false
            AdType.BANNER -> false
        }
    }

    /**
     * fromCallable emits one viewError per subscription and then completes.
     */
    override fun showBanner(
        placementId: String,
        location: String,
        container: BannerContainer
    ): Observable<ShowResult> {
        return Observable.fromCallable {
            log.logWarning(
                    "banners not implemented",
                    mapOf("type" to LogKey.AD_NET)
            )
            ShowResult.viewError()
        }
    }

    override fun showBannerBid(location: String, bannerContainer: BannerContainer): Observable<ShowResult> {
        return Observable.fromCallable {
            log.logWarning(
                    "rtb banners not implemented",
                    mapOf("type" to LogKey.AD_NET)
            )
            ShowResult.viewError()
        }
    }

    /**
     * Mirrors show but plays the bidding ads; it also replaces showEmitter, so a later show or
     * showBid steals the callbacks of an earlier one.
     */
    override fun showBid(adType: AdType, location: String): Observable<ShowResult> {
        return Observable.create<ShowResult> {
            log.logEvent(
                    "showBid",
                    mapOf("type" to LogKey.AD_NET, "adType" to adType)
            )

            showEmitter = it
            when (adType) {
                AdType.REWARDED_VIDEO -> {
                    currentRewardLocation = location
                    if (rewardedAdRTB != null && !rewardedAdRTB!!.isExpired)
                        rewardedAdRTB!!.show()
                    else
                        it.onNext(ShowResult.viewError())
                }
                AdType.INTERSTITIAL -> {
                    currentInterstitialLocation = location
                    if (interstitialAdRTB != null && !interstitialAdRTB!!.isExpired)
                        interstitialAdRTB!!.show()
                    else
                        it.onNext(ShowResult.viewError())
                }
                AdType.BANNER -> {
                    it.onNext(ShowResult.viewError())
                }
            }
        }
    }

    /**
     * Nothing is cleared here; an expired ad stays in its field, and the isExpired checks make
     * hasCache and show treat it as missing.
     */
    override fun onExpiring(ad: AdColonyInterstitial) {
    }

    /**
     * Routed to the most recent show emitter, whichever ad was clicked.
     */
    override fun onClicked(ad: AdColonyInterstitial) {
        log.logEvent(
                " onClicked",
                mapOf("type" to LogKey.AD_NET)
        )

        showEmitter.onNext(ShowResult.clicked())
    }

    /**
     * Either rewarded zone emits rewarded or notRewarded before closed, e.g. onReward then
     * onClosed on rewardedZoneId gives rewarded, closed; an interstitial close gives only closed.
     * The flag is reset so the next video starts unrewarded.
     */
    override fun onClosed(ad: AdColonyInterstitial) {
        log.logEvent(
                " onClosed",
                mapOf("type" to LogKey.AD_NET)
        )

        when (ad.zoneID) {
            rewardedZoneId, RTBrewardedZoneId -> {
                if (didRewardVideo) {
                    showEmitter.onNext(ShowResult.rewarded())
                } else {
                    showEmitter.onNext(ShowResult.notRewarded())
                }
                didRewardVideo = false
            }
        }

        showEmitter.onNext(ShowResult.closed())
    }

    override fun onIAPEvent(ad: AdColonyInterstitial, product_id: String?, engagement_type: Int) {
    }

    override fun onLeftApplication(ad: AdColonyInterstitial) {
        log.logEvent(
                " onLeftApplication",
                mapOf("type" to LogKey.AD_NET)
        )
    }

    override fun onOpened(ad: AdColonyInterstitial) {
        log.logEvent(
                " onOpened",
                mapOf("type" to LogKey.AD_NET)
        )

        showEmitter.onNext(ShowResult.opened())
    }

    /**
     * The first matching branch wins, so if a bidding zone id equals a regular one, the regular
     * emitter and field get the ad. Entries are never removed from the maps; a repeat fill calls
     * onSuccess again on an already resolved emitter, which RxJava ignores.
     */
    override fun onRequestFilled(ad: AdColonyInterstitial) {
        log.logEvent(
                " onRequestFilled",
                mapOf("type" to LogKey.AD_NET)
        )

        when (ad.zoneID) {
            interstitialZoneId -> {
                currentAds[AdType.INTERSTITIAL]?.first?.onSuccess(AdSuccess())
                interstitialAd = ad
            }
            RTBinterstitialZoneId -> {
                currentRTBAds[AdType.INTERSTITIAL]?.first?.onSuccess(AdSuccess())
                interstitialAdRTB = ad
            }
            rewardedZoneId -> {
                currentAds[AdType.REWARDED_VIDEO]?.first?.onSuccess(AdSuccess())
                rewardedAd = ad
            }
            RTBrewardedZoneId -> {
                currentRTBAds[AdType.REWARDED_VIDEO]?.first?.onSuccess(AdSuccess())
                rewardedAdRTB = ad
            }
        }
    }

    /**
     * Failure is delivered through onSuccess with an AdError value, not onError, so subscribers
     * receive it as a result; the previously stored ad for that zone is left in place.
     */
    override fun onRequestNotFilled(zone: AdColonyZone) {
        log.logEvent(
                " onRequestNotFilled",
                mapOf("type" to LogKey.AD_NET)
        )

        when (zone.zoneID) {
            interstitialZoneId ->
                currentAds[AdType.INTERSTITIAL]?.first?.onSuccess(AdError("adColonyFail"))
            RTBinterstitialZoneId ->
                currentRTBAds[AdType.INTERSTITIAL]?.first?.onSuccess(AdError("adColonyFail"))
            rewardedZoneId ->
                currentAds[AdType.REWARDED_VIDEO]?.first?.onSuccess(AdError("adColonyFail"))
            RTBrewardedZoneId ->
                currentRTBAds[AdType.REWARDED_VIDEO]?.first?.onSuccess(AdError("adColonyFail"))
        }
    }

    /**
     * Only records the reward; onClosed reports it, so the outcome reaches subscribers when the ad
     * closes.
     */
    override fun onReward(reward: AdColonyReward) {
        log.logEvent(
                " onReward",
                mapOf("type" to LogKey.AD_NET)
        )

        didRewardVideo = true
    }
}
