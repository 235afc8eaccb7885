/*
 * Holds one SimpleCache per provider. It is created on first request in cacheDir, with
 * least-recently-used eviction above maxCacheSizeBytes and a standalone database for its index.
 */
package io.adn.sdk.internal.data.repository.player

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

internal class PlayerCacheProvider(
    private val context: Context,
    private val cacheDir: File,
    private val maxCacheSizeBytes: Long,
) {
    @Volatile
    private var cache: SimpleCache? = null

    /**
     * The volatile read skips the lock once the cache exists. The second check inside synchronized
     * stops two threads from both opening a SimpleCache on the same folder, which SimpleCache
     * refuses.
     */
    fun getOrCreate(): Cache {
        cache?.let { return it }
        return synchronized(this) {
            cache
                ?: createCache().also { createdCache ->
                    cache = createdCache
                }
        }
    }

    private fun createCache(): SimpleCache {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return SimpleCache(
            cacheDir,
            LeastRecentlyUsedCacheEvictor(maxCacheSizeBytes),
            StandaloneDatabaseProvider(context),
        )
    }
}
