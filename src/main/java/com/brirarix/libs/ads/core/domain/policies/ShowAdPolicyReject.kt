/*
 * Rejection verdict from a policy, carrying the reason why the ad display failed.
 */
package com.brirarix.libs.ads.core.domain.policies

import com.brirarix.libs.ads.core.domain.analytics.DisplayFailedReason

data class ShowAdPolicyReject(
        val displayFailedReason: DisplayFailedReason
) : ShowAdPolicyResult
