/*
 * Derives the service's file paths from one root directory, computing each once at construction
 * and keeping it as a string.
 */
package com.beltatia.platform.services.notifications

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import java.io.File

/**
 * Computed file paths of the notifications service, exposed through the platform binding.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
class NotificationsFiles(root: String) {
    /**
     * Lies directly under root.
     */
    val scheduledNotificationsPath: String =
        File(root, NotificationsConstants.SCHEDULED_NOTIFICATIONS_FILE_NAME).path

    /**
     * Joins the segments in order, so root "/data" gives
     * "/data/WildlifePlatformSDK/Notifications/ImageCache".
     */
    val imageCacheDirectory: String = NotificationsConstants.IMAGE_CACHE_PATH_SEGMENTS
        .fold(File(root)) { parent, segment -> File(parent, segment) }
        .path
}
