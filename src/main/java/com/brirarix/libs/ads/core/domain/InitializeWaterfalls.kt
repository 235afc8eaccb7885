/*
 * Starts caching every given waterfall with the initialization source, one after another in list
 * order. The returned Completable finishes when all are cached, and the first error ends the chain
 * before later waterfalls start.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.libs.ads.core.domain.waterfalls.CacheExecutionSource
import io.reactivex.Completable
import io.reactivex.rxkotlin.toObservable

class InitializeWaterfalls constructor(
    private val waterfalls: List<Waterfall>,
    private val waterfallRoutineExecutor: WaterfallRoutineExecutor
) {

    operator fun invoke(): Completable {
        return waterfalls
            .toObservable()
            .concatMapCompletable { waterfall ->
                waterfallRoutineExecutor.startCache(CacheExecutionSource.initialization, waterfall)
            }
    }

}
