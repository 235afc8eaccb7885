/*
 * Policy asked by PolicyComplianceService.adsEnabled whether an ad type is enabled at a location.
 */
package com.brirarix.libs.ads.core.domain.policies

import com.brirarix.libs.ads.core.domain.AdType

interface AdsEnablePolicy : AdPolicy {
    fun adsEnabled(adType: AdType, location: String): ShowAdPolicyResult
}
