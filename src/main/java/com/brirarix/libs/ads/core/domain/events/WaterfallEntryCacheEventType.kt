package com.brirarix.libs.ads.core.domain.events

/** The steps of caching one waterfall entry. */
enum class WaterfallEntryCacheEventType {
    request, success, failure, timeout
}
