package adsmanager.core.mediation.strategies

import adsmanager.core.configuration.DurationDecayShape
import kotlin.math.exp

/**
 * Mediation core that ranks cached ads by revenue decayed by ad duration. It picks the best
 * single ad and the best allowed chain of ads, and serves whichever of the two wins.
 */
object DurationAdjustedRule {

    /** Swap and chain-permission switches for one opportunity. */
    data class Toggles(
        val swap: Boolean = false,
        val intInt: Boolean = false,
        val intRv: Boolean = false,
        val rvRv: Boolean = false,
    )

    data class Params(
        val exponentialHalfLifeSeconds: Double = 44.0,
        val decayShape: DurationDecayShape = DurationDecayShape.EXPONENTIAL,
        val hyperbolicHalfLifeSeconds: Double = 23.0,
        val backToBackExtraAdTimePenaltySeconds: Double = 0.0,
        val bannerDisplacementPercentageThreshold: Double = 0.0,
        val maxChainLength: Int = 2,
    )

    /** One cached offering. */
    data class Candidate(
        val rewarded: Boolean,
        val revenue: Double,
        val durationSeconds: Double,
        val displacedCost: Double,
        val barred: Boolean = false,
        val chainBlocked: Boolean = false,
    )

    /** Per-candidate classification, in candidate order. */
    data class Verdict(
        val score: Double,
        val capable: Boolean,
        val eligible: Boolean,
        val inChain: Boolean,
    )

    enum class Reason(val token: String) {
        ARGMAX("argmax"),
        FLOOR("floor"),
        NO_CAPABLE("no_capable"),
        EMPTY_CACHE("empty_cache"),
    }

    data class Chain(val ads: List<Int>, val score: Double)

    data class Plan(
        /** Candidate indices to serve, in serving order. */
        val serve: List<Int>,
        val reason: Reason,
        val verdicts: List<Verdict>,
        val champion: Int?,
        val bundle: Chain?,
        val chainsEvaluated: Int,
    )

    // ── Exposure decay ─────────────────────────────────────────────────────────────────────

    private const val LN2 = 0.6931471805599453

    // Any shape other than hyperbolic decays exponentially.
    private fun decay(params: Params, durationSeconds: Double): Double =
        if (params.decayShape == DurationDecayShape.HYPERBOLIC) {
            // A non-positive half-life turns decay off (factor 1.0). Otherwise an ad as long as
            // the half-life keeps half its revenue: 23s at a 23s half-life gives 23/46 = 0.5.
            if (params.hyperbolicHalfLifeSeconds <= 0.0) 1.0 else
                params.hyperbolicHalfLifeSeconds / (params.hyperbolicHalfLifeSeconds + durationSeconds)
        } else {
            // A non-positive half-life turns decay off. With 44s, a 44s ad keeps 0.5 of its
            // revenue and an 88s ad keeps 0.25.
            if (params.exponentialHalfLifeSeconds <= 0.0) 1.0 else
                exp(-LN2 * durationSeconds / params.exponentialHalfLifeSeconds)
        }

    // ── Comparator: higher score, then shorter duration, then higher revenue ───────────────

    private fun beats(aScore: Double, aDuration: Double, aSize: Double,
                      bScore: Double, bDuration: Double, bSize: Double): Boolean =
        aScore > bScore ||
            (aScore == bScore && (aDuration < bDuration ||
                (aDuration == bDuration && aSize > bSize)))

    // ── Candidate generation: all subsets of the given size, in list order ─────────────────

    private fun combinations(items: List<Int>, size: Int): List<List<Int>> {
        if (size == 0) return listOf(emptyList())
        if (items.size < size) return emptyList()
        val head = items.first()
        val rest = items.drop(1)
        return combinations(rest, size - 1).map { listOf(head) + it } +
            combinations(rest, size)
    }

    /** Whether the toggles permit a chain with this mix of rewarded and non-rewarded ads. */
    private fun allowed(toggles: Toggles, candidates: List<Candidate>, set: List<Int>): Boolean {
        val rewardedCount = set.count { candidates[it].rewarded }
        return when {
            // Set size is always at least 2 here, so an all-rewarded chain never also counts as
            // all non-rewarded.
            rewardedCount == 0 -> toggles.intInt
            rewardedCount == set.size -> toggles.rvRv
            else -> toggles.intRv
        }
    }

    /** Is `a` a strictly better single than `b` (indices into candidates)? */
    private fun singleBeats(
        verdicts: List<Verdict>,
        candidates: List<Candidate>,
        a: Int,
        b: Int,
    ): Boolean = beats(
        verdicts[a].score, candidates[a].durationSeconds, candidates[a].revenue,
        verdicts[b].score, candidates[b].durationSeconds, candidates[b].revenue,
    )

    // ── The decider ─────────────────────────────────────────────────────────────────────────

    /**
     * @param rewardedOpportunity true when the opportunity is for a rewarded ad.
     * @param toggles swap and chain-permission switches.
     */
    fun decide(
        candidates: List<Candidate>,
        rewardedOpportunity: Boolean,
        toggles: Toggles,
        params: Params,
    ): Plan {
        // Score and classify every candidate.
        val verdicts = candidates.map { candidate ->
            val sameKind = candidate.rewarded == rewardedOpportunity
            // Barring only matters for non-rewarded opportunities.
            val barred = !rewardedOpportunity && candidate.barred
            // Rewarded opportunities skip the trigger. Otherwise revenue must strictly exceed the
            // displaced cost scaled up by the threshold: threshold 0.2 and cost 1.0 need revenue
            // above 1.2.
            val meetsTrigger = rewardedOpportunity ||
                candidate.revenue > (params.bannerDisplacementPercentageThreshold + 1.0) * candidate.displacedCost
            // An ad of the other kind can still compete when swapping is on and it is not barred.
            val capable = sameKind || (toggles.swap && !barred)
            // Chain membership ignores capable, so a chain may hold ads of the other kind even
            // with swap off.
            Verdict(
                score = candidate.revenue * decay(params, candidate.durationSeconds),
                capable = capable,
                eligible = capable && meetsTrigger,
                inChain = !barred && !candidate.chainBlocked && meetsTrigger,
            )
        }

        // Best eligible single ad; earlier indices win ties.
        val champion = candidates.indices
            .filter { verdicts[it].eligible }
            .fold(null as Int?) { best, index ->
                if (best == null || singleBeats(verdicts, candidates, index, best)) index else best
            }

        // Every permitted chain of length 2..maxChainLength over the chainable ads.
        val chainable = candidates.indices.filter { verdicts[it].inChain }
        // A maxChainLength below 2 makes this range empty, so no chains are built and only the
        // single can be served.
        val bundles = (2..params.maxChainLength).flatMap { arity ->
            combinations(chainable, arity)
                .filter { allowed(toggles, candidates, it) }
        }
        // Counts only the chains the toggles permit. For example, 4 chainable ads with
        // maxChainLength 3 give 6 + 4 = 10 subsets before filtering.
        val chainsEvaluated = bundles.size
        var championBundle: Chain? = null
        // These hold the current best chain's totals and are only read once championBundle is set.
        var bundleDuration = 0.0
        var bundleSize = 0.0
        for (set in bundles) {
            val duration = set.sumOf { candidates[it].durationSeconds }
            val size = set.sumOf { candidates[it].revenue }
            // Extra ad-time penalty for each ad after the first.
            val penalized = duration +
                (set.size - 1) * params.backToBackExtraAdTimePenaltySeconds
            // The penalty only lengthens the duration fed to decay. Two 10s ads with a 5s penalty
            // decay as 25s, but ties still compare the raw 20s.
            val score = size * decay(params, penalized)
            val current = championBundle
            // A later chain replaces the current best only if it strictly beats it.
            if (current != null && !beats(score, duration, size, current.score, bundleDuration, bundleSize)) {
                continue
            }
            // Orders the chain best single first. The sort is stable, so equally ranked ads keep
            // index order.
            championBundle = Chain(set.sortedWith { a, b ->
                when {
                    singleBeats(verdicts, candidates, a, b) -> -1
                    singleBeats(verdicts, candidates, b, a) -> 1
                    else -> 0
                }
            }, score)
            bundleDuration = duration
            bundleSize = size
        }

        val serve = when {
            // The chain must strictly beat the single. On a full tie the single ad is served.
            championBundle != null && (champion == null || beats(
                championBundle.score, bundleDuration, bundleSize,
                verdicts[champion].score, candidates[champion].durationSeconds,
                candidates[champion].revenue)) -> championBundle.ads
            champion != null -> listOf(champion)
            else -> emptyList()
        }

        val reason = when {
            serve.isNotEmpty() -> Reason.ARGMAX
            candidates.isEmpty() -> Reason.EMPTY_CACHE
            // Any capable ad that met the trigger would be eligible and served, so FLOOR means
            // every capable ad failed the trigger.
            verdicts.any { it.capable } -> Reason.FLOOR
            else -> Reason.NO_CAPABLE
        }
        return Plan(serve, reason, verdicts, champion, championBundle, chainsEvaluated)
    }
}
