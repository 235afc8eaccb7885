/*
 * Records notification display and dismissal broadcasts as pending analytics events in the
 * persisted notification state. onReceive turns the intent into a NotificationInfo and routes by
 * action. Both routes load the state, add an event, and save it, and they block the receiver until
 * that finishes. The display route also removes the schedule. When the notification passes
 * validation, it hands the broadcast's raw notification-info extra to NotificationDisplayService.
 * Validation rejects notifications from another app version and icons that are not drawable
 * resources.
 */
package com.eldatec.libs.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import com.eldatec.libs.core.Logger
import kotlinx.coroutines.runBlocking

class NotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // A null result records nothing and only logs a warning.
        val notificationInfo = NotificationInfo.fromIntent(intent, context)
        if (notificationInfo != null) {
            // OPEN_ACTION is not matched here, so an open broadcast falls into the else branch and
            // is only logged.
            when (intent.action) {
                DISMISS_ACTION -> {
                    dismiss(context, notificationInfo)
                }
                DISPLAY_ACTION -> {
                    display(context, notificationInfo, intent)
                }
                else -> {
                    Logger.warn(this, "Unknown action: %s", intent.action)
                }
            }
        } else {
            Logger.warn(this, "Null Notification info")
        }
    }

    /**
     * runBlocking keeps onReceive from returning until the load, append and save have completed.
     */
    private fun dismiss(
        context: Context,
        notificationInfo: NotificationInfo,
    ) = runBlocking {
        Logger.log(this, "Notification dismissed: %s", notificationInfo)
        // Dismissals are queued without any validation, unlike displays.
        val notificationState = NotificationStatePersistence.load(context)
            .addPendingEvent(NotificationEvent.forDismissEvent(notificationInfo))
        NotificationStatePersistence.save(context, notificationState)
    }

    private fun display(
        context: Context,
        notificationInfo: NotificationInfo,
        broadcastIntent: Intent
    ) = runBlocking {
        Logger.log(this, "Notification displayed: %s", notificationInfo)
        val notificationState = NotificationStatePersistence.load(context)
        // Validation reads the state as loaded, before the schedule and event changes below.
        val validNotification = validateNotification(notificationState, context, notificationInfo)
        notificationState.removeSchedule(notificationInfo)
            .addPendingEvent(NotificationEvent.forDisplayEvent(notificationInfo))
        NotificationStatePersistence.save(context, notificationState)
        if (validNotification) {
            val serviceIntent = Intent(context, NotificationDisplayService::class.java)

            // The original extra string is forwarded unchanged instead of re-serializing
            // notificationInfo; if the extra is absent, null is put on the service intent.
            val notificationInfoString = broadcastIntent.getStringExtra("com.eldatec.libs.notifications.extra.notification_info")

            serviceIntent.putExtra("com.eldatec.libs.notifications.extra.notification_info", notificationInfoString)
            NotificationDisplayService.enqueueWork(context, serviceIntent)
        }
    }

    internal fun validateNotification(
        notificationState: NotificationState,
        context: Context,
        notificationInfo: NotificationInfo
    ): Boolean {
        // Avoid showing a notification scheduled by a different app version
        val appVersionIdentifier = notificationState.appVersionIdentifier
        // A missing identifier or a null or empty stored version skips this check. For example,
        // stored "" continues, and stored "2.1" against a notification's "2.0" returns false.
        if (appVersionIdentifier != null && !appVersionIdentifier.appVersion.isNullOrEmpty()) {
            if (appVersionIdentifier.appVersion != notificationInfo.appVersion) {
                return false
            }
        }

        val resources = context.resources
        // && short-circuits, so the small icon is only checked once every custom image resource
        // passed.
        return validateCustomNotification(resources, notificationInfo.customNotification) &&
            validateBasicNotification(resources, notificationInfo)
    }

    private fun validateBasicNotification(
        resources: Resources,
        notificationInfo: NotificationInfo
    ): Boolean {
        return try {
            // getResourceTypeName throws Resources.NotFoundException for an unknown id, so a
            // missing icon ends in the catch and returns false.
            DRAWABLE_CONSTANT == resources.getResourceTypeName(notificationInfo.smallIcon)
        } catch (e: Exception) {
            Logger.warn(this, e.message)
            false
        }
    }

    private fun validateCustomNotification(
        resources: Resources,
        customNotification: CustomNotification?
    ): Boolean {
        if (customNotification == null) {
            return true
        }
        // The loop does not stop at the first failure: every IMAGE_VIEW_RESOURCE property is
        // checked and any error logged. Other property types are ignored, so an empty property
        // list yields true.
        var valid = true
        for (property in customNotification.properties) {
            if (property.type == PropertyType.IMAGE_VIEW_RESOURCE) {
                try {
                    // A data value that is not a Double throws ClassCastException here, which
                    // marks the notification invalid.
                    val smallIcon = (property.data as Double).toInt()
                    // Throws if the resource doesn't exist
                    resources.getResourceName(smallIcon)
                    val resourceTypeName = resources.getResourceTypeName(smallIcon)
                    valid = valid && DRAWABLE_CONSTANT == resourceTypeName
                } catch (e: Exception) {
                    Logger.warn(this, e.message)
                    valid = false
                }
            }
        }
        return valid
    }

    companion object {
        const val DISPLAY_ACTION = "com.eldatec.libs.notifications.action.DISPLAY"
        const val DISMISS_ACTION = "com.eldatec.libs.notifications.action.DISMISS"
        const val OPEN_ACTION = "com.eldatec.libs.notifications.action.OPEN"
        /**
         * Resource type name an icon id must resolve to for the notification to be shown.
         */
        const val DRAWABLE_CONSTANT = "drawable"
    }
}
