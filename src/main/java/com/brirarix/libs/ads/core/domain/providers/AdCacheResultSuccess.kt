/*
 * Marks a successful cache with an optional count and cache id.
 */
package com.brirarix.libs.ads.core.domain.providers

class AdCacheResultSuccess : AdCacheResult {
    constructor(adsCached: Int? = 1) : super(success = true, adsCached = adsCached)
    constructor(cacheId: String, adsCached: Int? = 1) : super(
        success = true,
        cacheId = cacheId,
        adsCached = adsCached
    )

    /**
     * Returns a copy with the given cache id that keeps this count.
     */
    fun withCacheId(cacheId: String): AdCacheResultSuccess {
        return AdCacheResultSuccess(cacheId, adsCached)
    }
}
