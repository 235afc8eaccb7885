/*
 * Holds a decoded account lookup body; a missing "account" or "providers" key leaves that field
 * null.
 */
package com.beltatia.platform.services.accountrecovery

import com.google.gson.annotations.SerializedName
import com.beltatia.platform.services.authentication.PlayerAccount

internal data class GetAccountResponse(
    @SerializedName("account") val account: PlayerAccount? = null,
    @SerializedName("providers") val providers: List<ProviderDto>? = null
)
