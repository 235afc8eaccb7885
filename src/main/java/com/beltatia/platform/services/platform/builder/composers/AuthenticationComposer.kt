/*
 * Builds the authentication service and returns it only after a successful `initialize()`. It
 * first creates an account store scoped to the tenant from Identification. It bundles that store
 * with Identification, Networking, DeviceInfo and Telemetry into the dependencies, constructs the
 * implementation, and initializes it. A failed initialization becomes `FailedToInitialize` tagged
 * `AUTHENTICATION`.
 */
package com.beltatia.platform.services.platform.builder.composers

import android.content.Context
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBuildError
import com.beltatia.platform.api.PlatformService
import com.beltatia.platform.api.telemetry.Telemetry
import com.beltatia.platform.services.authentication.AuthenticationDependencies
import com.beltatia.platform.services.authentication.AuthenticationImpl
import com.beltatia.platform.services.authentication.AuthenticationServiceInternal
import com.beltatia.platform.services.authentication.AuthenticationStorage
import com.beltatia.platform.services.deviceinfo.DeviceInfoInternal
import com.beltatia.platform.services.identification.IdentificationInternal
import com.beltatia.platform.services.networking.NetworkingInternal

/// Builds the Authentication service from the already-composed Identification, Networking, DeviceInfo and
/// Telemetry dependencies, with an account store for the tenant.

internal object AuthenticationComposer {
    fun make(
        context: Context,
        identification: IdentificationInternal,
        networking: NetworkingInternal,
        deviceInfo: DeviceInfoInternal,
        telemetry: Telemetry
    ): Outcome<AuthenticationServiceInternal, PlatformBuildError> {
        // The store is keyed by `tenantId`, so different tenants on the same device get separate
        // account stores.
        val storage = AuthenticationStorage.makeAccountStore(
            context,
            identification.tenantId
        )
        // The dependencies are built positionally. Their order must match
        // `AuthenticationDependencies`' parameter order.
        val service = AuthenticationImpl(
            AuthenticationDependencies(
                identification,
                networking,
                deviceInfo,
                telemetry,
                storage
            )
        )
        // Only the failure's message is carried into the build error. The constructed service is
        // not returned on this path.
        return when (val initialized = service.initialize()) {
            is Outcome.Success -> Outcome.Success(service)
            is Outcome.Failure -> Outcome.Failure(
                PlatformBuildError.FailedToInitialize(
                    PlatformService.AUTHENTICATION,
                    initialized.error.message
                )
            )
        }
    }
}
