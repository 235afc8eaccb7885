@file:JvmName("AuthenticationErrorKindKt")

package com.beltatia.platform.services.authentication

import com.beltatia.platform.api.authentication.AuthenticationError
import com.beltatia.platform.api.authentication.CreateOrAuthenticateError
import com.beltatia.platform.api.authentication.origin
import com.beltatia.platform.api.authentication.status

// The kind of this authentication error.
internal val AuthenticationError.kind: AuthenticationErrorKind
    get() =
        when (this) {
            is AuthenticationError.AccountCreationError -> {
                // This when has no else branch, so it compiles only while these three cases cover
                // every AuthenticationError. A new subtype needs a kind here.
                AuthenticationErrorKind.CREATE
            }

            is AuthenticationError.AccountAuthenticationError -> {
                AuthenticationErrorKind.AUTHENTICATE
            }

            is AuthenticationError.AccountSwitchError -> {
                AuthenticationErrorKind.SWITCH_ACCOUNT
            }
        }

// Returns this error if it already is a CreateOrAuthenticateError; otherwise
// rebuilds it as an authentication error with the same details.
internal fun AuthenticationError.asCreateOrAuthenticateError(): CreateOrAuthenticateError =
    this as? CreateOrAuthenticateError
        ?: authenticationError(AuthenticationErrorKind.AUTHENTICATE, statusCode, message, status, origin) as CreateOrAuthenticateError

// Returns this error if it already is an AccountSwitchError; otherwise rebuilds
// it as a switch error with the same details.
internal fun AuthenticationError.asSwitchError(): AuthenticationError.AccountSwitchError =
    this as? AuthenticationError.AccountSwitchError
        ?: switchError(statusCode, message, status, origin)

// Builds the error of the given kind carrying the status code, message,
// answer status and origin.
internal fun authenticationError(
    kind: AuthenticationErrorKind,
    statusCode: Int,
    message: String,
    status: AuthenticationStatus = AuthenticationStatus.UNAUTHENTICATED,
    origin: AuthenticationAnswerOrigin = AuthenticationAnswerOrigin.FROM_REQUEST,
): AuthenticationError =
    when (kind) {
        // Each kind builds the class that kind reads back from, so answered keeps the error's
        // subtype. Callers that omit status and origin get UNAUTHENTICATED and FROM_REQUEST.
        AuthenticationErrorKind.CREATE ->
            AuthenticationError.AccountCreationError(statusCode = statusCode, message = message).apply {
                // Status and origin are set on a newly built object, so answered leaves its
                // receiver unchanged.
                this.status = status
                this.origin = origin
            }
        AuthenticationErrorKind.AUTHENTICATE ->
            AuthenticationError.AccountAuthenticationError(statusCode = statusCode, message = message).apply {
                this.status = status
                this.origin = origin
            }
        AuthenticationErrorKind.SWITCH_ACCOUNT ->
            AuthenticationError.AccountSwitchError(statusCode = statusCode, message = message).apply {
                this.status = status
                this.origin = origin
            }
    }

/**
 * This matches the SWITCH_ACCOUNT branch of authenticationError but is typed as
 * AccountSwitchError, so asSwitchError needs no cast.
 */
private fun switchError(
    statusCode: Int,
    message: String,
    status: AuthenticationStatus,
    origin: AuthenticationAnswerOrigin,
): AuthenticationError.AccountSwitchError =
    AuthenticationError.AccountSwitchError(statusCode = statusCode, message = message).apply {
        this.status = status
        this.origin = origin
    }

// Returns a copy of this error of the same kind with the given answer status
// and origin.
internal fun AuthenticationError.answered(
    status: AuthenticationStatus,
    origin: AuthenticationAnswerOrigin,
): AuthenticationError = authenticationError(kind, statusCode, message, status, origin)
