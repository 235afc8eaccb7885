package com.beltatia.platform.services.purchases.google.verifier

import com.google.gson.annotations.SerializedName

/** The receipt the validation backend checks. */
data class ReceiptVerifierBody(
    val payload: String,
    val packageType: String,
    val orderId: String,
    val providerReceipt: String,
    val packageName: String,
    val signature: String,
    val skuId: String,
    val productToken: String,
    val price: String,
    val currency: String,
    val installationId: String,
    val adId: String?,
    val deviceModel: String,
    val localPayload: Map<String, String>,
    val customPlayerIds: String?,
)

/** What the validation backend answers for a valid receipt; its signature covers the fields. */
data class ReceiptVerifierResponse(
    @SerializedName("timestamp") val timestamp: String = "",
    @SerializedName("signature") val signature: String = "",
    @SerializedName("subscriptionExpireTimestampSec") val subscriptionExpireTimestampSec: Long = 0L,
    @SerializedName("freeTrial") private val freeTrial: Boolean = false,
    @SerializedName("upgraded") private val upgraded: Boolean = false,
    @SerializedName("account") val account: String? = null,
    @SerializedName("cancellationDateTime") val cancellationDateTime: String? = null,
    @SerializedName("receiptType") val receiptType: Int? = null,
) {
    fun isFreeTrial(): Boolean = freeTrial

    fun isUpgraded(): Boolean = upgraded
}

/** The outcome of one validation request. */
data class ReceiptVerifierResult(
    val code: VerifierResultCode,
    val response: ReceiptVerifierResponse? = null,
    val error: String? = null,
    val rejectionStatusCode: Int? = null,
) {
    val errorMessage: String? get() = error
    val errorCode: Int? get() = rejectionStatusCode
}

/** Shared by the attempts of one validation, so only the first final answer counts. */
class SyncData {
    @Volatile
    var finished: Boolean = false
}
