/*
 * Builds and posts a system notification from a NotificationInfo, either as queued background work
 * whose intent is turned back into a NotificationInfo, or through a direct call to show. show
 * first makes sure the channel exists on Android 8 and later. It then packs the info as JSON into
 * an open intent for NotificationActivity and a dismiss intent for NotificationBroadcastReceiver,
 * and applies the optional styles, custom layout, sound, vibration and lights. Finally it posts
 * under the hash of the code and updates the launcher badge.
 */
package com.eldatec.libs.notifications

import android.app.NotificationChannel
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.eldatec.libs.core.Logger
import me.leolin.shortcutbadger.ShortcutBadger

/**
 * Shows the notification handed over by [NotificationBroadcastReceiver]. Tapping it opens
 * [NotificationActivity] (OPEN), swiping it away tells the receiver (DISMISS). The notification id
 * is the hash of its code, so a notification replaces an older one with the same code.
 */
class NotificationDisplayService : JobIntentService() {

    /**
     * Runs on the JobIntentService worker thread; an intent that yields no NotificationInfo is
     * logged and dropped.
     */
    override fun onHandleWork(intent: Intent) {
        val info = NotificationInfo.fromIntent(intent, this)
        if (info == null) {
            Logger.warn(this, "Nothing to display")
            return
        }
        show(this, info)
    }

    companion object {
        /**
         * JobIntentService expects every enqueue for the same service class to use the same job
         * id.
         */
        private const val JOB_ID = 0x7f6e01
        const val DEFAULT_CHANNEL_ID = "notifications"

        @JvmStatic
        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, NotificationDisplayService::class.java, JOB_ID, work)
        }

        internal fun show(context: Context, info: NotificationInfo) {
            val manager = NotificationManagerCompat.from(context)
            // Info without a channel goes to the shared default channel.
            val channelId = info.channelID ?: DEFAULT_CHANNEL_ID
            // Channels exist only from API 26; the channel is created when missing, named after
            // the app label with default importance, and an existing one is left as it is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
                val label = context.applicationInfo.loadLabel(context.packageManager).toString()
                manager.createNotificationChannel(
                    NotificationChannel(channelId, label, android.app.NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
            val json = info.toJson(context)
            val openIntent = Intent(NotificationBroadcastReceiver.OPEN_ACTION)
                .setClass(context, NotificationActivity::class.java)
                .putExtra(NotificationInfo.TAG, json)
            val dismissIntent = Intent(NotificationBroadcastReceiver.DISMISS_ACTION)
                .setClass(context, NotificationBroadcastReceiver::class.java)
                .putExtra(NotificationInfo.TAG, json)
            // Used as notification id and as request code of both pending intents; the two intents
            // still differ because their actions and target classes differ, and
            // FLAG_UPDATE_CURRENT refreshes their JSON extra when the same code is shown again.
            val requestCode = info.code.hashCode()

            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(info.smallIcon)
                .setContentTitle(info.title)
                .setContentText(info.text)
                .setTicker(info.ticker)
                .setAutoCancel(info.isAutoCancel)
                .setPriority(info.priority)
                .setVisibility(info.visibility)
                .setGroup(info.group)
                .setContentIntent(android.app.PendingIntent.getActivity(context, requestCode, openIntent, NotificationUtils.pendingIntentFlag))
                .setDeleteIntent(android.app.PendingIntent.getBroadcast(context, requestCode, dismissIntent, NotificationUtils.pendingIntentFlag))
            info.colorArgb?.let { builder.setColor(it) }
            // A resource id of 0 means no large icon is set.
            if (info.largeIcon != 0) {
                builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, info.largeIcon))
            }
            val bigPicture = info.bigPicture
            // A picture, when set and non-zero, wins over the big text style; its expanded title
            // and summary fall back to the normal title and text.
            if (bigPicture != null && bigPicture != 0) {
                builder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(BitmapFactory.decodeResource(context.resources, bigPicture))
                        .setBigContentTitle(info.bigPictureTitle ?: info.title)
                        .setSummaryText(info.bigPictureText ?: info.text)
                )
            } else if (info.text != null) {
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(info.text))
            }
            val vibration = info.vibrationPattern
            if (vibration != null && vibration.isNotEmpty()) {
                builder.setVibrate(vibration)
            }
            if (info.isSoundEnabled()) {
                builder.setDefaults(NotificationCompat.DEFAULT_SOUND)
            }
            if (info.lightColorArgb != 0) {
                builder.setLights(info.lightColorArgb, info.lightOnMs, info.lightOffMs)
            }
            info.customNotification?.let { custom ->
                val views = RemoteViews(custom.packageName, custom.remoteViewId)
                for (property in custom.properties) {
                    when (property.type) {
                        PropertyType.TEXT_VIEW_TEXT -> views.setTextViewText(property.viewId, property.data?.toString())
                        // Any Number type is accepted and narrowed to the int resource id.
                        PropertyType.IMAGE_VIEW_RESOURCE -> views.setImageViewResource(property.viewId, (property.data as Number).toInt())
                        // A property without a type sets nothing.
                        null -> {}
                    }
                }
                builder.setCustomContentView(views)
            }
            try {
                // Both posting and the badge update sit in the try, so a SecurityException from
                // either is only logged.
                manager.notify(requestCode, builder.build())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val systemManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
                    // activeNotifications needs API 23, hence the check; the badge shows how many
                    // of the app's notifications are currently displayed, e.g. 3 visible gives a
                    // badge of 3.
                    ShortcutBadger.applyCount(context, systemManager.activeNotifications.size)
                }
            } catch (e: SecurityException) {
                // The notification permission was refused
                Logger.warn(this, e)
            }
        }
    }
}
