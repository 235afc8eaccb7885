package com.beltatia.platform.services.notifications

import com.beltatia.platform.api.notifications.NotificationImportance
import com.beltatia.platform.api.notifications.NotificationLockScreenVisibility

/** A notification channel as the system, or the legacy copy, holds it. */
data class NotificationChannelSnapshot(
    val id: String,
    val name: String?,
    val description: String?,
    val importance: NotificationImportance,
    val enableLights: Boolean,
    val enableVibration: Boolean,
    val canBypassDnd: Boolean,
    val canShowBadge: Boolean,
    val vibrationPattern: LongArray?,
    val lockScreenVisibility: NotificationLockScreenVisibility,
    val group: String?,
)

/** A failed write of the scheduled-notifications cache. */
data class NotificationsCacheSaveFailure(val message: String)
