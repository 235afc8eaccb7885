/*
 * Turns notification lifecycle calls into analytics events sent through the core Analytics API.
 * These cover scheduling, cancelling, delivery, opening, channel status, permission status and
 * token failures. Every public method except tokenRetrievalFailed first checks its flag in the
 * resolved options and returns early when the flag is off. It then builds an insertion-ordered
 * parameter map and hands it to sendEvent, which prefixes the event name and drops null values.
 * Any dates are rendered with the zone supplied at call time, and booleans are sent as "True" or
 * "False".
 */
package com.beltatia.platform.services.notifications

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.notifications.NotificationAuthorizationStatus
import com.beltatia.platform.api.notifications.NotificationsAnalyticsOptions
import com.beltatia.platform.utilities.keyvaluestorage.KeyValueStorage
import java.util.TimeZone

/** The Notifications service's own analytics layer, composed with the core [Analytics] API. */
@Suppress("unused")
internal class NotificationsAnalytics(
    private val analytics: Analytics,
    options: NotificationsAnalyticsOptions?,
    isEnabled: Boolean,
    private val preferences: KeyValueStorage,
    private val zone: () -> TimeZone,
) {
    /** All options off when analytics is disabled; the defaults when no options are given. */
    private val options: NotificationsAnalyticsOptions =
        when {
            // Disabling wins over supplied options: with isEnabled false, ALL_OFF is used even
            // when a non-null options object was passed in.
            !isEnabled -> NotificationsAnalyticsOptions.ALL_OFF
            options != null -> options
            else -> NotificationsAnalyticsOptions()
        }

    private fun sendEvent(
        eventId: String,
        parameters: Map<String, String?>?,
    ) {
        // Event names take the form "notifications:<eventId>", e.g.
        // "notifications:NotificationOpened". Parameters without a value are left out.
        val name = "$PREFIX:$eventId"
        // A null parameters map is passed on as null rather than as an empty map.
        analytics.sendEvent(name, parameters?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap(), false)
    }

    /**
     * A failed read is logged and treated as 0, so permissionStatus then reports dont_ask_again as
     * False instead of failing.
     */
    private fun storedDontAskAgain(): Int =
        when (val result = preferences.getInt("dont_ask_again.v1", 0)) {
            is Outcome.Success -> result.value
            is Outcome.Failure -> {
                NotificationsLog.e("Failed to read the do-not-ask-again flag; using 0. ${result.error.message}", result.error.cause)
                0
            }
        }

    /**
     * Gated by the same notificationCanceled flag as single cancellations. All ids go into one
     * comma-joined parameter, e.g. ["a", "b"] becomes "a,b".
     */
    fun bulkNotificationsCanceled(ids: List<String>) {
        if (!options.notificationCanceled) return
        sendEvent(
            BULK_NOTIFICATION_CANCELED_EVENT,
            linkedMapOf(
                "unique_ids" to join(ids),
            ),
        )
    }

    fun bulkNotificationsScheduled(
        ids: List<String>,
        notifications: List<AnalyticsNotification>,
    ) {
        if (!options.notificationScheduled) return
        val count = ids.size
        // Each list is built by index up to ids.size, so notifications is read in step with ids.
        // The joined strings then line up position by position across the parameters.
        val channels = List(count) { notifications[it].channelId }
        val campaigns = List(count) { notifications[it].campaignId }
        // zone() is called once per notification, so each date uses whatever zone the supplier
        // returns at that moment.
        val dates = List(count) { notifications[it].fireTime.toIso8601String(zone()) }
        val customs = List(count) { notifications[it].customId }
        sendEvent(
            BULK_NOTIFICATION_SCHEDULED_EVENT,
            linkedMapOf(
                "unique_ids" to join(ids),
                "channel_ids" to join(channels),
                "campaign_ids" to join(campaigns),
                "custom_ids" to join(customs),
                "scheduled_dates" to join(dates),
            ),
        )
    }

    fun channelStatus(channels: List<Pair<String, Boolean>>) {
        if (!options.channelsStatus) return
        val parameters = LinkedHashMap<String, String>()
        for ((channelId, enabled) in channels) {
            // Channel ids become the parameter keys themselves. A repeated channel id overwrites
            // the earlier entry, so the last enabled value wins, e.g. [("c", true), ("c", false)]
            // gives c=False.
            parameters[channelId] = dotNet(enabled)
        }
        sendEvent(CHANNEL_STATUS_EVENT, parameters)
    }

    fun notificationCanceled(id: String) {
        if (!options.notificationCanceled) return
        sendEvent(
            NOTIFICATION_CANCELED_EVENT,
            linkedMapOf(
                "unique_id" to id,
            ),
        )
    }

    fun notificationDelivered(
        id: String,
        notification: AnalyticsNotification,
        deliveryDate: NotificationFireTime,
        background: Boolean,
    ) {
        if (!options.notificationDelivered) return
        sendEvent(
            NOTIFICATION_DELIVERED_EVENT,
            linkedMapOf(
                "unique_id" to id,
                "channel" to notification.channelId,
                "campaign_id" to notification.campaignId,
                "custom_id" to notification.customId,
                "background" to dotNet(background),
                "scheduled_date" to notification.fireTime.toIso8601String(zone()),
                "delivery_date" to deliveryDate.toIso8601String(zone()),
            ),
        )
    }

    fun notificationDeliveredAbnormally(
        id: String,
        notification: AnalyticsNotification,
        status: NotificationDeliveryStatus,
        deliveryDate: NotificationFireTime?,
        background: Boolean,
    ) {
        // Gated by the same notificationDelivered flag as normal deliveries.
        if (!options.notificationDelivered) return
        // A missing delivery date is sent as the literal string "null". That value is non-null, so
        // sendEvent keeps the key instead of dropping it.
        sendEvent(
            NOTIFICATION_DELIVERED_ABNORMALLY_EVENT,
            linkedMapOf(
                "unique_id" to id,
                "channel" to notification.channelId,
                "campaign_id" to notification.campaignId,
                "custom_id" to notification.customId,
                "background" to dotNet(background),
                "status" to status.wireName,
                "scheduled_date" to notification.fireTime.toIso8601String(zone()),
                "delivery_date" to
                    (deliveryDate?.toIso8601String(zone()) ?: "null"),
            ),
        )
    }

    fun notificationOpened(
        id: String,
        notification: AnalyticsNotification,
        deliveryDate: NotificationFireTime,
        openedDate: NotificationFireTime,
        background: Boolean,
    ) {
        if (!options.notificationOpened) return
        sendEvent(
            NOTIFICATION_OPENED_EVENT,
            linkedMapOf(
                "unique_id" to id,
                "channel" to notification.channelId,
                "campaign_id" to notification.campaignId,
                "custom_id" to notification.customId,
                "background" to dotNet(background),
                "scheduled_date" to notification.fireTime.toIso8601String(zone()),
                "delivery_date" to deliveryDate.toIso8601String(zone()),
                "opened_date" to openedDate.toIso8601String(zone()),
            ),
        )
    }

    fun notificationScheduled(
        id: String,
        notification: AnalyticsNotification,
    ) {
        if (!options.notificationScheduled) return
        sendEvent(
            NOTIFICATION_SCHEDULED_EVENT,
            linkedMapOf(
                "unique_id" to id,
                "channel" to notification.channelId,
                "campaign_id" to notification.campaignId,
                "custom_id" to notification.customId,
                "scheduled_date" to notification.fireTime.toIso8601String(zone()),
            ),
        )
    }

    fun permissionStatus(status: NotificationAuthorizationStatus) {
        if (!options.permissionStatus) return
        val wireStatus =
            when (status) {
                NotificationAuthorizationStatus.NOT_DETERMINED -> "unknown"
                NotificationAuthorizationStatus.DENIED -> "denied"
                NotificationAuthorizationStatus.AUTHORIZED -> "authorized"
            }
        // Short-circuiting means storage is read only when status is not AUTHORIZED.
        // dont_ask_again is True only for DENIED or NOT_DETERMINED with a non-zero stored value.
        val dontAskAgain =
            if (status == NotificationAuthorizationStatus.AUTHORIZED || storedDontAskAgain() == 0) false else true
        sendEvent(
            PERMISSION_STATUS_EVENT,
            linkedMapOf(
                "status" to wireStatus,
                "dont_ask_again" to dotNet(dontAskAgain),
            ),
        )
    }

    /**
     * No options check here, so this event is sent even when isEnabled was false and every other
     * event is suppressed.
     */
    fun tokenRetrievalFailed() {
        sendEvent(TOKEN_RETRIEVAL_FAILED_EVENT, null)
    }

    private companion object {
        /** .NET `bool.ToString()` (`True` / `False`). */
        fun dotNet(value: Boolean): String = if (value) "True" else "False"

        /**
         * Nulls become empty strings so positions stay aligned across the joined lists, e.g. ["a",
         * null, "c"] gives "a,,c".
         */
        fun join(values: List<String?>): String = values.joinToString(",") { it ?: "" }

        const val PREFIX = "notifications"

        const val BULK_NOTIFICATION_CANCELED_EVENT = "BulkNotificationCanceled"

        const val BULK_NOTIFICATION_SCHEDULED_EVENT = "BulkNotificationScheduled"

        const val CHANNEL_STATUS_EVENT = "ChannelStatus"

        const val NOTIFICATION_CANCELED_EVENT = "NotificationCanceled"

        const val NOTIFICATION_DELIVERED_ABNORMALLY_EVENT = "NotificationDeliveredAbnormally"

        const val NOTIFICATION_DELIVERED_EVENT = "NotificationDelivered"

        const val NOTIFICATION_OPENED_EVENT = "NotificationOpened"

        const val NOTIFICATION_SCHEDULED_EVENT = "NotificationScheduled"

        const val PERMISSION_STATUS_EVENT = "PermissionStatus"

        const val TOKEN_RETRIEVAL_FAILED_EVENT = "TokenRetrievalFailed"
    }
}
