package com.beltatia.platform.services.notifications

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.WildlifePlatform
import com.beltatia.platform.api.notifications.NotificationImportance
import com.beltatia.platform.api.notifications.NotificationLockScreenVisibility
import com.beltatia.platform.api.notifications.Notifications
import com.beltatia.platform.api.notifications.NotificationsFailure
import com.beltatia.platform.api.notifications.NotificationsFailureKind
import com.beltatia.platform.services.platform.WildlifePlatformImpl

/** Creates, configures, and tears down the center registered through the platform factory. */
@PlatformBindingApi
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public object NotificationsStarter {
    /**
     * Returned as the failure message when the platform has no notifications factory.
     */
    public const val NOT_IN_BUILD_MESSAGE: String = "The Notifications service is not in the platform build."

    /**
     * Reuses the current center if it can still be initialized; otherwise disposes it and creates a
     * new one through the registered factory. Then applies [config] to the center.
     */
    public fun initialize(
        platform: WildlifePlatform,
        config: NotificationsInitConfig,
    ): Outcome<Notifications, NotificationsFailure> {
        // Only WildlifePlatformImpl carries the factory and the current center.
        val base =
            platform as? WildlifePlatformImpl
                ?: return notificationsFailure("The platform was not built by WildlifePlatformBuilder.")
        val factory =
            base.notificationsFactory
                ?: return notificationsFailure(NOT_IN_BUILD_MESSAGE)
        // The center is read and replaced under the platform's own monitor.
        // Initialization itself runs outside the monitor.
        val center =
            synchronized(base) {
                // A center of any other type counts as absent. It is replaced without being
                // disposed.
                val current = base.notifications as? NotificationCenterImpl
                if (current?.canInitialize() == true) {
                    current
                } else {
                    // The old center is disposed before the new one is assigned, so the platform
                    // never holds a disposed center.
                    current?.dispose()
                    // The factory runs inside the monitor, so concurrent callers create at most
                    // one replacement.
                    factory().also { base.notifications = it }
                }
            }
        // Because this runs outside the monitor, two concurrent callers can both initialize the
        // same center.
        return when (val result = center.initialize(config)) {
            is Outcome.Success -> Outcome.Success(center)
            is Outcome.Failure -> result
        }
    }

    /** Disposes the platform's current notification center, if any. */
    public fun dispose(platform: WildlifePlatform) {
        (platform as? WildlifePlatformImpl)?.let { base ->
            val center = synchronized(base) { base.notifications as? NotificationCenterImpl }
            // Disposal runs outside the monitor. The center stays assigned, so the next initialize
            // reuses it only if canInitialize still reports true.
            center?.dispose()
        }
    }

    public fun importanceOf(value: Int): NotificationImportance = NotificationImportance.fromValue(value)

    public fun lockScreenVisibilityOf(value: Int): NotificationLockScreenVisibility =
        NotificationLockScreenVisibility.fromValue(value)

    /**
     * Every failure raised here uses the GENERAL kind.
     */
    private fun notificationsFailure(message: String): Outcome<Notifications, NotificationsFailure> =
        Outcome.Failure(NotificationsFailure(NotificationsFailureKind.GENERAL, message))
}
