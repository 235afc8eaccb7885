/*
 * Collects listeners, game ad policies, consent flags and a user type provider.
 * buildAndInitializeSDK then starts a ConfigurationService, pushes every collected setting into
 * the shared g_2.E, and calls g_2.E.m last. It returns a WildlifeAds facade over both. The with*
 * methods only store values and return the same builder, so nothing reaches g_2.E until build
 * runs.
 */
package com.eldatec.libs.wildlifeads

import android.content.Context

import com.eldatec.libs.analytics.AnalyticsInfoRetriever
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.wildlifeads.core.ConfigurationService
import com.eldatec.libs.wildlifeads.core.PayingUserPolicy
import com.eldatec.libs.wildlifeads.infrastructure.analytics.WildlifeAnalytics

import g.g.a.b
import g.g.a.e_2
import g.g.a.f_2
import g.g.a.g_2
import g.g.b.a.a.a

class WildlifeAdsBuilder(
    private val context: Context,
    private val analytics: AnalyticsManager,
    private val userTypeProvider: com.brirarix.libs.ads.core.domain.i0.e_2 = a()
) {

    private var gamePolicies: List<com.brirarix.libs.ads.core.domain.f0.b> = emptyList()
    private var bannerListener: g.g.a.b? = null
    private var interstitialListener: e_2? = null
    private var rewardedListener: f_2? = null
    /**
     * By default consent is granted and the app is not child directed, unless the matching with*
     * method is called.
     */
    private var gdprConsentStatus = true
    private var coppaConsentStatus = false

    fun buildAndInitializeSDK(onInitialized: Runnable? = null): WildlifeAdsSdk {
        // Built-in policies come first, so g_2.E.d receives them before any game policy.
        val wlsPolicies: List<com.brirarix.libs.ads.core.domain.f0.b> = createWLSPolicies()

        val policiesToAdd: MutableList<com.brirarix.libs.ads.core.domain.f0.b> = mutableListOf()
        policiesToAdd.addAll(wlsPolicies)
        policiesToAdd.addAll(gamePolicies)

        val adsSdk = g_2.E
        val service = ConfigurationService(
            adsSdk.j()
        ).also {
            it.start()
        }
        val ads = WildlifeAds(service)
        // Only listeners that were set are registered; unset ones are skipped.
        bannerListener?.let {
            adsSdk.f(it)
        }
        interstitialListener?.let {
            adsSdk.g(it)
        }
        rewardedListener?.let {
            adsSdk.h(it)
        }
        adsSdk.q(gdprConsentStatus)
        // r is the call that setIsApplicationChildDirected forwards to, so the COPPA flag is
        // applied as child-directed treatment.
        adsSdk.r(coppaConsentStatus)
        adsSdk.z(userTypeProvider)

        adsSdk.e(WildlifeAnalytics(analytics))
        adsSdk.y(AnalyticsInfoRetriever.getFirstInstallId(context))

        for (policy in policiesToAdd) {
            g_2.E.d(policy)
        }
        // This runs after all policies, listeners and flags are in place. A null onInitialized
        // makes the callback do nothing.
        g_2.E.m(
            context,
            { onInitialized?.run() }
        )
        return ads
    }

    private fun createWLSPolicies(): List<com.brirarix.libs.ads.core.domain.f0.b> {
        return listOf(PayingUserPolicy(userTypeProvider))
    }

    fun withBannerListener(listener: g.g.a.b): WildlifeAdsBuilder = apply {
        this.bannerListener = listener
    }

    /**
     * A later call replaces the earlier list instead of appending to it.
     */
    fun withGamePolicies(policies: List<com.brirarix.libs.ads.core.domain.f0.b>): WildlifeAdsBuilder = apply {
        this.gamePolicies = policies
    }

    fun withGdprConsentStatusGranted(gdprConsentGranted: Boolean): WildlifeAdsBuilder = apply {
        this.gdprConsentStatus = gdprConsentGranted
    }

    fun withInterstitialListener(listener: e_2): WildlifeAdsBuilder = apply {
        this.interstitialListener = listener
    }

    fun withIsCoppaCompliant(isCoppaCompliant: Boolean): WildlifeAdsBuilder = apply {
        this.coppaConsentStatus = isCoppaCompliant
    }

    fun withRewardedListener(listener: f_2): WildlifeAdsBuilder = apply {
        this.rewardedListener = listener
    }

}
