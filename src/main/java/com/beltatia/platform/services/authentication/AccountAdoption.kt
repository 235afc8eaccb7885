package com.beltatia.platform.services.authentication

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi

/** An existing account to adopt, with the providers associated with it. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
internal data class AccountAdoption(
    val accountId: String,
    val associatedProviders: List<ProviderUserInfo>?,
)
