/*
 * Snapshot of one entry's context within its waterfall, combining position, size, tracking id and
 * segment with how many ads to cache.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.libs.ads.core.domain.configuration.Segment

data class WaterfallDefinitionInformation(
    val definition: WaterfallDefinition,
    val waterfallPosition: Int,
    val waterfallSize: Int,
    val trackingId: String?,
    val segment: Segment,
    val adsToCache:Int
) {

    companion object Factory {
        fun buildWith(
            waterfall: Waterfall,
            waterfallDefinition: WaterfallDefinition,
            adsToCache: Int,
        ): WaterfallDefinitionInformation {
            // waterfallPosition comes from Waterfall.indexOf, so an entry not in the waterfall
            // gets -1. In a five-entry waterfall, the third entry gets position 2 and size 5.
            return WaterfallDefinitionInformation(
                definition = waterfallDefinition,
                waterfallPosition = waterfall.indexOf(waterfallDefinition),
                waterfallSize = waterfall.size(),
                trackingId = waterfall.trackingId,
                segment= waterfall.segment,
                adsToCache = adsToCache
            )
        }
    }
}
