package adsmanager.core.analytics

import java.util.Locale

/**
 * Snapshot of one auction's Duration-Adjusted Revenue evaluation for analytics.
 *
 *  - **served-auction attribution**: the served slots ([servedSlots]), the decision and its reason
 *    ([decision] / [reason]), and the winning bundle and its score ([championSlot], [bundleScore],
 *    [bundleSlots]), plus how many chains were evaluated ([chainsEvaluated]).
 *  - **candidate scoring**: every slot considered with its duration-adjusted revenue and eligibility
 *    ([slots]).
 *  - **enabled-path shape**: per-method enablement ([swapEnabled], [intIntEnabled], [intRvEnabled],
 *    [rvRvEnabled]), [backToBackWithRewardedEnabled], [backToBackExtraAdTimePenaltySeconds], and the
 *    selected [decayShape] with its constants ([exponentialHalfLifeSeconds] / [hyperbolicHalfLifeSeconds]).
 */
data class DurationAdjustedReport(
    val enabled: Boolean,
    var applied: Boolean,
    val swapEnabled: Boolean,
    val intIntEnabled: Boolean,
    val intRvEnabled: Boolean,
    val rvRvEnabled: Boolean,
    val decision: String,
    val reason: String,
    val servedSlots: List<String>,
    val championSlot: String?,
    val bundleScore: Double?,
    val bundleSlots: List<String>,
    val chainsEvaluated: Int,
    val backToBackWithRewardedEnabled: Boolean,
    val exponentialHalfLifeSeconds: Double,
    val decayShape: String,
    val hyperbolicHalfLifeSeconds: Double,
    val backToBackExtraAdTimePenaltySeconds: Double,
    val paramClamped: Boolean,
    val slots: List<Slot>,
) {
    /** One slot with its duration-adjusted score and eligibility. */
    data class Slot(
        val name: String,
        val score: Double,
        val eligible: Boolean,
    )

    /**
     * Fixed-point with a `.` radix regardless of the default locale: `%.9f` never produces an exponent,
     * unlike `toString()` for very small values.
     */
    private fun fixed(value: Double): String = String.format(Locale.ROOT, "%.9f", value)

    /** Flat string params for the analytics event. */
    fun analyticsParams(): Map<String, String> = buildMap {
        /**
         * An empty list omits the key rather than sending an empty string; bundleSlots follows the
         * same rule.
         */
        if (servedSlots.isNotEmpty()) {
            put("duration_adjusted_served_slots", servedSlots.joinToString(","))
        }
        /**
         * A null champion or bundle score omits the key entirely.
         */
        championSlot?.let { put("duration_adjusted_champion_slot", it) }
        /**
         * Rounded to nine decimals: 1.23456789012 becomes 1.234567890, and 1e-10 becomes
         * 0.000000000.
         */
        bundleScore?.let { put("duration_adjusted_bundle_score", fixed(it)) }
        if (bundleSlots.isNotEmpty()) {
            put("duration_adjusted_bundle_slots", bundleSlots.joinToString(","))
        }
        /**
         * Always sent, even when zero.
         */
        put("duration_adjusted_chains_evaluated", chainsEvaluated.toString())
        put("duration_adjusted_back_to_back_with_rewarded_enabled", backToBackWithRewardedEnabled.toString())
        /**
         * These use toString, so small half-lives can appear with an exponent, such as 1.0E-4,
         * unlike the fixed-point scores.
         */
        put("duration_adjusted_config_exponential_half_life_seconds", exponentialHalfLifeSeconds.toString())
        put("duration_adjusted_config_decay_shape", decayShape)
        put("duration_adjusted_config_hyperbolic_half_life_seconds", hyperbolicHalfLifeSeconds.toString())
        put(
            "duration_adjusted_config_back_to_back_extra_ad_time_penalty_seconds",
            backToBackExtraAdTimePenaltySeconds.toString(),
        )
        put("duration_adjusted_config_clamp_parameters", paramClamped.toString())
        for (slot in slots) {
            // Keys are prefixed with the slot name, so two slots sharing a name overwrite each
            // other and the later one wins.
            put("${slot.name}_duration_adjusted_revenue", fixed(slot.score))
            put("${slot.name}_duration_adjusted_eligible", slot.eligible.toString())
        }
    }
}
