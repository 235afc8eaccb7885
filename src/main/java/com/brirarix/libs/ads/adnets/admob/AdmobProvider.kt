/*
 * Connects the Google Mobile Ads SDK to h_2, so that interstitial and rewarded video ads can be
 * loaded and shown and banners can be placed. cache starts a load. The SDK listener callbacks,
 * which this same class implements, find the pending request in currentAdsResult and complete it.
 * hasCache checks whether the loaded ad matches the placement that was asked for. show and
 * showBanner display ads, and events during display go to the emitter saved by the latest show
 * call. initWithProviderConfig must run first, because it sets the context and test mode that
 * every later path reads.
 */
package com.brirarix.libs.ads.adnets.admob

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.annotation.Keep

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.configuration.AdsProviderTestMode
import com.brirarix.libs.ads.core.domain.configuration.e_2
import com.brirarix.libs.ads.core.domain.g0.h_2

import g.g.b.a.a.e.g.c_2
import g.g.b.a.a.e.g.d_2
import g.g.b.a.a.e.g.f_2

import i.b.m_2
import i.b.n_2
import i.b.o_2
import i.b.s
import i.b.t
import i.b.v

@Keep
class AdmobProvider : AdListener(),
    h_2, RewardedVideoAdListener {

    /**
     * Holds one entry per ad type: the object passed to cache's lambda and the placement id that
     * was resolved for it. A second cache call for the same type overwrites the entry, so load
     * callbacks complete only the latest request of that type.
     */
    private val currentAdsResult =
        mutableMapOf<AdType, Pair<t<com.brirarix.libs.ads.core.domain.g0.a>, String>>()

    private val log = d_2(this, f_2.AD_NET)
    /**
     * Set by each show call. The listener callbacks push display events here, so only the most
     * recent show subscriber receives them. Any callback that fires before the first show hits an
     * uninitialized lateinit and throws.
     */
    private lateinit var showEmitter: n_2<com.brirarix.libs.ads.core.domain.g0.f_2>
    private lateinit var context: Context

    private var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedVideoAd? = null
    /**
     * Set when the SDK grants a reward and cleared when the video closes. It decides which close
     * event is emitted for that video.
     */
    private var didRewardVideo = false

    private var currentRewardLocation = ""
    private var currentInterstitialLocation = ""
    private var currentRewardPlacement = ""
    private var personalizedAdsEnabled = true
    /**
     * INVALID means real placements are used. It changes only when the provider config carries a
     * test-mode value.
     */
    private var testMode = AdsProviderTestMode.INVALID

    /**
     * For example, with testMode INVALID, a call with placement "abc" returns "abc". With any
     * other mode, the id comes from getTestPlacementFor, and the caller's id is ignored.
     */
    private fun getActualPlacementId(placementId: String, adType: AdType): String {
        return if (isTestModeEnabled()) {
            getTestPlacementFor(adType)
        } else {
            placementId
        }
    }

    private fun getAdRequest(): AdRequest {
        val extras = Bundle()
        if (!personalizedAdsEnabled) {
            // The "npa" = "1" extra asks AdMob for non-personalized ads. It applies to each
            // request built from now on; ads already loaded are not affected.
            extras.putString("npa", "1")
        }
        return AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
    }

    // Ad unit id used in place of the real one while a test mode is set
    private fun getTestPlacementFor(adType: AdType): String {
        return when (testMode) {
            AdsProviderTestMode.INVALID -> "X"
            AdsProviderTestMode.NO_FILL -> "X"
            AdsProviderTestMode.TIMEOUT -> "X"
            else -> when (adType) {
                AdType.INTERSTITIAL -> "ca-app-pub-3940256099942544/1033173712"
                AdType.REWARDED_VIDEO -> "ca-app-pub-3940256099942544/5224354917"
                AdType.BANNER -> "ca-app-pub-3940256099942544/6300978111"
            }
        }
    }

    /**
     * Any mode other than INVALID counts as enabled, including NO_FILL and TIMEOUT.
     */
    private fun isTestModeEnabled(): Boolean = testMode != AdsProviderTestMode.INVALID

    override fun cache(adType: AdType, placementId: String): s<com.brirarix.libs.ads.core.domain.g0.a> {
        return s.d(v<com.brirarix.libs.ads.core.domain.g0.a> {
            log.c(
                "cache",
                mapOf("type" to c_2.AD_NET, "adType" to adType, "placementId" to placementId)
            )
            val actualPlacementId = getActualPlacementId(placementId, adType)
            // The entry is stored before loading starts so that the listener callbacks can find it
            // when the SDK reports the result.
            currentAdsResult[adType] = it to actualPlacementId

            when (adType) {
                AdType.INTERSTITIAL -> {
                    // A new InterstitialAd replaces the previous one on every call. This class is
                    // its listener, so onAdLoaded and onAdFailedToLoad resolve the INTERSTITIAL
                    // entry.
                    interstitialAd = com.google.android.gms.ads.InterstitialAd(context).apply {
                        adUnitId = actualPlacementId
                        adListener = this@AdmobProvider
                        loadAd(getAdRequest())
                    }
                }
                AdType.REWARDED_VIDEO -> {
                    // The rewarded object takes the placement only as a loadAd argument, not as a
                    // property. For that reason the id is tracked separately in
                    // currentRewardPlacement.
                    rewardedAd = com.google.android.gms.ads.MobileAds.getRewardedVideoAdInstance(context).apply {
                        rewardedVideoAdListener = this@AdmobProvider
                        loadAd(actualPlacementId, getAdRequest())
                    }
                }
                AdType.BANNER -> {
                    // Banners are not preloaded. The request completes at once with a c_2 result
                    // carrying that message.
                    it.onSuccess(
                        com.brirarix.libs.ads.core.domain.g0.c_2(
                            "cannot cache banners"
                        )
                    )
                }
            }
        })
    }

    fun getProviderId(): String {
        return "admob"
    }

    override fun hasCache(adType: AdType, placementId: String): Boolean {
        log.c(
            "hasCache",
            mapOf("type" to c_2.AD_NET, "adType" to adType, "placementId" to placementId)
        )
        val actualPlacementId = getActualPlacementId(placementId, adType)

        return when (adType) {
            AdType.INTERSTITIAL -> {
                val ad = interstitialAd
                when {
                    ad == null -> false
                    // For example, if an ad was cached for "A" and loaded, a query for "B" returns
                    // false. The unit id must match the resolved placement exactly.
                    ad.adUnitId != actualPlacementId -> false
                    ad.isLoaded -> true
                    else -> false
                }
            }
            AdType.REWARDED_VIDEO -> {
                val ad = rewardedAd

                when {
                    ad == null -> false
                    // currentRewardPlacement is updated only in onRewardedVideoAdLoaded. Until a
                    // load succeeds, this check fails for a newly requested placement.
                    currentRewardPlacement != actualPlacementId -> false
                    ad.isLoaded -> true
                    else -> false
                }
            }
            AdType.BANNER -> {
                // Banners are always reported as available, because they are created when
                // showBanner is called.
                true
            }
        }
    }

    override fun initWithProviderConfig(
        context: Context,
        adsConfig: e_2,
        realTimeBiddingLogger: com.brirarix.libs.ads.core.domain.a0.w,
        regulationConsentReader: com.brirarix.libs.ads.core.domain.h0.b,
        sessionService: com.brirarix.libs.ads.core.domain.i0.c_2
    ) {
        log.c(
            "initWithProviderConfig", mapOf(
                "type" to c_2.SETUP,
                "config" to adsConfig.o().b()
            )
        )
        // testMode changes only when the config value is non-null; otherwise it keeps its current
        // value.
        adsConfig.o().b()?.let { config ->
            testMode = config.b()
        }
        MobileAds.initialize(context)
        // Stored after SDK initialization. cache, showBanner and hasCache's test ids all depend on
        // this call happening first; without it, the lateinit context throws.
        this.context = context
    }

    override fun onAdClicked() {
        log.c("onAdClicked", mapOf("type" to c_2.AD_NET))
        super.onAdClicked()
        showEmitter.onNext(com.brirarix.libs.ads.core.domain.g0.f_2.b.c())
    }

    override fun onAdClosed() {
        log.c("onAdClosed", mapOf("type" to c_2.AD_NET))
        super.onAdClosed()
        showEmitter.onNext(com.brirarix.libs.ads.core.domain.g0.f_2.b.d())
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        log.c("onAdFailedToLoad", mapOf("type" to c_2.AD_NET, "error" to errorCode))
        // Only the interstitial has this class as its AdListener in cache, so a failure is
        // reported to the INTERSTITIAL entry as a c_2 carrying the SDK error code.
        currentAdsResult[AdType.INTERSTITIAL]
            ?.first?.onSuccess(com.brirarix.libs.ads.core.domain.g0.c_2("Error $errorCode"))
    }

    override fun onAdLoaded() {
        log.c("onAdLoaded", mapOf("type" to c_2.AD_NET))
        super.onAdLoaded()
        currentAdsResult[AdType.INTERSTITIAL]?.first?.onSuccess(com.brirarix.libs.ads.core.domain.g0.d_2())
    }

    override fun onAdOpened() {
        log.c("onAdOpened", mapOf("type" to c_2.AD_NET))
        super.onAdOpened()
        showEmitter.onNext(com.brirarix.libs.ads.core.domain.g0.f_2.b.h())
    }

    override fun onRewarded(reward: RewardItem) {
        log.c("onRewarded", mapOf("type" to c_2.AD_NET))
        // Only the flag is set here. The event is emitted when the video closes, so the reward and
        // the close are reported together.
        didRewardVideo = true
    }

    override fun onRewardedVideoAdClosed() {
        log.c("onRewardedVideoAdClosed", mapOf("type" to c_2.AD_NET))
        // A close without a prior onRewarded emits the a() event; a close after a reward emits
        // b(). After either one, d() is emitted, the same event onAdClosed sends for
        // interstitials.
        if (!didRewardVideo) {
            showEmitter.onNext(com.brirarix.libs.ads.core.domain.g0.f_2.b.a())
        } else {
            showEmitter.onNext(com.brirarix.libs.ads.core.domain.g0.f_2.b.b())
        }
        // Reset before the next video, so that a later video without a reward is not reported as
        // rewarded.
        didRewardVideo = false
        showEmitter.onNext(com.brirarix.libs.ads.core.domain.g0.f_2.b.d())
    }

    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
        log.c(
            "onRewardedVideoAdFailedToLoad",
            mapOf("type" to c_2.AD_NET, "error" to errorCode)
        )
        currentAdsResult[AdType.REWARDED_VIDEO]
            ?.first?.onSuccess(com.brirarix.libs.ads.core.domain.g0.c_2("Error $errorCode"))
    }

    override fun onRewardedVideoAdLeftApplication() {
        log.c("onRewardedVideoAdLeftApplication", mapOf("type" to c_2.AD_NET))
        showEmitter.onNext(com.brirarix.libs.ads.core.domain.g0.f_2.b.c())
    }

    override fun onRewardedVideoAdLoaded() {
        log.c("onRewardedVideoAdLoaded", mapOf("type" to c_2.AD_NET))
        currentAdsResult[AdType.REWARDED_VIDEO]?.let { (emitter, placement) ->
            currentRewardPlacement = placement
            emitter.onSuccess(com.brirarix.libs.ads.core.domain.g0.d_2())
        }
    }

    override fun onRewardedVideoAdOpened() {
        log.c("onRewardedVideoAdOpened", mapOf("type" to c_2.AD_NET))
        showEmitter.onNext(com.brirarix.libs.ads.core.domain.g0.f_2.b.h())
    }

    override fun onRewardedVideoCompleted() {
        log.c("onRewardedVideoCompleted", mapOf("type" to c_2.AD_NET))
    }

    override fun onRewardedVideoStarted() {
        log.c("onRewardedVideoStarted", mapOf("type" to c_2.AD_NET))
    }

    override fun setHasGDPRConsent(status: Boolean) {
        // false adds the non-personalized extra to later requests built by getAdRequest.
        personalizedAdsEnabled = status
    }

    override fun setIsApplicationChildDirected(childDirectedTreatment: Boolean) {
        // Rebuilds from the SDK's current global configuration, so other tags already set, such as
        // under-age of consent, are kept.
        val requestConfiguration = MobileAds.getRequestConfiguration()
            .toBuilder()
            .setTagForChildDirectedTreatment(
                when {
                    childDirectedTreatment -> RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
                    else -> RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
                }
            )
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
    }

    override fun setRegulationStatus(regulation: com.brirarix.libs.ads.core.domain.h0.a, status: Boolean) {
        h_2.a.a(this, regulation, status)
    }

    override fun setUserCantGiveGDPRConsent(status: Boolean) {
        // Same read-modify-write of the global configuration as the child-directed setter, so the
        // child-directed tag survives this change.
        val requestConfiguration = MobileAds.getRequestConfiguration()
            .toBuilder()
            .setTagForUnderAgeOfConsent(
                when {
                    status -> RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE
                    else -> RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE
                }
            )
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
    }

    override fun show(
        adType: AdType,
        placementId: String,
        location: String
    ): m_2<com.brirarix.libs.ads.core.domain.g0.f_2> {
        return m_2.g(
            o_2<com.brirarix.libs.ads.core.domain.g0.f_2> { emitter ->
                log.c(
                    "show",
                    mapOf("type" to c_2.AD_NET, "adType" to adType, "placementId" to placementId)
                )
                // Each subscription replaces the shared emitter. Listener callbacks from an
                // earlier show will then reach this newer subscriber.
                showEmitter = emitter
                when (adType) {
                    AdType.INTERSTITIAL -> {
                        currentInterstitialLocation = location

                        // An ad that is not loaded and an exception thrown while showing are both
                        // reported with the same f() event, so a subscriber always gets an answer.
                        kotlin.runCatching {
                            when {
                                interstitialAd?.isLoaded != true -> {
                                    emitter.onNext(com.brirarix.libs.ads.core.domain.g0.f_2.b.f())
                                }
                                else -> {
                                    interstitialAd?.show()
                                }
                            }
                        }.getOrElse {
                            emitter.onNext(com.brirarix.libs.ads.core.domain.g0.f_2.b.f())
                        }
                    }
                    AdType.REWARDED_VIDEO -> {
                        currentRewardLocation = location

                        kotlin.runCatching {
                            when {
                                rewardedAd?.isLoaded != true -> {
                                    emitter.onNext(com.brirarix.libs.ads.core.domain.g0.f_2.b.f())
                                }
                                else -> {
                                    rewardedAd?.show()
                                }
                            }
                        }.getOrElse {
                            emitter.onNext(com.brirarix.libs.ads.core.domain.g0.f_2.b.f())
                        }
                    }
                    AdType.BANNER -> {
                        // Banners cannot be shown through this path; they go through showBanner,
                        // so only f() is emitted.
                        emitter.onNext(com.brirarix.libs.ads.core.domain.g0.f_2.b.f())
                    }
                }
            }
        )
    }

    override fun showBanner(
        placementId: String,
        location: String,
        container: g.g.a.a
    ): m_2<com.brirarix.libs.ads.core.domain.g0.f_2> {
        return m_2.g(
            o_2<com.brirarix.libs.ads.core.domain.g0.f_2> { emitter ->
                log.c("showBanner", mapOf("type" to c_2.AD_NET, "placementId" to placementId))
                val actualPlacementId = getActualPlacementId(placementId, AdType.BANNER)
                (context as Activity).runOnUiThread {
                    container.a(AdmobBanner(context, actualPlacementId, getAdRequest(), emitter))
                }
            }
        )
    }
}
