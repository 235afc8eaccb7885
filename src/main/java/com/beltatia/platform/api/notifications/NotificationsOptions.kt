package com.beltatia.platform.api.notifications

import com.beltatia.platform.api.PlatformBindingApi

import kotlin.collections.listOf
import kotlin.jvm.JvmOverloads

/** Configuration for the notifications service. */
class NotificationsOptions
/**
 * Java callers get an overload for each trailing default, so they can omit channels or the push
 * flag. The defaults are the single default channel with push off.
 */
@JvmOverloads
constructor(
    /** Channel definitions used by the host notification stack. */
    val channels: List<NotificationChannelConfig> = listOf(NotificationChannelConfig.DEFAULT),
    /** Enables push notifications. */
    val usePushNotifications: Boolean = false,
) {
    /** Analytics configuration. */
    @PlatformBindingApi var analyticsOptions: NotificationsAnalyticsOptions? = NotificationsAnalyticsOptions()

    /** Whether to initialize the notification service immediately during build. */
    @PlatformBindingApi var initializeOnBuild: Boolean = true
}
