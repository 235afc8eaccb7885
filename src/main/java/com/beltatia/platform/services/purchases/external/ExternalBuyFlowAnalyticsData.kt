package com.beltatia.platform.services.purchases.external

import com.google.gson.annotations.SerializedName

/**
 * The tracked facts of one external purchase: product id, purchase location, local currency, price,
 * the transaction id, the store of payment, and an optional transaction date.
 */
data class ExternalBuyFlowAnalyticsData(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("purchaseLocation")
    val purchaseLocation: String,
    @SerializedName("localCurrency")
    val localCurrency: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("store")
    val store: String,
    @SerializedName("transactionDate")
    var transactionDate: String? = null,
) {
    /** The flat event report of this data; the transaction id doubles as the purchases flow id, and the
     * transaction date is only reported when it is set and not empty. */
    fun toMap(): Map<String, String> {
        // The transaction id is stored under two keys, so the purchases flow id and the
        // transaction id in the report always match.
        val data = mutableMapOf(
            "productId" to productId,
            "purchaseLocation" to purchaseLocation,
            "localCurrency" to localCurrency,
            "price" to price,
            "purchasesFlowId" to transactionId,
            "transactionId" to transactionId,
            "store" to store
        )
        // An empty date is treated like a null one, so the key is left out instead of being
        // reported blank.
        transactionDate?.takeIf { it.isNotEmpty() }?.let { data["transactionDate"] = it }
        return data
    }
}
