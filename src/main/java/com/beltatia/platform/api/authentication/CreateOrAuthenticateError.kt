package com.beltatia.platform.api.authentication

/** An error of [Authentication.createOrAuthenticate]: the account could be neither created nor authenticated. */
sealed interface CreateOrAuthenticateError : AuthenticationError
