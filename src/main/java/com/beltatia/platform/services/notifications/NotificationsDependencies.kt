package com.beltatia.platform.services.notifications

import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.deviceinfo.DeviceInfo
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.api.networking.Networking
import com.beltatia.platform.api.trackingtransparency.TrackingTransparency
import com.beltatia.platform.services.authentication.AuthenticationSignals
import com.beltatia.platform.utilities.dateprovider.DateProvider
import com.beltatia.platform.utilities.dateprovider.SystemDateProvider
import com.beltatia.platform.utilities.filesystem.FileSystem
import com.beltatia.platform.utilities.keyvaluestorage.KeyValueStorage
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Dependencies required by the notifications service.
 */
internal class NotificationsDependencies(
    val analytics: Analytics,
    val deviceInfo: DeviceInfo,
    val identification: Identification,
    val networking: Networking,
    val trackingTransparency: TrackingTransparency,
    /** Authenticated identity signals from the Authentication service. */
    val authentication: AuthenticationSignals,
    val platform: NotificationsPlatform,
    val pushTokenProvider: PushTokenProvider,
    val preferences: KeyValueStorage,
    val fileSystem: FileSystem,
    /** Optional asset source for resolving bundled image resources; see [StreamingAssetImageSource]. */
    val streamingAssets: StreamingAssetImageSource?,
    /** Executor used to run the service's work off the calling thread. */
    val executor: Executor,
    /** Supplies the current time for the service. Defaults to wall-clock time. */
    val dateProvider: DateProvider = SystemDateProvider(),
    /** Resolves the time zone used for fire times. Defaults to the device zone. */
    val zone: () -> TimeZone = { TimeZone.getDefault() },
) {
    // serialExecutor has a core size of 0, a maximum of 1 and an unbounded FIFO queue, so tasks
    // queue up and a single worker runs them one at a time in submission order. The worker is a
    // daemon thread and never keeps the process from exiting. Each call creates a separate pool,
    // so tasks are serialized only among users of the same instance.
    companion object {
        /** The default [executor]: a single keep-alive background thread, created on demand. */
        fun serialExecutor(): Executor = ThreadPoolExecutor(
            /* corePoolSize = */ 0,
            /* maximumPoolSize = */ 1,
            /* keepAliveTime = */ KEEP_ALIVE_SECONDS,
            /* unit = */ TimeUnit.SECONDS,
            /* workQueue = */ LinkedBlockingQueue(),
        ) { runnable -> Thread(runnable, "SdkPlatform-Notifications").apply { isDaemon = true } }

        /**
         * After 30 idle seconds the worker thread ends, and the next submitted task starts a new
         * one.
         */
        private const val KEEP_ALIVE_SECONDS = 30L
    }
}
