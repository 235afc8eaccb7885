/*
 * Adapts the Smaato SDK to the ads core's provider contract. initWithProviderConfig must run
 * first: it stores the context, reads the test mode and publisher id, and starts SmaatoSdk. For
 * interstitial and rewarded ads, cache creates one listener per resolved placement id and keeps it
 * in a map, which hasCache and show later read using the same id. Every public ad call resolves
 * its id through getActualPlacementId, so with test mode on the caller's id is swapped for a fixed
 * test id. Banners skip caching and are built straight into a container by showBanner.
 */
package com.brirarix.libs.ads.adnets.smaato

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.annotation.Keep

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.AdType.BANNER
import com.brirarix.libs.ads.core.domain.AdType.INTERSTITIAL
import com.brirarix.libs.ads.core.domain.AdType.REWARDED
import com.brirarix.libs.ads.core.domain.configuration.AdsProviderTestMode
import com.brirarix.libs.ads.core.domain.configuration.e_2
import com.brirarix.libs.ads.core.domain.g0.a
import com.brirarix.libs.ads.core.domain.g0.f_2
import com.brirarix.libs.ads.core.domain.g0.h_2
import com.smaato.sdk.core.SmaatoSdk

import i.b.m_2
import i.b.n_2
import i.b.o_2
import i.b.s
import i.b.t
import i.b.v

@Keep
class SmaatoProvider : h_2 {

    val providerId = "smaato"

    private val log = g.g.b.a.a.e.g.d_2(this, g.g.b.a.a.e.g.f_2.AD_NET)
    /**
     * Set only in initWithProviderConfig, so show for interstitials and showBanner throw if called
     * before it. showBanner casts it to Activity, so banners need an Activity here.
     */
    private lateinit var context: Context

    /**
     * Keyed by resolved placement id, so in test mode every interstitial placement shares one
     * entry and a later cache call replaces the earlier listener.
     */
    private val interstitialListeners: MutableMap<String, SmaatoInterstitialListener> = mutableMapOf()
    private val rewardedListeners: MutableMap<String, SmaatoRewardedListener> = mutableMapOf()

    /**
     * INVALID means test mode is off; any other value makes every placement id resolve to a test
     * id.
     */
    private var testMode: AdsProviderTestMode = AdsProviderTestMode.INVALID

    override fun setHasGDPRConsent(status: Boolean) {
    }

    override fun setIsApplicationChildDirected(childDirectedTreatment: Boolean) {
        SmaatoSdk.setCoppa(childDirectedTreatment)
    }

    override fun setRegulationStatus(regulation: com.brirarix.libs.ads.core.domain.h0.a, status: Boolean) {
        return super.setRegulationStatus(regulation, status)
    }

    override fun setUserCantGiveGDPRConsent(status: Boolean) {
    }

    override fun cache(adType: AdType, placementId: String): s<a> {
        return s.d(object : v<a> {
            override fun subscribe(em: t<a>) {
                log.c("cache", mapOf(
                        "type" to g.g.b.a.a.e.g.c_2.AD_NET,
                        "adType" to adType,
                        "placementId" to placementId)
                )

                // Resolved before branching so the map key matches the one that hasCache and show
                // compute.
                val actualPlacementId = getActualPlacementId(placementId, adType)

                when (adType) {
                    BANNER -> {
                        // Completes at once with a c_2 value carrying this message, because
                        // banners are only loaded in showBanner.
                        em.onSuccess(com.brirarix.libs.ads.core.domain.g0.c_2("cache should not be called for Banner type"))
                    }
                    INTERSTITIAL -> {
                        // Nothing is emitted here; the emitter is handed to the listener, so
                        // completion depends on that listener.
                        interstitialListeners[actualPlacementId] = SmaatoInterstitialListener(actualPlacementId, em)
                    }
                    REWARDED -> {
                        rewardedListeners[actualPlacementId] = SmaatoRewardedListener(actualPlacementId, em)
                    }
                }
            }
        })
    }

    override fun hasCache(adType: AdType, placementId: String): Boolean {
        log.c("hasCache", mapOf(
                "type" to g.g.b.a.a.e.g.c_2.AD_NET,
                "adType" to adType,
                "placementId" to placementId)
        )
        val actualPlacementId = getActualPlacementId(placementId, adType)
        return when (adType) {
            // Always true, since banners load when shown rather than ahead of time.
            BANNER -> true
            // Yields false when cache was never called for this id, because the map has no entry.
            INTERSTITIAL -> interstitialListeners[actualPlacementId]?.isAdLoaded ?: false
            REWARDED -> rewardedListeners[actualPlacementId]?.isAdLoaded ?: false
        }
    }

    override fun initWithProviderConfig(context: Context, adsConfig: e_2,
                                        realTimeBiddingLogger: com.brirarix.libs.ads.core.domain.a0.w,
                                        regulationConsentReader: com.brirarix.libs.ads.core.domain.h0.b,
                                        sessionService: com.brirarix.libs.ads.core.domain.i0.c_2) {
        log.c("initWithProviderConfig", mapOf(
                "type" to g.g.b.a.a.e.g.c_2.SETUP,
                "config" to adsConfig.o().k())
        )
        this.context = context

        // Reads the test mode from c() and the publisher id from b(). If k() is null, the id
        // becomes empty and testMode keeps its earlier value.
        var publisherId = adsConfig.o().k()?.let { config ->
            testMode = config.c()
            config.b()
        } ?: ""

        // Test mode overrides any configured id, including an empty one, so the emptiness check
        // below then passes.
        if (isTestModeEnabled()) {
            publisherId = "1100043657"
        }

        // Reached only with test mode off and a missing or empty configured id.
        if (publisherId.isEmpty()) {
            throw Exception("Smaato Initialization: PublisherId cannot be null nor empty")
        }

        // The SDK is given the application context, cast to Application, rather than the stored
        // context.
        SmaatoSdk.init(context.applicationContext as Application, publisherId)
    }

    override fun show(adType: AdType, placementId: String, location: String): m_2<f_2> {
        return m_2.g(object : o_2<f_2> {
            override fun subscribe(emitter: n_2<f_2>) {
                log.c("show", mapOf(
                        "type" to g.g.b.a.a.e.g.c_2.AD_NET,
                        "adType" to adType,
                        "placementId" to placementId)
                )

                val actualPlacementId = getActualPlacementId(placementId, adType)

                when (adType) {
                    BANNER -> {
                        // Banner has no preload and shows on showBanner
                        emitter.onNext(f_2.b.f())
                    }
                    INTERSTITIAL -> {
                        // With no cached listener for this id, nothing is emitted and the
                        // subscriber receives no event.
                        interstitialListeners[actualPlacementId]?.show(emitter, context)
                    }
                    REWARDED -> {
                        rewardedListeners[actualPlacementId]?.show(emitter)
                    }
                }
            }
        })
    }

    override fun showBanner(placementId: String, location: String, container: g.g.a.a): m_2<f_2> {
        return m_2.g(object : o_2<f_2> {
            override fun subscribe(emitter: n_2<f_2>) {
                log.c("showBanner", mapOf(
                        "type" to g.g.b.a.a.e.g.c_2.AD_NET,
                        "placementId" to placementId)
                )

                val actualPlacementId = getActualPlacementId(placementId, AdType.BANNER)
                (context as Activity).runOnUiThread {
                    val smaatoBanner = SmaatoBanner(context, actualPlacementId, emitter)
                    container.addView(smaatoBanner)
                }
            }
        })
    }

    private fun getActualPlacementId(placementId: String, adType: AdType): String {
        // With test mode NO_FILL, a banner resolves to "X". With a mode other than INVALID,
        // NO_FILL or TIMEOUT, it resolves to "130626426". With test mode off, the caller's id is
        // returned unchanged.
        return if (isTestModeEnabled()) getTestPlacementFor(adType) else placementId
    }

    private fun isTestModeEnabled(): Boolean {
        return testMode != AdsProviderTestMode.INVALID
    }

    private fun getTestPlacementFor(adType: AdType) =
            when (testMode) {
                AdsProviderTestMode.INVALID -> {
                    "X"
                }
                // NO_FILL and TIMEOUT map every ad type to the same id. Only the else branch picks
                // an id by ad type.
                AdsProviderTestMode.NO_FILL -> {
                    "X"
                }
                AdsProviderTestMode.TIMEOUT -> {
                    "X"
                }
                else -> {
                    when (adType) {
                        BANNER -> "130626426"
                        INTERSTITIAL -> "130626427"
                        REWARDED -> "130626424"
                    }
                }
            }
}
