package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Remote config block for duration-adjusted ad pacing.
 *
 * The raw values are kept exactly as configured. The `resolved*` accessors apply the valid
 * ranges and fall back to the defaults, and [anyParamClamped] reports whether any of them
 * differs from the configured value.
 */
@Serializable
data class DurationAdjustedConfig(
    val enabled: Boolean = false,
    val enabledForRewardedPlacement: Boolean = false,
    /**
     * When true, the duration-adjusted path is evaluated even if [enabled] is false
     * (see [isEvaluated]). Defaults to false.
     */
    val shadowEvaluationEnabled: Boolean = false,
    /**
     * Half-life in seconds for [DurationDecayShape.EXPONENTIAL]. See
     * [resolvedExponentialHalfLifeSeconds] for the value actually used.
     */
    val exponentialHalfLifeSeconds: Double = DEFAULT_EXPONENTIAL_HALF_LIFE_SECONDS,
    /**
     * Extra penalty time in seconds for back-to-back ads. See
     * [resolvedBackToBackExtraAdTimePenaltySeconds] for the value actually used.
     */
    val backToBackExtraAdTimePenaltySeconds: Double = DEFAULT_BACK_TO_BACK_EXTRA_AD_TIME_PENALTY_SECONDS,
    /**
     * Token of the [DurationDecayShape] to use. See [resolvedDecayShape] for the shape
     * actually used.
     */
    val decayShape: String = DurationDecayShape.EXPONENTIAL.token,
    /**
     * Half-life in seconds for [DurationDecayShape.HYPERBOLIC]. See
     * [resolvedHyperbolicHalfLifeSeconds] for the value actually used.
     */
    val hyperbolicHalfLifeSeconds: Double = DEFAULT_HYPERBOLIC_HALF_LIFE_SECONDS,
) {
    /**
     * True when the duration-adjusted path should be evaluated at all — either because it is
     * enabled or because shadow evaluation is enabled.
     */
    fun isEvaluated(): Boolean = enabled || shadowEvaluationEnabled

    /**
     * The exponential half-life actually used: exactly 0.0 and values in `[5, 600]` are kept,
     * anything else falls back to [DEFAULT_EXPONENTIAL_HALF_LIFE_SECONDS].
     */
    internal val resolvedExponentialHalfLifeSeconds: Double
        get() = exponentialHalfLifeSeconds.let {
            // Zero is checked before the range test because 0.0 lies outside [5, 600] and would
            // otherwise fall back to the default. For example, 0.0 stays 0.0, 3.0 becomes 44.0,
            // and NaN fails both tests and becomes 44.0.
            when {
                it == 0.0 -> it
                it in 5.0..600.0 -> it
                else -> DEFAULT_EXPONENTIAL_HALF_LIFE_SECONDS
            }
        }

    /**
     * The back-to-back extra penalty actually used: values in `[0, 30]` are kept, anything
     * else falls back to 0.0.
     */
    internal val resolvedBackToBackExtraAdTimePenaltySeconds: Double
        get() = backToBackExtraAdTimePenaltySeconds.takeIf { it in 0.0..30.0 } ?: DEFAULT_BACK_TO_BACK_EXTRA_AD_TIME_PENALTY_SECONDS

    /**
     * The hyperbolic half-life actually used: exactly 0.0 and values in `[5, 600]` are kept,
     * anything else falls back to [DEFAULT_HYPERBOLIC_HALF_LIFE_SECONDS].
     */
    internal val resolvedHyperbolicHalfLifeSeconds: Double
        get() = hyperbolicHalfLifeSeconds.let {
            // Same rule as the exponential half-life, with a different default. For example, 0.0
            // stays 0.0, 700.0 becomes 23.0, and 600.0 is kept because the range is inclusive.
            when {
                it == 0.0 -> it
                it in 5.0..600.0 -> it
                else -> DEFAULT_HYPERBOLIC_HALF_LIFE_SECONDS
            }
        }

    /**
     * The decay shape actually used in computations, with fallback to [DurationDecayShape.EXPONENTIAL]
     * for an unrecognized [decayShape] token.
     */
    internal val resolvedDecayShape: DurationDecayShape
        get() = DurationDecayShape.entries.firstOrNull { it.token == decayShape }
            ?: DurationDecayShape.EXPONENTIAL

    /**
     * True when any resolved value differs from the configured one.
     */
    internal val anyParamClamped: Boolean
        get() = resolvedExponentialHalfLifeSeconds != exponentialHalfLifeSeconds ||
                resolvedBackToBackExtraAdTimePenaltySeconds != backToBackExtraAdTimePenaltySeconds ||
                // Unknown non-empty token: resolvedDecayShape falls back to EXPONENTIAL.
                (decayShape.isNotEmpty() && resolvedDecayShape.token != decayShape) ||
                resolvedHyperbolicHalfLifeSeconds != hyperbolicHalfLifeSeconds

    /**
     * Each default must stay inside its resolved range. If it didn't, an unconfigured block would
     * resolve to a different value and anyParamClamped would report true. 44.0 and 23.0 lie in [5,
     * 600], and 0.0 lies in [0, 30].
     */
    private companion object {
        const val DEFAULT_EXPONENTIAL_HALF_LIFE_SECONDS = 44.0
        const val DEFAULT_BACK_TO_BACK_EXTRA_AD_TIME_PENALTY_SECONDS = 0.0
        const val DEFAULT_HYPERBOLIC_HALF_LIFE_SECONDS = 23.0
    }
}
