package com.beltatia.platform.services.accountrecovery

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/** Raw `{providerName, providerUserId}` provider entry as decoded from a response. */
internal data class ProviderDto(
    @SerializedName("providerName")
    @JsonAdapter(NewtonsoftStringAdapter::class) val providerName: String? = null,
    @SerializedName("providerUserId")
    @JsonAdapter(NewtonsoftStringAdapter::class) val providerUserId: String? = null
)
