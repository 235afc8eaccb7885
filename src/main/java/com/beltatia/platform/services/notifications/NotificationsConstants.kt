/*
 * Holds the fixed values of the notifications service: push notifier identifiers, the marker for
 * non-repeating notifications, file and preference names, key strings for scheduled data and
 * notification extras, and the image download policy. Every member is a compile-time constant
 * except the image cache path list and three functions. Two of the functions build legacy
 * preference file names from an id. The third, imageRequestOptions, turns private download limits
 * into network options.
 */
package com.beltatia.platform.services.notifications

import com.beltatia.platform.api.networking.NetworkingRequestOptions

/**
 * Constants for the Notifications service (timings, keys, paths).
 */
object NotificationsConstants {
    // Push notifier identifiers.
    const val UNKNOWN_NOTIFIER = "unknown"
    const val IOS_NOTIFIER = "apns"
    const val ANDROID_NOTIFIER = "gcm"

    // Repeat interval value for notifications that do not repeat.
    const val NO_REPEAT_INTERVAL = -1L

    // File paths.
    const val SCHEDULED_NOTIFICATIONS_FILE_NAME = "ScheduledNotifications.json"
    val IMAGE_CACHE_PATH_SEGMENTS = listOf("WildlifePlatformSDK", "Notifications", "ImageCache")
    /**
     * The product is 2,592,000,000 ms, which is larger than the Int maximum of 2,147,483,647. The
     * L on 30 makes the whole multiplication Long, so it does not overflow.
     */
    const val IMAGE_CACHE_MAX_AGE_MILLIS = 30L * 24 * 60 * 60 * 1000 // 30 days

    // Image download policy.
    private const val IMAGE_REQUEST_TIMEOUT_MILLIS = 30_000L
    /**
     * These limits are private, so callers reach them only through imageRequestOptions.
     */
    private const val IMAGE_RETRY_INTERVAL_MILLIS = 1_000L
    private const val IMAGE_MAX_ATTEMPTS = 3
    private const val IMAGE_MAX_RETRY_INTERVAL_MILLIS = 3_000L

    /**
     * Returns a new options object on each call, so changing one result does not affect other
     * callers. The retry-interval cap is assigned as a property after construction, not passed to
     * the constructor.
     */
    fun imageRequestOptions(): NetworkingRequestOptions = NetworkingRequestOptions(
        requestTimeoutMillis = IMAGE_REQUEST_TIMEOUT_MILLIS,
        exponentialBackoffRetryIntervalMillis = IMAGE_RETRY_INTERVAL_MILLIS,
        exponentialBackoffMaxAttempts = IMAGE_MAX_ATTEMPTS,
    ).apply { maxRetryIntervalMillis = IMAGE_MAX_RETRY_INTERVAL_MILLIS }

    // Preference file names.
    const val SERVICE_PREFERENCES_FILE = "com.beltatia.platform.notifications"
    const val SCHEDULE_STORE_PREFERENCES_FILE = "com.beltatia.platform.notifications.schedule"
    const val SETTINGS_PREFERENCES_FILE = "com.beltatia.platform.notifications.settings"
    const val DELIVERY_TIMES_PREFERENCES_FILE = "UNITY_NOTIFICATION_DELIVERY_TIMES"
    const val DELIVERY_TIME_KEY_PREFIX = "delivery_time_"

    // Legacy file names for notification data migration.
    const val LEGACY_CHANNELS_PREFERENCES_FILE = "UNITY_NOTIFICATIONS"
    const val LEGACY_CHANNEL_IDS_KEY = "ChannelIDs"
    const val LEGACY_IDS_PREFERENCES_FILE = "UNITY_STORED_NOTIFICATION_IDS"
    const val LEGACY_IDS_KEY = "UNITY_NOTIFICATION_IDS"

    /**
     * The id is appended unchanged, one file per channel. For example, channel id "news" gives
     * "unity_notification_channel_news".
     */
    fun legacyChannelPreferencesFile(channelId: String) = "unity_notification_channel_$channelId"
    fun legacyNotificationDataPreferencesFile(id: String) = "u_notification_data_$id"

    // Schedule / service keys.
    const val KEY_ID = "id"
    const val KEY_CHANNEL_ID = "channelID"
    const val KEY_FIRE_TIME = "fireTime"
    const val KEY_REPEAT_INTERVAL = "repeatInterval"
    const val KEY_LARGE_ICON = "largeIcon"
    const val KEY_SMALL_ICON = "smallIcon"
    const val KEY_INTENT_DATA = "data"

    const val DONT_ASK_AGAIN_KEY = "dont_ask_again.v1"

    // Notification extra keys. Don't change these values.
    const val KEY_NOTIFICATION_ID = "com.unity.NotificationID"
    const val KEY_DELIVERY_TIME = "com.unity.DeliveryTime"
    const val KEY_SHOW_IN_FOREGROUND = "com.unity.showInForeground"

    // Big picture style extras.
    const val KEY_BIG_PICTURE = "com.unity.BigPicture"
    const val KEY_BIG_SUMMARY_TEXT = "com.unity.BigSummaryText"
    const val KEY_BIG_CONTENT_TITLE = "com.unity.BigContentTytle"
    const val KEY_BIG_CONTENT_DESCRIPTION = "com.unity.BigContentDescription"
    const val KEY_BIG_SHOW_WHEN_COLLAPSED = "com.unity.BigShowWhenCollapsed"
    const val KEY_BIG_LARGE_ICON = "com.unity.BigLargeIcon"

    // Notification storage data keys.
    const val DATA_SOURCE = "source"
    const val DATA_CAMPAIGN_ID = "campaign_id"
    const val DATA_CUSTOM_ID = "custom_id"

    // Push API.
    const val PUSH_API_HOST = "api.push.example"
}
