/*
 * Turns either a scheduled alarm or a posted Android notification into a ReceivedNotification, and
 * both paths end in compose. fromNotification reads the id, times and payload from the
 * notification's extras and drops any notification with no "id" extra, while fromAlarm takes the
 * fields straight from the alarm. The channel id is kept only on API 26 and later. compose parses
 * the intent data as JSON to get the campaign id, source and custom id, and any parse error
 * discards the whole notification.
 */
package com.beltatia.platform.services.notifications

import android.app.Notification
import android.os.Build
import com.google.gson.JsonParser
import com.beltatia.platform.api.notifications.NotificationSource
import com.beltatia.platform.api.notifications.ReceivedNotification
import java.util.TimeZone

object ReceivedNotifications {

    /**
     * Default that getInt returns when the extras have no "id" key; when fromNotification sees it,
     * it returns null.
     */
    private const val NO_ID = -1

    /**
     * Builds a [ReceivedNotification] from a scheduled local/push alarm.
     *
     * [sdkInt] is the device's [android.os.Build.VERSION.SDK_INT]; notification channels exist on
     * Android 8.0+ (API 26).
     */
    fun fromAlarm(alarm: ScheduledAlarm, sdkInt: Int, zone: TimeZone): ReceivedNotification? {
        // Empty title or text become null, and the delivery time is passed as -1, so compose
        // leaves deliveryDate null.
        return compose(
            id = alarm.id,
            channelId = if (sdkInt >= Build.VERSION_CODES.O) alarm.channelId else null,
            title = alarm.title.takeIf { it.isNotEmpty() },
            description = alarm.text.takeIf { it.isNotEmpty() },
            firedTimeEpochMillis = alarm.fireTimeMillis,
            deliveredUnixTimeMillis = -1,
            intentData = alarm.intentData,
            zone = zone
        )
    }

    /**
     * Builds a [ReceivedNotification] from a posted platform notification.
     *
     * [notification] is the platform notification; its extras and channel id are read from it.
     * [sdkInt] is the device's [android.os.Build.VERSION.SDK_INT]; notification channels exist on
     * Android 8.0+ (API 26).
     * [deliveryTimeMillis] is the delivery time in epoch millis; when null, the one stored in the
     * extras is used, or -1 if there is none.
     */
    fun fromNotification(notification: Notification, sdkInt: Int, zone: TimeZone, deliveryTimeMillis: Long? = null): ReceivedNotification? {
        val extras = notification.extras
        val id = extras.getInt("id", NO_ID)
        if (id == NO_ID) return null
        val channelId = if (sdkInt >= Build.VERSION_CODES.O) notification.channelId else null
        // An explicit delivery time takes priority over the stored extra; with a null argument and
        // no extra the value is -1, which compose turns into a null deliveryDate.
        val deliveredUnixTimeMillis = deliveryTimeMillis ?: extras.getLong("com.unity.DeliveryTime", -1)
        return compose(
            id = id,
            channelId = channelId,
            title = extras.getString(Notification.EXTRA_TITLE),
            description = extras.getString(Notification.EXTRA_TEXT),
            firedTimeEpochMillis = extras.getLong("fireTime", -1),
            deliveredUnixTimeMillis = deliveredUnixTimeMillis,
            intentData = extras.getString("data"),
            zone = zone
        )
    }

    private fun compose(
        id: Int,
        channelId: String?,
        title: String?,
        description: String?,
        firedTimeEpochMillis: Long,
        deliveredUnixTimeMillis: Long,
        intentData: String?,
        zone: TimeZone
    ): ReceivedNotification? {
        var customId: String? = null
        var campaignId: String? = null
        var source = NotificationSource.UNKNOWN
        // Null or empty intent data skips parsing, which leaves the source UNKNOWN and both ids
        // null.
        if (!intentData.isNullOrEmpty()) {
            try {
                val element = JsonParser.parseString(intentData)
                if (!element.isJsonNull) {
                    // asJsonObject throws for a top-level array or primitive such as "5", so that
                    // input goes to the catch below and the result becomes null.
                    val obj = element.asJsonObject
                    val campaignElement = obj.get("campaign_id")
                    // asString throws when the value is an object or array, and that has the same
                    // effect.
                    campaignId = if (campaignElement != null && !campaignElement.isJsonNull) campaignElement.asString else null
                    val sourceElement = obj.get("source")
                    // A missing "source" key keeps UNKNOWN, but a JSON null, or a name that
                    // NotificationSource.parse maps to null, throws and drops the notification.
                    if (sourceElement != null) {
                        val sourceName = if (sourceElement.isJsonNull) null else sourceElement.asString
                        source = sourceName?.let { NotificationSource.parse(it) }
                            ?: throw IllegalArgumentException("Requested value '$sourceName' was not found.")
                    }
                    val customElement = obj.get("custom_id")
                    customId = if (customElement != null && !customElement.isJsonNull) customElement.asString else null
                }
            } catch (e: RuntimeException) {
                NotificationsLog.e("Failed to read the data of notification $id.", e)
                return null
            }
        }
        // fireDate is read in the caller's zone, while deliveryDate is read as UTC and is set only
        // for positive millis.
        return ReceivedNotification(
            id = id.toString(),
            channelId = channelId,
            title = title,
            description = description,
            campaignId = campaignId,
            source = source,
            fireDate = NotificationFireTime.fromEpochMillisLocal(firedTimeEpochMillis, zone),
            deliveryDate =
                if (deliveredUnixTimeMillis > 0L)
                    NotificationFireTime.fromEpochMillisUtc(deliveredUnixTimeMillis) else null,
            customId = customId
        )
    }
}
