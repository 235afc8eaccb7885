package com.beltatia.platform.services.notifications

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.notifications.LocalNotification
import com.beltatia.platform.api.notifications.NotificationAuthorizationStatus
import com.beltatia.platform.api.notifications.NotificationChannelConfig
import com.beltatia.platform.api.notifications.NotificationsCancelIdFailure
import com.beltatia.platform.api.notifications.NotificationsFailure
import com.beltatia.platform.api.notifications.NotificationsScheduleFailure
import com.beltatia.platform.api.notifications.ReceivedNotification

/**
 * Android platform operations behind the notifications service: OS-level
 * authorization and settings, delivery times of fired notifications,
 * scheduling, cancelling and configuration.
 */
interface NotificationsPlatform {

    /** Applies the host settings. */
    fun configure(config: NotificationsInitConfig)

    /** The current OS authorization status. */
    val authorizationStatus: NotificationAuthorizationStatus

    /**
     * Requests notification authorization and calls [completion] with
     * (authorization status, prompted).
     */
    fun requestAuthorization(completion: (status: NotificationAuthorizationStatus, prompted: Boolean) -> Unit)

    /** Same as [requestAuthorization]. */
    fun requestAuthorizationAnswer(completion: (status: NotificationAuthorizationStatus, prompted: Boolean) -> Unit) {
        // The default only forwards to requestAuthorization, so both entry points behave the same
        // unless an implementation overrides this method separately.
        requestAuthorization(completion)
    }

    /** Opens the settings screen for enabling notifications. */
    fun openSettings()

    /** Removes and returns the recorded delivery time for [id], or null. */
    fun popDeliveryTime(id: String): NotificationFireTime?

    /** Delivery status of the notification with [id]. */
    fun status(id: String): NotificationDeliveryStatus

    /** The last notification the user interacted with, or null. */
    fun lastInteracted(): ReceivedNotification?

    /** Brings the OS notification channels in line with [channels]. */
    fun reconcileChannels(channels: List<NotificationChannelConfig>): Outcome<List<NotificationChannelSnapshot>, NotificationsFailure>

    /** Handler for delivered notifications. */
    fun setReceivedListener(listener: ((ReceivedNotification) -> Unit)?)

    /** Schedules a local notification. */
    fun schedule(localNotification: LocalNotification): Outcome<String, NotificationsScheduleFailure>

    /** Clears the notifications shown in the status bar. */
    fun clearStatusBar()

    /**
     * Cancels a pending local schedule: [Outcome.Success] when it was
     * cancelled, a [NotificationsCancelIdFailure] otherwise.
     */
    fun cancelPending(id: String): Outcome<Unit, NotificationsCancelIdFailure>

    /** Cancels every pending schedule. */
    fun cancelAllPending()

    /**
     * Cancels the pending schedules of other notification stacks.
     * @return the targeted package names.
     */
    fun cancelOtherStackSchedules(): Set<String>
}
