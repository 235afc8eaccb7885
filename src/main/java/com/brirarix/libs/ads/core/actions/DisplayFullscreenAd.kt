/*
 * Shows a fullscreen ad of a fixed type at a given location, returning a Completable.
 */
package com.brirarix.libs.ads.core.actions

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.FullscreenAdShowHandler

import io.reactivex.Completable

class DisplayFullscreenAd(
    private val adType: AdType,
    private val displayCacheableAdFactory: DisplayCacheableAdFactory
) {

    /**
     * The ad is built eagerly when invoke runs, not when the Completable is subscribed, and it
     * uses a handler for the same type.
     */
    operator fun invoke(location: String): Completable = displayCacheableAdFactory.create(adType)
        .invoke(location, FullscreenAdShowHandler(adType))


}
