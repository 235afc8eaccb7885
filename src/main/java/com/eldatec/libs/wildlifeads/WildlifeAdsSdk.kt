/*
 * Declares the ad operations that callers use: adding policies, analytics and listeners; checking
 * per-format enablement and readiness; setting consent flags; and showing or stopping ads by tag.
 * WildlifeAds is the implementation that WildlifeAdsBuilder returns.
 */
package com.eldatec.libs.wildlifeads

import android.content.Context

import com.brirarix.libs.ads.core.domain.f0.b

import g.g.a.a
import g.g.a.e_2
import g.g.a.f_2

interface WildlifeAdsSdk {

    fun addAdPolicy(policy: b)

    fun addAnalytics(analytics: com.brirarix.libs.ads.core.domain.b)

    fun addBannerListener(listener: g.g.a.b)

    fun addInterstitialListener(listener: e_2)

    fun addRewardedListener(listener: f_2)

    /**
     * In WildlifeAds these three queries return false until a configuration event has been stored.
     */
    fun areBannersEnabled(): Boolean

    fun areInterstitialsEnabled(): Boolean

    fun areRewardedsEnabled(): Boolean

    fun isInterstitialReadyToShow(location: String): Boolean

    fun isRewardedReadyToShow(location: String): Boolean

    fun setHasGDPRConsent(status: Boolean)

    fun setIsApplicationChildDirected(childDirectedTreatment: Boolean)

    fun setUserCantGiveGDPRConsent(status: Boolean)

    fun showBanner(context: Context, tag: String, bannerContainer: a)

    fun showInterstitial(context: Context, tag: String)

    fun showRewarded(context: Context, tag: String)

    fun stop()

    fun stopBanner(context: Context, tag: String, bannerContainer: a)

    fun updateUserTypeProvider(userTypeProvider: com.brirarix.libs.ads.core.domain.i0.e_2)

}
