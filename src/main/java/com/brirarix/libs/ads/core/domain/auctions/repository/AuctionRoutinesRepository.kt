package com.brirarix.libs.ads.core.domain.auctions.repository

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.auctions.AuctionRoutine
import java.util.concurrent.ConcurrentHashMap

/** Holds the running auction routine per ad type, keyed by the ad type of its cache context. */
class AuctionRoutinesRepository {
    private val routines = ConcurrentHashMap<AdType, AuctionRoutine>()

    operator fun get(adType: AdType): AuctionRoutine? = routines[adType]

    /** The routine for this ad type; throws IllegalStateException when none was put. */
    fun getOrError(adType: AdType): AuctionRoutine =
        routines[adType] ?: throw IllegalStateException("No auction routine for $adType")

    fun put(routine: AuctionRoutine) {
        routines[routine.cacheContext.adType] = routine
    }
}
