/*
 * Lists the three authentication states, each with a fixed integer rawValue of 0, 1 or 2, in
 * declaration order.
 */
package com.beltatia.platform.services.authentication

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi

@PlatformBindingApi
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
enum class AuthenticationStatus(val rawValue: Int) {
    UNAUTHENTICATED(0),
    AUTHENTICATING(1),
    AUTHENTICATED(2),
}
