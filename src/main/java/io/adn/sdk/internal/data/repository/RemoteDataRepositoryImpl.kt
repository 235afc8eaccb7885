/*
 * Forwards an install attribution callback URL to the remote data source.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.data.api.remote.HttpRequestException
import io.adn.sdk.internal.data.api.remote.RemoteDataSource
import io.adn.sdk.internal.domain.repository.RemoteDataRepository

internal class RemoteDataRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
) : RemoteDataRepository {
    /**
     * An HttpRequestException from the data source reaches the caller uncaught.
     */
    @Throws(HttpRequestException::class)
    override suspend fun triggerAdnAttributionCallback(url: String) {
        remoteDataSource.triggerAdnInstallAttributionCallback(url)
    }
}
