package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Configuration for how store-impression trigger evaluation should handle
 * the revenue callback and display fallback.
 *
 * @param useRevenueCallback When true, waits for the revenue/value callback before
 *   trigger evaluation (default: true). When false, evaluates store impression triggers
 *   as soon as the ad is displayed.
 * @param displayFallbackEnabled When true, uses a delayed display fallback if the display
 *   is not confirmed after [displayFallbackTimeoutMs] (default: false).
 * @param displayFallbackTimeoutMs Timeout for the display-event fallback (default 200 ms).
 */
@Serializable
data class ImpressionTriggerConfig(
    val useRevenueCallback: Boolean = true,
    val displayFallbackEnabled: Boolean = false,
    val displayFallbackTimeoutMs: Long = 200L
)
