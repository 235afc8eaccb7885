/*
 * Models parsed VAST creatives as a sealed hierarchy, so a `when` over VastCreative is exhaustive
 * with Linear and Companion, both sharing click data.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.domain.model.VideoMetadata

internal sealed interface VastCreative {
    val id: String?
    val clickThroughUrl: String?
    val clickTracking: List<String>

    /**
     * Video creative, where mediaFileUrl is required but skip offset, icon and metadata may be
     * null.
     */
    data class Linear(
        override val id: String?,
        val skipOffset: VastOffset?,
        val mediaFileUrl: String,
        val deliveryMode: String?,
        override val clickThroughUrl: String?,
        override val clickTracking: List<String>,
        val tracking: VastLinearTracking,
        val icon: VastIcon?,
        val videoMetadata: VideoMetadata?
    ) : VastCreative

    /**
     * Companion creative that may hold several resources, plus its own creative-view tracking.
     */
    data class Companion(
        override val id: String?,
        val resources: List<VastResource>,
        val type: String?,
        override val clickThroughUrl: String?,
        override val clickTracking: List<String>,
        val creativeViewTracking: List<String>
    ) : VastCreative
}
