package com.beltatia.platform.services.authentication

import com.google.gson.annotations.SerializedName

/**
 * Response body of an account authentication request.
 */
internal data class AuthenticateAccountResponse(
    @SerializedName("accountId")
    val accountId: String? = null,
)
