/*
 * Holds three factory lambdas, each taking the init config and dependencies, with defaults that
 * build the notifications cache, image handler and analytics. The default cache factory gives
 * entries two clocks reading the same epoch milliseconds from the date provider: the device clock
 * in the zone returned by the dependencies, and an engine clock that exists only when the config
 * has a UTC offset. The image handler's cache, downloader and handler all receive the same
 * streaming assets path, and the cache and handler share the dependencies' file system.
 */
package com.beltatia.platform.services.notifications

import java.util.SimpleTimeZone
import java.util.concurrent.TimeUnit

/**
 * Replaceable factories for the notifications cache, image handler and analytics.
 */
internal class NotificationsComponents(
    public val cache: (
        NotificationsInitConfig,
        NotificationsDependencies,
    ) -> NotificationsCache = { cfg, deps ->
        val offset = cfg.nowUtcOffsetSeconds
        val zone = offset?.let {
            // Seconds become the millisecond raw offset SimpleTimeZone expects, giving a fixed
            // zone with no daylight-saving rules; an offset of 19800 seconds becomes 19,800,000
            // ms, which is UTC+5:30.
            SimpleTimeZone(TimeUnit.SECONDS.toMillis(it.toLong()).toInt(), "engine")
        }
        NotificationsCache(
            filePath = cfg.scheduledNotificationsPath,
            fileSystem = deps.fileSystem,
            zone = deps.zone,
            // With a pinned UTC offset the engine clock uses that offset's zone;
            // without one there is no engine clock.
            engineNow = zone?.let {
                { NotificationFireTime.fromEpochMillisLocal(deps.dateProvider.nowEpochMillis, it) }
            },
            now = { NotificationFireTime.fromEpochMillisLocal(deps.dateProvider.nowEpochMillis, deps.zone()) },
        )
    },

    public val imageHandler: (
        NotificationsInitConfig,
        NotificationsDependencies,
    ) -> NotificationsImageHandler = { cfg, deps ->
        NotificationsImageHandler(
            cache = NotificationsImageCache(cfg.imageCacheDirectory, deps.fileSystem, deps.dateProvider, cfg.streamingAssetsPath),
            downloader = NotificationsImageDownloader(
                deps.networking,
                deps.streamingAssets,
                cfg.streamingAssetsPath,
                deps.executor,
            ),
            fileSystem = deps.fileSystem,
            streamingAssetsPath = cfg.streamingAssetsPath,
        )
    },

    public val analytics: (
        NotificationsInitConfig,
        NotificationsDependencies,
    ) -> NotificationsAnalytics = { cfg, deps ->
        NotificationsAnalytics(
            analytics = deps.analytics,
            options = cfg.analyticsOptions,
            isEnabled = cfg.sendNotificationAnalytics,
            preferences = deps.preferences,
            zone = deps.zone,
        )
    },
)
