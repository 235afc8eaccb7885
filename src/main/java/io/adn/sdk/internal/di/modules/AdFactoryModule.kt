/*
 * Contract for creating ad handlers bound to an Activity: native ads take only the activity, and
 * fullscreen ads also take a placement.
 */
package io.adn.sdk.internal.di.modules

import android.app.Activity
import io.adn.sdk.internal.domain.handler.FullscreenAdHandler
import io.adn.sdk.internal.domain.handler.NativeAdHandler
import io.adn.sdk.publisher.AdnAdPlacement

internal interface AdFactoryModule {

    fun nativeAd(activity: Activity): NativeAdHandler

    fun fullscreenAd(activity: Activity, placement: AdnAdPlacement): FullscreenAdHandler

}
