package com.beltatia.platform.services.notifications

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.notifications.NotificationChannelConfig
import com.beltatia.platform.api.notifications.NotificationImportance
import com.beltatia.platform.api.notifications.NotificationLockScreenVisibility
import com.beltatia.platform.api.notifications.NotificationsFailure
import com.beltatia.platform.api.notifications.NotificationsFailureKind

/**
 * Registers, reconciles and reads the notification channels. On API 26+ the channel is an OS
 * object; below that there is no OS channel, so the same calls land in the
 * [LegacyAndroidNotificationStores] and stand in for the channel.
 */
internal class ChannelReconciler(
    private val notificationManager: NotificationManager,
    private val legacyStores: LegacyAndroidNotificationStores,
    // The API level that selects the OS or the legacy path.
    private val sdkInt: Int = Build.VERSION.SDK_INT
) {

    /** Registers a single channel. */
    fun registerChannel(channel: NotificationChannelConfig) {
        if (sdkInt >= Build.VERSION_CODES.O) {
            registerOsChannel(channel)
        } else {
            // Below API 26 the raw int values are stored. engineImportance and
            // engineLockScreenVisibility take precedence over the enum values when set, as on the
            // OS path.
            legacyStores.writeLegacyChannel(
                id = channel.id,
                name = channel.name,
                importance = channel.engineImportance ?: channel.importance.value,
                description = channel.description,
                enableLights = channel.enableLights,
                enableVibration = channel.enableVibration,
                canBypassDnd = channel.canBypassDnd,
                canShowBadge = channel.canShowBadge,
                vibrationPattern = channel.vibrationPattern,
                lockscreenVisibility =
                    channel.engineLockScreenVisibility ?: channel.lockScreenVisibility.value,
                group = channel.group
            )
        }
    }

    /**
     * Registers [channels] and deletes any existing channel the list no longer contains, on every
     * supported API version.
     */
    fun reconcile(channels: List<NotificationChannelConfig>): Outcome<List<NotificationChannelSnapshot>, NotificationsFailure> {
        // Only RuntimeException is caught. Its toString becomes the failure message, under the
        // same GENERAL kind as a validation error.
        return try {
            // Delete existing channels that are missing from the new configuration.
            readChannels().forEach { existing ->
                val stillRegistered = channels.any { existing.structurallyEquals(it) }
                // Only a structurally equal config keeps a channel, so a channel whose settings
                // changed is deleted here and registered again below. Channels without an id
                // cannot be deleted and stay.
                if (!stillRegistered && existing.id != null) {
                    deleteChannel(existing.id)
                }
            }

            // Register the channels in the given configuration.
            channels.forEach { channel ->
                validate(channel)?.let { validationError ->
                    return Outcome.Failure(NotificationsFailure(NotificationsFailureKind.GENERAL, validationError))
                }
                // Each channel is validated right before it is registered. When one fails, the
                // non-local return leaves the deletions and the channels registered before it in
                // place.
                registerChannel(channel)
            }

            // Return the updated channels configuration.
            Outcome.Success(readChannels())
        } catch (error: RuntimeException) {
            NotificationsLog.e("Failed to register the notification channels.", error)
            Outcome.Failure(NotificationsFailure(NotificationsFailureKind.GENERAL, error.toString()))
        }
    }

    /** Deletes one channel. */
    fun deleteChannel(id: String) {
        if (sdkInt >= Build.VERSION_CODES.O) {
            deleteOsChannel(id)
        } else {
            legacyStores.deleteLegacyChannel(id)
        }
    }

    /** Reads every registered channel. */
    fun readChannels(): List<NotificationChannelSnapshot> {
        return if (sdkInt >= Build.VERSION_CODES.O) {
            readOsChannels()
        } else {
            // The legacy store is read id by id, in the order legacyChannelIds returns them.
            legacyStores.legacyChannelIds().map { legacyStores.readLegacyChannel(it) }
        }
    }

    /** Reads one channel from the legacy store. */
    fun readLegacyChannel(id: String?): NotificationChannelSnapshot =
        legacyStores.readLegacyChannel(id.orEmpty())

    /**
     * The annotation silences the API-level lint; the only caller checks sdkInt >= O first.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun registerOsChannel(channel: NotificationChannelConfig) {
        @SuppressLint("WrongConstant") // the importance is passed through from the channel configuration
        val osChannel = NotificationChannel(
            channel.id,
            channel.name,
            channel.engineImportance ?: channel.importance.value
        )
        osChannel.description = channel.description
        osChannel.enableLights(channel.enableLights)
        osChannel.enableVibration(channel.enableVibration)
        osChannel.setBypassDnd(channel.canBypassDnd)
        osChannel.setShowBadge(channel.canShowBadge)
        osChannel.vibrationPattern = channel.vibrationPattern
        osChannel.lockscreenVisibility =
            channel.engineLockScreenVisibility ?: channel.lockScreenVisibility.value
        osChannel.group = channel.group
        notificationManager.createNotificationChannel(osChannel)
    }

    /**
     * Reached only through the sdkInt >= O branch of readChannels.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun readOsChannels(): List<NotificationChannelSnapshot> {
        // The OS name is a CharSequence and is read back as a String. The importance and
        // visibility ints are mapped back to their enums with fromValue.
        return notificationManager.notificationChannels.map { c ->
            NotificationChannelSnapshot(
                id = c.id,
                name = c.name?.toString(),
                description = c.description,
                importance = NotificationImportance.fromValue(c.importance),
                enableLights = c.shouldShowLights(),
                enableVibration = c.shouldVibrate(),
                canBypassDnd = c.canBypassDnd(),
                canShowBadge = c.canShowBadge(),
                vibrationPattern = c.vibrationPattern,
                lockScreenVisibility = NotificationLockScreenVisibility.fromValue(c.lockscreenVisibility),
                group = c.group
            )
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun deleteOsChannel(id: String) {
        notificationManager.deleteNotificationChannel(id)
    }

    companion object {

        /**
         * Why [channel] cannot be registered, or null when it can. A channel needs an id, a name
         * and a description to be usable.
         */
        fun validate(channel: NotificationChannelConfig): String? = when {
            // Checks run in order and only the first problem is reported. The id comes first
            // because the later messages include it.
            channel.id.isEmpty() ->
                "Cannot register notification channel, the channel ID is not specified."
            channel.name.isEmpty() ->
                "Cannot register notification channel: ${channel.id} , the channel Name is not set."
            channel.description.isEmpty() ->
                "Cannot register notification channel: ${channel.id} , the channel Description is not set."
            else -> null
        }
    }
}
