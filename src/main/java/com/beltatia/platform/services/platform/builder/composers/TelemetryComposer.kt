/*
 * Assembles telemetry from identification, networking and the activity, which serves as the
 * context, and returns it through the internal interface. The identification is wrapped in a
 * PlatformTelemetryConfig before the dependencies are built.
 */
package com.beltatia.platform.services.platform.builder.composers

import android.app.Activity
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.api.telemetry.TelemetryOptions
import com.beltatia.platform.services.networking.NetworkingInternal
import com.beltatia.platform.services.telemetry.PlatformTelemetryConfig
import com.beltatia.platform.services.telemetry.PlatformTelemetryDependencies
import com.beltatia.platform.services.telemetry.TelemetryImpl
import com.beltatia.platform.services.telemetry.TelemetryInternal

/**
 * Builds [TelemetryImpl], applying the [TelemetryOptions] when they are given.
 */
internal object TelemetryComposer {

    fun make(
        activity: Activity,
        identification: Identification,
        networking: NetworkingInternal,
        options: TelemetryOptions?
    ): TelemetryInternal {
        val dependencies = PlatformTelemetryDependencies(
            config = PlatformTelemetryConfig(identification),
            context = activity,
            networking = networking
        )
        // Null options select the constructor without options, so TelemetryImpl's own defaults
        // apply instead of an explicit options object.
        return if (options != null) TelemetryImpl(dependencies, options) else TelemetryImpl(dependencies)
    }
}
