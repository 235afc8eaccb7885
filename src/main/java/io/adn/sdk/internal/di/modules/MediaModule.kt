/*
 * Contract for the player cache data source factory and the video player factory used to play ad
 * videos.
 */
package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.data.repository.player.PlayerCacheDataSourceFactory
import io.adn.sdk.internal.domain.repository.AdVideoPlayerFactory

internal interface MediaModule {
    fun getPlayerCacheDataSourceFactory(): PlayerCacheDataSourceFactory
    fun getVideoPlayerFactory(): AdVideoPlayerFactory
}
