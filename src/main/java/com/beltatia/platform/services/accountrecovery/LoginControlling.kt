/*
 * Declares the contract for account-recovery logins: logging in to a provider, linking or
 * unlinking a provider with a player account, looking up an account by provider, and querying
 * per-provider state. Server-backed calls answer through success and failure callbacks, where a
 * failure carries a PlatformAccountFailure; login answers through an Outcome and may throw
 * IOException.
 */
package com.beltatia.platform.services.accountrecovery

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.accountrecovery.LoginProvider
import com.beltatia.platform.api.accountrecovery.ProviderCredential
import com.beltatia.platform.api.accountrecovery.ProviderLoginError
import com.beltatia.platform.api.accountrecovery.ProviderType
import com.beltatia.platform.services.authentication.PlayerAccount
import java.io.IOException

internal interface LoginControlling {
    val registeredTypes: List<ProviderType>

    fun loadAssociatedProviders(
        account: PlayerAccount,
        shouldUpdateProvidersState: Boolean,
        success: (List<ProviderTypeValue>) -> Unit,
        failure: (PlatformAccountFailure) -> Unit,
        reconciled: ((List<AssociatedProvider>) -> Unit)? = null
    )

    /**
     * As with loadAssociatedProviders, success receives a list of ProviderTypeValue, and
     * reconciled defaults to null so callers may omit it.
     */
    fun associateAccount(
        account: PlayerAccount,
        type: ProviderType,
        success: (List<ProviderTypeValue>) -> Unit,
        failure: (PlatformAccountFailure) -> Unit,
        reconciled: ((List<AssociatedProvider>) -> Unit)? = null
    )

    fun disassociateAccount(
        account: PlayerAccount,
        type: ProviderType,
        success: () -> Unit,
        failure: (PlatformAccountFailure) -> Unit
    )

    fun getAccount(
        type: ProviderType,
        success: (AccountLookup) -> Unit,
        failure: (PlatformAccountFailure) -> Unit
    )

    fun updateProviderStorage(storage: ProviderStorage)
    fun updateProvidersState(associatedProviders: List<AssociatedProvider>?)

    @Throws(IOException::class)
    fun login(
        type: ProviderType,
        completion: (Outcome<ProviderCredential, ProviderLoginError>) -> Unit
    )

    /**
     * In this generic overload the key fixes the credential type C, so completion receives C
     * rather than plain ProviderCredential.
     */
    @Throws(IOException::class)
    fun <C : ProviderCredential> login(
        key: LoginProvider<out C>,
        completion: (Outcome<C, ProviderLoginError>) -> Unit
    )

    fun isWaitingLoginResponse(type: ProviderType): Boolean
    fun isEnabled(type: ProviderType): Boolean
    fun isLoggedIn(type: ProviderType): Boolean
    fun isAssociated(type: ProviderType): Boolean
    /**
     * May return null for a type; logOut below reports its result as a Boolean.
     */
    fun userId(type: ProviderType): String?
    fun logOut(type: ProviderType): Boolean
}
