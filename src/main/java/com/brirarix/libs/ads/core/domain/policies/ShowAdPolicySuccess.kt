/*
 * Every instance equals every other, so results compare by type alone, and the hash comes from the
 * class.
 */
package com.brirarix.libs.ads.core.domain.policies

/** The policy lets the ad through. */
class ShowAdPolicySuccess : ShowAdPolicyResult {
    override fun equals(other: Any?): Boolean = other is ShowAdPolicySuccess
    override fun hashCode(): Int = javaClass.hashCode()
    override fun toString(): String = "ShowAdPolicySuccess"
}
