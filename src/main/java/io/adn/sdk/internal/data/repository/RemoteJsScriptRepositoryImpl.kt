/*
 * Holds the JS script text in an atomic reference and fills it from a cache strategy, a download
 * or a bundled asset. fetch uses a fresh cached script when there is one. Otherwise it first
 * publishes stale or asset content, so readers have something during the download, and then stores
 * and publishes the downloaded file.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.domain.repository.AdFileLoader
import io.adn.sdk.internal.domain.repository.RemoteJsScriptRepository
import io.adn.sdk.internal.domain.repository.StorageRepository
import java.util.concurrent.atomic.AtomicReference

internal class RemoteJsScriptRepositoryImpl(
    private val storageRepository: StorageRepository,
    private val adFileLoader: AdFileLoader,
    private val cacheStrategy: ScriptCacheStrategy,
    private val fallbackAssetName: String,
) : RemoteJsScriptRepository {
    private val jsContent = AtomicReference<String?>(null)

    override suspend fun fetch(url: String) {
        cacheStrategy.getFreshScript(url)?.let {
            jsContent.set(it.readText())
            return
        }
        jsContent.set(cacheStrategy.getStaleScript()?.readText() ?: storageRepository.getAssetContent(fallbackAssetName))
        val freshFile = adFileLoader.downloadFile(url)
        jsContent.set(cacheStrategy.store(url, freshFile).readText())
    }

    /**
     * Falls back to the asset whenever fetch has not yet set any content.
     */
    override fun getJsContent(): String = jsContent.get() ?: storageRepository.getAssetContent(fallbackAssetName)
}
