/*
 * Holds an ad decision and turns it into a flat string map for analytics, leaving out the reason
 * when null and the slot list when empty.
 */
package adsmanager.core.analytics

data class DecisionSummary(
    val decision: String,
    val legacyDecision: String,
    val reason: String?,
    val servedSlots: List<String>
) {
    companion object {
        const val DURATION_ADJUSTED_REASON_PREFIX = "duration_adjusted_"
    }

    fun analyticsParams(): Map<String, String> = buildMap {
        put("decision", decision)
        put("legacy_decision", legacyDecision)
        reason?.let { put("decision_reason", it) }
        if (servedSlots.isNotEmpty()) {
            // Slots are joined with commas and no spaces, so ["pre", "mid"] becomes "pre,mid".
            put("ads_to_be_shown", servedSlots.joinToString(","))
        }
    }
}
