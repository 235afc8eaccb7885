package com.beltatia.platform.services.platform.builder.composers

import android.app.Activity
import android.content.Context
import com.beltatia.platform.api.PlatformBuildError
import com.beltatia.platform.api.PlatformService
import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.notifications.NotificationChannelConfig
import com.beltatia.platform.api.notifications.NotificationsFailure
import com.beltatia.platform.api.notifications.NotificationsOptions
import com.beltatia.platform.services.notifications.AndroidNotificationsPlatform
import com.beltatia.platform.services.notifications.ChannelReconciler
import com.beltatia.platform.services.notifications.FirebasePushTokenProvider
import com.beltatia.platform.services.notifications.NotificationCenterImpl
import com.beltatia.platform.services.notifications.NotificationsDependencies
import com.beltatia.platform.services.notifications.NotificationsFiles
import com.beltatia.platform.services.notifications.NotificationsInitConfig
import com.beltatia.platform.services.notifications.NotificationsStores
import com.beltatia.platform.services.notifications.StreamingAssetImageSource
import com.beltatia.platform.services.platform.builder.PlatformCoreServices
import com.beltatia.platform.utilities.dateprovider.SystemDateProvider
import com.beltatia.platform.utilities.filesystem.LocalFileSystem
import com.beltatia.platform.utilities.permissions.ActivityRuntimePermissions
import java.util.TimeZone

/**
 * Wires the notification center from the already-built core services (all via [core]),
 * a platform-seam object, a push-token provider, the preferences store, a file system,
 * an image source, a date provider, the session time zone and a serial executor.
 */
internal object NotificationsComposer {
    /**
     * Process-wide value, read and written only under sessionZoneLock. It stays set until
     * resetSessionZoneForTest clears it.
     */
    private var firstSessionZone: TimeZone? = null
    private val sessionZoneLock = Any()

    fun make(context: Context, analytics: Analytics, core: PlatformCoreServices, currentActivity: () -> Activity?): NotificationCenterImpl {
        // The application context is preferred so the long-lived objects built here do not hold an
        // Activity. The given context is used only when applicationContext is null.
        val appContext = context.applicationContext ?: context
        // The same executor instance goes to both the platform seam and the dependencies.
        val executor = NotificationsDependencies.serialExecutor()
        val sessionZone = processSessionZone()
        // The lambda returns the zone captured above. A later change to the device default zone is
        // not seen by this center.
        val zone = { sessionZone }
        // One date provider is shared by the platform seam and the dependencies.
        val dateProvider = SystemDateProvider()
        val platform = AndroidNotificationsPlatform.create(
            context = appContext,
            permissions = ActivityRuntimePermissions(appContext, currentActivity),
            executor = executor,
            currentActivity = currentActivity,
            zone = zone,
            dateProvider = dateProvider,
        )
        return NotificationCenterImpl(
            dependencies = NotificationsDependencies(
                analytics = analytics,
                deviceInfo = core.deviceInfo,
                identification = core.identification,
                networking = core.networking,
                trackingTransparency = core.trackingTransparency,
                authentication = core.authentication,
                platform = platform,
                pushTokenProvider = FirebasePushTokenProvider(appContext),
                preferences = NotificationsStores.makePreferences(appContext),
                fileSystem = LocalFileSystem(),
                streamingAssets = StreamingAssetImageSource(appContext),
                executor = executor,
                dateProvider = dateProvider,
                zone = zone,
            ),
        )
    }

    /**
     * The initialization payload: the channel set, push-notification choice,
     * the facade defaults and the directory paths.
     */
    fun initConfig(context: Context, options: NotificationsOptions): NotificationsInitConfig {
        val appContext = context.applicationContext ?: context
        // Storage paths for scheduled notifications and the image cache are derived from the app's
        // files directory.
        val files = NotificationsFiles(appContext.filesDir.path)
        // Notification analytics are sent whenever the options carry analytics options.
        return NotificationsInitConfig(
            channels = options.channels,
            usePushNotifications = options.usePushNotifications,
            sendNotificationAnalytics = options.analyticsOptions != null,
            analyticsOptions = options.analyticsOptions,
            scheduledNotificationsPath = files.scheduledNotificationsPath,
            imageCacheDirectory = files.imageCacheDirectory,
        )
    }

    /** Message carried when [channels] is empty. */
    const val NO_CHANNEL_MESSAGE = "At least one notification channel must be set."

    /**
     * Validates the channel set: an empty set is a clean build failure (never a
     * raw `require` escaping `build()`); otherwise the first channel that fails
     * validation is reported, and a fully valid set passes.
     */
    fun channelsError(channels: List<NotificationChannelConfig>): PlatformBuildError? =
        if (channels.isEmpty()) {
            // An empty list is checked before any per-channel validation.
            PlatformBuildError.InvalidConfig(PlatformService.NOTIFICATIONS, NO_CHANNEL_MESSAGE)
        } else {
            // validate returns a message or null. The first non-null message is reported, and
            // channels after it are not validated.
            channels.firstNotNullOfOrNull { ChannelReconciler.validate(it) }
                ?.let { PlatformBuildError.InvalidConfig(PlatformService.NOTIFICATIONS, it) }
        }

    /**
     * Maps an initialization failure to a build error.
     */
    fun buildError(failure: NotificationsFailure): PlatformBuildError =
        PlatformBuildError.FailedToInitialize(PlatformService.NOTIFICATIONS, failure.message)

    /** The time zone captured on the first call in this process; later calls reuse it. */
    internal fun processSessionZone(): TimeZone = synchronized(sessionZoneLock) {
        // Only the first call stores TimeZone.getDefault(). Later calls return that same zone even
        // if the default has since changed.
        firstSessionZone ?: TimeZone.getDefault().also { firstSessionZone = it }
    }

    /**
     * Clearing the value makes the next processSessionZone() call capture the current default
     * again.
     */
    internal fun resetSessionZoneForTest() {
        synchronized(sessionZoneLock) {
            firstSessionZone = null
        }
    }
}
