package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.analytics.AnalyticsEvent
import com.brirarix.libs.ads.core.domain.analytics.EventType
import com.brirarix.libs.ads.core.domain.analytics.Trackeable

/** Published for each configuration request attempt; tracked as cadsRequest with no params. */
class CadsRequestEvent : Trackeable {
    override fun toAnalytics(): AnalyticsEvent = AnalyticsEvent(type = EventType.cadsRequest, params = emptyMap())
}
