/*
 * Builds the two Outcome shapes that authentication completions receive. A success wraps the
 * status, the optional account and the origin in an AuthenticationSuccess. A failure keeps the
 * given error and attaches the status and origin through answered. Origin defaults to FROM_REQUEST
 * in both cases, so callers name it only for other origins.
 */
package com.beltatia.platform.services.authentication

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.authentication.AuthenticationError
import com.beltatia.platform.api.authentication.AuthenticationSuccess

@PlatformBindingApi
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AuthenticationOutcomes {

    fun succeeded(
        status: AuthenticationStatus,
        account: PlayerAccount?,
        origin: AuthenticationAnswerOrigin = AuthenticationAnswerOrigin.FROM_REQUEST,
    ): Outcome<AuthenticationSuccess, AuthenticationError> =
        Outcome.Success(AuthenticationSuccess(status, account, origin))

    fun failed(
        status: AuthenticationStatus,
        error: AuthenticationError,
        origin: AuthenticationAnswerOrigin = AuthenticationAnswerOrigin.FROM_REQUEST,
    ): Outcome<AuthenticationSuccess, AuthenticationError> =
        Outcome.Failure(error.answered(status, origin))
}
