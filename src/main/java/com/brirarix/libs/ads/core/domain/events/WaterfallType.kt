package com.brirarix.libs.ads.core.domain.events

/** The waterfall an event belongs to; sent under the "isCrosspromoWaterfall" key. */
enum class WaterfallType {
    primary, crosspromo;

    fun toTrackingValue(): Boolean = this == crosspromo
}
