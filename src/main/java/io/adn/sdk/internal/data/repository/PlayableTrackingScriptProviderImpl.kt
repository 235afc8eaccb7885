/*
 * Supplies the playable-ad tracking JavaScript only when the config repository returns an init
 * config with playable tracking turned on, and yields null otherwise.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.domain.repository.PlayableTrackingScriptProvider
import io.adn.sdk.internal.domain.repository.RemoteInitConfigRepository
import io.adn.sdk.internal.domain.repository.RemoteJsScriptRepository

internal class PlayableTrackingScriptProviderImpl(
    private val remoteInitConfigRepository: RemoteInitConfigRepository,
    private val scriptRepository: RemoteJsScriptRepository,
) : PlayableTrackingScriptProvider {
    override fun getScript(): String? {
            val cachedInitConfig = remoteInitConfigRepository.getCachedInitConfig()
            // A null config counts the same as disabled tracking, so callers get null until a
            // config is available.
            return if (cachedInitConfig != null && cachedInitConfig.playableTrackingEnabled) {
                scriptRepository.getJsContent()
            } else {
                null
            }
        }
}
