package com.brirarix.libs.ads.core.domain.events

/** Whether an ad network takes part through real-time bidding or a fixed waterfall position. */
enum class ProviderType {
    realTimeBidding, regular;

    /** Sent under the "isRTB" key. */
    fun toTrackingValue(): Boolean = this == realTimeBidding

    companion object {
        fun from(isRTB: Boolean): ProviderType = if (isRTB) realTimeBidding else regular
    }
}
