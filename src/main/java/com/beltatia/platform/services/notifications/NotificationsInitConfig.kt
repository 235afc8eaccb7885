package com.beltatia.platform.services.notifications

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.networking.NetworkingRequestOptions
import com.beltatia.platform.api.notifications.NotificationChannelConfig
import com.beltatia.platform.api.notifications.NotificationsAnalyticsOptions

/**
 * Host-provided settings for the notifications platform: channels, push and
 * analytics switches, the saved-notification path and the image cache
 * directory, plus optional Android-only configuration.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
class NotificationsInitConfig(
    val channels: List<NotificationChannelConfig>,
    val usePushNotifications: Boolean,
    val sendNotificationAnalytics: Boolean,
    val analyticsOptions: NotificationsAnalyticsOptions?,
    val scheduledNotificationsPath: String,
    val imageCacheDirectory: String,
    val streamingAssetsPath: String? = null,
    val pushApiNetworkingOptions: NetworkingRequestOptions? = null,
    /** Class name of the legacy alarm receiver, or null when there is none. */
    val legacyAlarmReceiverClassName: String? = null,
    /** Whether notifications are scheduled at exact times (the default). */
    val exactScheduling: Boolean = true,
    /** Class name of a custom activity, or null when there is none. */
    val customActivityClassName: String? = null,
    /** The device's current UTC offset in seconds, or null when not supplied. */
    val nowUtcOffsetSeconds: Int? = null,
    val opensLauncherActivity: Boolean = false,
)
