package com.beltatia.platform.services.authentication

import com.beltatia.platform.api.Event
import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.telemetry.Telemetry
import com.beltatia.platform.services.deviceinfo.DeviceInfoInternal
import com.beltatia.platform.services.identification.IdentificationInternal
import com.beltatia.platform.services.networking.NetworkingInternal
import com.beltatia.platform.utilities.filestorage.FileStorage

/** The authentication events other services follow. */
internal interface AuthenticationSignals {
    val isAuthenticated: Boolean

    /** Emitted after each successful authentication. */
    val authenticated: Event<Unit>

    /** Emitted when the service adopts another account. */
    val accountAdopted: Event<AccountAdoption>
}

/** Records the account flows to telemetry and analytics. */
internal interface AuthenticationObserving {
    fun bindAnalytics(analytics: Analytics?)
    fun recordAccountAuthenticated(accountId: String)
    fun recordAccountAuthenticationFailed(statusCode: Int, accountId: String)
    fun recordAccountCreated(accountId: String)
    fun recordAccountCreationFailed(statusCode: Int, accountId: String)
    fun recordAccountSwitchFailed(statusCode: Int, source: AccountSwitchSource, newAccountId: String, oldAccountId: String?)
    fun recordAccountSwitched(source: AccountSwitchSource, newAccountId: String, oldAccountId: String?)
}

/** A failed start of the authentication service. */
internal data class AuthenticationInitFailure(val message: String)

/** What [AuthenticationImpl] runs on. */
internal class AuthenticationDependencies(
    val identification: IdentificationInternal,
    val networking: NetworkingInternal,
    val deviceInfo: DeviceInfoInternal,
    val telemetry: Telemetry,
    val accountStore: FileStorage,
    val analytics: Analytics? = null,
    val platformName: String = "android",
)
