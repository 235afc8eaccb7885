package com.beltatia.platform.services.notifications

import com.beltatia.platform.api.notifications.NotificationChannelConfig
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
) {
    /** A channel is on unless its importance is NONE. */
    val enabled: Boolean get() = importance != NotificationImportance.NONE

    /**
     * Whether [config] describes this channel as it stands: the same id and the same settings.
     * The raw engine values, when set, are compared in place of the enum ones.
     */
    fun structurallyEquals(config: NotificationChannelConfig): Boolean =
        id == config.id &&
            name == config.name &&
            description == config.description &&
            importance.value == (config.engineImportance ?: config.importance.value) &&
            lockScreenVisibility.value == (config.engineLockScreenVisibility ?: config.lockScreenVisibility.value) &&
            enableLights == config.enableLights &&
            enableVibration == config.enableVibration &&
            canBypassDnd == config.canBypassDnd &&
            canShowBadge == config.canShowBadge &&
            (vibrationPattern ?: LongArray(0)).contentEquals(config.vibrationPattern ?: LongArray(0)) &&
            group == config.group
}

/** A failed write of the scheduled-notifications cache. */
data class NotificationsCacheSaveFailure(val message: String)
