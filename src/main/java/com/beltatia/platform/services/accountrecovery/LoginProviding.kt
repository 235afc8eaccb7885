package com.beltatia.platform.services.accountrecovery

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.accountrecovery.ProviderCredential
import com.beltatia.platform.api.accountrecovery.ProviderType

/**
 * A login backend for a single provider. [C] is the credential it resolves to.
 */
internal interface LoginProviding<C : ProviderCredential> {
    val type: ProviderType
    val providerName: String

    /** Whether this provider is associated with the account. */
    var isAssociated: Boolean

    /**
     * userId and token are nullable, so callers must handle either being absent.
     */
    val userId: String?
    val token: String?
    val isEnabled: Boolean

    /**
     * Whether a login call was made and a response has not yet been received.
     */
    val isWaitingLoginResponse: Boolean

    val isLoggedIn: Boolean

    /**
     * Log in.
     * @param completion callback called when the login is complete, returning either a
     * credential or the provider's failure.
     */
    fun login(completion: (Outcome<out C, LoginProviderFailure>) -> Unit)

    /**
     * Returns a Boolean, which LoginControlling.logOut(type) also returns.
     */
    fun logOut(): Boolean

    /**
     * Given a token, returns a cached credential if one exists.
     */
    fun cachedCredential(token: String): C?

    /**
     * Extra request fields this provider contributes. Empty by default.
     *
     * Returns an [Outcome] so a provider can report a failure instead of throwing.
     */
    fun extraRequestFields(): Outcome<Map<String, String>, ProviderRequestFieldFailure> =
        Outcome.Success(emptyMap())

    /**
     * Hands this provider the [storage] to use. The default does nothing.
     */
    fun useStorage(storage: ProviderStorage) {}
}
