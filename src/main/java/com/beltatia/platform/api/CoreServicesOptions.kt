package com.beltatia.platform.api

import com.beltatia.platform.api.configuration.ConfigurationOptions
import com.beltatia.platform.api.identification.IdentificationOptions
import com.beltatia.platform.api.networking.NetworkingRequestOptions
import com.beltatia.platform.api.telemetry.TelemetryOptions
import com.beltatia.platform.api.trackingtransparency.TrackingTransparencyOptions
import com.beltatia.platform.services.networking.NetworkingConfig
import com.beltatia.platform.services.networking.NetworkingTransport

/** Options of the core services; a null option keeps that service's defaults. */
class CoreServicesOptions @JvmOverloads constructor(
    val identificationOptions: IdentificationOptions? = null,
    val trackingTransparencyOptions: TrackingTransparencyOptions? = null,
    val deviceInfoOptions: DeviceInfoOptions? = null,
    val networkingOptions: NetworkingOptions? = null,
    val configurationOptions: ConfigurationOptions? = null,
    val telemetryOptions: TelemetryOptions? = null,
    val authenticationOptions: AuthenticationOptions? = null,
)

/** Device info options: a GPU name the game engine already knows spares the GPU query. */
class DeviceInfoOptions @JvmOverloads constructor(val engineGpuName: String? = null)

/** Networking options: the configuration, a transport in place of OkHttp, and the default request options. */
class NetworkingOptions @JvmOverloads constructor(
    val config: NetworkingConfig? = null,
    val transport: NetworkingTransport? = null,
    val requestOptions: NetworkingRequestOptions? = null,
)

/** Authentication options. */
class AuthenticationOptions @JvmOverloads constructor(
    /** When set, build() does not start createOrAuthenticate. */
    val disableAutomaticAuthentication: Boolean = false,
)

/** Options of the whole platform. */
class WildlifePlatformOptions @JvmOverloads constructor(
    val coreServices: CoreServicesOptions = CoreServicesOptions(),
)
