/*
 * Request body for disassociating an account; Gson serializes the fields as tenantId and
 * accountId.
 */
package com.beltatia.platform.services.accountrecovery

import com.google.gson.annotations.SerializedName

internal data class DisassociateAccountRequest(
    @SerializedName("tenantId")
    val tenantId: String,
    @SerializedName("accountId")
    val accountId: String,
)
