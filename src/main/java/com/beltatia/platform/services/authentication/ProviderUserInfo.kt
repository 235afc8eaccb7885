package com.beltatia.platform.services.authentication

import androidx.annotation.RestrictTo
import com.google.gson.annotations.SerializedName
import com.beltatia.platform.api.PlatformBindingApi

/** A user's identity at an authentication provider. */
@PlatformBindingApi
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal data class ProviderUserInfo(
    @SerializedName("providerType")
    val providerType: String,
    @SerializedName("userId")
    val userId: String?,
)
