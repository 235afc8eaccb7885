/*
 * Tracks refresh state per banner id in a Guava loading cache, and each entry expires 999 hours
 * after its last write. Reading an unknown id through get stores and returns a fresh state of
 * InitialState with count 0, so get never returns null.
 */
package com.brirarix.libs.ads.core.domain.banner.repository

import com.google.common.cache.CacheBuilder
import com.google.common.cache.CacheLoader
import com.google.common.cache.LoadingCache
import com.brirarix.libs.ads.core.domain.banner.InitialState
import java.util.concurrent.TimeUnit

class RefreshBannerStatusRepository {
    private val refreshBannerCache: LoadingCache<String, RefreshBannerState> = CacheBuilder.newBuilder()
        .expireAfterWrite(999, TimeUnit.HOURS)
        .build(
            object : CacheLoader<String, RefreshBannerState>() {
                override fun load(key: String): RefreshBannerState =
                    RefreshBannerState(InitialState, 0)
            }
        )

    fun delete(bannerId: String) {
        refreshBannerCache.invalidate(bannerId)
    }

    /**
     * Uses getIfPresent so a check never creates the default entry that get would load.
     */
    fun existsKey(bannerId: String): Boolean =
        refreshBannerCache.getIfPresent(bannerId) != null

    operator fun get(bannerId: String): RefreshBannerState = refreshBannerCache.get(bannerId)

    operator fun set(bannerId: String, state: RefreshBannerState) {
        refreshBannerCache.put(bannerId, state)
    }
}
