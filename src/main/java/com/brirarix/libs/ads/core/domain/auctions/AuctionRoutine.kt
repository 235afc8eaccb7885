/*
 * Immutable state of one auction routine across retries: its source, cache context, failing
 * providers and attempt count. Each update method returns a modified copy and leaves the receiver
 * unchanged.
 */
package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.waterfalls.CacheExecutionSource

data class AuctionRoutine(
    val id: String,
    val source: CacheExecutionSource,
    val cacheContext: BidCacheContext,
    val failingProviders: Set<ProviderId> = emptySet(),
    val retryAttempt: Int = 0
) {

    fun addFailingProvider(providerId: ProviderId): AuctionRoutine {
        // Adding a provider that is already present leaves the set unchanged.
        val newFailingProviders = failingProviders.toMutableSet().also {
            it.add(providerId)
        }.toSet()

        return copy(failingProviders = newFailingProviders)
    }

    fun incrementAttempt(): AuctionRoutine {
        return copy(retryAttempt = retryAttempt + 1)
    }

    fun updateCacheContext(newCacheContext: BidCacheContext): AuctionRoutine {
        return copy(cacheContext = newCacheContext)
    }
}
