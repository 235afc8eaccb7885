/*
 * Builds data source factories that read through the single disk cache from PlayerCacheProvider.
 * They use an HTTP upstream that is created on first use and then reused. It also checks whether
 * all of a URL's bytes are already in that cache.
 */
package io.adn.sdk.internal.data.repository.player

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.ContentMetadata

internal class PlayerCacheDataSourceFactory(
    private val cacheProvider: PlayerCacheProvider,
) {
    private val upstreamFactoryLazy = lazy { createHttpDataSourceFactory() }
    private val upstreamDataSourceFactory: DataSource.Factory by upstreamFactoryLazy

    fun create(): CacheDataSource.Factory {
        val cache = cacheProvider.getOrCreate()
        return CacheDataSource
            .Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE)
    }

    fun isFullyCached(
        url: String,
        expectedLength: Long?,
    ): Boolean {
        val cache = cacheProvider.getOrCreate()
        // Takes the content length stored in the cache, falls back to expectedLength, and
        // otherwise returns false. For example, a stored value of -1 with expectedLength 2 000 000
        // checks bytes 0 to 2 000 000. The result is true only if that whole span is present.
        val length =
            cache
                .getContentMetadata(url)
                .get(ContentMetadata.KEY_CONTENT_LENGTH, CACHE_LENGTH_UNSET)
                .takeIf { it != CACHE_LENGTH_UNSET }
                ?: expectedLength
                ?: return false
        return cache.isCached(url, 0L, length)
    }

    private fun createHttpDataSourceFactory(): DefaultHttpDataSource.Factory =
        DefaultHttpDataSource
            .Factory()
            .setUserAgent("ADN-SDK")
            .setConnectTimeoutMs(CONNECT_TIMEOUT_MS)
            .setReadTimeoutMs(READ_TIMEOUT_MS)
            .setAllowCrossProtocolRedirects(true)

    private companion object {
        const val CONNECT_TIMEOUT_MS = 30_000
        const val READ_TIMEOUT_MS = 60_000
        const val CACHE_LENGTH_UNSET = -1L
    }
}
