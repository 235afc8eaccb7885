package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.analytics.EventType

/** The steps of caching one waterfall entry. */
enum class WaterfallEntryCacheEventType {
    request, success, failure, timeout;

    /** The analytics event each step is tracked as. */
    fun toTrackingEventType(): EventType = when (this) {
        request -> EventType.cacheRequest
        success -> EventType.cacheSuccess
        failure -> EventType.cacheFail
        timeout -> EventType.cacheTimeout
    }
}
