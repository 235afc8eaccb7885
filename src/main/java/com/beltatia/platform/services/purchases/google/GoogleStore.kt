/*
 * Implements the store interface on top of the Google Play Billing client, covering product-detail
 * loading, purchase and subscription launch, restore and finishing transactions. Construction
 * starts the billing connection. When setup reports OK, queued operations are handed to the
 * executor, then the country code is fetched and the initial setup runs. The initial setup loads
 * products first and then queries existing purchases. Work that needs a live connection goes
 * through executeWhenInitialized, which queues it by tag until setup succeeds. Before a purchase
 * flow is launched, the chosen product, game product id and currency code are pushed into the
 * shared purchase-updated listener.
 */
package com.beltatia.platform.services.purchases.google

import android.app.Activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.GetBillingConfigParams
import com.eldatec.libs.core.Logger
import com.beltatia.platform.api.purchases.Product
import com.beltatia.platform.services.purchases.CustomPlayerIdProvider
import com.beltatia.platform.services.purchases.IStore
import com.beltatia.platform.services.purchases.LocalPayloadManager
import com.beltatia.platform.services.purchases.PayloadBuilder
import com.beltatia.platform.services.purchases.ProductTypeRegistry
import com.beltatia.platform.services.purchases.PurchaseErrorResult
import com.beltatia.platform.services.purchases.PurchaseRequestInfo
import com.beltatia.platform.services.purchases.PurchasesListener
import com.beltatia.platform.services.purchases.StoreErrorType
import com.beltatia.platform.services.purchases.analytics.PurchasesAnalytics
import com.beltatia.platform.services.purchases.google.consumer.PurchaseConsumer
import com.beltatia.platform.services.purchases.google.products.GoogleProductsManager
import com.beltatia.platform.services.purchases.google.verifier.ReceiptVerifier
import com.beltatia.platform.services.purchases.telemetry.PurchasesTelemetry

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The default executor is single-threaded, so runnables submitted through executeWhenInitialized
 * or flushed from the pending queue run one at a time, in submission order.
 */
internal class GoogleStore(
    internal val billingClient: BillingClient,
    private val productTypes: ProductTypeRegistry,
    private val purchasesAnalytics: PurchasesAnalytics,
    internal val purchasesListener: PurchasesListener,
    private val purchaseUpdated: PurchaseUpdatedListener,
    internal val purchasesHandler: PurchasesHandler,
    private val validator: ReceiptVerifier,
    private val purchasedProductsManager: PurchasedProductsManager,
    internal val retryHelper: RetryHelper,
    internal val productsManager: GoogleProductsManager,
    private val purchaseConsumer: PurchaseConsumer,
    private val unfinishedTransactionsManager: UnfinishedTransactionsManager,
    private val payloadBuilder: PayloadBuilder,
    internal val purchasesTelemetry: PurchasesTelemetry,
    private val localPayloadManager: LocalPayloadManager,
    private val executor: Executor = Executors.newSingleThreadExecutor()
) : IStore {

    /**
     * Keyed by operation tag, so a later request with the same tag overwrites an earlier queued
     * one. For example, two queryPurchases calls made before setup leave only the second listener
     * to run.
     */
    private val pendingOperations: MutableMap<String, Runnable> = mutableMapOf()
    /**
     * Empty until the first successful product load copies the currency of the first product;
     * countryCode stays empty until the billing config request answers OK.
     */
    private var currencyCode = ""
    private var countryCode = ""

    /**
     * The lambda runs only when setup reports OK, so the config and product loading never start on
     * a failed connection.
     */
    init {
        startConnection {
            loadBillingConfig()
            loadInitialSetup()
        }
    }

    // Runs right away when billing is ready, otherwise queues the operation until the connection is set up
    private fun executeWhenInitialized(tag: String, runnable: Runnable) {
        if (isBillingAvailable())
            executor.execute(runnable)
        else
            pendingOperations[tag] = runnable
    }

    /**
     * If no products are loaded or the client is not ready, a full product reload is started and
     * the runnable is attached to its onComplete. That callback fires only after both detail
     * queries succeed, possibly after retries. If the SKU registry is empty the reload does
     * nothing and the runnable never runs. Otherwise the runnable runs at once on the calling
     * thread.
     */
    private fun executeWhenProductsLoaded(runnable: Runnable) {
        if (productsManager.isEmpty() || !isBillingAvailable())
            startProductsListUpdate { runnable.run() }
        else
            runnable.run()
    }

    /**
     * Returns null when the payload builder returns no map for the SKU or the map lacks the
     * product-id key.
     */
    private fun getGameProductId(sku: String = DEFAULT_SKU): String? =
            payloadBuilder.onPayloadRequested(sku)?.get(PAYLOAD_PRODUCT_ID_KEY)

    private fun getProduct(sku: String): Product? {
        Logger.log(this, "Retrieving product; sku=$sku")
        return productsManager.getProductInfo(sku)
    }

    private fun getPurchase(sku: String) = purchasedProductsManager.getPurchase(sku)

    internal fun getSkuList() = productTypes.skus

    /**
     * The missing-product count sent to telemetry is the registry size minus what was already
     * loaded. With 10 SKUs and 3 subscriptions loaded before the in-app query failed, it reports
     * 7. The reload is then retried without limit under the product-request tag.
     */
    internal fun handleProductsListUpdateError(
        result: BillingResult,
        loadedProductsCount: Int,
        onComplete: () -> Unit,
    ) {
        purchasesListener.onProductsUpdateFailed("Google SDK failed with code ${result.responseCode}")

        val error = ("${result.responseCode} ${result.debugMessage}")
        purchasesTelemetry.sendLoadProductErrorMetric(error, getSkuList().size - loadedProductsCount)
        purchasesTelemetry.increaseLoadProductMetricRetries()

        retryHelper.retryInfinitely(REQUEST_PRODUCTS_REQUEST) { startProductsListUpdate(onComplete) }
    }

    private fun isBillingAvailable() = billingClient.isReady

    /**
     * Only the immediate launch result is checked here; a non-OK code is reported both to
     * analytics and to the listener as a FAILED purchase error.
     */
    private fun launchBillingFlow(
        sku: String,
        activity: Activity,
        purchaseParams: BillingFlowParams.Builder
    ) {
        Logger.log(this, "Google billing launching purchase")
        val result = billingClient.launchBillingFlow(activity, purchaseParams.build())
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            purchasesAnalytics.onPaymentFailed(sku, result.responseCode, result.debugMessage)
            purchasesListener.onPurchaseError(
                PurchaseErrorResult(
                sku, StoreErrorType.FAILED, "Google SDK Failed with code ${result.responseCode}")
            )
        }
    }

    /**
     * Skipped when the client is not ready. The asynchronous callback overwrites countryCode, and
     * a null config yields an empty string.
     */
    private fun loadBillingConfig() {
        if (isBillingAvailable()) {
            val params = GetBillingConfigParams.newBuilder()
                .build()
            
            billingClient.getBillingConfigAsync(params) { result, billingConfig ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    countryCode = billingConfig?.countryCode.orEmpty()
                    Logger.log(this, "Google Play Store country code: $countryCode")
                } else {
                    Logger.warn(this, "Failed to get billing config: ${result.debugMessage}")
                }
            }
        }
    }

    /**
     * Purchases are queried only after product details load successfully, so the PurchaseQuery is
     * built after setCurrencyCode has run with the loaded currency.
     */
    private fun loadInitialSetup() {
        startProductsListUpdate {
            queryPurchases(false) {
                purchasesHandler.processPurchases(it, false)
            }
        }
    }

    private fun queryPurchases(
        isRestore: Boolean,
        listener: ((List<GooglePurchase>) -> Unit),
    ) {
        // The currency code and the default SKU's game product id are read now and captured in the
        // query, not re-read when it executes.
        executeWhenInitialized(
            QUERY_PURCHASES_REQUEST,
            PurchaseQuery(
                billingClient = billingClient,
                purchasesAnalytics = purchasesAnalytics,
                listener = listener,
                currencyCode = currencyCode,
                gameProductId = getGameProductId(),
                retryHelper = retryHelper,
                purchasedProductsManager = purchasedProductsManager,
                isRestore = isRestore,
                purchasesTelemetry = purchasesTelemetry
            )
        )
    }

    private fun sendProductNotFoundEvent(sku: String) {
        purchasesAnalytics.onProductNotLoaded(sku)
        purchasesListener.onPurchaseError(PurchaseErrorResult(
            sku, StoreErrorType.PRODUCT_NOT_LOADED, "Product $sku not found"))
    }

    /**
     * Keeps the purchase-updated listener's copy in step with this class, since it is told the
     * currency separately.
     */
    internal fun setCurrencyCode(value: String) {
        currencyCode = value
        purchaseUpdated.currencyCode = value
    }

    /**
     * Analytics, telemetry and payload saving happen before the product check, so a missing
     * product still records a started purchase and a saved payload. It then resets the product
     * retry wait, reports PRODUCT_NOT_LOADED and throws. The callers catch the exception to abort
     * the flow.
     */
    private fun setupPurchase(sku: String, gameLocation: String, isSubs: Boolean) {
        val product = getProduct(sku)
        val gameProductId = getGameProductId(sku)
        purchasesAnalytics.onPurchaseStarted(
            sku,
            gameLocation,
            GOOGLE_VERIFY_SOURCE.lowercase(),
            gameProductId
        )
        purchasesTelemetry.preparePurchaseFlowMetric(sku)
        localPayloadManager.savePayloadBySku(sku)
        if (product == null) {
            retryHelper.resetWaitTime(REQUEST_PRODUCTS_REQUEST)
            sendProductNotFoundEvent(sku)
            throw ProductNotAvailableException()
        }
        // Set only once the product exists, so a failed setup leaves the previous request info in
        // the listener.
        purchaseUpdated.currentProduct = PurchaseRequestInfo(sku, isSubs)
        purchaseUpdated.gameProductId = gameProductId
    }

    /**
     * Only BILLING_UNAVAILABLE and OK get handling; every other setup code is just logged.
     */
    private fun startConnection(onConnected: () -> Unit = {}) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                val resultCode = result.responseCode
                Logger.log(this@GoogleStore, "onBillingSetupFinished resultCode: ${BillingResponse.getByCode(resultCode).label}")
                when (resultCode) {
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> purchasesListener.onPurchasesDisabled(result.debugMessage)
                    BillingClient.BillingResponseCode.OK -> {
                        retryHelper.resetWaitTime(REQUEST_PRODUCTS_REQUEST)
                        // Queued operations are submitted before onConnected, and the map is
                        // cleared only after all of them are handed over. Calls made from
                        // onConnected then see a ready client and go straight to the executor.
                        pendingOperations.forEach { executor.execute(it.value) }
                        pendingOperations.clear()
                        onConnected()
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                Logger.log(this@GoogleStore, "onBillingServiceDisconnected")
            }
        })
    }

    // Subscriptions are queried first, then in-app products; both results are merged before being stored
    private fun startProductsListUpdate(onComplete: () -> Unit = {}) = executeWhenInitialized(UPDATE_PRODUCTS_REQUEST) {
        // With no registered SKUs nothing is queried and onComplete is never called.
        if (getSkuList().isNotEmpty()) {
            purchasesTelemetry.prepareLoadProductMetric()
            // Subscriptions are queried first; if that query fails, the error path reports zero
            // loaded products.
            productsManager.queryProductDetails(billingClient, BillingClient.SkuType.SUBS, getSkuList().toList()) { result, subscriptionProducts, unfetchedSubsProducts ->
                val resultCode = result.responseCode
                Logger.log(this, "onProductDetailsResponse(SUBS) resultCode: ${BillingResponse.getByCode(resultCode).label}")
                when (resultCode) {
                    // The in-app query is nested so it runs only after the subscription query
                    // answered OK.
                    BillingClient.BillingResponseCode.OK -> productsManager.queryProductDetails(billingClient, BillingClient.SkuType.INAPP, getSkuList().toList()) { result, products, unfetchedProducts ->
                        val responseCode =  result.responseCode
                        Logger.log(this, "onProductDetailsResponse(INAPP) response code: ${BillingResponse.getByCode(responseCode).label}")
                        when (responseCode) {
                            BillingClient.BillingResponseCode.OK -> {
                                retryHelper.resetWaitTime(REQUEST_PRODUCTS_REQUEST)
                                // A SKU found by neither query appears in both unfetched lists, so
                                // distinct collapses it. For example, "x" listed twice is reported
                                // once.
                                val resultProducts = products + subscriptionProducts
                                val resultUnfetchedProducts = (unfetchedSubsProducts + unfetchedProducts).distinct()
                                Logger.log(this, "Adding products, totalling ${resultProducts.size} products")
                                if (resultUnfetchedProducts.isNotEmpty())
                                    Logger.log(this, "Unfetched products: ${resultUnfetchedProducts}")

                                productsManager.addProducts(resultProducts)
                                purchasesTelemetry.sendLoadProductSuccessMetric(resultUnfetchedProducts.size)
                                // With an empty product list the previous currency code is kept.
                                getProductsList().firstOrNull()?.let { setCurrencyCode(it.currencyCode) }

                                purchasesListener.onProductsUpdateFinished(resultUnfetchedProducts)
                                onComplete()
                            }
                            else -> handleProductsListUpdateError(result, subscriptionProducts.size, onComplete)
                        }
                    }
                    else -> handleProductsListUpdateError(result, 0, onComplete)
                }
            }
        }
    }

    /**
     * Does nothing when no purchase is recorded for the SKU. After consumption the SKU is removed
     * from unfinished transactions. The success event and payload deletion happen only for
     * purchases not already processed, and during a restore only for consumable SKUs; a restored
     * non-consumable sends no success event.
     */
    override fun finishTransaction(sku: String, isRestore: Boolean) {
        Logger.log(this, "Finishing transaction for $sku")
        getPurchase(sku)?.let { purchase ->
            purchaseConsumer.consumeProduct(purchase) {
                unfinishedTransactionsManager.removeUnfinishedTransaction(sku)
                if (!purchasesHandler.alreadyProcessedPurchases.contains(purchase.id)
                        && (!isRestore || purchaseConsumer.consumableSkus.contains(sku))) {
                    localPayloadManager.deletePayload(purchase.orderId, purchase.sku)
                    purchasesAnalytics.onPurchaseSucceeded(sku)

                }
            }
        }
    }

    fun getCountryCode() = countryCode

    override fun getProductsList(): List<Product> = productsManager.productInfoList

    /**
     * Merges new types into the registry, unlike updateInstance, which replaces them. It refreshes
     * the consumable list before the full setup reloads products and purchases.
     */
    override fun requestNewProducts(newProductTypes: Map<String, Int>) {
        productTypes.putAll(newProductTypes)

        purchaseConsumer.consumableSkus = productTypes.consumables

        loadInitialSetup()
    }

    override fun requestProducts() {
        startProductsListUpdate()
    }

    override fun requestPurchase(
        sku: String,
        activity: Activity,
        gameLocation: String,
    ) {
        // The purchase is launched only once products are known to be loaded.
        executeWhenProductsLoaded {
            Logger.log(this, "Requesting purchase; sku=$sku")
            try {
                setupPurchase(sku, gameLocation, false)
            } catch (e: ProductNotAvailableException) {
                // Leaves only this lambda, so the failure already reported by setupPurchase is the
                // caller's only signal.
                return@executeWhenProductsLoaded
            }
            val purchaseParams = BillingFlowParams.newBuilder()

            // Product details must be set on the builder before the flow is built in
            // launchBillingFlow.
            productsManager.setDetails(purchaseParams, sku)

            launchBillingFlow(sku, activity, purchaseParams)
        }
    }

    override fun requestSubscription(
        sku: String,
        activity: Activity,
        gameLocation: String,
        idToReplace: String?
    ) {
        executeWhenProductsLoaded {
            Logger.log(this, "Requesting subscription; sku=$sku")
            try {
                setupPurchase(sku, gameLocation, true)
            } catch (e: ProductNotAvailableException) {
                return@executeWhenProductsLoaded
            }
            val purchaseParams = BillingFlowParams.newBuilder()

            productsManager.setDetails(purchaseParams, sku)

            // A null idToReplace looks up an empty SKU. Update parameters are added only when an
            // existing purchase with a non-empty token is found, so otherwise this is a plain new
            // subscription.
            getPurchase(idToReplace.orEmpty())?.token.let { token  ->
                if (!token.isNullOrEmpty()) {
                    productsManager.setUpdateParams(purchaseParams, token)
                }
            }

            launchBillingFlow(sku, activity, purchaseParams)
        }
    }

    /**
     * Runs under its own tag, so it does not replace a queued purchase query. Verifier-held
     * purchases are cleared before the restore query, whose results are processed as restoring.
     */
    override fun restorePurchases() {
        executeWhenInitialized(RESTORE_PURCHASES_REQUEST) {
            purchasesAnalytics.onRestoreRequested()

            Logger.log(this, "Restoring purchases")
            validator.removeAllPurchases()
            queryPurchases(true) {
                purchasesHandler.processPurchases(it, isRestoring = true)
            }
        }
    }

    fun setCustomPlayerIdProvider(provider: CustomPlayerIdProvider?) {
        validator.setCustomPlayerIdProvider(provider)
    }

    /**
     * Replaces the whole product-type registry and the verifier's enabled services, recomputes
     * consumables, then reruns the product and purchase setup.
     */
    override fun updateInstance(
        productTypes: Map<String, Int>,
        enabledServicesList: Set<String>
    ) {
        this.productTypes.replaceAll(productTypes)
        purchaseConsumer.consumableSkus = this.productTypes.consumables

        validator.enabledServices = enabledServicesList

        loadInitialSetup()
    }

    /**
     * The request tags key both the pending-operation map and the retry helper's wait times.
     */
    companion object {
        private const val QUERY_PURCHASES_REQUEST = "queryPurchases"
        private const val REQUEST_PRODUCTS_REQUEST = "requestProductsData"
        private const val RESTORE_PURCHASES_REQUEST = "restorePurchases"
        private const val UPDATE_PRODUCTS_REQUEST = "updateProducts"
        private const val DEFAULT_SKU = "default"
        private const val PAYLOAD_PRODUCT_ID_KEY = "__wildlife_platform_productid"
        private const val GOOGLE_VERIFY_SOURCE = "GOOGLE"
    }

}
