package com.beltatia.platform.services.notifications

/**
 * Identity of an analytics-enabled notification.
 */
internal data class AnalyticsNotification(
    /** The channel the notification was scheduled on. */
    val channelId: String?,

    /** The campaign the notification belongs to. */
    val campaignId: String?,

    /** The custom id of the notification. */
    val customId: String?,

    /** When the notification is delivered. */
    val fireTime: NotificationFireTime
)
