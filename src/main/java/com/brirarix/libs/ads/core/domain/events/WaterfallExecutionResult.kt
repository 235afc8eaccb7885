/*
 * Models the outcome of running a waterfall, giving each outcome a result label, a count of cached
 * ads and a notification type.
 */
package com.brirarix.libs.ads.core.domain.events

sealed class WaterfallExecutionResult {
    abstract fun result(): String
    abstract fun adsCached(): Int
    abstract fun toNotificationEventType(): NotificationEventType

    data class Filled(val adsCached: Int) : WaterfallExecutionResult() {
        override fun adsCached(): Int = adsCached
        override fun toNotificationEventType(): NotificationEventType = NotificationEventType.ready
        override fun result(): String = "filled"
    }

    /**
     * Maps to ready, the same as Filled, so only the result label and the class tell them apart.
     */
    data class PartiallyFilled(val adsCached: Int) : WaterfallExecutionResult() {
        override fun adsCached(): Int = adsCached
        override fun toNotificationEventType(): NotificationEventType = NotificationEventType.ready
        override fun result(): String = "partially_filled"
    }

    /**
     * Has no count field, so it reports 0 ads and maps to notReady.
     */
    object NotFilled : WaterfallExecutionResult() {
        override fun adsCached(): Int = 0

        override fun toNotificationEventType(): NotificationEventType = NotificationEventType.notReady
        override fun result(): String = "not_filled"
    }
}
