/*
 * Gson model of a fetch reply whose "account" key holds a PlayerAccount, left null when absent.
 */
package com.beltatia.platform.services.authentication

import com.google.gson.annotations.SerializedName

internal data class FetchAccountResponse(
    @SerializedName("account")
    val account: PlayerAccount? = null
)
