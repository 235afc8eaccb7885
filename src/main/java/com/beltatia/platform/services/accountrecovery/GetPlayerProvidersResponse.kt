/*
 * Holds a decoded provider list; a missing "providers" key leaves it null.
 */
package com.beltatia.platform.services.accountrecovery

import com.google.gson.annotations.SerializedName

internal data class GetPlayerProvidersResponse(
    @SerializedName("providers") val providers: List<ProviderDto>? = null
)
