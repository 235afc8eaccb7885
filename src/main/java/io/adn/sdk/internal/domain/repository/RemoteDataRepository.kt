/*
 * Declares a suspending attribution callback request for a URL that may throw
 * HttpRequestException.
 */
package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.data.api.remote.HttpRequestException

internal interface RemoteDataRepository {
    @Throws(HttpRequestException::class)
    suspend fun triggerAdnAttributionCallback(url: String)
}
