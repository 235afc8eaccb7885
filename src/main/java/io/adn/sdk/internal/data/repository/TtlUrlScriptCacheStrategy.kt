/*
 * Serves a script only while its URL-keyed cached file is younger than the ttl. It offers no stale
 * fallback, and store returns the downloaded file unchanged without moving it.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.domain.repository.StorageRepository
import java.io.File

internal class TtlUrlScriptCacheStrategy(
    private val storageRepository: StorageRepository,
    private val ttlMillis: Long
) : ScriptCacheStrategy {
    override fun getFreshScript(url: String): File? = storageRepository.getCachedFile(url, ttlMillis)

    override fun getStaleScript(): File? = null

    override fun store(url: String, downloaded: File): File = downloaded
}
