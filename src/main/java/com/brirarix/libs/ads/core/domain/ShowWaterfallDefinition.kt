/*
 * Contract for showing one waterfall entry at a location as a stream of show events, with an
 * optional native ad view.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.ads.NativeAdView
import com.brirarix.libs.ads.core.domain.providers.AdShowEvent
import io.reactivex.Observable

interface ShowWaterfallDefinition {
    fun invoke(
        waterfallDefinition: WaterfallDefinition,
        location: String,
    ): Observable<AdShowEvent>

    val adView: NativeAdView?
}
