/*
 * Combines the registered policies into one verdict per question. Each check takes a copy of the
 * repository's list and keeps only the policies of the matching interface. It asks every one of
 * them and returns the first reject in registration order, or a new success when none rejects. The
 * verdict is also logged at debug level.
 */
package com.brirarix.libs.ads.core.domain.policies

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

class PolicyComplianceService(
        private val adPoliciesRepository: AdPoliciesRepository
) {

    private val logger = Logger(PolicyComplianceService::class, LoggingPackage.POLICIES)

    fun adsEnabled(adType: AdType, location: String): ShowAdPolicyResult {
        val policies = adPoliciesRepository.policies()
                .filterIsInstance<AdsEnablePolicy>()
                .map { it.adsEnabled(adType, location) }
        // Every policy is called before the search, even after an earlier one rejects. With no
        // matching policies the list is empty, so the result is success.
        val result = policies.firstOrNull { it is ShowAdPolicyReject }
        logger.debug(
                "adsEnabled policy result",
                mapOf(
                        "type" to LogType.POLICY,
                        "adType" to adType,
                        "result" to { result ?: ShowAdPolicySuccess() }()
                )
        )
        return result ?: ShowAdPolicySuccess()
    }

    /**
     * Follows the same rule as adsEnabled, applied to ShowAdPolicy. isRTBProvider is only passed
     * through to each policy.
     */
    fun shouldShowAd(adType: AdType, isRTBProvider: Boolean, location: String): ShowAdPolicyResult {
        val policies = adPoliciesRepository.policies()
                .filterIsInstance<ShowAdPolicy>()
                .map { it.shouldShowAd(adType, isRTBProvider, location) }
        val result = policies.firstOrNull { it is ShowAdPolicyReject }
        logger.debug(
                "shouldShowAd policy result",
                mapOf(
                        "type" to LogType.POLICY,
                        "adType" to adType,
                        "result" to { result ?: ShowAdPolicySuccess() }()
                )
        )
        return result ?: ShowAdPolicySuccess()
    }

}
