package io.adn.sdk.internal.domain.repository

import java.io.File

internal interface StorageRepository {
    fun cleanup()

    /**
     * Every File-returning method here may return null, so callers must check; getAssetContent
     * alone returns a non-null String.
     */
    fun createFileFromUrl(url: String): File?

    fun getCachedFile(url: String, ttlMillis: Long? = null): File?

    fun createTempFile(): File?

    /**
     * Gets a persistent script file for the given name.
     *
     * @param name The script file name
     * @return File object or null
     */
    fun getPersistentScriptFile(name: String): File?

    /**
     * Gets the content of an asset file as a String.
     *
     * @param assetName The asset file name
     * @return File content as String
     */
    fun getAssetContent(assetName: String): String
}
