/*
 * Gives the tests one way to build a platform. It builds options with automatic authentication
 * disabled, an optional networking transport and optional telemetry options, then runs a configure
 * lambda that can add services to the builder before build(). A failed build throws
 * IllegalStateException through check, so callers use the result directly and must dispose it
 * themselves.
 */
package com.beltatia.platform

import android.app.Activity
import com.beltatia.platform.api.AuthenticationOptions
import com.beltatia.platform.api.CoreServicesOptions
import com.beltatia.platform.api.NetworkingOptions
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformEnvironment
import com.beltatia.platform.api.WildlifePlatform
import com.beltatia.platform.api.WildlifePlatformBuilder
import com.beltatia.platform.api.WildlifePlatformOptions
import com.beltatia.platform.api.telemetry.TelemetryOptions
import com.beltatia.platform.services.networking.NetworkingTransport

/** Builds the platform with the app's services, automatic authentication off. */
internal fun buildPlatform(
    activity: Activity,
    transport: NetworkingTransport? = null,
    telemetry: TelemetryOptions? = null,
    configure: WildlifePlatformBuilder.() -> WildlifePlatformBuilder = { this },
): WildlifePlatform {
    val options = WildlifePlatformOptions(
        CoreServicesOptions(
            networkingOptions = transport?.let { NetworkingOptions(transport = it) },
            telemetryOptions = telemetry,
            authenticationOptions = AuthenticationOptions(disableAutomaticAuthentication = true),
        ),
    )
    val outcome = WildlifePlatformBuilder(activity, "colorfy", PlatformEnvironment.DEVELOPMENT, options)
        .configure()
        .build()
    check(outcome is Outcome.Success) { "build failed: $outcome" }
    return outcome.value
}
