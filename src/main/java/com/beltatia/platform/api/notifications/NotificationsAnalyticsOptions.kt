/*
 * Holds six per-event flags, all on by default, that choose which notifications analytics events
 * are emitted; the @JvmOverloads constructor lets Java callers pass only a leading run of the
 * flags.
 */
package com.beltatia.platform.api.notifications

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import kotlin.jvm.JvmOverloads

/** Controls which notifications analytics events are emitted. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
data class NotificationsAnalyticsOptions @JvmOverloads constructor(
    val permissionStatus: Boolean = true,
    val channelsStatus: Boolean = true,
    val notificationScheduled: Boolean = true,
    val notificationCanceled: Boolean = true,
    val notificationOpened: Boolean = true,
    val notificationDelivered: Boolean = true,
) {
    companion object {
        /**
         * Preset with every flag false, for switching all of these events off at once.
         */
        val ALL_OFF = NotificationsAnalyticsOptions(
            permissionStatus = false,
            channelsStatus = false,
            notificationScheduled = false,
            notificationCanceled = false,
            notificationOpened = false,
            notificationDelivered = false,
        )
    }
}
