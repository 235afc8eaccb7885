package adsmanager.core.analytics

/**
 * Outcome of one banner-adjusted decision: the chosen decision and reason, the served slots, the
 * champion orders, the reorder and gate results, the configured multipliers and the per-slot values.
 *
 * Emitted as analytics params (see [analyticsParams]).
 */
data class BannerAdjustedReport(
    val enabled: Boolean,
    // Mutable so it can be set after the report is built.
    var applied: Boolean,
    val rewardedPlacement: Boolean,
    val basisUsable: Boolean,
    val decision: String,
    val reason: String?,
    val servedSlots: List<String>,
    val championInterstitial: Int?,
    val championRewarded: Int?,
    val reorderFlippedInterstitial: Boolean?,
    val reorderFlippedRewarded: Boolean?,
    val swapGate: Boolean?,
    val backToBackGate: Boolean?,
    val swapMultiplier: Double,
    val backToBackMultiplier: Double,
    val slots: List<BannerAdjustedSlot>,
) {
    /**
     * The analytics slice of this report. Scalars are emitted only when non-null; the multipliers
     * always; per-slot values only for present slots.
     */
    fun analyticsParams(): Map<String, String> {
        // LinkedHashMap keeps insertion order, so params come out in the order written below. A
        // later put with the same key replaces the earlier value. Fields such as enabled, applied,
        // decision, reason and servedSlots are never emitted here.
        val map = LinkedHashMap<String, String>()
        championInterstitial?.let { map.put("banner_adjusted_champion_interstitial", it.toString()) }
        championRewarded?.let { map.put("banner_adjusted_champion_rewarded_video", it.toString()) }
        reorderFlippedInterstitial?.let { map.put("banner_adjusted_reorder_interstitial", it.toString()) }
        reorderFlippedRewarded?.let { map.put("banner_adjusted_reorder_rewarded_video", it.toString()) }
        swapGate?.let { map.put("banner_adjusted_swap_gate_result", it.toString()) }
        backToBackGate?.let { map.put("banner_adjusted_b2b_gate_result", it.toString()) }
        map.put("banner_adjusted_config_swap_multiplier", swapMultiplier.toString())
        map.put("banner_adjusted_config_back_to_back_multiplier", backToBackMultiplier.toString())
        // Present slots only.
        for (slot in slots.filter { it.present }) {
            // Keys are prefixed by slot name, so two present slots with the same name overwrite
            // each other and the last one wins. A present slot with a null value or eligible omits
            // that key.
            slot.value?.let { map.put("${slot.name}_banner_adjusted_revenue", it.toString()) }
            slot.eligible?.let { map.put("${slot.name}_banner_adjusted_eligible", it.toString()) }
        }
        return map
    }

    companion object {
        // Decision outcomes.
        const val DECISION_INT = "int"
        const val DECISION_RV = "rv"
        const val DECISION_B2B = "b2b"
        const val DECISION_NO_FILL = "no_fill"
        const val DECISION_NO_VIDEO = "no_video"

        // Reason values.
        const val REASON_LEGACY = "legacy"
        const val REASON_SKIP_NO_BANNERS = "skip_no_banners"
        /**
         * Same string as DECISION_NO_FILL; only the field it is stored in tells the two apart.
         */
        const val REASON_NO_FILL = "no_fill"
    }
}
