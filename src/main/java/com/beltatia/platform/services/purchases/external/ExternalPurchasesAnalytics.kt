/*
 * Records analytics events for purchases made through an external checkout and attaches stored
 * per-transaction parameters to each event. onPurchaseStarted or onPaymentSucceeded creates a flow
 * entry keyed by transaction id. Every other event reads that entry through dataOf, and the end
 * events, success or failure, then delete it. The base store keeps the map behind a shared lock,
 * loads it from preferences on construction and writes a full snapshot back after each change.
 */
package com.beltatia.platform.services.purchases.external

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import com.eldatec.libs.core.Logger
import com.beltatia.platform.api.purchases.Product
import com.eldatec.libs.analytics.AnalyticsManager as IAnalyticsManager

/**
 * products resolves a sku to its catalog entry for currency and price; a null result falls back to
 * the companion defaults.
 */
internal class ExternalPurchasesAnalytics(
  preferences: SharedPreferences,
  analyticsManager: IAnalyticsManager,
  private val products: (sku: String) -> Product?,
  gson: Gson = Gson()
) : BuyFlowAnalyticsStore<ExternalBuyFlowAnalyticsData>(
  preferences,
  analyticsManager,
  gson,
  BUY_FLOW_DATA_KEY,
  object : TypeToken<Map<String, ExternalBuyFlowAnalyticsData>>() {}.type
) {
  // External-store buy-flow analytics; per-transaction data is persisted in the preferences
  // so the flow events keep their parameters across restarts.

  fun onPurchaseStarted(
    sku: String,
    purchaseLocation: String,
    transactionId: String,
    store: String,
    productId: String?
  ) {
    // The entry must exist before dataOf reads it; if the id already has one, its original
    // parameters are kept.
    setupBuyData(sku, purchaseLocation, transactionId, store, productId)
    send(START_PREFIX, EVENT_PURCHASE_STARTED, dataOf(transactionId))
  }

  fun onPurchaseSucceeded(transactionId: String) {
    send(END_PREFIX, EVENT_PURCHASE_SUCCEEDED, dataOf(transactionId))
    // Removal comes after the send so the end event still carries the flow's parameters.
    remove(transactionId)
  }

  fun onPurchaseFailed(transactionId: String, errorCode: Int, errorReason: String) {
    send(END_PREFIX, EVENT_PURCHASE_FAILED, dataOf(transactionId).withError(errorCode, errorReason))
    remove(transactionId)
  }

  fun onPurchaseCanceled(transactionId: String) {
    // Cancellation, checkout-url failures and payment failures leave the entry in place, so later
    // events for the same id still find it.
    send(PRE_VALIDATION_PREFIX, EVENT_PURCHASE_CANCELLED, dataOf(transactionId))
  }

  fun onCheckoutUrlRequestFailed(
    transactionId: String,
    errorCode: Int,
    errorReason: String
  ) {
    send(
      PRE_VALIDATION_PREFIX,
      EVENT_CHECKOUT_URL_REQUEST_FAILED,
      dataOf(transactionId).withError(errorCode, errorReason)
    )
  }

  fun onPaymentFailed(transactionId: String, errorCode: Int, errorReason: String) {
    send(
      PRE_VALIDATION_PREFIX,
      EVENT_PAYMENT_FAILED,
      dataOf(transactionId).withError(errorCode, errorReason)
    )
  }

  fun onPaymentSucceeded(
    sku: String,
    transactionId: String,
    transactionTimestamp: Long,
    store: String
  ) {
    // Covers a payment success with no stored start: a new entry gets the pending location, and
    // the sku becomes the product id.
    setupBuyData(sku, PENDING_PURCHASE_LOCATION, transactionId, store, null)
    synchronized(lock) {
      // The timestamp is stored as its decimal string, for example 42L becomes "42".
      buyFlowData[transactionId]?.transactionDate = transactionTimestamp.toString()
    }
    // Needed because setupBuyData saved before the date was set.
    save()
    send(PRE_VALIDATION_PREFIX, EVENT_PAYMENT_SUCCEEDED, dataOf(transactionId))
  }

  private fun setupBuyData(
    sku: String,
    purchaseLocation: String,
    transactionId: String,
    store: String,
    productId: String?
  ) {
    synchronized(lock) {
      // First call wins: a repeated start or payment success for the same id does not overwrite
      // the location or product.
      if (buyFlowData.containsKey(transactionId)) return@setupBuyData
      val product = products(sku)
      // A null or empty productId falls back to the sku, for example sku "gems" with productId ""
      // gives productId "gems".
      buyFlowData[transactionId] = ExternalBuyFlowAnalyticsData(
        productId = productId.takeIf { !it.isNullOrEmpty() } ?: sku,
        purchaseLocation = purchaseLocation,
        localCurrency = product?.currencyCode ?: DEFAULT_CURRENCY,
        price = product?.price ?: UNKNOWN_PRICE,
        transactionId = transactionId,
        store = store
      )
    }
    save()
  }

  // An unknown or already removed id yields an empty map, so the event is still sent, just without
  // parameters.
  private fun dataOf(transactionId: String): Map<String, String> =
    synchronized(lock) { buyFlowData[transactionId]?.toMap() } ?: emptyMap()

  private companion object {
    private const val START_PREFIX = "FlowStart_"
    private const val END_PREFIX = "FlowEnd_"
    private const val PRE_VALIDATION_PREFIX = "PreValidation_"
    private const val EVENT_PURCHASE_STARTED = "PurchaseStarted"
    private const val EVENT_PURCHASE_SUCCEEDED = "PurchaseSucceeded"
    private const val EVENT_PURCHASE_FAILED = "PurchaseFailed"
    private const val EVENT_PURCHASE_CANCELLED = "PurchaseCancelled"
    private const val EVENT_CHECKOUT_URL_REQUEST_FAILED = "GetCheckoutUrlFailed"
    private const val EVENT_PAYMENT_FAILED = "PaymentFailed"
    private const val EVENT_PAYMENT_SUCCEEDED = "PaymentSucceeded"

    private const val BUY_FLOW_DATA_KEY = "PURCHASES_SDK_STRIPE_BUY_FLOW_DATA_KEY"
    private const val DEFAULT_CURRENCY = "USD"
    private const val UNKNOWN_PRICE = "Unknown"
    private const val PENDING_PURCHASE_LOCATION = "pending purchase"
  }
}

/**
 * The buy-flow data of the flows in progress, of type [D] by key (a transaction id or a sku), kept
 * in the preferences under [dataKey] so the flow events keep their parameters across restarts, and
 * the sending of the flow events.
 */
abstract class BuyFlowAnalyticsStore<D>(
  private val preferences: SharedPreferences,
  private val analyticsManager: IAnalyticsManager,
  private val gson: Gson,
  private val dataKey: String,
  private val dataType: Type
) {
  protected val lock = Any()
  /**
   * Keyed by the flow's key; every read and reassignment of this map happens under lock.
   */
  protected var buyFlowData: MutableMap<String, D> = mutableMapOf()

  init {
    load()
  }

  /**
   * The error keys are added last, so they replace any keys of the same name already in the map.
   */
  protected fun Map<String, String>.withError(
    errorCode: Int,
    errorReason: String
  ): Map<String, String> = this +
    mapOf("errorCode" to errorCode.toString(), "errorReason" to errorReason)

  protected fun remove(transactionId: String) {
    // Saves only when an entry was actually removed, so an unknown id causes no write.
    val removed = synchronized(lock) { buyFlowData.remove(transactionId) }
    if (removed != null) save()
  }

  protected fun send(prefix: String, event: String, params: Map<String, String>) {
    // For example, prefix "FlowEnd_" and event "PurchaseFailed" send
    // "purchases:FlowEnd_PurchaseFailed".
    analyticsManager.sendEvent("$PURCHASES_EVENT_PREFIX$prefix$event", params)
  }

  private fun load() {
    try {
      // With nothing stored, Gson gets an empty string and returns null, which becomes an empty
      // map.
      val data: MutableMap<String, D>? =
        gson.fromJson(preferences.getString(dataKey, ""), dataType)
      synchronized(lock) { buyFlowData = data ?: mutableMapOf() }
    } catch (e: Exception) {
      // Unreadable stored data is replaced by an empty map, which is written back so the next load
      // does not read it again.
      Logger.warn(this, "Failed to load the buy flow data.", e)
      synchronized(lock) { buyFlowData = mutableMapOf() }
      save()
    }
  }

  protected fun save() {
    try {
      // The copy is taken under the lock so that serialization runs outside it; apply() then
      // writes asynchronously.
      val data = synchronized(lock) { buyFlowData.toMap() }
      preferences.edit().putString(dataKey, gson.toJson(data)).apply()
    } catch (e: Exception) {
      Logger.warn(this, "Failed to save the buy flow data.", e)
    }
  }

  private companion object {
    private const val PURCHASES_EVENT_PREFIX = "purchases:"
  }
}
