package com.beltatia.platform.services.telemetry

import android.app.Activity
import android.content.Context
import com.beltatia.platform.services.networking.NetworkingInternal
import kotlin.random.Random

/** Draws the sample that decides whether this player's telemetry is sent. */
internal fun interface TelemetrySampler {
    /** A value in [0, 1). */
    fun nextSample(): Double
}

/** What [TelemetryImpl] runs on. */
internal class PlatformTelemetryDependencies(
    val config: PlatformTelemetryConfig,
    val transport: TelemetryTransport,
    val scheduler: TelemetryScheduling,
    val lifecycle: TelemetryLifecycleSource,
    val clock: TelemetryClock = TelemetryClock.SYSTEM,
    val random: TelemetrySampler = TelemetrySampler { Random.nextDouble() },
) {
    /** Sends through [networking], flushes on an executor, and follows the activity's lifecycle. */
    constructor(
        config: PlatformTelemetryConfig,
        context: Context,
        networking: NetworkingInternal?,
    ) : this(
        config = config,
        transport = NetworkingTelemetryTransport(networking),
        scheduler = ExecutorTelemetryScheduler(),
        lifecycle = (context as? Activity)?.let { ApplicationEventsTelemetryLifecycleSource(it) }
            ?: TelemetryLifecycleSource { _, _ -> {} },
    )
}
