/*
 * Puts a store interface on top of a Play Billing client: it connects when constructed, loads the
 * Play country code, loads product details, then queries existing purchases and hands them to the
 * purchases handler. Work that needs a ready client is either submitted to the executor or, while
 * the client is not ready, parked by tag in pendingOperations until setup finishes with OK.
 * Purchase and subscription requests first make sure products are loaded. They then record
 * analytics and payload, fill the flow parameters from the products manager and launch the billing
 * flow. A failed product load is passed to the retry helper, which restarts it under the key
 * "requestProductsData".
 */
package com.beltatia.platform.services.purchases.legacy.google

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.GetBillingConfigParams
import com.eldatec.libs.core.Logger
import com.beltatia.platform.services.purchases.LocalPayloadManager
import com.beltatia.platform.services.purchases.PayloadBuilder
import com.beltatia.platform.services.purchases.PurchaseRequestInfo
import com.beltatia.platform.services.purchases.google.BillingResponse
import com.beltatia.platform.services.purchases.google.ProductNotAvailableException
import com.beltatia.platform.services.purchases.google.RetryHelper
import com.beltatia.platform.services.purchases.google.UnfinishedTransactionsManager
import com.beltatia.platform.services.purchases.legacy.CustomPlayerIdProvider
import com.beltatia.platform.services.purchases.legacy.IStore
import com.beltatia.platform.services.purchases.legacy.ProductInfo
import com.beltatia.platform.services.purchases.legacy.PurchaseErrorResult
import com.beltatia.platform.services.purchases.legacy.PurchaseErrorType
import com.beltatia.platform.services.purchases.legacy.PurchasesListener
import com.beltatia.platform.services.purchases.legacy.analytics.PurchasesAnalytics
import com.beltatia.platform.services.purchases.legacy.google.consumer.PurchaseConsumer
import com.beltatia.platform.services.purchases.legacy.google.products.GoogleProductsManager
import com.beltatia.platform.services.purchases.legacy.google.verifier.ReceiptVerifier
import com.beltatia.platform.services.purchases.legacy.telemetry.PurchasesTelemetry
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * With the default executor, every runnable submitted by this class runs on one background thread,
 * one at a time, in submission order.
 */
class GoogleStore(
    private val billingClient: BillingClient,
    private var skuList: Set<String>,
    private val purchasesAnalytics: PurchasesAnalytics,
    private val purchasesListener: PurchasesListener,
    private val purchaseUpdated: PurchaseUpdatedListener,
    private val purchasesHandler: PurchasesHandler,
    private val validator: ReceiptVerifier,
    private val purchasedProductsManager: PurchasedProductsManager,
    private val retryHelper: RetryHelper,
    private val productsManager: GoogleProductsManager,
    private val purchaseConsumer: PurchaseConsumer,
    private val unfinishedTransactionsManager: UnfinishedTransactionsManager,
    private val payloadBuilder: PayloadBuilder,
    private val purchasesTelemetry: PurchasesTelemetry,
    private val localPayloadManager: LocalPayloadManager,
    private val executor: Executor = Executors.newSingleThreadExecutor()
) : IStore {
    /**
     * Keyed by tag, so a second request with the same tag before the client is ready replaces the
     * first. For example, two restorePurchases calls made while disconnected leave only the last
     * one queued.
     */
    private val pendingOperations = mutableMapOf<String, Runnable>()
    /**
     * Stays empty until a product load succeeds. queryPurchases copies the value it holds at call
     * time into the PurchaseQuery it builds.
     */
    private var currencyCode = ""
    /**
     * Filled only by loadBillingConfig. It stays empty when the config call fails or returns no
     * config.
     */
    var countryCode = ""
        private set

    /**
     * Loading the config and the initial setup runs only if the first setup result is OK.
     */
    init {
        startConnection {
            loadBillingConfig()
            loadInitialSetup()
        }
    }

    /**
     * When the client is not ready, the runnable runs later, from onBillingSetupFinished, once a
     * setup result is OK.
     */
    private fun executeWhenInitialized(tag: String, runnable: Runnable) {
        if (isBillingAvailable()) {
            executor.execute(runnable)
        } else {
            pendingOperations[tag] = runnable
        }
    }

    /**
     * With products present and billing ready, the runnable runs at once on the caller's thread.
     * Otherwise it runs only after a successful product reload. If skuList is empty,
     * startProductsListUpdate does nothing, so the runnable never runs.
     */
    private fun executeWhenProductsLoaded(runnable: Runnable) {
        if (productsManager.isEmpty() || !isBillingAvailable()) {
            startProductsListUpdate {
                runnable.run()
            }
        } else {
            runnable.run()
        }
    }

    /**
     * Returns null when the builder yields no payload map or the map lacks that key. With no
     * argument it looks up the "default" sku.
     */
    private fun getGameProductId(sku: String = "default"): String? {
        return payloadBuilder.onPayloadRequested(sku)?.get("__wildlife_platform_productid")
    }

    private fun getProduct(sku: String): ProductInfo? {
        Logger.log(this, "Retrieving product; sku=$sku")
        return productsManager.getProductInfo(sku)
    }

    private fun getPurchase(sku: String): GooglePurchase? {
        return purchasedProductsManager.getPurchase(sku)
    }

    /**
     * The missing count is skuList.size minus the loaded count. With 10 skus, SUBS returning 3 and
     * INAPP failing, it reports 7. The retry passes along the same onComplete, so a parked
     * purchase request still runs after a later success.
     */
    private fun handleProductsListUpdateError(result: BillingResult, loadedProductsCount: Int, onComplete: () -> Unit) {
        purchasesListener.onProductsUpdateFailed("Google SDK failed with code ${result.responseCode}")
        val errorMessage = "${result.responseCode} ${result.debugMessage}"
        purchasesTelemetry.sendLoadProductErrorMetric(errorMessage, skuList.size - loadedProductsCount)
        purchasesTelemetry.increaseLoadProductMetricRetries()
        retryHelper.retryInfinitely("requestProductsData") {
            startProductsListUpdate(onComplete)
        }
    }

    private fun isBillingAvailable(): Boolean {
        return billingClient.isReady
    }

    /**
     * Only a non-OK launch result is handled here: it is reported both to analytics as a payment
     * failure and to the listener as a FAILED purchase error.
     */
    private fun launchBillingFlow(sku: String, activity: Activity, purchaseParams: BillingFlowParams.Builder) {
        Logger.log(this, "Google billing launching purchase")

        val result = billingClient.launchBillingFlow(activity, purchaseParams.build())
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            purchasesAnalytics.onPaymentFailed(sku, result.responseCode, result.debugMessage)
            purchasesListener.onPurchaseError(PurchaseErrorResult(sku, PurchaseErrorType.FAILED, "Google SDK Failed with code ${result.responseCode}"))
        }
    }

    /**
     * A null config on an OK result leaves countryCode empty rather than null.
     */
    private fun loadBillingConfig() {
        if (isBillingAvailable()) {
            billingClient.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build()) { billingResult, billingConfig ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val code = billingConfig?.countryCode ?: ""
                    countryCode = code
                    Logger.log(this, "Google Play Store country code: $code")
                } else {
                    Logger.warn(this, "Failed to get billing config: ${billingResult.debugMessage}")
                }
            }
        }
    }

    /**
     * The purchase query is chained as onComplete, so it runs only after both product queries
     * succeed. By then currencyCode has been set from the first loaded product.
     */
    private fun loadInitialSetup() {
        startProductsListUpdate {
            queryPurchases(false) { purchases -> purchasesHandler.processPurchases(purchases, false) }
        }
    }

    /**
     * PurchaseQuery is built right away, so currencyCode and the default game product id are
     * captured at call time, not when the query runs. It is queued under the "queryPurchases" tag.
     */
    private fun queryPurchases(isRestore: Boolean, listener: (List<GooglePurchase>) -> Unit) {
        executeWhenInitialized(
            "queryPurchases",
            PurchaseQuery(
                billingClient,
                purchasesAnalytics,
                listener,
                currencyCode,
                getGameProductId(),
                retryHelper,
                purchasedProductsManager,
                isRestore,
                purchasesTelemetry
            )
        )
    }

    /**
     * Analytics, telemetry and the saved payload are recorded before the product check, so a
     * request for an unloaded sku still logs a start. A missing product also resets the
     * product-request retry wait, sends a PRODUCT_NOT_LOADED error and throws, which the callers
     * catch to abort.
     */
    private fun setupPurchase(sku: String, gameLocation: String, isSubs: Boolean) {
        val product = getProduct(sku)
        val gameProductId = getGameProductId(sku)

        purchasesAnalytics.onPurchaseStarted(sku, gameLocation, "GOOGLE".lowercase(), gameProductId)
        purchasesTelemetry.preparePurchaseFlowMetric(sku)
        localPayloadManager.savePayloadBySku(sku)

        if (product == null) {
            retryHelper.resetWaitTime("requestProductsData")
            sendProductNotFoundEvent(sku)
            throw ProductNotAvailableException()
        } else {
            // Stores the sku, its subscription flag and the game product id in purchaseUpdated.
            purchaseUpdated.setCurrentProduct(PurchaseRequestInfo(sku, isSubs))
            purchaseUpdated.setGameProductId(gameProductId)
        }
    }

    /**
     * A disconnect is only logged and no reconnect is started here. Result codes other than OK and
     * BILLING_UNAVAILABLE are only logged.
     */
    private fun startConnection(onConnected: () -> Unit = {}) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Logger.log(this@GoogleStore, "onBillingServiceDisconnected")
            }

            override fun onBillingSetupFinished(result: BillingResult) {
                val resultCode = result.responseCode
                Logger.log(this@GoogleStore, "onBillingSetupFinished resultCode: ${BillingResponse.getByCode(resultCode).label}")
                when (resultCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        retryHelper.resetWaitTime("requestProductsData")
                        // Parked runnables are submitted to the executor and the map is cleared
                        // before onConnected runs. The onConnected work therefore goes through
                        // executeWhenInitialized with the client already ready.
                        pendingOperations.forEach { (_, value) ->
                            executor.execute(value)
                        }
                        pendingOperations.clear()
                        onConnected()
                    }

                    // Reports purchases as disabled with the client's debug message; onConnected
                    // does not run.
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                        purchasesListener.onPurchasesDisabled(result.debugMessage)
                    }
                }
            }
        })
    }

    /**
     * SUBS details are queried first and INAPP only if SUBS returns OK, both with the full
     * skuList. The two lists are merged, and the unfetched skus from both queries are combined
     * without duplicates.
     */
    private fun startProductsListUpdate(onComplete: () -> Unit = {}) {
        executeWhenInitialized("updateProducts", Runnable {
            if (skuList.isNotEmpty()) {
                purchasesTelemetry.prepareLoadProductMetric()
                productsManager.queryProductDetails(billingClient, BillingClient.ProductType.SUBS, skuList.toList()) { result, resultSubs, unfetchedProductsSubs ->
                    val resultCode = result.responseCode
                    Logger.log(this, "onProductDetailsResponse(SUBS) resultCode: ${BillingResponse.getByCode(resultCode).label}")

                    if (resultCode == BillingClient.BillingResponseCode.OK) {
                        productsManager.queryProductDetails(billingClient, BillingClient.ProductType.INAPP, skuList.toList()) { resultInApp, resultInApp2, unfetchedProductsInApp ->
                            val responseCode = resultInApp.responseCode
                            Logger.log(this, "onProductDetailsResponse(INAPP) response code: ${BillingResponse.getByCode(responseCode).label}")

                            if (responseCode == BillingClient.BillingResponseCode.OK) {
                                // Resets the product-request retry wait because both queries
                                // succeeded.
                                retryHelper.resetWaitTime("requestProductsData")
                                val totalProducts = resultInApp2 + resultSubs
                                val unfetchedProducts = (unfetchedProductsSubs + unfetchedProductsInApp).distinct()

                                Logger.log(this, "Adding products, totalling ${totalProducts.size} products")
                                if (unfetchedProducts.isNotEmpty()) {
                                    Logger.log(this, "Unfetched products: $unfetchedProducts")
                                }

                                productsManager.addProducts(totalProducts)
                                purchasesTelemetry.sendLoadProductSuccessMetric(unfetchedProducts.size)

                                // The currency comes from the first product in the manager's whole
                                // list, not just this batch.
                                getProductsList().firstOrNull()?.let {
                                    setCurrencyCode(it.currencyCode)
                                }

                                purchasesListener.onProductsUpdateFinished(unfetchedProducts)
                                onComplete.invoke()
                            } else {
                                // Counts only the SUBS products that loaded before the INAPP query
                                // failed.
                                handleProductsListUpdateError(resultInApp, resultSubs.size, onComplete)
                            }
                        }
                    } else {
                        // SUBS failed before anything loaded, so the whole skuList counts as
                        // missing.
                        handleProductsListUpdateError(result, 0, onComplete)
                    }
                }
            }
        })
    }

    /**
     * Does nothing if no purchase is stored for the sku. After consumption, the unfinished
     * transaction is always removed. Payload deletion and success analytics are skipped when the
     * purchase id was already processed, or on restore for a sku not in consumableSkus.
     */
    override fun finishTransaction(sku: String, isRestore: Boolean) {
        Logger.log(this, "Finishing transaction for $sku")
        getPurchase(sku)?.let { purchase ->
            purchaseConsumer.consumeProduct(purchase) {
                unfinishedTransactionsManager.removeUnfinishedTransaction(sku)
                if (purchasesHandler.alreadyProcessedPurchases.contains(purchase.id) ||
                (isRestore && !purchaseConsumer.consumableSkus.contains(sku))) {
                    return@consumeProduct
                }

                localPayloadManager.deletePayload(purchase.orderId, purchase.sku)
                purchasesAnalytics.onPurchaseSucceeded(sku)
            }
        }
    }

    override fun getProductsList(): List<ProductInfo> {
        return productsManager.getProductInfoList()
    }

    /**
     * Merges the new skus into the existing sets, then reruns the full setup: every sku is
     * re-queried and purchases are queried again.
     */
    override fun requestNewProducts(
        newProductsList: Set<String>,
        newConsumablesList: Set<String>
    ) {
        skuList = skuList.plus(newProductsList)
        purchaseConsumer.consumableSkus = purchaseConsumer.consumableSkus.plus(newConsumablesList)
        loadInitialSetup()
    }

    override fun requestProducts() {
        startProductsListUpdate()
    }

    /**
     * The runnable may run right away on the caller's thread or later after a product load. When
     * setupPurchase throws, the error has already been reported, so the request just returns.
     */
    override fun requestPurchase(sku: String, activity: Activity, gameLocation: String) {
        executeWhenProductsLoaded(Runnable {
            Logger.log(this, "Requesting purchase; sku=$sku")

            try {
                setupPurchase(sku, gameLocation, isSubs = false)
            } catch (e: ProductNotAvailableException) {
                return@Runnable
            }

            val purchaseParams = BillingFlowParams.newBuilder()
            productsManager.setDetails(purchaseParams, sku)

            launchBillingFlow(sku, activity, purchaseParams)
        })
    }

    /**
     * idToReplace is looked up among stored purchases. Only a non-empty token of that purchase
     * adds update parameters to the flow.
     */
    override fun requestSubscription(sku: String, activity: Activity, gameLocation: String, idToReplace: String?) {
        executeWhenProductsLoaded(Runnable {
            Logger.log(this, "Requesting subscription; sku=$sku")

            try {
                setupPurchase(sku, gameLocation, isSubs = true)
            } catch (e: ProductNotAvailableException) {
                return@Runnable
            }

            val purchaseParams = BillingFlowParams.newBuilder()
            productsManager.setDetails(purchaseParams, sku)

            // Upgrade/downgrade of an owned purchase; without one this is a new subscription
            getPurchase(idToReplace ?: "")?.token?.takeIf { it.isNotEmpty() }?.let {
                productsManager.setUpdateParams(purchaseParams, it)
            }

            launchBillingFlow(sku, activity, purchaseParams)
        })
    }

    /**
     * The validator's purchases are cleared before the query. The inner queryPurchases goes
     * through executeWhenInitialized again under its own tag, and its results are processed with
     * the restore flag set.
     */
    override fun restorePurchases() {
        executeWhenInitialized("restorePurchases", Runnable {
            purchasesAnalytics.onRestoreRequested()
            Logger.log(this, "Restoring purchases")
            validator.removeAllPurchases()

            queryPurchases(isRestore = true) { purchases ->
                purchasesHandler.processPurchases(purchases, true)
            }
        })
    }

    private fun sendProductNotFoundEvent(sku: String) {
        purchasesAnalytics.onProductNotLoaded(sku)
        purchasesListener.onPurchaseError(PurchaseErrorResult(sku, PurchaseErrorType.PRODUCT_NOT_LOADED, "Product $sku not found"))
    }

    /**
     * The local copy feeds later PurchaseQuery instances, and purchaseUpdated gets the same value.
     */
    private fun setCurrencyCode(value: String) {
        currencyCode = value
        purchaseUpdated.setCurrencyCode(value)
    }

    fun setCustomPlayerIdProvider(provider: CustomPlayerIdProvider?) {
        validator.setCustomPlayerIdProvider(provider)
    }

    /**
     * Replaces the sku and consumable sets rather than merging them as requestNewProducts does. It
     * also sets the enabled services and prepares telemetry before reloading products and
     * purchases.
     */
    override fun updateInstance(
        productsList: Set<String>,
        consumablesList: Set<String>,
        enabledServicesList: Set<String>
    ) {
        skuList = productsList
        purchaseConsumer.consumableSkus = consumablesList
        validator.setEnabledServices(enabledServicesList)

        purchasesTelemetry.setupTelemetry()
        loadInitialSetup()
    }
}
