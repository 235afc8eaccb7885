package com.beltatia.platform.services.authentication

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi

/**
 * Where an authentication answer came from.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
enum class AuthenticationAnswerOrigin {
    /** The answer was produced locally. */
    LOCAL,

    /** The answer came from a request. */
    FROM_REQUEST,
}
