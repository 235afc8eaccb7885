package com.beltatia.platform.services.accountrecovery

import com.google.gson.annotations.SerializedName

/** A user id and token pair, serialized as `Id` and `Token`. */
data class ProviderSession(
    @SerializedName("Id")
    val userId: String? = null,

    @SerializedName("Token")
    val token: String? = null,
)
