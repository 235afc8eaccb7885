package com.beltatia.platform.services.accountrecovery

import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.networking.Networking
import com.beltatia.platform.api.telemetry.Telemetry
import com.beltatia.platform.services.authentication.AuthenticationInternal
import com.beltatia.platform.services.identification.IdentificationInternal
import com.beltatia.platform.utilities.jwt.JwtHelper

/**
 * Grouped dependencies used by account recovery.
 */
internal class AccountRecoveryDependencies(
    val authentication: AuthenticationInternal,
    val identification: IdentificationInternal,
    val networking: Networking,
    val telemetry: Telemetry,
    val registry: ProviderRegistry,
    val providerStorage: ProviderStorageProvider,
    val analytics: Analytics? = null,
    val jwt: JwtHelper = JwtHelper(),
)
