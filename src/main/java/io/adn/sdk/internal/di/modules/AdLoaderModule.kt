/*
 * Exposes, as read-only properties, the loaders the SDK uses for files, VAST, fullscreen ads,
 * fullscreen scenes and native ads.
 */
package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.domain.repository.AdFileLoader
import io.adn.sdk.internal.domain.repository.FullscreenAdLoader
import io.adn.sdk.internal.domain.repository.FullscreenAdSceneLoader
import io.adn.sdk.internal.domain.repository.NativeAdLoader
import io.adn.sdk.internal.domain.repository.VastLoader

internal interface AdLoaderModule {
    val fileLoader: AdFileLoader

    val vastAdLoader: VastLoader

    val fullscreenAdLoader: FullscreenAdLoader

    val fullscreenSceneLoader: FullscreenAdSceneLoader

    val nativeAdLoader: NativeAdLoader
}
