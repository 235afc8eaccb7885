package com.beltatia.platform.api.notifications

import com.beltatia.platform.api.Event
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.services.notifications.NotificationsInitConfig
import kotlin.Unit

/**
 * Scheduling and cancelling by id report failures as typed Outcome values. requestAuthorization,
 * openSettings, cancel-all and the clear calls return nothing, so they give callers no failure
 * result.
 */
public interface Notifications {
    public fun requestAuthorization()

    public fun openSettings()

    public val authorizationStatus: NotificationAuthorizationStatus

    /** Initializes notifications. */
    @PlatformBindingApi
    public fun initialize(config: NotificationsInitConfig): Outcome<*, *>

    /**
     * Publishes status changes; authorizationStatus gives the current value without subscribing.
     */
    public val authorizationChangedEvent: Event<NotificationAuthorizationStatus>

    public val notificationReceivedEvent: Event<ReceivedNotification>

    /**
     * Nullable, so callers must handle the case where no ReceivedNotification is available.
     */
    public fun lastInteractedNotification(): ReceivedNotification?

    public fun preloadRemoteImageUrls(
        urls: List<String>,
        completion: (index: Int, outcome: Outcome<String, NotificationsPreloadFailure>) -> Unit
    )

    /** Prefetches a remote image URL to local cache. */
    @PlatformBindingApi
    public fun preloadRemoteImageUrl(
        url: String,
        completion: (Outcome<String, NotificationsPreloadFailure>) -> Unit
    )

    /**
     * Schedules a local notification.
     * Returns an [Outcome] with a [ScheduleOutcome] token or an error.
     */
    public fun scheduleLocalNotification(
        notification: LocalNotification
    ): Outcome<ScheduleOutcome, NotificationsScheduleFailure>

    /**
     * Schedules multiple local notifications.
     * Returns an [Outcome] with a list of [ScheduleOutcome] tokens or an error.
     */
    public fun scheduleLocalNotifications(
        notifications: List<LocalNotification>
    ): Outcome<List<ScheduleOutcome>, NotificationsScheduleFailure>

    /** Cancels a single locally scheduled notification by its identifier. */
    public fun cancelScheduledNotification(id: String): Outcome<Unit, NotificationsCancelFailure>

    /** Cancels multiple locally scheduled notifications by their identifiers. */
    public fun cancelScheduledNotifications(
        ids: List<String>
    ): Outcome<Unit, NotificationsCancelFailure>

    /** Removes all currently scheduled local notifications. */
    public fun cancelAllScheduledNotifications()

    /** Removes this app's currently displayed notifications from the Android status bar. */
    public fun clearNotificationsFromStatusBar()

    /** Clears locally cached remote-notification image files on device. */
    public fun clearCachedImages()
}
