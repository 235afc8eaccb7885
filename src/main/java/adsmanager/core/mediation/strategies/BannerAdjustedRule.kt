package adsmanager.core.mediation.strategies

import adsmanager.core.api.AdType

/**
 * The banner business rule. PURE: a function of the cycle's candidates, each carrying its
 * own displaced cost, plus the [Settings] dispositions and multipliers. No I/O, no mutable
 * state.
 */
object BannerAdjustedRule {

    /**
     * One cave candidate for a cycle. [value] = net revenue = [revenue] - [displacedCost].
     * [chainable] marks whether the candidate may take part in a back-to-back chain.
     */
    data class Candidate(
        val adType: AdType,
        val revenue: Double,
        val displacedCost: Double,
        val viable: Boolean = true,
        val chainable: Boolean = true,
    ) {
        /**
         * Negative when the displaced cost exceeds the revenue.
         */
        val value: Double get() = revenue - displacedCost
    }

    /**
     * One disposition gate's verdict; [cleared] only when the gate was evaluated and passed.
     */
    data class Gate(val evaluated: Boolean = false, val passed: Boolean = false) {
        val cleared: Boolean get() = evaluated && passed
    }

    data class Plan(
        /** Candidate indices to serve, in order (empty = serve nothing). */
        val serve: List<Int> = emptyList(),
        /** Index of the top interstitial candidate, -1 = none. */
        val interstitial: Int = -1,
        /** Index of the second interstitial candidate, -1 = none. */
        val secondInterstitial: Int = -1,
        /** Index of the top rewarded candidate, -1 = none. */
        val rewarded: Int = -1,
        /** Index of the second rewarded candidate, -1 = none. */
        val secondRewarded: Int = -1,
        val reason: Reason? = null,
        val swapGate: Gate = Gate(),
        val backToBackGate: Gate = Gate(),
    )

    enum class Reason(val token: String) {
        /** The top interstitial is served alone. */
        HIGHEST_INTERSTITIAL("highest_cave_interstitial"),
        /** The rewarded swap fired - [Plan.serve] = [Plan.rewarded]. */
        SWAP("swap_rule"),
        /** The rewarded is served because there is no interstitial to displace. */
        INVOLUNTARY_SWAP("involuntary_swap"),
        /** The qualifying chain won on net value - [Plan.serve] = chain. */
        BACK_TO_BACK("b2b_rule"),
        /**
         * Swap is enabled and a viable rewarded exists, but none cleared the floor - the
         * interstitial is served.
         */
        FLOOR_BLOCKED_SWAP("floor_blocked_swap"),
        /** A rewarded could have been served but swapping is off - serve nothing. */
        SWAP_DISABLED("swap_disabled"),
        /** Nothing servable remained - serve nothing. */
        FLOORED_ALL("floored_all"),
        /** Rewarded placement: the single best-value candidate is served. */
        RV_PLACEMENT_ARGMAX("rv_placement_argmax"),
        /** Rewarded placement: no viable rewarded and no viable interstitial. */
        NO_FILL("no_fill"),
    }

    /**
     * Strict comparison, so the revenue must exceed the cost scaled by one plus the threshold.
     * With threshold 0.2 and cost 1.0, revenue must be above 1.2. With cost 0, any positive
     * revenue clears.
     */
    fun clearsFloor(revenue: Double, displacedCost: Double, bannerDisplacementPercentageThreshold: Double): Boolean =
        revenue > (bannerDisplacementPercentageThreshold + 1.0) * displacedCost

    /**
     * Candidate chains of length 2..[maxLength]: the [lead] (or no fixed head when -1)
     * followed by the best-value members of [pool], rewarded first on ties. Lengths the
     * pool cannot fill are skipped.
     */
    private fun chains(
        candidates: List<Candidate>,
        lead: Int,
        pool: List<Int>,
        maxLength: Int,
    ): List<List<Int>> {
        // sortedWith is stable, so candidates tied on both value and type keep their pool order.
        val sorted = pool.sortedWith(compareByDescending<Int> { candidates[it].value }
            .thenBy { if (candidates[it].adType == AdType.REWARDED) 0 else 1 })
        val head = if (lead >= 0) listOf(lead) else emptyList()
        // A maxLength below 2 gives an empty range and no chains. Each longer chain extends the
        // shorter one, since all are prefixes of the same sorted list.
        return (2..maxLength).mapNotNull { n ->
            val take = n - head.size
            // With lead -1 the head is empty, so every slot comes from the pool.
            if (sorted.size >= take) head + sorted.take(take) else null
        }
    }

    /**
     * With premium 1.75, reference revenue 2.0 and displaced cost 0.5, a chain of cost 1.5 needs
     * revenue of at least 3.5 + (1.5 - 0.5) = 4.5.
     */
    private fun clearsChainGate(
        shownRevenue: Double,
        shownCost: Double,
        reference: Candidate,
        premium: Double,
    ): Boolean =
        shownRevenue >= premium * reference.revenue + (shownCost - reference.displacedCost)

    private fun cost(chain: List<Int>, candidates: List<Candidate>): Double =
        chain.sumOf { candidates[it].displacedCost }

    private fun netValue(chain: List<Int>, candidates: List<Candidate>): Double =
        chain.sumOf { candidates[it].value }

    private fun revenue(chain: List<Int>, candidates: List<Candidate>): Double =
        chain.sumOf { candidates[it].revenue }

    data class Settings(
        val bannerDisplacementPercentageThreshold: Double = 0.0,
        val swapMultiplier: Double = 1.5,
        val backToBackMultiplier: Double = 1.75,
        val swapEnabled: Boolean = false,
        val backToBackEnabled: Boolean = false,
        val backToBackRewardedEnabled: Boolean = false,
        val rewardedTwoInterstitialsEnabled: Boolean = false,
        val rewardedInChainEnabled: Boolean = false,
        val rewardedChainInterstitialsEnabled: Boolean = true,
        val rewardedInterstitialEnabled: Boolean = true,
        /** Maximum number of ads in one chain (2 = one back-to-back pair). */
        val maxChainLength: Int = 2,
    )

    /** Interstitial placement: swap, back-to-back chain, or the top interstitial. */
    fun decideInterstitial(candidates: List<Candidate>, settings: Settings): Plan {
        var anyViable = false
        var interId = -1
        var secondInterId = -1
        var rewardedId = -1
        var anyRewardedViable = false
        candidates.forEachIndexed { i, c ->
            anyViable = anyViable || c.viable
            // Only floor-clearing candidates are ranked.
            val cleared = c.viable && clearsFloor(c.revenue, c.displacedCost, settings.bannerDisplacementPercentageThreshold)
            if (c.adType == AdType.REWARDED) {
                anyRewardedViable = anyRewardedViable || c.viable
                // A tie keeps the earlier index. Only the top rewarded is tracked on this
                // placement.
                if (cleared && (rewardedId < 0 || c.value > candidates[rewardedId].value)) {
                    rewardedId = i
                }
            } else if (c.adType == AdType.INTERSTITIAL && cleared) {
                // Top-two by value; a tie keeps the earlier index on top.
                if (interId < 0 || c.value > candidates[interId].value) {
                    secondInterId = interId
                    interId = i
                } else if (secondInterId < 0 || c.value > candidates[secondInterId].value) {
                    secondInterId = i
                }
            }
        }
        val plan = Plan(
            interstitial = interId,
            secondInterstitial = secondInterId,
            rewarded = rewardedId,
        )
        val clearsFloor = candidates.map {
            it.viable && clearsFloor(it.revenue, it.displacedCost, settings.bannerDisplacementPercentageThreshold)
        }

        /**
         * No viable candidate of any type means no reason, nothing served and both gates left
         * unevaluated.
         */
        if (!anyViable) return plan

        /**
         * The rewarded must beat the premium on the interstitial's revenue plus its extra
         * displaced cost. With multiplier 1.5, interstitial revenue 2.0 and cost 0.5, and rewarded
         * cost 1.0, it needs at least 3.0 + 0.5 = 3.5.
         */
        val swapGate = if (settings.swapEnabled && rewardedId >= 0 && interId >= 0) {
            val rewarded = candidates[rewardedId]
            val inter = candidates[interId]
            Gate(
                true,
                rewarded.revenue >= settings.swapMultiplier * inter.revenue +
                    (rewarded.displacedCost - inter.displacedCost),
            )
        } else {
            Gate()
        }

        /**
         * The top interstitial is always the head of the chain, so it must be chainable itself.
         */
        val chainList = if (settings.backToBackEnabled && interId >= 0 && candidates[interId].chainable) {
            val pool = candidates.indices.filter { i ->
                i != interId && clearsFloor[i] && candidates[i].chainable &&
                    (candidates[i].adType == AdType.INTERSTITIAL || settings.backToBackRewardedEnabled)
            }
            chains(candidates, interId, pool, settings.maxChainLength)
        } else {
            emptyList()
        }
        // A chain qualifies when its revenue beats the premium on the interstitial's revenue
        // plus the displaced cost of the added ads; the best qualifying chain by net value wins.
        val bestChain = chainList
            .filter { ch ->
                revenue(ch, candidates) >= settings.backToBackMultiplier * candidates[interId].revenue +
                    cost(ch.drop(1), candidates)
            }
            .maxByOrNull { netValue(it, candidates) }
        /**
         * The gate counts as evaluated only when at least one chain length could be filled. It
         * passes when some chain met the premium.
         */
        val backToBackGate = if (chainList.isNotEmpty()) Gate(evaluated = true, passed = bestChain != null) else Gate()

        /**
         * With no interstitial there is nothing to displace, so no gate applies. When an
         * interstitial exists, swapGate is only cleared if it was evaluated and passed.
         */
        val swapCondition = settings.swapEnabled && rewardedId >= 0 && (interId < 0 || swapGate.cleared)
        // With both a swap and a chain available, the rewarded wins unless the chain out-nets it.
        val swapWins = if (swapCondition && bestChain != null) {
            // A tie on net value goes to the rewarded.
            candidates[rewardedId].value >= netValue(bestChain, candidates)
        } else {
            swapCondition
        }

        /**
         * Order matters: a swap beats a chain, a chain beats the lone interstitial, and serving
         * nothing comes last.
         */
        val (serve, reason) = when {
            swapWins ->
                listOf(rewardedId) to (if (interId < 0) Reason.INVOLUNTARY_SWAP else Reason.SWAP)
            bestChain != null ->
                bestChain to Reason.BACK_TO_BACK
            // FLOOR_BLOCKED_SWAP applies only when no rewarded cleared the floor. A rewarded that
            // cleared it but failed the swap gate gives HIGHEST_INTERSTITIAL.
            interId >= 0 ->
                listOf(interId) to
                    (if (settings.swapEnabled && anyRewardedViable && rewardedId < 0) Reason.FLOOR_BLOCKED_SWAP
                    else Reason.HIGHEST_INTERSTITIAL)
            // This branch is reached only with no interstitial. A floor-clearing rewarded with
            // swap on would already have won, so the else branch means no rewarded cleared the
            // floor.
            rewardedId >= 0 && !settings.swapEnabled ->
                emptyList<Int>() to Reason.SWAP_DISABLED
            else ->
                emptyList<Int>() to Reason.FLOORED_ALL
        }
        return plan.copy(
            serve = serve,
            reason = reason,
            swapGate = swapGate,
            backToBackGate = backToBackGate,
        )
    }

    /** Rewarded placement: the best single ad or chain by net value. */
    fun decideRewarded(candidates: List<Candidate>, settings: Settings): Plan {
        var rewardedId = -1
        var secondRewardedId = -1
        var interId = -1
        var secondInterId = -1
        // Unlike the interstitial placement, no floor is applied here; viability alone ranks a
        // candidate.
        candidates.forEachIndexed { i, c ->
            if (c.viable) {
                when (c.adType) {
                    AdType.REWARDED ->
                        if (rewardedId < 0 || c.value > candidates[rewardedId].value) {
                            secondRewardedId = rewardedId
                            rewardedId = i
                        } else if (secondRewardedId < 0 || c.value > candidates[secondRewardedId].value) {
                            secondRewardedId = i
                        }
                    AdType.INTERSTITIAL ->
                        if (interId < 0 || c.value > candidates[interId].value) {
                            secondInterId = interId
                            interId = i
                        } else if (secondInterId < 0 || c.value > candidates[secondInterId].value) {
                            secondInterId = i
                        }
                    else -> {}
                }
            }
        }
        val plan = Plan(
            interstitial = interId,
            secondInterstitial = secondInterId,
            rewarded = rewardedId,
            secondRewarded = secondRewardedId,
        )
        if (rewardedId < 0 && interId < 0) return plan.copy(reason = Reason.NO_FILL)

        var best: List<Int> = emptyList()
        // bestNet is ignored while best is empty, so the first option is kept even with a negative
        // net value.
        var bestNet = 0.0
        var bestReason: Reason? = null

        // Keeps the option only when it beats the current best on net value.
        fun consider(chain: List<Int>, net: Double, why: Reason) {
            // Ties keep the earlier option. The single rewarded is considered first, so it wins
            // ties against the interstitial and every chain.
            if (best.isNotEmpty() && net <= bestNet) return
            best = chain
            bestNet = net
            bestReason = why
        }

        if (rewardedId >= 0) {
            consider(listOf(rewardedId), candidates[rewardedId].value, Reason.RV_PLACEMENT_ARGMAX)
        }
        if (settings.rewardedInterstitialEnabled && interId >= 0) {
            consider(listOf(interId), candidates[interId].value, Reason.RV_PLACEMENT_ARGMAX)
        }

        var gateEvaluated = false
        var gatePassed = false

        // With a rewarded present, a chain must clear the premium over it before it is considered.
        fun judge(chain: List<Int>) {
            val chainRevenue = revenue(chain, candidates)
            val chainCost = cost(chain, candidates)
            // Without a rewarded there is no reference, so any chain is compared on net value
            // alone.
            if (rewardedId >= 0) {
                val clears = clearsChainGate(chainRevenue, chainCost, candidates[rewardedId], settings.backToBackMultiplier)
                gateEvaluated = true
                // The gate passes if any chain cleared it, even one that later lost on net value.
                gatePassed = gatePassed || clears
                if (!clears) return
            }
            // Revenue minus cost equals the chain's summed candidate values.
            consider(chain, chainRevenue - chainCost, Reason.BACK_TO_BACK)
        }

        val pool = candidates.indices.filter { candidates[it].viable && candidates[it].chainable }
        if (settings.rewardedTwoInterstitialsEnabled) {
            val interstitials = pool.filter { candidates[it].adType == AdType.INTERSTITIAL }
            // Lead -1 builds chains purely from interstitials, 2..maxChainLength long.
            for (chain in chains(candidates, -1, interstitials, settings.maxChainLength)) {
                judge(chain)
            }
        }
        // These chains are headed by the top rewarded. Interstitials join only when
        // rewardedChainInterstitialsEnabled is set.
        if (settings.rewardedInChainEnabled && rewardedId >= 0 && candidates[rewardedId].chainable) {
            val fillers = pool.filter {
                it != rewardedId &&
                    (candidates[it].adType == AdType.REWARDED || settings.rewardedChainInterstitialsEnabled)
            }
            for (chain in chains(candidates, rewardedId, fillers, settings.maxChainLength)) {
                judge(chain)
            }
        }
        // Reached only when there is no rewarded, the interstitial option is off or absent, and no
        // chain was kept.
        if (best.isEmpty()) bestReason = Reason.SWAP_DISABLED

        return plan.copy(
            serve = best,
            reason = bestReason,
            backToBackGate = if (gateEvaluated) Gate(true, gatePassed) else Gate(),
        )
    }
}
