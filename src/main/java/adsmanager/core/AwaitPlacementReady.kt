package adsmanager.core

import adsmanager.core.api.AdType

import kotlinx.coroutines.delay

/**
 * Waits up to [waitBudgetMs] for [placementId] to report ready, then invokes [proceed].
 *
 * Polls in steps of at most 250 ms and stops early once the placement is ready or
 * initialization is blocked.
 */
internal suspend fun WildlifeAdsManager.awaitPlacementReady(
    waitBudgetMs: Long,
    placementId: String,
    placementAdType: AdType,
    proceed: () -> Unit
) {
    var waitedMs = 0L
    while (waitedMs < waitBudgetMs &&
        !initBlocked &&
        !isPlacementReady(placementId, placementAdType)
    ) {
        // The last step is clipped to the remaining budget; a 600 ms budget waits 250, 250, then
        // 100.
        val step = minOf(250L, waitBudgetMs - waitedMs)
        delay(step)
        waitedMs += step
    }
    // Runs even when time ran out or init is blocked, with no indication of which.
    proceed()
}
