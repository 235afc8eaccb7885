package com.eldatec.libs.billing.google.verifier

import com.google.gson.annotations.SerializedName

/**
 * The server's answer for one purchase. timestamp and signature let the client check the answer
 * came from the server (see ValidateReceiptTask); the other fields describe the purchase.
 */
class ReceiptVerifierResult(
    var code: VerifierResultCode = VerifierResultCode.FAILURE,
    @SerializedName("timestamp") val timestamp: String = "",
    @SerializedName("signature") val signature: String = "",
    @SerializedName("sub_expiration_ts") val subscriptionExpireTimestampSec: Long = 0,
    @SerializedName("is_free_trial") val isFreeTrial: Boolean = false,
    @SerializedName("account") val account: String? = null,
    @SerializedName("is_upgraded") val isUpgraded: Boolean = false,
    @SerializedName("cancellation_date_time") val cancellationDateTime: Long = 0,
    @SerializedName("receipt_type") val receiptType: Int = 1,
)
