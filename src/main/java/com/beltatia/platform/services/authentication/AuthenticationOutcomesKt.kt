@file:JvmName("AuthenticationOutcomesKt")

package com.beltatia.platform.services.authentication

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.authentication.AuthenticationError
import com.beltatia.platform.api.authentication.AuthenticationSuccess
import com.beltatia.platform.api.authentication.origin
import com.beltatia.platform.api.authentication.status

// Decodes an `Outcome` into authentication results. A success carries a `status`
// and optional `PlayerAccount`; a failure carries an `AuthenticationError`.
@PlatformBindingApi
val Outcome<AuthenticationSuccess, AuthenticationError>.status: AuthenticationStatus
    get() = when (this) {
        is Outcome.Success -> value.status
        is Outcome.Failure -> error.status
    }

/**
 * Null for every failure, and also for a success that carries no account.
 */
@PlatformBindingApi
val Outcome<AuthenticationSuccess, AuthenticationError>.account: PlayerAccount?
    get() = (this as? Outcome.Success)?.value?.account

/**
 * Both branches carry an origin, so callers can read it without checking success first.
 */
@PlatformBindingApi
val Outcome<AuthenticationSuccess, AuthenticationError>.origin: AuthenticationAnswerOrigin
    get() = when (this) {
        is Outcome.Success -> value.origin
        is Outcome.Failure -> error.origin
    }

// Raw name of the error's kind.
@PlatformBindingApi
val AuthenticationError.wireKind: String
    get() = kind.rawName
