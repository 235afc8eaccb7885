package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.ad.FileContentType
import io.adn.sdk.internal.domain.model.ad.FileResource
import java.io.File

/**
 * Interface for downloading media and video files related to ads.
 */
internal interface AdFileLoader {

    /**
     * Loads a file of a specific [contentType] from a given URL.
     *
     * @param url The URL of the file to download.
     * @param contentType The expected content type of the file
     * @return A [FileResource.Local] object containing the local reference, or a failure result.
     */
    suspend fun loadAdFile(url: String, contentType: FileContentType): Result<FileResource.Local>

    /**
     * Non-suspending counterpart of loadAdFile; null means no local file is available for this url
     * and type.
     */
    fun getAdFile(url: String, contentType: FileContentType): FileResource.Local?

    suspend fun downloadFile(url: String): File
}
