/*
 * Holds at most one started waterfall cache context per ad type in a concurrent map. put stores or
 * replaces a context under a key built from its waterfall's ad type. get returns
 * EmptyRoutineContext when nothing is stored, and doWithStartedRoutine runs one of two callbacks
 * depending on that lookup.
 */
package com.brirarix.libs.ads.core.domain.waterfalls

import com.brirarix.libs.ads.core.domain.AdType
import java.util.concurrent.ConcurrentHashMap

class CacheRoutineStatusRepository {

    private val routines =
        ConcurrentHashMap<WaterfallKey, StartedWaterfallCacheContext>()

    fun <T> doWithStartedRoutine(
        adType: AdType,
        actionIfFound: (StartedWaterfallCacheContext) -> T,
        actionIfNotFound: () -> T
    ): T {
        val context = get(adType)
        // The when has no else branch, so these two cases must cover every CacheContext subtype;
        // get never returns null.
        return when (context) {
            is EmptyRoutineContext -> actionIfNotFound()
            is StartedWaterfallCacheContext -> actionIfFound(context)
        }
    }

    fun get(adType: AdType): CacheContext {
        val key = WaterfallKey(adType)
        val context = routines[key]
        return context ?: EmptyRoutineContext
    }

    fun put(startedWaterfallCacheContext: StartedWaterfallCacheContext) {
        val key =
            WaterfallKey(startedWaterfallCacheContext.waterfall.adType)
        // A later put for the same ad type overwrites the earlier context.
        routines[key] = startedWaterfallCacheContext
    }
}
