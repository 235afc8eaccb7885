/*
 * Assembles the networking service, substituting a default for each optional argument and creating
 * a fresh clock and executor-backed scheduler on every call.
 */
package com.beltatia.platform.services.platform.builder.composers

import com.beltatia.platform.api.networking.NetworkingRequestOptions
import com.beltatia.platform.services.networking.ExecutorNetworkingScheduler
import com.beltatia.platform.services.networking.NetworkingConfig
import com.beltatia.platform.services.networking.NetworkingImpl
import com.beltatia.platform.services.networking.NetworkingInternal
import com.beltatia.platform.services.networking.NetworkingTransport
import com.beltatia.platform.services.networking.OkHttpNetworkingTransport
import com.beltatia.platform.services.networking.PlatformTelemetryNetworkingMetrics
import com.beltatia.platform.services.networking.SystemNetworkingClock

object NetworkingComposer {
    fun make(config: NetworkingConfig?, transport: NetworkingTransport?, defaultOptions: NetworkingRequestOptions?, metrics: PlatformTelemetryNetworkingMetrics): NetworkingInternal {
        // Each null argument falls back on its own. A null transport yields an
        // OkHttpNetworkingTransport, and a null config or null default options yields a
        // default-constructed instance, so a caller can override any one without supplying the
        // others.
        val networkingConfig = config ?: NetworkingConfig()
        val networkingTransport = transport ?: OkHttpNetworkingTransport()
        // Clock and scheduler cannot be supplied by the caller. Each call to make creates new
        // instances, so two networking services built here never share a scheduler.
        val clock = SystemNetworkingClock()
        val scheduler = ExecutorNetworkingScheduler()
        val networkingDefaultOptions = defaultOptions ?: NetworkingRequestOptions()

        return NetworkingImpl(
            config = networkingConfig,
            transport = networkingTransport,
            clock = clock,
            scheduler = scheduler,
            metrics = metrics,
            defaultOptions = networkingDefaultOptions,
        )
    }
}
