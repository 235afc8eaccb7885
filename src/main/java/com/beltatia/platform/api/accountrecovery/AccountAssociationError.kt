package com.beltatia.platform.api.accountrecovery

import com.beltatia.platform.api.PlatformError

/**
 * Failure modes of an association flow.
 *
 * Used by [AccountRecovery.associateAccount].
 */
sealed interface AccountAssociationError : PlatformError {
    /**
     * Redeclared so every case must supply its own message; as a data-class constructor property
     * it also takes part in equals and hashCode.
     */
    override val message: String

    /**
     * The user failed to authenticate inside the login provider's flow.
     */
    data class LoginWithProviderFailed(override val message: String) : AccountAssociationError

    /**
     * The credential supplied to the backend is already linked to a
     * *different* account.
     */
    data class ProviderAlreadyAssociatedWithAnotherAccount(
        override val message: String,
        val alreadyAssociatedAccountId: String,
    ) : AccountAssociationError

    /** The backend could not complete the association. */
    data class InternalError(override val message: String) : AccountAssociationError
}
