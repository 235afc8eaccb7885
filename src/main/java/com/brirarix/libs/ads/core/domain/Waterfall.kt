/*
 * Ordered list of waterfall entries with its tracking id, ad type and segment.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.libs.ads.core.domain.configuration.Segment

open class Waterfall(
    val trackingId: String?,
    val adType: AdType,
    val definitions: List<WaterfallDefinition>,
    val segment:Segment
) {

    /**
     * Gives -1 for an absent entry and the first index when an entry appears twice.
     */
    fun indexOf(waterfallDefinition: WaterfallDefinition): Int = definitions.indexOf(waterfallDefinition)

    fun isEmpty(): Boolean = definitions.isEmpty()

    fun size(): Int = definitions.size

}
