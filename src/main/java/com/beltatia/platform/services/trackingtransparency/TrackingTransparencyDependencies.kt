package com.beltatia.platform.services.trackingtransparency

import android.content.Context
import java.util.concurrent.Executor

/**
 * The dependency bundle for [TrackingTransparencyImpl]: the advertising-id source and the
 * executor that runs the one-shot status resolution (by default a new thread per task).
 *
 * The [Context] constructor uses the production [PlayServicesAdvertisingIdProvider].
 */
class TrackingTransparencyDependencies(
    val advertisingIdProvider: AdvertisingIdProvider,
    val resolveExecutor: Executor = Executor { task ->
        Thread(task, RESOLVE_THREAD_NAME).start()
    }
) {
    // The application context is kept, so an Activity passed here is not retained by the provider.
    constructor(context: Context) : this(
        advertisingIdProvider = PlayServicesAdvertisingIdProvider(context.applicationContext)
    )

    private companion object {
        const val RESOLVE_THREAD_NAME = "TrackingTransparency-resolve"
    }
}
