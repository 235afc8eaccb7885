/*
 * Holds the values of one buy flow and flattens them into a string map for analytics events. A
 * random flow id, fixed per instance, ties every map from this object, and the restore data made
 * from it, to the same flow. setData fills in transaction details once they are known, so later
 * maps carry them.
 */
package com.beltatia.platform.services.purchases.analytics

import java.util.UUID

class BuyFlowAnalyticsData(
    private var sku: String,
    private var purchaseLocation: String,
    private var localCurrency: String,
    private val price: String,
    private val store: String,
    private val gameProductId: String? = null,
    var transactionId: String? = null,
    var transactionDate: String? = null,
    var receiptType: String? = null,
    var eventsFlowRetryCount: Int? = null
) {
    /**
     * Generated once per instance. setData does not touch it, so all events from one object share
     * it.
     */
    private val purchasesFlowId = UUID.randomUUID().toString()

    /**
     * Overwrites the optional fields with non-null values. purchaseLocation, price, store and
     * gameProductId stay as constructed.
     */
    fun setData(
        sku: String,
        localCurrency: String,
        transactionId: String,
        transactionDate: String,
        receiptType: String,
        eventsFlowRetryCount: Int
    ) {
        this.sku = sku
        this.localCurrency = localCurrency
        this.transactionId = transactionId
        this.transactionDate = transactionDate
        this.receiptType = receiptType
        this.eventsFlowRetryCount = eventsFlowRetryCount
    }

    /**
     * productId prefers the game's own product id and falls back to the store sku;
     * both are also sent separately.
     */
    fun toMap(): Map<String, String> = mutableMapOf(
        "productId" to (gameProductId ?: sku),
        "sku" to sku,
        "purchaseLocation" to purchaseLocation,
        "localCurrency" to localCurrency,
        "price" to price,
        "purchasesFlowId" to purchasesFlowId,
        "store" to store
    ).apply {
        // Optional keys appear only when their value is non-null. For example,
        // eventsFlowRetryCount 2 becomes "2".
        receiptType?.let { put("receiptType", it) }
        transactionId?.let { put("transactionId", it) }
        transactionDate?.let { put("transactionDate", it) }
        gameProductId?.let { put("gameProductId", it) }
        eventsFlowRetryCount?.let { put("eventsFlowRetryCount", it.toString()) }
    }

    /**
     * Carries over the same flow id and location, so restore events correlate with this buy flow.
     */
    fun toRestoreData(): RestoreFlowAnalyticsData =
        RestoreFlowAnalyticsData(purchasesFlowId, purchaseLocation)

}
