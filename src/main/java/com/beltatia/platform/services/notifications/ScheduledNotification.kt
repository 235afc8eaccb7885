/*
 * Records when a local notification fires and its channel, campaign and custom ids, built from the
 * values or from a LocalNotification.
 */
package com.beltatia.platform.services.notifications

import com.beltatia.platform.api.notifications.LocalNotification

data class ScheduledNotification(
    val fireDate: NotificationFireTime,
    val channelId:String?,
    val campaignId: String?,
    val customId: String?,
){
    /**
     * Copies fireTime, channelId, campaignId and customId from the given LocalNotification into
     * the primary constructor's parameters, in that order.
     */
    constructor(notification: LocalNotification):this(
        notification.fireTime,
        notification.channelId,
        notification.campaignId,
        notification.customId
    )
}
