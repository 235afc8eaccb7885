/*
 * Schedules and shows the app's stored notifications through AlarmManager and NotificationManager.
 * perform sets one broadcast alarm per notification id, keyed by that id. deliver later builds the
 * notification from the schedule store, posts it and marks it delivered. It then records the
 * delivery time in the legacy stores and passes the received form to the listener in
 * NotificationsReceiverHub. The legacy calls only check or cancel alarms of another receiver class
 * named in the settings. fromContext builds the whole graph from a Context so receivers can run
 * without the platform.
 */
package com.beltatia.platform.services.notifications

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.beltatia.platform.api.notifications.NotificationStyle
import com.beltatia.platform.utilities.dateprovider.DateProvider
import com.beltatia.platform.utilities.dateprovider.SystemDateProvider
import com.beltatia.platform.utilities.keyvaluestorage.SharedPreferencesStorage
import java.util.TimeZone

/**
 * Puts the stored notifications on the system: sets an alarm per scheduled notification, and when
 * the alarm fires ([NotificationsAlarmReceiver]) shows the notification, marks it delivered and
 * hands it to the received-notification listener.
 */
class NotificationsDelivery internal constructor(
    private val context: Context,
    private val scheduleStore: NotificationsScheduleStore,
    private val settings: NotificationsSchedulerSettings,
    private val legacyStores: LegacyAndroidNotificationStores,
    private val channelReconciler: ChannelReconciler,
    private val dateProvider: DateProvider,
    private val zone: () -> TimeZone,
) {
    /**
     * Both managers are fetched on each access rather than held.
     */
    private val alarmManager: AlarmManager
        get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val notificationManager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Sets the alarm of [alarm]; one whose time has passed is delivered now. */
    fun perform(alarm: ScheduledAlarm) {
        // A time at or before now skips the alarm; for example, fire time 1_000 with now 1_000 is
        // delivered at once.
        if (alarm.fireTimeMillis <= dateProvider.nowEpochMillis) {
            deliver(alarm.id)
            return
        }
        // Reusing the id as request code replaces any earlier alarm for the same id instead of
        // adding a second one.
        val operation = alarmIntent(alarm.id, PendingIntent.FLAG_UPDATE_CURRENT) ?: return
        // Exact timing needs both the setting and the system permission; otherwise the inexact
        // call lets the system batch the alarm.
        if (settings.exactScheduling && canScheduleExact()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarm.fireTimeMillis, operation)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarm.fireTimeMillis, operation)
        }
    }

    /** Shows the stored notification [id], once; an unknown or delivered id is ignored. */
    fun deliver(id: Int) {
        val alarm = scheduleStore.get(id)
        // The delivered flag makes a repeated alarm or a boot replay show nothing twice.
        if (alarm == null || alarm.delivered) {
            NotificationsLog.w("No pending notification $id to deliver.")
            return
        }
        val now = dateProvider.nowEpochMillis
        // notify with an id already on screen replaces that notification.
        notificationManager.notify(id, build(alarm, now))
        scheduleStore.markDelivered(id)
        legacyStores.writeDeliveryTime(id, now)
        // Nothing is passed on when fromAlarm gives null or no listener is set.
        ReceivedNotifications.fromAlarm(alarm, Build.VERSION.SDK_INT, zone())?.let { received ->
            NotificationsReceiverHub.listener?.invoke(received)
        }
    }

    /**
     * FLAG_NO_CREATE returns an existing matching intent or null, so the check never creates one.
     */
    fun hasAlarm(id: Int): Boolean = alarmIntent(id, PendingIntent.FLAG_NO_CREATE) != null

    fun cancelAlarm(id: Int) {
        alarmIntent(id, PendingIntent.FLAG_NO_CREATE)?.let {
            alarmManager.cancel(it)
            // Cancelling the PendingIntent too makes a later hasAlarm for this id return false.
            it.cancel()
        }
    }

    /** Whether the alarm receiver of the older notifications library still holds an alarm for [id]. */
    fun hasLegacyAlarm(id: Int): Boolean = legacyAlarmIntent(id, PendingIntent.FLAG_NO_CREATE) != null

    fun cancelLegacyAlarm(id: Int) {
        legacyAlarmIntent(id, PendingIntent.FLAG_NO_CREATE)?.let {
            alarmManager.cancel(it)
            it.cancel()
        }
    }

    /** Sets again the alarms of the pending notifications; a restart clears every alarm. */
    fun rescheduleAfterBoot() {
        scheduleStore.all().filterNot { it.delivered }.forEach { perform(it) }
    }

    /**
     * Before API 31, exact alarms need no permission.
     */
    private fun canScheduleExact(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()

    /**
     * Intents match by component and request code, not by extras, so using the id as request code
     * keeps each notification's alarm apart; FLAG_IMMUTABLE is required from API 31 on.
     */
    private fun alarmIntent(id: Int, flags: Int): PendingIntent? =
        PendingIntent.getBroadcast(
            context,
            id,
            Intent(context, NotificationsAlarmReceiver::class.java)
                .putExtra(NotificationsConstants.KEY_NOTIFICATION_ID, id),
            flags or PendingIntent.FLAG_IMMUTABLE,
        )

    private fun legacyAlarmIntent(id: Int, flags: Int): PendingIntent? {
        // With no legacy receiver configured, both legacy calls do nothing and hasLegacyAlarm is
        // false.
        val receiver = settings.legacyAlarmReceiverClassName ?: return null
        val intent = Intent().setComponent(ComponentName(context.packageName, receiver))
            .putExtra(NotificationsConstants.KEY_NOTIFICATION_ID, id)
        return PendingIntent.getBroadcast(context, id, intent, flags or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun build(alarm: ScheduledAlarm, now: Long): Notification {
        val channelId = alarm.channelId ?: DEFAULT_CHANNEL_ID
        val builder = NotificationBuilderFactory.createBuilder(context, channelId)
            .setContentTitle(alarm.title)
            .setContentText(alarm.text)
            .setSmallIcon(iconId(alarm.smallIcon).takeIf { it != 0 } ?: context.applicationInfo.icon)
            .setAutoCancel(true)
            .setWhen(alarm.fireTimeMillis)
            .setContentIntent(openIntent(alarm))
        // Color 0 leaves the system default.
        if (alarm.color != 0) builder.setColor(alarm.color)
        if (alarm.style == NotificationStyle.BIG_TEXT_STYLE.value) {
            builder.setStyle(Notification.BigTextStyle().bigText(alarm.text))
        }
        // The extras carry the id, intent data and delivery time into the posted notification.
        val extras = builder.extras
        extras.putInt(NotificationsConstants.KEY_ID, alarm.id)
        extras.putString(NotificationsConstants.KEY_INTENT_DATA, alarm.intentData)
        extras.putLong(NotificationsConstants.KEY_DELIVERY_TIME, now)
        return builder.build()
    }

    /** Opens the custom activity, else the launcher activity, with the notification id. */
    private fun openIntent(alarm: ScheduledAlarm): PendingIntent? {
        val custom = settings.customActivityClassName
        // The custom activity is used only when launcher opening is off and a class name is
        // stored; a missing launch intent leaves the notification with no tap action.
        val intent = if (!settings.opensLauncherActivity && custom != null) {
            Intent().setComponent(ComponentName(context.packageName, custom))
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        } ?: return null
        intent.putExtra(NotificationsConstants.KEY_NOTIFICATION_ID, alarm.id)
            .putExtra(NotificationsConstants.KEY_INTENT_DATA, alarm.intentData)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // FLAG_UPDATE_CURRENT refreshes the extras of an earlier intent with the same id.
        return PendingIntent.getActivity(
            context,
            alarm.id,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    private fun iconId(name: String): Int =
        if (name.isEmpty()) 0 else context.resources.getIdentifier(name, "drawable", context.packageName)

    companion object {
        private const val DEFAULT_CHANNEL_ID = "default"

        internal fun scheduleStoreOf(context: Context) = NotificationsScheduleStore(
            SharedPreferencesStorage(
                context.getSharedPreferences(NotificationsConstants.SCHEDULE_STORE_PREFERENCES_FILE, Context.MODE_PRIVATE),
            ),
        )

        internal fun schedulerSettingsOf(context: Context) = NotificationsSchedulerSettings(
            SharedPreferencesStorage(
                context.getSharedPreferences(NotificationsConstants.SETTINGS_PREFERENCES_FILE, Context.MODE_PRIVATE),
            ),
        )

        /** The delivery of the app's stored notifications, for receivers that start with no platform. */
        @JvmStatic
        fun fromContext(context: Context): NotificationsDelivery {
            // Falls back to the given context when applicationContext is null.
            val appContext = context.applicationContext ?: context
            val legacyStores = LegacyAndroidNotificationStores(appContext)
            val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return NotificationsDelivery(
                appContext,
                scheduleStoreOf(appContext),
                schedulerSettingsOf(appContext),
                legacyStores,
                ChannelReconciler(notificationManager, legacyStores),
                SystemDateProvider(),
                { TimeZone.getDefault() },
            )
        }
    }
}
