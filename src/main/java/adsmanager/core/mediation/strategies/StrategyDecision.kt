package adsmanager.core.mediation.strategies

/**
 * One strategy's offer: the plan to serve (if any), its revenue and the selection score.
 */
data class StrategyDecision(
    val strategy: AdStrategy,
    /** Finished state for the opportunity trace, or null. */
    val state: AdStrategyState?,
    val revenue: Double,
    /** The show plan from this strategy, or null when it produced no show plan. */
    val plan: ShowPlan?,
    /**
     * True when this decision is selected on its own instead of competing with the
     * revenue-based decisions.
     */
    val authoritative: Boolean = false,
    val withheld: Boolean = false,
    /** Score used by the selector; defaults to [revenue]. */
    val score: Double = revenue,
) {
    val isSuccessful: Boolean get() = plan != null
}
