package com.beltatia.platform.api.authentication

import com.beltatia.platform.api.Event
import com.beltatia.platform.api.Outcome

/**
 * Interface for authentication operations
 *
 * The interface is intended to provide a way to authenticate users
 * It allows user to switch against a remote or local account
 */
interface Authentication {
    /**
     * Whether the current account is authenticated.
     */
    val isAuthenticated: Boolean

    /**
     * Event that gets notified when an authentication is performed.
     * Refer to [Outcome] for error reporting
     */
    val authenticationResultEvent: Event<Outcome<AuthenticationSuccess, AuthenticationError>>

    /**
     * Initiates an authentication operation
     *
     * @param accountId Optional account id of a saved locally/remote account to reuse
     * @param securityToken Optional authentication token as an alternative
     * @param completion Closure that gets notified when the operation is completed.
     *                   Refer to [Outcome] for error reporting
     */
    fun authenticate(
        accountId: String? = null,
        securityToken: String? = null,
        completion: ((Outcome<AuthenticationSuccess, AuthenticationError>) -> Unit)?
    )

    /**
     * Initiates an authentication operation without an account id or security token
     *
     * @param completion Closure that gets notified when the operation is completed.
     *                   Refer to [Outcome] for error reporting
     */
    fun authenticate(completion: ((Outcome<AuthenticationSuccess, AuthenticationError>) -> Unit)) {
        // For a call like `authenticate { ... }`, both overloads match, because the three-argument
        // one has defaults for its first two parameters. Kotlin picks this overload because it
        // needs no default values. This call passes all three arguments, so it resolves to the
        // three-argument overload and cannot recurse. Implementers only need to provide that
        // overload.
        authenticate(null, null, completion)
    }

    /**
     * Initiates an authentication operation and allows creation of new users
     *
     * @param completion Closure that gets notified when the operation is completed.
     *                   Refer to [Outcome] for error reporting
     */
    fun createOrAuthenticate(
        completion: ((Outcome<AuthenticationSuccess, CreateOrAuthenticateError>) -> Unit)?
    )

    /**
     * Initiates a switch to the remote account for user data
     *
     * @param accountId Account id of the remote account
     * @param securityToken Authentication token
     * @param completion Closure that gets notified when the operation is completed.
     *                   Refer to [Outcome] for error reporting
     */
    fun switchToRemoteAccount(
        accountId: String,
        securityToken: String,
        completion: ((Outcome<AuthenticationSuccess, AuthenticationError.AccountSwitchError>) -> Unit)?
    )

    /**
     * Initiates a switch to a local account for user data
     *
     * @param accountId An account id corresponding to an already cached local account
     * @param completion Closure that gets notified when the operation is completed.
     *                   Refer to [Outcome] for error reporting
     */
    fun switchToLocalAccount(
        accountId: String,
        completion: ((Outcome<AuthenticationSuccess, AuthenticationError>) -> Unit)?
    )
}
