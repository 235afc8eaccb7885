/*
 * Serializable switches for a store review guard, and every field has a default, so a missing key
 * still decodes.
 */
package adsmanager.core.configuration

import kotlinx.serialization.Serializable

@Serializable
data class StoreReviewGuardConfig(
    val enabled: Boolean = false,
    val swapFromRvToInt: Boolean = true,
    val swapFromIntToRv: Boolean = true,
    val backToBackAds: Boolean = true
)
