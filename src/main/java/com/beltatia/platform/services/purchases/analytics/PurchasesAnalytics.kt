/*
 * Every event name carries a prefix for its stage: `FlowStart_`, `PreValidation_`, `Validation_`,
 * `FlowEnd_` or `Consume_`. Buy flow data lives in the base class's `buyFlowData` map under `lock`
 * and is persisted by `save()`. Restore and init data stay in memory only. A buy flow begins at
 * `onPurchaseStarted`, and a cancel, failure or success sends its event and then removes the
 * entry. Events for a sku with no entry carry only the sku.
 */
package com.beltatia.platform.services.purchases.analytics

import android.content.SharedPreferences
import com.beltatia.platform.api.purchases.Purchase
import com.eldatec.libs.analytics.AnalyticsManager as IAnalyticsManager
import com.beltatia.platform.services.purchases.ProductsRetriever
import com.beltatia.platform.services.purchases.external.BuyFlowAnalyticsStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Sends the events of the native store's flows: each buy flow from its start to its end, the
 * restore flow and the consumption of products. A buy flow's data is kept in the preferences by
 * sku, so a flow that outlives the process ends with the same flow id.
 */
class PurchasesAnalytics(
    preferences: SharedPreferences,
    analyticsManager: IAnalyticsManager,
    gson: Gson = Gson(),
) : BuyFlowAnalyticsStore<BuyFlowAnalyticsData>(
    preferences,
    analyticsManager,
    gson,
    BUY_FLOW_DATA_KEY,
    object : TypeToken<Map<String, BuyFlowAnalyticsData>>() {}.type,
) {
    /** Gives the price and currency of the products whose buy flows start. */
    var productsRetriever: ProductsRetriever? = null

    // Memory only. It is reset by `onRestoreRequested` and replaced by `switchToAlreadyOwnedFlow`.
    private var restoreFlowData: RestoreFlowAnalyticsData = RestoreFlowAnalyticsData()
    // Null until `onInitializationStarted`. Until then, the init end events carry no flow data.
    private var initFlowData: InitFlowAnalyticsData? = null

    fun onInitializationStarted() {
        // The start time is kept so the end events can pass it with the end time to
        // `withFinishParams`.
        val data = InitFlowAnalyticsData(System.currentTimeMillis())
        synchronized(lock) { initFlowData = data }
        send(START_PREFIX, "InitializationStarted", data.toMap())
    }

    fun onInitializationSucceeded() {
        send(END_PREFIX, "InitializationSucceeded", initData())
    }

    fun onInitializationFailed(errorType: String, errorReason: String) {
        send(END_PREFIX, "InitializationFailed", initData() + mapOf("errorType" to errorType, "errorReason" to errorReason))
    }

    /** A call that needs the store arrived before the store was initialized. */
    fun onNotInitialized(method: String) {
        send(PRE_VALIDATION_PREFIX, "NotInitialized", mapOf("method" to method))
    }

    private fun initData(): Map<String, String> {
        // Without a prior start, this gives an empty map. `InitializationSucceeded` is then sent
        // with no parameters, and `InitializationFailed` with only its error fields.
        val data = synchronized(lock) { initFlowData } ?: return emptyMap()
        return data.withFinishParams(System.currentTimeMillis())
    }

    fun onPurchaseStarted(sku: String, purchaseLocation: String, store: String, gameProductId: String?) {
        synchronized(lock) {
            // The product is looked up when the flow starts. If no retriever is set or the product
            // is not loaded, currency and price are recorded as "Unknown". A second start for the
            // same sku overwrites the earlier entry.
            val product = productsRetriever?.getProductInfo(sku)
            buyFlowData[sku] = BuyFlowAnalyticsData(
                sku,
                purchaseLocation,
                product?.currencyCode ?: UNKNOWN,
                product?.price ?: UNKNOWN,
                store,
                gameProductId,
            )
        }
        // Saved outside the lock so that a restarted process still finds this flow's entry.
        save()
        send(START_PREFIX, "PurchaseStarted", dataOf(sku))
    }

    fun onPurchaseCanceled(sku: String) {
        // The event is sent before `remove`, so it still carries the flow's data.
        send(PRE_VALIDATION_PREFIX, "PurchaseCancelled", dataOf(sku))
        remove(sku)
    }

    fun onPaymentFailed(sku: String, errorCode: Int, errorReason: String) {
        // A payment failure does not end the flow. The entry stays, so later events for this sku
        // keep its data.
        send(PRE_VALIDATION_PREFIX, "PaymentFailed", dataOf(sku).withError(errorCode, errorReason))
    }

    fun onProductNotLoaded(sku: String) {
        send(PRE_VALIDATION_PREFIX, "ProductNotLoaded", dataOf(sku))
    }

    fun onPurchaseFailed(sku: String, errorCode: Int, errorReason: String) {
        // An end event: the flow's entry is removed right after the event is sent.
        send(END_PREFIX, "PurchaseFailed", dataOf(sku).withError(errorCode, errorReason))
        remove(sku)
    }

    fun onPurchaseSucceeded(sku: String) {
        send(END_PREFIX, "PurchaseSucceeded", dataOf(sku))
        remove(sku)
    }

    /** An owned product was found while buying it: the flow goes on as a restore. */
    fun switchToAlreadyOwnedFlow(sku: String) {
        synchronized(lock) {
            // Moves the buy flow's data into `restoreFlowData`, so that later `Restore*` events
            // carry it. If the sku has no entry, the restore data is left unchanged.
            buyFlowData.remove(sku)?.let { restoreFlowData = it.toRestoreData() }
        }
        // Persists the removal of the sku's entry.
        save()
    }

    fun onReceiptValidated(purchase: Purchase, retryCount: Int) {
        send(VALIDATION_PREFIX, "ReceiptValidated", withReceipt(purchase, retryCount))
    }

    fun onReceiptNotValidated(purchase: Purchase, retryCount: Int, errorCode: Int, errorReason: String) {
        send(VALIDATION_PREFIX, "ReceiptNotValidated", withReceipt(purchase, retryCount).withError(errorCode, errorReason))
    }

    fun onFailedToValidate(purchase: Purchase, retryCount: Int, errorCode: Int, errorReason: String) {
        send(VALIDATION_PREFIX, "FailedToValidate", withReceipt(purchase, retryCount).withError(errorCode, errorReason))
    }

    fun onRestoreRequested() {
        // A new restore discards any data left from an earlier restore or from an already-owned
        // switch.
        synchronized(lock) { restoreFlowData = RestoreFlowAnalyticsData() }
        send(START_PREFIX, "RestoreRequested", restoreData())
    }

    fun onRestoreFailed(errorCode: Int, errorReason: String) {
        send(END_PREFIX, "RestoreFailed", restoreData().withError(errorCode, errorReason))
    }

    fun onRestoreReceiptValidated(purchase: Purchase, retryCount: Int, isAlreadyOwned: Boolean) {
        send(VALIDATION_PREFIX, "RestoreReceiptValidated", restoreData(purchase, retryCount, isAlreadyOwned))
    }

    fun onRestoreReceiptNotValidated(
        purchase: Purchase,
        retryCount: Int,
        isAlreadyOwned: Boolean,
        errorCode: Int,
        errorReason: String,
    ) {
        send(
            VALIDATION_PREFIX,
            "RestoreReceiptNotValidated",
            restoreData(purchase, retryCount, isAlreadyOwned).withError(errorCode, errorReason),
        )
    }

    fun onRestoreFailedToValidate(
        purchase: Purchase,
        retryCount: Int,
        isAlreadyOwned: Boolean,
        errorCode: Int,
        errorReason: String,
    ) {
        send(
            VALIDATION_PREFIX,
            "RestoreFailedToValidate",
            restoreData(purchase, retryCount, isAlreadyOwned).withError(errorCode, errorReason),
        )
    }

    fun onRestoreSucceeded(purchase: Purchase, retryCount: Int, isAlreadyOwned: Boolean) {
        send(END_PREFIX, "RestoreSucceeded", restoreData(purchase, retryCount, isAlreadyOwned))
    }

    fun onConsumeRequested(productId: String, store: String, gameProductId: String?) {
        val params = mutableMapOf("productId" to productId, "store" to store)
        // `gameProductId` is added only when it is not null.
        gameProductId?.let { params["gameProductId"] = it }
        send(CONSUME_PREFIX, "ConsumeRequested", params)
    }

    fun onConsumeSucceeded(productId: String, retryCount: Int) {
        send(CONSUME_PREFIX, "ConsumeSucceeded", mapOf("productId" to productId, "retryCount" to "$retryCount"))
    }

    fun onConsumeFailed(productId: String, errorcode: Int, errorDetails: String, retryCount: Int) {
        send(
            CONSUME_PREFIX,
            "ConsumeFailed",
            mapOf("productId" to productId, "retryCount" to "$retryCount").withError(errorcode, errorDetails),
        )
    }

    private fun withReceipt(purchase: Purchase, retryCount: Int): Map<String, String> {
        // With no flow for the sku, for example after the entry was removed, a fresh record is
        // built with "Unknown" fields and the store "google".
        val data = synchronized(lock) { buyFlowData[purchase.sku] }
            ?: BuyFlowAnalyticsData(purchase.sku, UNKNOWN, UNKNOWN, UNKNOWN, STORE)
        // When an entry exists, this call fills the receipt fields on the stored object itself,
        // not on a copy.
        data.setData(
            purchase.sku,
            purchase.currencyCode,
            purchase.orderId,
            purchase.purchaseTimeEpochMillis.toString(),
            purchase.receiptType.toString(),
            retryCount,
        )
        return data.toMap()
    }

    private fun restoreData(): Map<String, String> = synchronized(lock) { restoreFlowData.toMap() }

    private fun restoreData(purchase: Purchase, retryCount: Int, isAlreadyOwned: Boolean): Map<String, String> =
        synchronized(lock) {
            // The restore data is filled and read inside one locked block, so the returned map
            // matches the fields just set.
            restoreFlowData.setData(
                purchase.sku,
                purchase.currencyCode,
                purchase.orderId,
                purchase.purchaseTimeEpochMillis,
                purchase.receiptType,
                retryCount,
                isAlreadyOwned,
            )
            restoreFlowData.toMap()
        }

    private fun dataOf(sku: String): Map<String, String> =
        synchronized(lock) { buyFlowData[sku]?.toMap() } ?: mapOf("sku" to sku)

    private companion object {
        const val START_PREFIX = "FlowStart_"
        const val END_PREFIX = "FlowEnd_"
        const val PRE_VALIDATION_PREFIX = "PreValidation_"
        const val VALIDATION_PREFIX = "Validation_"
        const val CONSUME_PREFIX = "Consume_"
        const val BUY_FLOW_DATA_KEY = "PURCHASES_SDK_BUY_FLOW_DATA_KEY"
        // Stands in for currency, price and location whenever a flow has no data for them.
        const val UNKNOWN = "Unknown"
        // Used only for receipts whose buy flow entry is missing.
        const val STORE = "google"
    }
}
