/*
 * Adapts the TFGAdNet SDK to the h_2 interface. cache and show keep the emitters they receive in
 * fields, and the TFGAdNet listener callbacks (ready, error, start, finish) complete those
 * emitters later. currentAds holds one pending cache emitter per ad type, together with its
 * resolved placement id, and showEmitter holds the emitter of the latest show, so only one show is
 * tracked at a time. initWithProviderConfig must run first, because it sets context, testMode and
 * the video and interstitial placement ids that the callbacks match against. While a test mode is
 * set, requested placement ids are swapped for fixed test ids.
 */
package com.eldatec.libs.wildlifeads.core.providers

import android.app.Activity
import android.content.Context

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.configuration.AdsProviderTestMode
import com.brirarix.libs.ads.core.domain.configuration.e_2
import com.brirarix.libs.ads.core.domain.g0.a
import com.brirarix.libs.ads.core.domain.g0.f_2
import com.brirarix.libs.ads.core.domain.g0.h_2
import com.brirarix.libs.ads.core.domain.h0.b
import com.eldatec.libs.adspot.ITFGAdNetListener
import com.eldatec.libs.adspot.TFGAdNet

import g.g.b.a.a.e.g.c_2
import g.g.b.a.a.e.g.d_2

import i.b.m_2
import i.b.n_2
import i.b.o_2
import i.b.s
import i.b.t
import i.b.v

import java.util.EnumMap
import java.util.concurrent.Callable

class AdSpotProvider : h_2, ITFGAdNetListener {

    /**
     * Keyed by ad type, so a second cache call for the same type replaces the earlier entry;
     * entries are removed only in onTFGAdNetError.
     */
    private val currentAds: MutableMap<AdType, Pair<t<a>, String>> = EnumMap(AdType::class.java)
    private lateinit var context: Context

    private var currentRewardLocation = ""
    private var currentInterstitialLocation = ""
    /**
     * Overwritten on every show subscription; onTFGAdNetError checks isInitialized before using
     * it.
     */
    private lateinit var showEmitter: n_2<f_2>

    /**
     * INVALID means test mode is off; any other value switches placements to test ids.
     */
    private var testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID

    /**
     * Together with videoPlacement, these are the ids that onTFGAdNetReady and onTFGAdNetFinish
     * compare SDK placement ids against to tell ad types apart.
     */
    private var interstitialPlacement: String? = null
    private var videoPlacement: String? = null

    private val log = d_2(this, g.g.b.a.a.e.g.f_2.AD_NET)

    /**
     * Example: with testMode NO_FILL and INTERSTITIAL this returns "X" whatever placementId is;
     * with testMode INVALID, placementId comes back unchanged.
     */
    private fun getActualPlacementId(placementId: String, adType: AdType): String =
        if (isTestModeEnabled())
            getTestPlacementFor(adType)
        else
            placementId

    private fun getTestPlacementFor(adType: AdType): String {
        if (testMode == AdsProviderTestMode.INVALID) {
            return "X"
        }
        if (testMode == AdsProviderTestMode.NO_FILL) {
            return "X"
        }
        if (testMode == AdsProviderTestMode.TIMEOUT) {
            return "X"
        }
        // Reached only when testMode is none of INVALID, NO_FILL or TIMEOUT; the ids here match
        // those forced in initWithProviderConfig.
        return when (adType) {
            AdType.INTERSTITIAL -> "interstitial"
            AdType.REWARDED_VIDEO -> "video"
            AdType.BANNER -> "X"
        }
    }

    private fun isTestModeEnabled(): Boolean {
        return testMode != AdsProviderTestMode.INVALID
    }

    override fun cache(adType: AdType, placementId: String): s<a> {
        return s.d(object : v<a> {
            override fun subscribe(emitter: t<a>) {
                log.c(
                    "cache",
                    mapOf(
                        "type" to c_2.AD_NET,
                        "adType" to adType,
                        "placementId" to placementId
                    )
                )

                val actualPlacementId = getActualPlacementId(placementId, adType)

                // An ad the SDK already holds succeeds at once; otherwise the emitter is parked
                // with the resolved id so onTFGAdNetReady or onTFGAdNetError can complete it
                // later.
                if (TFGAdNet.isReady(actualPlacementId)) {
                    emitter.onSuccess(com.brirarix.libs.ads.core.domain.g0.d_2())
                } else {
                    currentAds[adType] = Pair(emitter, actualPlacementId)
                }

            }
        })
    }

    override fun hasCache(adType: AdType, placementId: String): Boolean {
        log.c("hasCache", mapOf("type" to c_2.AD_NET, "adType" to adType, "placementId" to placementId))
        // Resolves the id the same way cache does, so in test mode the test id is queried.
        return TFGAdNet.isReady(getActualPlacementId(placementId, adType))
    }

    fun getProviderId(): String = "adspot"

    override fun initWithProviderConfig(
        context: Context, adsConfig: e_2,
        realTimeBiddingLogger: com.brirarix.libs.ads.core.domain.a0.w,
        regulationConsentReader: b, sessionService: com.brirarix.libs.ads.core.domain.i0.c_2
    ) {

        log.c(
            "initWithProviderConfig",
            mapOf("type" to c_2.SETUP, "config" to adsConfig.o().c())
        )

        this.context = context

        var appId = ""

        // With a null config, appId stays empty and the check below throws unless an earlier call
        // already set testMode.
        adsConfig.o().c()?.let {
            testMode = it.e()

            appId = it.a()

            videoPlacement = it.d()
            interstitialPlacement = it.c()
        }

        // Forcing these ids makes the ready and finish callbacks match the ids that
        // getTestPlacementFor hands to the SDK.
        if (isTestModeEnabled()) {
            videoPlacement = "video"
            interstitialPlacement = "interstitial"
            appId = "ADSPOT_TEST_APP_ID"
        }

        if (appId.isEmpty()) {
            throw Exception("AdSpot Initialization: AppId cannot be null nor empty")
        }

        // context must be an Activity; the cast throws ClassCastException otherwise, and show
        // relies on the same cast.
        TFGAdNet.initialize(context as Activity, appId, this)
    }

    override fun setIsApplicationChildDirected(childDirectedTreatment: Boolean) {

    }

    override fun setRegulationStatus(regulation: com.brirarix.libs.ads.core.domain.h0.a, status: Boolean) {
        super.setRegulationStatus(regulation, status)
    }

    override fun setHasGDPRConsent(status: Boolean) {

    }

    override fun setUserCantGiveGDPRConsent(status: Boolean) {

    }

    override fun show(adType: AdType, placementId: String, location: String): m_2<f_2> {
        return m_2.g(object : o_2<f_2> {
            override fun subscribe(emitter: n_2<f_2>) {
                log.c(
                    "show",
                    mapOf(
                        "type" to c_2.AD_NET,
                        "adType" to adType,
                        "placementId" to placementId
                    )
                )

                val actualPlacementId = getActualPlacementId(placementId, adType)

                // Stored before branching, so SDK callbacks triggered by this show reach this
                // emitter.
                showEmitter = emitter

                when (adType) {
                    AdType.INTERSTITIAL -> {

                        currentInterstitialLocation = location

                        if (TFGAdNet.isReady(actualPlacementId)) {
                            TFGAdNet.show(context as Activity, actualPlacementId)
                        } else {
                            // When the ad is not ready, the SDK is never called and f_2.b.f() is
                            // emitted, the same value banners get.
                            emitter.onNext(f_2.b.f())
                        }
                    }
                    AdType.REWARDED_VIDEO -> {
                        currentRewardLocation = location

                        if (TFGAdNet.isReady(actualPlacementId)) {
                            TFGAdNet.show(context as Activity, actualPlacementId)
                        } else {
                            emitter.onNext(f_2.b.f())
                        }
                    }
                    AdType.BANNER -> {
                        emitter.onNext(f_2.b.f())
                    }
                }

            }
        })
    }

    override fun showBanner(placementId: String, location: String, container: g.g.a.a): m_2<f_2> {
        return m_2.w(object : Callable<f_2> {
            override fun call(): f_2 {
                log.a("banners not implemented", mapOf("type" to c_2.AD_NET))
                return f_2.b.f()
            }
        })
    }

    override fun onTFGAdNetReady(placementId: String) {
        log.c("onTFGAdNetReady", mapOf("type" to c_2.AD_NET, "placementId" to placementId))

        // The placement id alone selects the ad type; ids matching neither placement are ignored,
        // and the completed entry stays in currentAds.
        if (placementId == videoPlacement) {
            currentAds[AdType.REWARDED_VIDEO]?.first?.onSuccess(com.brirarix.libs.ads.core.domain.g0.d_2())
        } else {
            if (placementId == interstitialPlacement) {
                currentAds[AdType.INTERSTITIAL]?.first?.onSuccess(com.brirarix.libs.ads.core.domain.g0.d_2())
            }
        }
    }

    override fun onTFGAdNetError(tfgAdNetError: TFGAdNet.TFGAdNetError, placementId: String) {
        log.c(
            "onTFGAdNetError",
            mapOf("type" to c_2.AD_NET, "error" to tfgAdNetError.toString(), "placementId" to placementId)
        )

        // Only SHOW_ERROR reaches the show emitter. Other errors fail the pending cache emitters
        // stored for that placement.
        if (tfgAdNetError == TFGAdNet.TFGAdNetError.SHOW_ERROR) {
            // A show error may arrive before any show() call has set the emitter
            if (this::showEmitter.isInitialized) {
                showEmitter.onNext(f_2.b.f())
            }
        } else {
            // Matches are collected before removal so the map is not changed while it is being
            // filtered. Every ad type sharing the id fails: under testMode NO_FILL both types
            // resolve to "X", so one error fails both.
            val failed = currentAds.filterValues { it.second == placementId }
            failed.keys.forEach { currentAds.remove(it) }
            failed.values.forEach { it.first.onError(Exception("AdSpot cache error: $tfgAdNetError")) }
        }
    }

    override fun onTFGAdNetStart(placementId: String) {
        log.c("onTFGAdNetStart", mapOf("type" to c_2.AD_NET, "placementId" to placementId))
        // Emits f_2.b.h() on the current show emitter when playback starts.
        showEmitter.onNext(f_2.b.h())
    }

    override fun onTFGAdNetFinish(placementId: String, finishState: TFGAdNet.FinishState) {
        log.c(
            "onTFGAdNetFinish",
            mapOf("type" to c_2.AD_NET, "finishState" to finishState, "placementId" to placementId)
        )
        // Only the video placement emits b() on COMPLETED or a() for any other state; every
        // finish, interstitial included, then emits d().
        if (placementId == videoPlacement) {
            if (finishState == TFGAdNet.FinishState.COMPLETED) {
                showEmitter.onNext(f_2.b.b())
            } else {
                showEmitter.onNext(f_2.b.a())
            }
        }
        showEmitter.onNext(f_2.b.d())
    }
}
