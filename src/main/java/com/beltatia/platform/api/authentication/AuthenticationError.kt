package com.beltatia.platform.api.authentication

import com.beltatia.platform.api.PlatformError
import com.beltatia.platform.services.authentication.AuthenticationAnswerOrigin
import com.beltatia.platform.services.authentication.AuthenticationStatus

/**
 * Interface for platform errors related to authentication operations
 */
sealed interface AuthenticationError: PlatformError {

    /**
     * Status code for the underlying reason
     */
    val statusCode: Int
    /**
     * Error message
     */
    override val message: String

    /**
     * Failed to create an account.
     */
    data class AccountCreationError(
        override val statusCode: Int,
        override val message: String
    ) : CreateOrAuthenticateError {
        /** Authentication status reported with this error */
        internal var status: AuthenticationStatus = AuthenticationStatus.UNAUTHENTICATED
        /** Where the authentication answer came from */
        internal var origin: AuthenticationAnswerOrigin = AuthenticationAnswerOrigin.FROM_REQUEST
    }

    /**
     * Failed to switch from local to remote account or vice versa
     */
    data class AccountSwitchError(
        override val statusCode: Int,
        override val message: String
    ) : AuthenticationError {
        /** Authentication status reported with this error */
        internal var status: AuthenticationStatus = AuthenticationStatus.UNAUTHENTICATED
        /** Where the authentication answer came from */
        internal var origin: AuthenticationAnswerOrigin = AuthenticationAnswerOrigin.FROM_REQUEST
    }

    /**
     * Failed to authenticate an account.
     */
    data class AccountAuthenticationError(
        override val statusCode: Int,
        override val message: String
    ) : CreateOrAuthenticateError {
        /** Authentication status reported with this error */
        internal var status: AuthenticationStatus = AuthenticationStatus.UNAUTHENTICATED
        /** Where the authentication answer came from */
        internal var origin: AuthenticationAnswerOrigin = AuthenticationAnswerOrigin.FROM_REQUEST
    }
}
