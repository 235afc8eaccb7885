/*
 * Puts ShowAdPolicy stubs that always reject, and count their calls, into a
 * PolicyComplianceService through AdPoliciesRepository. One test checks that shouldShowAd returns
 * the first rejection in list order while still asking the second policy. The other checks that
 * adsEnabled reports success even when the only policy would reject.
 */
package com.brirarix.libs.ads.core.domain.policies

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PolicyComplianceServiceTest {

    private class Rejecting(private val reason: DisplayFailedReason) : ShowAdPolicy {
        /**
         * Counts calls to shouldShowAd, so a test can prove a policy was asked even when its
         * rejection is not the one returned.
         */
        var calls = 0
        override fun shouldShowAd(adType: AdType, isRTBProvider: Boolean, location: String): ShowAdPolicyResult {
            calls++
            return ShowAdPolicyReject(reason)
        }
    }

    @Test
    fun firstRejectInRegistrationOrderWinsAndEveryPolicyIsAsked() {
        val first = Rejecting(DisplayFailedReason.ADS_DISABLED)
        val second = Rejecting(DisplayFailedReason.ALREADY_SHOWING_AD)
        val service = PolicyComplianceService(AdPoliciesRepository(listOf(first, second)))

        val result = service.shouldShowAd(AdType.INTERSTITIAL, false, "level_end")

        assertEquals(ShowAdPolicyReject(DisplayFailedReason.ADS_DISABLED), result)
        // The result carries ADS_DISABLED from the first policy, yet second.calls is 1, so
        // evaluation did not stop at the first reject.
        assertEquals(1, second.calls)
    }

    @Test
    fun showPoliciesDoNotDecideWhetherAdsAreEnabled() {
        val service = PolicyComplianceService(AdPoliciesRepository(listOf(Rejecting(DisplayFailedReason.ADS_DISABLED))))

        assertTrue(service.adsEnabled(AdType.BANNER, "menu") is ShowAdPolicySuccess)
    }
}
