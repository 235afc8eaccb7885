/*
 * Extends the public Authentication contract with operations used inside the library: creating or
 * restoring an account through completion callbacks, reading and replacing the current account,
 * adopting a different account and recording a failed switch. Two events let listeners follow
 * changes to the current account and account adoptions, while authenticationStatus and account
 * expose the present state for direct reads.
 */
package com.beltatia.platform.services.authentication

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.Event
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.authentication.Authentication
import com.beltatia.platform.api.authentication.AuthenticationError
import com.beltatia.platform.api.authentication.AuthenticationSuccess

@PlatformBindingApi
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal interface AuthenticationInternal : Authentication {
    fun create(completion: (Outcome<AuthenticationSuccess, AuthenticationError>) -> Unit)

    fun authenticateStoredAccount(completion: (Outcome<AuthenticationSuccess, AuthenticationError>) -> Unit)

    val currentPlayerAccountUpdated: Event<PlayerAccount>

    val accountAdopted: Event<AccountAdoption>

    fun loadCurrentAccount(): PlayerAccount?

    fun updateCurrentAccount(newAccount: PlayerAccount)

    fun adoptAccount(
        account: PlayerAccount,
        source: AccountSwitchSource,
        oldAccountIdOverride: String?,
        associatedProviders: List<ProviderUserInfo>?,
    )

    fun recordAccountSwitchFailed(
        statusCode: Int,
        source: AccountSwitchSource,
        newAccountId: String,
        oldAccountId: String?,
    )

    val authenticationStatus: AuthenticationStatus

    val account: PlayerAccount?
}
