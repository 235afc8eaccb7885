/*
 * Implements WildlifeAdsSdk by delegation. The three enablement queries read the
 * ConfigurationService held by this instance, and every other method passes its arguments
 * unchanged to the shared g_2.E object. The facade keeps no other state, so listeners, policies
 * and flags set here go to the same g_2.E that WildlifeAdsBuilder configures.
 */
package com.eldatec.libs.wildlifeads

import android.content.Context

import com.brirarix.libs.ads.core.domain.f0.b
import com.eldatec.libs.wildlifeads.core.ConfigurationService

import g.g.a.a
import g.g.a.e_2
import g.g.a.f_2
import g.g.a.g_2

/**
 * WildlifeAdsBuilder passes in a service it has already started. A service that was never started
 * never stores a configuration, so all three enablement queries would stay false.
 */
class WildlifeAds(private val configService: ConfigurationService) : WildlifeAdsSdk {

    override fun addAdPolicy(policy: b) {
        g_2.E.d(policy)
    }

    override fun addAnalytics(analytics: com.brirarix.libs.ads.core.domain.b) {
        g_2.E.e(analytics)
    }

    override fun addBannerListener(listener: g.g.a.b) {
        g_2.E.f(listener)
    }

    override fun addInterstitialListener(listener: e_2) {
        g_2.E.g(listener)
    }

    override fun addRewardedListener(listener: f_2) {
        g_2.E.h(listener)
    }

    override fun areBannersEnabled(): Boolean = configService.areBannersEnabled()

    override fun areInterstitialsEnabled(): Boolean = configService.areInterstitialsEnabled()

    override fun areRewardedsEnabled(): Boolean = configService.areRewardedsEnabled()

    override fun isInterstitialReadyToShow(location: String): Boolean = g_2.E.n(location)

    override fun isRewardedReadyToShow(location: String): Boolean = g_2.E.o(location)

    override fun setHasGDPRConsent(status: Boolean) = g_2.E.q(status)

    override fun setIsApplicationChildDirected(childDirectedTreatment: Boolean) = g_2.E.r(childDirectedTreatment)

    override fun setUserCantGiveGDPRConsent(status: Boolean) = g_2.E.s(status)

    /**
     * The tag and bannerContainer arguments are swapped here to match the argument order of t;
     * stopBanner does the same for x.
     */
    override fun showBanner(context: Context, tag: String, bannerContainer: a) =
        g_2.E.t(context, bannerContainer, tag)

    override fun showInterstitial(context: Context, tag: String) =
        g_2.E.u(context, tag)

    override fun showRewarded(context: Context, tag: String) =
        g_2.E.v(context, tag)

    override fun stop() = g_2.E.w()

    override fun stopBanner(context: Context, tag: String, bannerContainer: a) =
        g_2.E.x(context, bannerContainer, tag)

    /**
     * This only reaches g_2.E. The PayingUserPolicy created by the builder keeps the provider it
     * was given at build time.
     */
    override fun updateUserTypeProvider(userTypeProvider: com.brirarix.libs.ads.core.domain.i0.e_2) =
        g_2.E.z(userTypeProvider)
}
