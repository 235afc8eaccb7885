package com.eldatec.libs.billing

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.core.Logger

/**
 * Analytics wrapper for the in-app purchase events.
 *
 * @property sharedPrefs [android.content.SharedPreferences] serving as persistence system for
 * the custom parameters set per product id.
 * @property analyticsManager [AnalyticsManager] to delegate actual event logging.
 */
class BillingAnalytics(private val analyticsManager: AnalyticsManager, private val sharedPrefs: SharedPreferences) {

    /**
     * Every event name starts with PREFIX. Regular and consumable params are stored under separate
     * preference keys, as JSON maps from product id to params.
     */
    companion object {
        private const val PREFIX = "[TFG_STORE_KIT] "
        private const val KEY_ANALYTICS_PARAMS = "iap_analytics_by_product_id_key"
        private const val KEY_ANALYTICS_PARAMS_CONSUMABLE = "iap_analytics_by_product_id_key_consumables"
    }

    /** Optional currency code to send with events. */
    private var currency: String? = null
    /** Optional purchase source to send with events. */
    private var source: String? = null
    /** Mapping between a given product id and the custom parameters set to it. */
    private var customParams: MutableMap<String, Map<String, String>> = mutableMapOf()
    /** Mapping between a given product id and the custom parameters set to it (Consumables only). */
    private var consumableCustomParams: MutableMap<String, Map<String, String>> = mutableMapOf()
    /** [Gson] instance for (de)serialization purposes. */
    private val gson = Gson()

    /**
     * Stored params are read synchronously during construction, so purchases still in progress
     * across a restart keep their params.
     */
    init {
        loadParams()
    }

    private fun clearCustomParams(productId: String?) {
        customParams.remove(productId)
        saveParams()
    }

    /**
     * Merge order sets precedence: currency first, then event params, then custom params, and a
     * later key wins. Null values become "". Example: currency "USD", event {productId=a,
     * source=null} and custom {source=shop} give {currency=USD, productId=a, source=shop}.
     */
    private fun createParams(eventParams: Map<String, String?>, customParams: Map<String, String> = mapOf()): Map<String, String> {
        val params = mutableMapOf<String, String?>()

        if (isCurrencySet()) {
            params["currency"] = currency
        }

        params.putAll(eventParams)
        params.putAll(customParams)

        return params.map {
            it.key to (it.value ?: "")
        }.toMap()
    }

    private fun loadParams() {
        try {
            val type = object : TypeToken<MutableMap<String, Map<String, String>>>() {}.type
            // getString defaults to "", which Gson parses to null, hence the fallback to an empty
            // map.
            customParams = gson.fromJson(sharedPrefs.getString(KEY_ANALYTICS_PARAMS, ""), type) ?: mutableMapOf()
            consumableCustomParams = gson.fromJson(sharedPrefs.getString(KEY_ANALYTICS_PARAMS_CONSUMABLE, ""), type) ?: mutableMapOf()
        } catch (exception: JsonSyntaxException) {
            // Unreadable stored data is replaced with empty params
            customParams = mutableMapOf()
            consumableCustomParams = mutableMapOf()
            // A failure on either key resets both maps. Saving overwrites the unreadable text, so
            // the next load parses cleanly.
            saveParams()
        }
    }

    private fun saveParams() {
        // Both maps are written in one edit, and apply() commits asynchronously. toMap()
        // serializes a snapshot of each map.
        with(sharedPrefs.edit()) {
            putString(KEY_ANALYTICS_PARAMS, gson.toJson(customParams.toMap()))
            putString(KEY_ANALYTICS_PARAMS_CONSUMABLE, gson.toJson(consumableCustomParams.toMap()))
            apply()
        }
    }

    private fun setCustomParams(productId: String, customParams: Map<String, String>) {
        this.customParams[productId] = customParams
        saveParams()
    }

    /** Whether the currency code has been set. */
    fun isCurrencySet(): Boolean = !currency.isNullOrEmpty()

    /**
     * Event sent when the user fails to consume a given payment.
     *
     * @param productId Product id for the registered payment.
     * @param error Error message for the registered error.
     */
    fun onConsumeFailed(productId: String?, error: String?) {
        val eventParams = mapOf<String, String?>(
            "productId" to productId,
            "source" to source,
            "error" to error
        )
        // Consume events read only the consumable map, which onPurchaseAcknowledged fills. A null
        // or unknown product id yields no custom params.
        val customParams = consumableCustomParams[productId] ?: mapOf()
        val params = createParams(eventParams, customParams)

        analyticsManager.sendEvent("${PREFIX}IAP_05_ConsumeFailed", params)
    }

    /**
     * Event sent right after initiating the payment consume process.
     *
     * @param productId Product id for the consuming payment.
     */
    fun onConsumeRequested(productId: String?) {
        val eventParams = mapOf<String, String?>(
            "productId" to productId,
            "source" to source
        )
        val customParams = consumableCustomParams[productId] ?: mapOf()
        val params = createParams(eventParams, customParams)

        analyticsManager.sendEvent("${PREFIX}IAP_05_ConsumeRequested", params)
    }

    /**
     * Event sent when the user successfully consumes a given payment.
     *
     * @param productId Product id for the consumed payment.
     */
    fun onConsumeSucceeded(productId: String?) {
        val eventParams = mapOf<String, String?>(
            "productId" to productId,
            "source" to source
        )
        val customParams = consumableCustomParams[productId] ?: mapOf()
        val params = createParams(eventParams, customParams)

        analyticsManager.sendEvent("${PREFIX}IAP_05_ConsumeSucceeded", params)
        // The consumable entry is dropped only on success, so failed consumes keep their params
        // for later events.
        consumableCustomParams.remove(productId)
        saveParams()
    }

    /**
     * Event sent when the billing initialization fails.
     *
     * @param errorCode Error code for the registered error.
     * @param errorMessage Error message for the registered error.
     */
    fun onInitializationFailed(errorCode: String, errorMessage: String) {
        // This bypasses createParams, so no currency is added.
        val params = mapOf<String, String>(
            "errorCode" to errorCode,
            "errorMessage" to errorMessage
        )
        analyticsManager.sendEvent("${PREFIX}IAP_00_InitializationFailed", params)
    }

    /**
     * Event sent when querying the products fails.
     *
     * @param errorCode Error code for the registered error.
     * @param errorMessage Error message for the registered error.
     */
    fun onProductQueryFailed(errorCode: String, errorMessage: String) {
        val params = mapOf<String, String>(
            "errorCode" to errorCode,
            "errorMessage" to errorMessage
        )
        analyticsManager.sendEvent("${PREFIX}IAP_00_ProductQueryFailed", params)
    }

    /**
     * Event sent when the user successfully acknowledges a given payment.
     *
     * @param productId Product id for the acknowledged payment.
     */
    fun onPurchaseAcknowledged(productId: String) {
        val eventParams = mapOf<String, String?>(
            "productId" to productId,
            "source" to source
        )
        val customParams = customParams[productId] ?: mapOf()
        val params = createParams(eventParams, customParams)

        analyticsManager.sendEvent("${PREFIX}IAP_04_PurchaseAcknowledged", params)
        // "this." is required because the local customParams shadows the field. The entry is
        // copied, as an empty map if absent, before clearCustomParams removes it, so the consume
        // events keep the purchase params.
        consumableCustomParams[productId] = this.customParams[productId] ?: mapOf()
        clearCustomParams(productId)
    }

    /**
     * Event sent when the user fails to acknowledge a given payment.
     *
     * @param productId Product id for the acknowledging payment.
     * @param errorCode Numeric error code for the registered error.
     * @param errorMessage Error message for the registered error.
     */
    fun onPurchaseAcknowledgedFailed(productId: String, errorCode: Int, errorMessage: String) {
        val eventParams = mapOf<String, String?>(
            "productId" to productId,
            "errorCode" to errorCode.toString(),
            "error" to errorMessage
        )
        val customParams = customParams[productId] ?: mapOf()
        val params = createParams(eventParams, customParams)

        analyticsManager.sendEvent("${PREFIX}IAP_04_FailedToAcknowledge", params)
    }

    /**
     * Event sent when the requested product is unavailable at the moment of purchasing it.
     *
     * @param productId Product id for the requested product.
     */
    fun onPurchaseFailedItemUnavailable(productId: String) {
        val eventParams = mapOf<String, String>("productId" to productId)
        val customParams = customParams[productId] ?: mapOf()
        val params = createParams(eventParams, customParams)

        analyticsManager.sendEvent("${PREFIX}IAP_01_ItemUnavailable", params)
    }

    /**
     * Event sent when the user tries to buy a product that he/she is already purchasing.
     *
     * @param productId Product id for the buying product.
     */
    fun onPurchaseFailed_AlreadyProcessing(productId: String?, source: String?) {
        // This source parameter shadows the field and is not stored, unlike in
        // onPurchaseInitiated.
        val eventParams = mapOf<String, String?>(
            "productId" to productId,
            "source" to source
        )
        val customParams = customParams[productId] ?: mapOf()
        val params = createParams(eventParams, customParams)

        analyticsManager.sendEvent("${PREFIX}IAP_01_AlreadyProcessing", params)
    }

    /**
     * Event sent when the user fails to perform a payment due to general reasons.
     *
     * @param productId Product id for the buying product.
     * @param errorCode Numeric error code for the registered error.
     * @param errorMessage Error message for the registered error.
     */
    fun onPurchaseFailed_GeneralIssue(productId: String?, errorCode: Int, errorMessage: String?) {
        val eventParams = mapOf<String, String?>(
            "productId" to productId,
            "errorCode" to errorCode.toString(),
            "error" to errorMessage
        )
        val customParams = customParams[productId] ?: mapOf()
        val params = createParams(eventParams, customParams)

        analyticsManager.sendEvent("${PREFIX}IAP_02_PaymentFailed", params)
    }

    /**
     * Event sent when the user tries to buy a product that was not properly loaded.
     *
     * @param productId Product id for the buying product.
     */
    fun onPurchaseFailed_ProductNotFound(productId: String?, source: String?) {
        val eventParams = mapOf<String, String?>(
            "productId" to productId,
            "source" to source
        )
        val customParams = customParams[productId] ?: mapOf()
        val params = createParams(eventParams, customParams)

        analyticsManager.sendEvent("${PREFIX}IAP_01_ProductNotLoaded", params)
    }

    /**
     * Event sent when the user cancels a given payment.
     *
     * @param productId Product id for the purchasing product.
     */
    fun onPurchaseFailed_UserCanceled(productId: String?) {
        val eventParams = mapOf<String, String?>("productId" to productId)
        val customParams = customParams[productId] ?: mapOf()
        val params = createParams(eventParams, customParams)

        analyticsManager.sendEvent("${PREFIX}IAP_01_CancelProduct", params)
    }

    /**
     * Event sent right after a payment flow is completed.
     *
     * @param productId Product id for the purchasing product.
     * @param transactionId The transaction id.
     */
    fun onPurchaseFlowCompleted(productId: String, transactionId: String?) {
        val eventParams = mapOf<String, String?>(
            "productId" to productId,
            "transaction_id" to transactionId,
            "source" to source
        )
        val customParams = customParams[productId] ?: mapOf()
        val params = createParams(eventParams, customParams)

        // The product id is part of the event name, so each product produces a distinct event.
        analyticsManager.sendEvent("${PREFIX}IAP_04_TransactionFinishedOK_$productId", params)
    }

    /**
     * Event sent right after a payment is requested.
     *
     * @param productId Product id for the purchasing product.
     * @param source The purchasing source.
     * @param customParams Optional parameters to be sent with future events and saved for further
     * use.
     */
    fun onPurchaseInitiated(productId: String, source: String?, customParams: Map<String, String>) {
        // Source is set before the params are built, so later events that read the field carry
        // this value.
        this.source = source
        val eventParams = mapOf<String, String?>(
            "productId" to productId,
            "source" to source
        )

        // The stored params hold productId, source and currency as they are now. Because stored
        // params merge last, they override newer values in later events for this product. Example:
        // currency "USD" now and setCurrency("EUR") later: events for this product still send USD.
        setCustomParams(productId, createParams(eventParams, customParams))
        val params = createParams(eventParams, customParams)

        analyticsManager.sendEvent("${PREFIX}IAP_01_BuyProduct", params)
    }

    /**
     * Event sent when a given payment was restored after a request by the user.
     *
     * @param productId Product id for the restored payment.
     * @param transactionId The transaction id.
     */
    fun onPurchaseRestored(productId: String, transactionId: String?) {
        val eventParams = mapOf<String, String?>(
            "productId" to productId,
            "transaction_id" to transactionId
        )
        val customParams = customParams[productId] ?: mapOf()
        val params = createParams(eventParams, customParams)

        analyticsManager.sendEvent("${PREFIX}IAP_04_TransactionRestored", params)
        // Restored purchases drop their regular params. Any consumable entry is left untouched.
        clearCustomParams(productId)
    }

    /**
     * Event sent after a given payment is finished.
     *
     * @param productId Product id for the purchasing product.
     * @param transactionId The transaction id.
     * @param transactionTimestamp The timestamp for the transaction in milliseconds.
     * @param transactionState The state of this transaction.
     */
    fun onPurchaseSucceeded(productId: String, transactionId: String, transactionTimestamp: Long, transactionState: String?) {
        val eventParams = mapOf<String, String?>(
            "productId" to productId,
            "transaction_id" to transactionId,
            "transaction_date" to (transactionTimestamp / 1000).toString(),
            "transaction_state" to transactionState
        )
        val customParams = customParams[productId] ?: mapOf()
        val params = createParams(eventParams, customParams)
        // The merged params are stored, so transaction_id, transaction_date and transaction_state
        // travel with later events for this product, including the consume events after
        // acknowledgment.
        setCustomParams(productId, params)

        analyticsManager.sendEvent("${PREFIX}IAP_02_PaymentOK", params)
    }

    /**
     * Event sent when a given receipt was not validated.
     *
     * @param productId Product id for the recently purchased product.
     * @param transactionId The transaction id.
     */
    fun onReceiptValidationDenied(productId: String?, transactionId: String?) {
        val eventParams = mapOf<String, String?>(
            "productId" to productId,
            "transaction_id" to transactionId
        )
        val customParams = customParams[productId] ?: mapOf()
        val params = createParams(eventParams, customParams)

        analyticsManager.sendEvent("${PREFIX}IAP_03_ReceiptNotValidated", params)
    }

    /**
     * Event sent when the app failed to validate a given receipt.
     *
     * @param productId Product id for the recently purchased product.
     * @param errorMessage Error message for the registered error.
     */
    fun onReceiptValidationFailed(productId: String, errorMessage: String?) {
        // Here productId is only a lookup key. It reaches the event only through the stored
        // params.
        val eventParams = mapOf<String, String?>("error" to errorMessage)
        val customParams = customParams[productId] ?: mapOf()
        val params = createParams(eventParams, customParams)

        analyticsManager.sendEvent("${PREFIX}IAP_03_FailedToValidate", params)
    }

    /**
     * Event sent when a given receipt was successfully validated.
     *
     * @param productId Product id for the recently purchased product.
     * @param transactionId The transaction id.
     */
    fun onReceiptValidationSucceeded(productId: String, transactionId: String?) {
        val eventParams = mapOf<String, String?>(
            "productId" to productId,
            "transaction_id" to transactionId
        )
        val customParams = customParams[productId] ?: mapOf()
        val params = createParams(eventParams, customParams)

        analyticsManager.sendEvent("${PREFIX}IAP_03_ReceiptValidated_$productId", params)
    }

    /**
     * Event sent after an attempt to restore payments goes wrong.
     *
     * @param errorCode Numeric error code for the registered error.
     * @param errorMessage Error message for the registered error.
     */
    fun onRestorePurchasesFailed(errorCode: Int, errorMessage: String?) {
        // Only currency is added; no per-product params apply.
        val params = createParams(mapOf(
            "errorCode" to errorCode.toString(),
            "error" to errorMessage
        ))

        analyticsManager.sendEvent("${PREFIX}IAP_02_RestoreFailed", params)
    }

    /** Event sent when the user requests payments to be restored. */
    fun onRestorePurchasesRequested() {
        val params = createParams(emptyMap())

        analyticsManager.sendEvent("${PREFIX}IAP_02_RestoreRequested", params)
    }

    /**
     * Event sent after an attempt to restore payments is successful.
     */
    fun onRestorePurchasesSucceeded() {
        val params = createParams(emptyMap())

        analyticsManager.sendEvent("${PREFIX}IAP_02_RestoreCompleted", params)
    }

    /**
     * Sets the currency code with which the subsequent event calls will be sent to the analytics
     * provider.
     *
     * @param currency Currency code.
     */
    fun setCurrency(currency: String) {
        // This affects only events built afterwards. Stored params carrying an earlier currency
        // still override it.
        Logger.log(this, "Setting currency code to: $currency")
        this.currency = currency
    }
}
