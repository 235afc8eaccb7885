package com.brirarix.libs.ads.core.domain

/** An analytics back end that the SDK sends its events to. */
interface Analytics {
    fun sendEvent(eventName: String, eventParams: Map<String, Any?>)
}
