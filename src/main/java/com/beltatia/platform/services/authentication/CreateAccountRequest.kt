/*
 * Holds the body of an account creation request; SerializedName fixes its JSON keys as tenantId,
 * id and accountData.
 */
package com.beltatia.platform.services.authentication

import com.google.gson.annotations.SerializedName

internal data class CreateAccountRequest(
    @SerializedName("tenantId") val tenantId: String,
    @SerializedName("id") val id: String,
    @SerializedName("accountData") val accountData: PlayerAccountData
)
