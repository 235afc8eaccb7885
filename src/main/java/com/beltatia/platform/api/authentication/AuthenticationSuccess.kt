package com.beltatia.platform.api.authentication

import com.beltatia.platform.services.authentication.AuthenticationAnswerOrigin
import com.beltatia.platform.services.authentication.AuthenticationStatus
import com.beltatia.platform.services.authentication.PlayerAccount

/** A successful authentication: the status reached and the account it reached it with. */
data class AuthenticationSuccess internal constructor(
    val status: AuthenticationStatus,
    val account: PlayerAccount?,
    internal val origin: AuthenticationAnswerOrigin,
)
