/*
 * Decides what a paying user's ad request gets; WildlifeAdsBuilder always adds it before game
 * policies. init fills a rule table once. shouldShowAd reads the format's paying-user status from
 * the config and joins it with the current user type, ad type and the two request flags into a
 * PayingUserRuleKey. It then looks up that exact key, where data class equality requires all five
 * fields to match. A miss returns a new h_2.
 */
package com.eldatec.libs.wildlifeads.core

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.configuration.AdsStatus
import com.brirarix.libs.ads.core.domain.f0.e_2
import com.brirarix.libs.ads.core.domain.f0.f_2
import com.brirarix.libs.ads.core.domain.f0.g_2
import com.brirarix.libs.ads.core.domain.f0.h_2
import com.brirarix.libs.ads.core.domain.r

class PayingUserPolicy(
    private val userTypeProvider: com.brirarix.libs.ads.core.domain.i0.e_2
) : e_2 {

    /**
     * The table is only written in init and only read afterwards. Every key uses
     * PAYING_USER_USER_TYPE, so requests for any other user type always fall through to h_2.
     */
    private var rulesForShowAd: MutableMap<PayingUserRuleKey, g_2> =
        mutableMapOf()

    init {
        addRulesForShowAd()
    }

    private fun addRulesForShowAd() {
        val payingUserUserType = r.PAYING_USER_USER_TYPE
        val activeAdStatus = AdsStatus.ACTIVE
        // With status ACTIVE, only interstitial and rewarded requests with both flags false get a
        // REGULAR_ result. For example, an ACTIVE interstitial from a fallback waterfall finds no
        // rule and gets h_2.
        rulesForShowAd[PayingUserRuleKey(
            payingUserUserType,
            activeAdStatus,
            AdType.INTERSTITIAL,
            false,
            false
        )] =
            f_2(com.brirarix.libs.ads.core.domain.z.f_2.REGULAR_INTERSTITIAL_TO_PAYING_USER)

        rulesForShowAd[PayingUserRuleKey(
            payingUserUserType,
            activeAdStatus,
            AdType.REWARDED_VIDEO, false, false
        )] =
            f_2(com.brirarix.libs.ads.core.domain.z.f_2.REGULAR_VIDEO_TO_PAYING_USER)

        // The INACTIVE rules cover every format with both flags false, plus interstitial and
        // rewarded with exactly one flag true. A request with both flags true, or an INACTIVE
        // banner with any flag set, gets h_2.
        val inactiveAdStatus = AdsStatus.INACTIVE
        rulesForShowAd[PayingUserRuleKey(
            payingUserUserType,
            inactiveAdStatus,
            AdType.INTERSTITIAL,
            false,
            false
        )] =
            f_2(com.brirarix.libs.ads.core.domain.z.f_2.INTERSTITIAL_TO_PAYING_USER_DISABLED)

        rulesForShowAd[PayingUserRuleKey(
            payingUserUserType,
            inactiveAdStatus,
            AdType.INTERSTITIAL,
            true,
            false
        )] =
            f_2(com.brirarix.libs.ads.core.domain.z.f_2.INTERSTITIAL_TO_PAYING_USER_DISABLED)

        rulesForShowAd[PayingUserRuleKey(
            payingUserUserType,
            inactiveAdStatus,
            AdType.INTERSTITIAL,
            false,
            true
        )] =
            f_2(com.brirarix.libs.ads.core.domain.z.f_2.INTERSTITIAL_TO_PAYING_USER_DISABLED)

        rulesForShowAd[PayingUserRuleKey(
            payingUserUserType,
            inactiveAdStatus,
            AdType.REWARDED_VIDEO,
            false,
            false
        )] =
            f_2(com.brirarix.libs.ads.core.domain.z.f_2.VIDEO_TO_PAYING_USER_DISABLED)

        rulesForShowAd[PayingUserRuleKey(
            payingUserUserType,
            inactiveAdStatus,
            AdType.REWARDED_VIDEO,
            false,
            true
        )] =
            f_2(com.brirarix.libs.ads.core.domain.z.f_2.VIDEO_TO_PAYING_USER_DISABLED)

        rulesForShowAd[PayingUserRuleKey(
            payingUserUserType,
            inactiveAdStatus,
            AdType.REWARDED_VIDEO,
            true,
            false
        )] =
            f_2(com.brirarix.libs.ads.core.domain.z.f_2.VIDEO_TO_PAYING_USER_DISABLED)

        rulesForShowAd[PayingUserRuleKey(
            payingUserUserType,
            inactiveAdStatus,
            AdType.REWARDED_VIDEO,
            true,
            false
        )] =
            f_2(com.brirarix.libs.ads.core.domain.z.f_2.VIDEO_TO_PAYING_USER_DISABLED)

        rulesForShowAd[PayingUserRuleKey(
            payingUserUserType,
            inactiveAdStatus,
            AdType.BANNER,
            false,
            false
        )] =
            f_2(com.brirarix.libs.ads.core.domain.z.f_2.BANNER_TO_PAYING_USER_DISABLED)
    }

    /**
     * The when is exhaustive over AdType, so a new ad type needs its own branch here.
     */
    private fun getPayingUserStatusFor(
        adType: AdType,
        adsConfig: com.brirarix.libs.ads.core.domain.configuration.e_2
    ): AdsStatus =
        when (adType) {
            AdType.BANNER -> adsConfig.m().a().d()
            AdType.INTERSTITIAL -> adsConfig.m().b().f()
            AdType.REWARDED_VIDEO -> adsConfig.m().c().d()
        }

    override fun shouldShowAd(
        adType: AdType,
        adsConfig: com.brirarix.libs.ads.core.domain.configuration.e_2,
        isFallbackWaterfall: Boolean,
        isRTBProvider: Boolean
    ): g_2 {
        // Worked case: a paying user with interstitial status INACTIVE, isFallbackWaterfall true
        // and isRTBProvider false matches the third interstitial rule, so the result is
        // INTERSTITIAL_TO_PAYING_USER_DISABLED.
        val payingUserStatus = getPayingUserStatusFor(adType, adsConfig)
        // The user type is read from the provider on every call, so the fixed table is checked
        // against the current value.
        val key = PayingUserRuleKey(
            userTypeProvider.get(),
            payingUserStatus,
            adType,
            isFallbackWaterfall,
            isRTBProvider
        )

        return rulesForShowAd[key] ?: h_2()
    }
}
