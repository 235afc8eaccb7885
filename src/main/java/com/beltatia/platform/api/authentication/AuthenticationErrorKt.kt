/*
 * Gives origin and status to any AuthenticationError by dispatching over its three sealed
 * subclasses, each of which keeps its own mutable copy of both fields. Inside each branch the
 * smart-cast subclass's member property wins over these extensions, so the calls reach the stored
 * field instead of recursing. A new subclass stops the getters compiling until it gets a branch.
 */
@file:JvmName("AuthenticationErrorKt")

package com.beltatia.platform.api.authentication

import com.beltatia.platform.services.authentication.AuthenticationAnswerOrigin
import com.beltatia.platform.services.authentication.AuthenticationStatus

/**
 * Where the authentication answer came from (if applicable)
 */
internal var AuthenticationError.origin: AuthenticationAnswerOrigin
    get() = when(this) {
        is AuthenticationError.AccountCreationError -> origin
        is AuthenticationError.AccountAuthenticationError -> origin
        is AuthenticationError.AccountSwitchError -> origin
    }
    set(value) {
        // Only the matched instance's own field changes, so other errors keep their values.
        when(this) {
            is AuthenticationError.AccountCreationError -> origin = value
            is AuthenticationError.AccountAuthenticationError -> origin = value
            is AuthenticationError.AccountSwitchError -> origin = value
        }
    }

/**
 * Authentication status if applicable
 */
internal var AuthenticationError.status: AuthenticationStatus
    get() = when(this) {
        is AuthenticationError.AccountCreationError -> status
        is AuthenticationError.AccountAuthenticationError -> status
        is AuthenticationError.AccountSwitchError -> status
    }
    set(value) {
        // Until this setter runs, each error reports UNAUTHENTICATED from its field default.
        when(this) {
            is AuthenticationError.AccountCreationError -> status = value
            is AuthenticationError.AccountAuthenticationError -> status = value
            is AuthenticationError.AccountSwitchError -> status = value
        }
    }
