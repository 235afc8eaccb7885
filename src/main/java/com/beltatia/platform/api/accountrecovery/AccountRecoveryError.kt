package com.beltatia.platform.api.accountrecovery

import com.beltatia.platform.api.PlatformError

/**
 * Failure modes of a recovery flow.
 *
 * Used by [AccountRecovery.recoverAccount].
 */
interface AccountRecoveryError : PlatformError {
    /**
     * Redeclared so each case supplies its own message, which as a data-class property also takes
     * part in equals and hashCode.
     */
    override val message: String

    /** The user failed to authenticate inside the provider's flow. */
    data class LoginWithProviderFailed(override val message: String) : AccountRecoveryError

    /** No account is associated with this provider. */
    data class NoAccountFound(override val message: String) : AccountRecoveryError

    /** The backend could not complete the lookup. */
    data class InternalError(override val message: String) : AccountRecoveryError
}
