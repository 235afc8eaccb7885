package adsmanager.core.configuration

/**
 * The decay curve used by the duration-adjusted pacing; [token] is the value used in config.
 */
enum class DurationDecayShape(val token: String) {
    /**
     * Tokens are matched exactly and case-sensitively against config, so renaming one breaks
     * existing configs.
     */
    EXPONENTIAL("exponential"),
    HYPERBOLIC("hyperbolic"),
}
