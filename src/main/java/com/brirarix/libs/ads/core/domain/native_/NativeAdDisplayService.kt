/*
 * Starts and stops native ads for a given view. show wraps the view and binder in a
 * NativeAdShowHandler and hands it, with the location, to the native display action from the
 * factory. stop depends on the shared map, which the handler fills once the view starts.
 */
package com.brirarix.libs.ads.core.domain.native_

import com.brirarix.ads.NativeAdView
import com.brirarix.ads.NativeAdViewBinder
import com.brirarix.libs.ads.core.actions.DisplayCacheableAdFactory
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.WaterfallDefinition
import io.reactivex.Completable
import java.util.UUID

class NativeAdDisplayService(
        private val displayCacheableAdFactory: DisplayCacheableAdFactory,
        private val waterfallDefinitionRepository: MutableMap<UUID, WaterfallDefinition>
) {

    fun show(location: String,
             adView: NativeAdView,
             adViewBinder: NativeAdViewBinder
    ): Completable {
        // The handler gets this service's own map, so a waterfall it records on ViewStarted is the
        // one stop later finds.
        return NativeAdShowHandler(adView, adViewBinder, waterfallDefinitionRepository)
                .let { displayCacheableAdFactory.create(AdType.NATIVE)(location, it) }
    }

    /**
     * The entry is removed before stopNativeAd runs, so a second stop for the same view returns
     * null. Stopping before ViewStarted also finds no entry and returns null.
     */
    fun stop(adView: NativeAdView): Unit? {
        return waterfallDefinitionRepository
                .remove(adView.uuid)
                ?.stopNativeAd(adView)
    }

}
