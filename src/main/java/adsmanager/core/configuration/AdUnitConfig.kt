/*
 * Per-ad-unit settings that kotlinx.serialization can decode; only adUnitId is required.
 */
package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Flags missing from input take the defaults below.
 */
@Serializable
data class AdUnitConfig (
	 val adUnitId: String,
     val isEnabled: Boolean = true,
     val isEnabledWithBidFloor: Boolean = true,
     val disableMaxAutoRetries: Boolean = false,
     val disableMaxB2bLoad: Boolean = false,
)
