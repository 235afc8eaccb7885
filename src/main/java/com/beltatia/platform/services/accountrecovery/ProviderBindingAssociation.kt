package com.beltatia.platform.services.accountrecovery

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi

/**
 * A provider type and the user id associated with it.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
data class ProviderBindingAssociation(
    val providerType: Int,
    val userId: String?
)
