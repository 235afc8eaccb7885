package com.brirarix.libs.ads.core.domain.analytics

import com.brirarix.libs.ads.core.domain.events.ProviderType

/**
 * How a shown ad was reached: through real-time bidding, from the waterfall position the last cache
 * routine reached, or from a position above it (an ad cached by an earlier routine).
 */
enum class ImpressionType(private val trackingValue: String) {
    REAL_TIME_BIDDING("rtb"),
    WATERFALL("waterfall"),
    BACKFILL("backfill"),
    UNKNOWN("unknown");

    fun toTrackingValue(): String = trackingValue

    companion object {
        fun getImpressionType(
            providerType: ProviderType,
            positionInWaterfall: Int,
            maxPositionVisited: Int
        ): ImpressionType = when {
            providerType == ProviderType.realTimeBidding -> REAL_TIME_BIDDING
            positionInWaterfall < 0 -> UNKNOWN
            positionInWaterfall < maxPositionVisited -> BACKFILL
            else -> WATERFALL
        }
    }
}
