/*
 * Builds the analytics events queued for notifications. The dismiss, display and open factories
 * each pair a catalog event name with a typed AnalyticsEvent made from the same NotificationInfo
 * fields. They then fill params with the notification's analytics data followed by the fixed Id,
 * Message, When and Remote keys. The permission-status factory fills no params and carries only
 * the typed event. NotificationEventSender later merges the typed event's parameters into params
 * before sending.
 */
package com.eldatec.libs.notifications

import com.eldatec.libs.notifications.events.AnalyticsEvent
import com.eldatec.libs.notifications.events.NotificationAccepted
import com.eldatec.libs.notifications.events.NotificationDismissed
import com.eldatec.libs.notifications.events.NotificationPermissionStatus
import com.eldatec.libs.notifications.events.NotificationReceived
import com.eldatec.libs.notifications.events.NotificationSource
import com.eldatec.libs.notifications.events.PermissionStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class NotificationEvent(val name: String, val analyticsEvent: AnalyticsEvent) {

    /**
     * Insertion order is kept, and later puts replace earlier ones, so a fixed key such as "Id"
     * overrides the same key from analytics data.
     */
    val params: MutableMap<String, String> = LinkedHashMap()

    override fun toString(): String {
        return "NotificationEvent[name='$name, params=$params]"
    }

    companion object {

        private fun addAnalyticsDataToEvent(event: NotificationEvent, notificationInfo: NotificationInfo) {
            // The !! relies on hasAnalyticsData returning true only when analyticsData is set.
            if (notificationInfo.hasAnalyticsData()) {
                event.params.putAll(notificationInfo.analyticsData!!)
            }
        }

        private fun addEventParams(event: NotificationEvent, notificationInfo: NotificationInfo) {
            // A null code is sent as an empty string.
            event.params["Id"] = notificationInfo.code ?: ""
            // Null title or text is rendered by the template as "null". For example, title "Sale"
            // and text null give "Sale - null", while the typed event gets "".
            event.params["Message"] = "${notificationInfo.title} - ${notificationInfo.text}"
            event.params["When"] = getWhen()
            event.params["Remote"] = notificationInfo.isRemote.toString()
        }

        fun forDismissEvent(info: NotificationInfo): NotificationEvent {
            // Analytics data is added before the fixed params so the fixed keys take precedence.
            val event = NotificationEvent("catalog.libs.notifications.NotificationDismissed", getCatalogedDismissEvent(info))
            addAnalyticsDataToEvent(event, info)
            addEventParams(event, info)
            return event
        }

        fun forDisplayEvent(info: NotificationInfo): NotificationEvent {
            val event = NotificationEvent("catalog.libs.notifications.NotificationReceived", getCatalogedDisplayEvent(info))
            addAnalyticsDataToEvent(event, info)
            addEventParams(event, info)
            return event
        }

        fun forOpenEvent(info: NotificationInfo): NotificationEvent {
            val event = NotificationEvent("catalog.libs.notifications.NotificationAccepted", getCatalogedOpenEvent(info))
            addAnalyticsDataToEvent(event, info)
            addEventParams(event, info)
            return event
        }

        fun forPermissionStatusEvent(isEnabled: Boolean): NotificationEvent {
            // These names have no catalog prefix. For example, true gives
            // "NotificationPermissionYes" with status GRANTED.
            val eventName = if (isEnabled) "NotificationPermissionYes" else "NotificationPermissionNo"
            return NotificationEvent(eventName, getCatalogedPermissionStatusEvent(isEnabled))
        }

        /**
         * Null fields default to "", and Date() stamps the time the event is created, not the time
         * it is sent.
         */
        private fun getCatalogedDismissEvent(notificationInfo: NotificationInfo): AnalyticsEvent {
            return NotificationDismissed(
                notificationInfo.code ?: "",
                notificationInfo.title ?: "",
                notificationInfo.text ?: "",
                getNotificationSource(notificationInfo.isRemote),
                Date(),
                notificationInfo.campaignId ?: ""
            )
        }

        /**
         * Same field mapping as the dismiss event; only the event class differs.
         */
        private fun getCatalogedDisplayEvent(notificationInfo: NotificationInfo): AnalyticsEvent {
            return NotificationReceived(
                notificationInfo.code ?: "",
                notificationInfo.title ?: "",
                notificationInfo.text ?: "",
                getNotificationSource(notificationInfo.isRemote),
                Date(),
                notificationInfo.campaignId ?: ""
            )
        }

        /**
         * Same field mapping again, producing the accepted event.
         */
        private fun getCatalogedOpenEvent(notificationInfo: NotificationInfo): AnalyticsEvent {
            return NotificationAccepted(
                notificationInfo.code ?: "",
                notificationInfo.title ?: "",
                notificationInfo.text ?: "",
                getNotificationSource(notificationInfo.isRemote),
                Date(),
                notificationInfo.campaignId ?: ""
            )
        }

        private fun getCatalogedPermissionStatusEvent(isOn: Boolean): AnalyticsEvent {
            val permissionStatus = if (isOn) PermissionStatus.Status.GRANTED else PermissionStatus.Status.NOT_GRANTED
            return NotificationPermissionStatus(permissionStatus, emptyList())
        }

        private fun getNotificationSource(isRemote: Boolean): NotificationSource {
            return if (isRemote) NotificationSource.PUSH_NOTIFICATION else NotificationSource.LOCAL_NOTIFICATION
        }

        private fun getWhen(): String {
            // A new formatter is made per call because SimpleDateFormat is not thread-safe to
            // share.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            // GMT makes the When value independent of the device time zone.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
            return simpleDateFormat.format(Date())
        }
    }
}
