/*
 * Builds the core services in a fixed dependency order and returns them as one bundle, or returns
 * the error from the first step that fails. Identification comes first, and its failure ends the
 * build before device info, networking or telemetry are created. A metrics bridge is handed to
 * networking before telemetry exists and is bound to telemetry once it is composed, and the legacy
 * Telemetry observer is then pointed at the new telemetry. Authentication and account recovery can
 * also fail; on either failure the services built so far are disposed and the observer is reset
 * with a null target. Configuration is composed last, only after both of those steps have
 * succeeded.
 */
package com.beltatia.platform.services.platform.builder

import android.app.Activity
import com.beltatia.platform.api.CoreServicesOptions
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBuildError
import com.beltatia.platform.api.PlatformEnvironment
import com.beltatia.platform.api.trackingtransparency.TrackingTransparency
import com.beltatia.platform.core.telemetry.legacy.Telemetry
import com.beltatia.platform.services.accountrecovery.AccountRecoveryServiceInternal
import com.beltatia.platform.services.authentication.AuthenticationServiceInternal
import com.beltatia.platform.services.configuration.ConfigurationInternal
import com.beltatia.platform.services.deviceinfo.DeviceInfoInternal
import com.beltatia.platform.services.identification.IdentificationInternal
import com.beltatia.platform.services.networking.NetworkingInternal
import com.beltatia.platform.services.networking.PlatformTelemetryNetworkingMetrics
import com.beltatia.platform.services.platform.builder.composers.AccountRecoveryComposer
import com.beltatia.platform.services.platform.builder.composers.AuthenticationComposer
import com.beltatia.platform.services.platform.builder.composers.ConfigurationComposer
import com.beltatia.platform.services.platform.builder.composers.DeviceInfoComposer
import com.beltatia.platform.services.platform.builder.composers.IdentificationComposer
import com.beltatia.platform.services.platform.builder.composers.NetworkingComposer
import com.beltatia.platform.services.platform.builder.composers.TelemetryComposer
import com.beltatia.platform.services.platform.builder.composers.TrackingTransparencyComposer
import com.beltatia.platform.services.telemetry.PlatformTelemetryInverseObserver
import com.beltatia.platform.services.telemetry.TelemetryInternal

/**
 * Bundle of the core services. Inside services, use this class to get the services you need:
 *
 *  ```kotlin
 *  // Build the services.
 *  val services: PlatformCoreServices = when (val outcome = PlatformCoreServices.make(...)) {
 *      is Outcome.Success -> outcome.value
 *      is Outcome.Failure -> throw IllegalStateException("Failed to build core services")
 *  }
 * ```
 */
internal class PlatformCoreServices internal constructor(
    val trackingTransparency: TrackingTransparency,
    val identification: IdentificationInternal,
    val deviceInfo: DeviceInfoInternal,
    val networking: NetworkingInternal,
    val telemetry: TelemetryInternal,
    val configuration: ConfigurationInternal,
    val authentication: AuthenticationServiceInternal,
    val accountRecovery: AccountRecoveryServiceInternal,
) {
    companion object {
        /**
         * Builds the [PlatformCoreServices] bundle from the given parameters.
         *
         * @param activity The activity used to compose the services.
         * @param projectId The project ID for identification service.
         * @param environment The platform environment.
         * @param options Options for configuring each core service.
         * @param currentActivity Optional provider of the activity to use for service flows
         *
         * @return [PlatformCoreServices] on success, or [PlatformBuildError] on failure.
         */
        fun make(
            activity: Activity,
            projectId: String,
            environment: PlatformEnvironment,
            options: CoreServicesOptions,
            currentActivity: () -> Activity? = { activity },
            ): Outcome<PlatformCoreServices, PlatformBuildError> {
            // Composed before and outside the outcome checks because its composer returns the
            // service directly rather than an Outcome, and it needs only the application context
            // and its options.
            val trackingTransparency = TrackingTransparencyComposer.make(
                context = activity.applicationContext,
                options = options.trackingTransparencyOptions,
            )

            // Every later composer receives this identification, so it is the first step that can
            // fail.
            when (val identificationOutcome = IdentificationComposer.make(
                context = activity.applicationContext,
                projectId = projectId,
                environment = environment,
                options = options.identificationOptions,
            )) {
                is Outcome.Success -> {
                    val identification = identificationOutcome.value
                    // Device info takes the activity itself rather than the application context,
                    // and the GPU name is null whenever deviceInfoOptions is absent.
                    val deviceInfo = DeviceInfoComposer.make(
                        activity = activity,
                        engineGpuName = options.deviceInfoOptions?.engineGpuName,
                    )

                    // Telemetry-networking bridge. The actual sink is wired after telemetry is composed below.
                    val networkingMetrics = PlatformTelemetryNetworkingMetrics()

                    // Each option uses a safe call, so a missing networkingOptions passes null for
                    // config, transport and request options alike.
                    val networking = NetworkingComposer.make(
                        config = options.networkingOptions?.config,
                        transport = options.networkingOptions?.transport,
                        defaultOptions = options.networkingOptions?.requestOptions,
                        metrics = networkingMetrics,
                    )

                    // The identity is bound before this networking instance is passed on to
                    // telemetry and the later composers.
                    networking.bindIdentity(identification)

                    // Telemetry needs both identification and networking, which is why it can only
                    // be built here, after networking already holds the unbound metrics bridge.
                    val telemetry = TelemetryComposer.make(
                        activity = activity,
                        identification = identification,
                        networking = networking,
                        options = options.telemetryOptions,
                    )

                    // Now that telemetry exists, wire the metrics sink and enable the bridge.
                    networkingMetrics.bind(telemetry)
                    networking.enableTelemetry()

                    // The observer is set on the legacy Telemetry object, not on this bundle, so
                    // it outlives this call; that is why each failure path below replaces it.
                    Telemetry.setObserver(
                        PlatformTelemetryInverseObserver(telemetry),
                    )

                    // Authentication depends on identification, networking, device info and
                    // telemetry, so it has to come after all four.
                    when (val authn =
                        AuthenticationComposer.make(
                            activity.applicationContext,
                            identification, networking, deviceInfo, telemetry,
                        )) {
                        is Outcome.Success -> {

                            // Recovery receives the authentication service and the activity
                            // provider; the default provider is a lambda that returns the activity
                            // passed to make.
                            when (val recovery =
                                AccountRecoveryComposer.make(
                                    activity.applicationContext,
                                    identification,
                                    networking,
                                    telemetry,
                                    authn.value,
                                    currentActivity = currentActivity,
                                )) {
                                is Outcome.Success -> {
                                    // Composed only after both fallible steps have succeeded, so
                                    // neither failure path has anything of configuration's to
                                    // dispose.
                                    val configuration = ConfigurationComposer.make(
                                        activity.applicationContext,
                                        options.configurationOptions,
                                        identification,
                                        deviceInfo,
                                        networking,
                                        telemetry,
                                    )

                                    // authn and recovery are smart-cast to Success by the
                                    // enclosing branches, which is why their value can be read
                                    // directly here.
                                    return Outcome.Success(
                                        PlatformCoreServices(
                                            trackingTransparency = trackingTransparency,
                                            identification = identification,
                                            deviceInfo = deviceInfo,
                                            networking = networking,
                                            telemetry = telemetry,
                                            configuration = configuration,
                                            authentication = authn.value,
                                            accountRecovery = recovery.value,
                                        ),
                                    )
                                }

                                is Outcome.Failure -> {
                                    // Recovery failed after authentication succeeded, so
                                    // authentication is disposed first and the rest follows the
                                    // same teardown as the authentication failure branch.
                                    authn.value.dispose()

                                    networking.dispose()
                                    deviceInfo.dispose()
                                    telemetry.dispose()
                                    // The observer is replaced with one that holds null, so the
                                    // legacy Telemetry object no longer refers to the telemetry
                                    // instance disposed just above.
                                    Telemetry.setObserver(PlatformTelemetryInverseObserver(null))

                                    return Outcome.Failure(recovery.error)
                                }
                            }

                        }

                        is Outcome.Failure -> {
                            // Authentication failed, so there is no authentication service to
                            // dispose; only networking, device info and telemetry, which were
                            // built above, are torn down.
                            networking.dispose()
                            deviceInfo.dispose()
                            telemetry.dispose()
                            Telemetry.setObserver(PlatformTelemetryInverseObserver(null))

                            return Outcome.Failure(authn.error)
                        }
                    }
                }

                is Outcome.Failure -> {
                    // Returned before device info, networking or telemetry exist and before the
                    // observer is set, so there is nothing to dispose or reset.
                    return Outcome.Failure(identificationOutcome.error)
                }
            }
        }
    }
}
