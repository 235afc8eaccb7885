package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Banner-adjusted strategy settings: the strategy weighs a full-screen ad's revenue against the
 * banner revenue it displaces. The multipliers scale the swap and back-to-back gates.
 */
@Serializable
data class BannerAdjustedConfig(
    val enabled: Boolean = false,
    val shadowEvaluationEnabled: Boolean = false,
    val swapMultiplier: Double = 1.0,
    val backToBackMultiplier: Double = 1.0,
) {
    /** Evaluated when enabled, or in shadow mode for analytics only. */
    val isEvaluated: Boolean get() = enabled || shadowEvaluationEnabled
}
