/*
 * Records one started waterfall cache run with its id, waterfall, timestamp, status, source and
 * remaining ad count, and exposes id and lastVisitedPosition through the CacheContext overrides.
 */
package com.brirarix.libs.ads.core.domain.waterfalls

import com.brirarix.libs.ads.core.domain.Waterfall

data class StartedWaterfallCacheContext(
    val id: String,
    val waterfall: Waterfall,
    val timestamp: Long,
    val lastVisitedPosition: Int,
    val status: CacheRoutineStatus,
    val source: CacheExecutionSource,
    val missingAdsToCache: Int
) : CacheContext() {
    override val identifier: String
        get() = id

    override val theLastVisitedPosition: Int
        get() = lastVisitedPosition
}
