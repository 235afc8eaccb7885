package com.beltatia.platform.services.accountrecovery

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi

/**
 * A `(userId, token)` credential pair.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
data class ProviderBindingCredential(
    val userId: String?,
    val token: String?
)
