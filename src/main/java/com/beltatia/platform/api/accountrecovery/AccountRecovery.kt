package com.beltatia.platform.api.accountrecovery

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.identification.Player

import java.io.IOException

/**
 * Platform API for associating login providers with accounts, and for
 * recovering those accounts through an associated provider.
 */
interface AccountRecovery {

    /**
     * Synchronous check of whether [provider] is logged in.
     */
    fun isLoggedIn(provider: ProviderType): Boolean

    /**
     * Whether [provider] is enabled.
     */
    fun isEnabled(provider: ProviderType): Boolean

    /**
     * Log out of [provider].
     */
    fun logOut(provider: ProviderType): Boolean

    /**
     * Begin login with the specified [provider] system.
     */
    @Throws(IOException::class)
    fun <C : ProviderCredential> login(
        provider: LoginProvider<C>,
        completion: ((Outcome<C, ProviderLoginError>) -> Unit)?,
    )

    /**
     * Begin the association flow for the specified [provider] system.
     */
    @Throws(IOException::class)
    fun associateAccount(
        provider: ProviderType,
        completion: ((Outcome<Unit, AccountAssociationError>) -> Unit)?,
    )

    /**
     * Load the providers currently associated with the current account.
     */
    fun loadAssociatedProviders(
        completion: ((Outcome<List<ProviderType>, ProviderAssociationLoadError>) -> Unit)?
    )

    /**
     * Is [provider] associated with the current account?
     */
    fun isAssociated(provider: ProviderType): Boolean

    /**
     * Begin the disassociation flow for [provider], unlinking it from the
     * current account.
     */
    fun disassociateAccount(
        provider: ProviderType,
        completion: ((Outcome<Unit, AccountDisassociationError>) -> Unit)?,
    )

    /**
     * The unique identifier of the user at [provider], or null when none is available.
     */
    fun userId(provider: ProviderType): String?

    /**
     * Recover the account associated with [provider].
     */
    @Throws(IOException::class)
    fun recoverAccount(
        provider: ProviderType,
        completion: ((Outcome<Player, AccountRecoveryError>) -> Unit)?
    )
}
