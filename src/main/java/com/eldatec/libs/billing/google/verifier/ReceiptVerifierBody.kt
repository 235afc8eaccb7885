package com.eldatec.libs.billing.google.verifier

import com.google.gson.annotations.SerializedName

/**
 * What the receipt verification server is sent for one purchase.
 */
class ReceiptVerifierBody(
    @SerializedName("payload") val payload: String,
    @SerializedName("package_type") val packageType: String,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("provider_receipt") val providerReceipt: String,
    @SerializedName("package_name") val packageName: String,
    @SerializedName("signature") val signature: String,
    @SerializedName("sku_id") val skuId: String,
    @SerializedName("product_token") val productToken: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("price") val price: String,
    @SerializedName("installation_id") val installationId: String,
    @SerializedName("ad_id") val adId: String?,
    @SerializedName("device_model") val deviceModel: String,
    @SerializedName("local_payload") val localPayload: Map<String, String>?,
    @SerializedName("custom_player_id") val customPlayerId: String?,
)
