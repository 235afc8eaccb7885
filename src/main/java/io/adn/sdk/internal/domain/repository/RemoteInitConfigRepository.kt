/*
 * Declares a suspending refresh of the remote init config, which may throw HttpRequestException,
 * and a nullable cached getter.
 */
package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.data.api.remote.HttpRequestException
import io.adn.sdk.internal.domain.model.config.RemoteInitConfig

internal interface RemoteInitConfigRepository {
    @Throws(HttpRequestException::class)
    suspend fun refreshInitConfig()

    fun getCachedInitConfig(): RemoteInitConfig?
}
