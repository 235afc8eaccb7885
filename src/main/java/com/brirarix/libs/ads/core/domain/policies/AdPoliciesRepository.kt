/*
 * Holds a growing list of ad policies. policies returns a copy, so callers cannot change the
 * stored list.
 */
package com.brirarix.libs.ads.core.domain.policies

class AdPoliciesRepository(initialPolicies: List<AdPolicy> = listOf()) {

    private val policies: MutableList<AdPolicy> = initialPolicies.toMutableList()

    fun add(policy: AdPolicy) {
        policies.add(policy)
    }

    fun policies(): List<AdPolicy> {
        return policies.toList()
    }

}
