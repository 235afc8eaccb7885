/*
 * Keeps one BannerDisposable per banner id in an in-memory Guava cache, until deleted, overwritten
 * or 999 hours after its last write.
 */
package com.brirarix.libs.ads.core.domain.banner.repository

import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.TimeUnit

class BannerDisposableRepository {
    private val bannerDisposableCache: Cache<String, BannerDisposable> = CacheBuilder.newBuilder()
        .expireAfterWrite(999, TimeUnit.HOURS)
        .build()

    fun delete(bannerId: String) {
        bannerDisposableCache.invalidate(bannerId)
    }

    /**
     * Returns null when the id was never set, was deleted or has expired.
     */
    operator fun get(bannerId: String): BannerDisposable? = bannerDisposableCache.getIfPresent(bannerId)

    /**
     * Guava's asMap is a live view, so changing the map changes the cache.
     */
    fun getAllEntries(): ConcurrentMap<String, BannerDisposable> = bannerDisposableCache.asMap()

    operator fun set(bannerId: String, bannerDisposable: BannerDisposable) {
        bannerDisposableCache.put(bannerId, bannerDisposable)
    }
}
