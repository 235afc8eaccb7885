/*
 * Implements IBilling on top of a Play Billing client and starts the connection as soon as an
 * instance is built. Work that needs a ready client goes through executeWhenInitialized. That work
 * runs on a single-thread executor if the client is ready, or waits in a map keyed by operation id
 * until setup finishes with OK. At that point the setup task and every queued runnable are
 * submitted. Purchase and subscription requests first make sure products are loaded, then record
 * the attempt, check the product and launch the Play flow. Consumption and restore both route
 * through queryPurchases, whose results reach a listener.
 */
package com.eldatec.libs.billing.google

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.GetBillingConfigParams
import com.eldatec.libs.billing.BillingAnalytics
import com.eldatec.libs.billing.BillingListener
import com.eldatec.libs.billing.ConsumeInfo
import com.eldatec.libs.billing.CustomPlayerIdProvider
import com.eldatec.libs.billing.IBilling
import com.eldatec.libs.billing.PayloadBuilder
import com.eldatec.libs.billing.ProductInfo
import com.eldatec.libs.billing.PurchaseInfo
import com.eldatec.libs.billing.google.products.ProductsManager
import com.eldatec.libs.billing.google.verifier.ReceiptVerifier
import com.eldatec.libs.billing.google.verifier.SubscriptionVerifier
import com.eldatec.libs.billing.internal.ConsumeOperation
import com.eldatec.libs.core.Logger
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class GoogleBilling(
	internal val billingClient: BillingClient,
	internal val productIds: List<String>,
	private val billingAnalytics: BillingAnalytics,
	internal val billingListener: BillingListener,
	private val purchaseUpdated: PurchaseUpdatedListener,
	internal val purchaseHandler: UpdatePurchaseHandler,
	private val subscriptionVerifier: SubscriptionVerifier,
	private val validator: ReceiptVerifier,
	private val purchaseConsumer: PurchaseConsumer,
	internal val purchasedProductsManager: PurchasedProductsManager,
	internal val retryHandler: RetryHandler,
	private val debug: Boolean,
	internal val productsManager: ProductsManager,
	private val subscriptionCache: SubscriptionCache,
) : IBilling {
	/**
	 * A single worker thread, so queued and ready operations run one at a time in submission
	 * order.
	 */
	internal val executor: ExecutorService = Executors.newSingleThreadExecutor()
	/**
	 * Operations waiting for setup, keyed by id: a later request with the same id replaces the
	 * earlier one before it runs.
	 */
	private val pendingOperations = mutableMapOf<String, Runnable>()
	/**
	 * Empty until setCurrency runs; queryPurchases copies the value current when the query is
	 * built, so later changes do not reach an already queued query.
	 */
	private var currencyCode: String = ""

	/**
	 * Returns the ISO 3166-1 alpha-2 country code where the Google Play Store app is installed.
	 * Will be null if the detection fails.
	 */
	internal var countryCode: String? = null

	/**
	 * Created on first use and reused for each successful setup.
	 */
	private val setupListener by lazy { SetupListenerInit(this) }
	private val defaultQueryListener by lazy { DefaultQueryPurchasesListener(this) }

	init {
		billingClient.startConnection(object : BillingClientStateListener {
			// Only logs; no reconnect is started here, so later operations queue in
			// pendingOperations whenever the client is not ready.
			override fun onBillingServiceDisconnected() {
				Logger.log(this@GoogleBilling, "onBillingServiceDisconnected")


			}

			override fun onBillingSetupFinished(result: BillingResult) {
				val resultCode = result.responseCode
				val responseCode = BillingResponse.getByCode(resultCode)

				Logger.log(this@GoogleBilling, "onBillingSetupFinished resultCode: ${responseCode.label}")
				// On OK the retry wait restarts and the setup task is submitted before the pending
				// operations, so it runs first on the single thread. The map is then cleared so
				// nothing runs twice.
				if (resultCode == BillingClient.BillingResponseCode.OK) {
					retryHandler.resetWaitTime()
					executor.execute(setupListener)
					pendingOperations.forEach { (_, op) -> executor.execute(op) }
					pendingOperations.clear()
				} else {
					// On failure the pending operations stay queued, and only analytics is told,
					// with the numeric code followed by its label.
					billingAnalytics.onInitializationFailed(
						"${result.responseCode} ${BillingResponse.getByCode(result.responseCode).label}",
						result.debugMessage,
					)
				}

			}
		})
	}

	/**
	 * Queues a given runnable if billing is not available, or executes it immediately otherwise.
	 *
	 * @param operationId ID assigned to this operation.
	 */
	private fun executeWhenInitialized(operationId: String, runnable: Runnable) {
		// Readiness is checked only at call time; a runnable queued here runs only after a later
		// OK setup result.
		if (checkIfBillingIsAvailable()) {
			executor.execute(runnable)
		} else {
			pendingOperations[operationId] = runnable
		}
	}

	private fun executeWhenProductsLoaded(runnable: Runnable) {
		// An empty product list triggers a load that runs the runnable on completion. Otherwise
		// the runnable runs at once on the caller's thread.
		if (productsManager.isEmpty()) {
			startProductsListUpdate(ProductsLoadedCallback(runnable))
		} else {
			runnable.run()
		}
	}

	internal fun handleProductsListUpdateError(result: BillingResult) {
		// Retries the product load through retryHandler; once time is up, analytics gets the code
		// and debug message and the listener is told the update failed.
		retryHandler.retry(
			block = this::startProductsListUpdate,
			actionOnTimeUp = {
				billingAnalytics.onProductQueryFailed(
					"${result.responseCode} ${BillingResponse.getByCode(result.responseCode).label}",
					result.debugMessage,
				)
				billingListener.onProductsUpdateFinished(false)
			},
		)
	}

	private fun isProductAvailable(productId: String) = getProduct(productId) != null

	/**
	 * Launches the billing flow for a given product.
	 */
	private fun launchBillingFlow(
		productId: String,
		activity: Activity,
		purchaseParams: BillingFlowParams.Builder,
	) {
		Logger.log(this, "Google billing launching purchase")
		val result = billingClient.launchBillingFlow(activity, purchaseParams.build())
		// Only a non-OK launch result is reported here, as a failed purchase carrying empty fields
		// and the response code.
		if (result.responseCode != BillingClient.BillingResponseCode.OK) {
			billingAnalytics.onPurchaseFailed_GeneralIssue(
				productId,
				result.responseCode,
				result.debugMessage,
			)
			billingListener.onPurchaseFinished(
				PurchaseInfo(productId, "", "", false, 0, false, result.responseCode),
				BillingListener.PurchaseResult.FAILED,
			)
		}
	}

	/**
	 * Queries the purchases and invokes the given listener.
	 */
	internal fun queryPurchases(listener: OnQueryPurchasesListener) {
		// Queued under one fixed id, so a second query made before setup replaces the first, and
		// the first listener gets no result. Each query gets its own RetryHandler on a new
		// one-thread scheduled pool.
		executeWhenInitialized(
			"queryPurchases",
			PurchaseQuery(
				billingClient = billingClient,
				billingAnalytics = billingAnalytics,
				listener = listener,
				currencyCode = currencyCode,
				retryHandler = RetryHandler(Executors.newScheduledThreadPool(1)),
			),
		)
	}

	/**
	 * Sends a failed purchase event.
	 */
	private fun sendProductNotFoundEvent(productId: String, gameLocation: String?) {
		billingAnalytics.onPurchaseFailed_ProductNotFound(productId, gameLocation)
		billingListener.onPurchaseFinished(
			PurchaseInfo(productId),
			BillingListener.PurchaseResult.FAILED,
		)
	}

	/**
	 * Sets the currency of the app.
	 */
	internal fun setCurrency(currencyCode: String) {
		// Analytics keeps the first currency it receives, while this class and purchaseUpdated
		// always take the newest value.
		if (!billingAnalytics.isCurrencySet()) {
			billingAnalytics.setCurrency(currencyCode)
		}

		setCurrencyCode(currencyCode)
	}

	private fun setCurrencyCode(value: String) {
		currencyCode = value
		purchaseUpdated.currencyCode = value
	}

	/**
	 * Executes the required steps to set up a purchase or subscription.
	 *
	 * If all steps are successful, this method will return successfully.
	 * If something fails, then a [ProductNotAvailableException] exception will be thrown
	 */
	private fun setupPurchase(
		productId: String,
		gameLocation: String?,
		customTrackingParams: MutableMap<String, String>,
		isSubs: Boolean,
	) {
		// If no purchase attempt id was given, then we generate our own.
		if (customTrackingParams["purchase_attempt_id"] == null) {
			// Both callers pass a fresh mutable copy, so the generated id never lands in the map
			// they were given.
			val purchaseAttemptId = UUID.randomUUID().toString()
			customTrackingParams["purchase_attempt_id"] =
				purchaseAttemptId
		}

		billingAnalytics.onPurchaseInitiated(productId, gameLocation, customTrackingParams)

		// The attempt is recorded before the availability check, so a missing product yields both
		// an initiated event and a not-found event. The exception tells the caller to stop without
		// launching.
		if (!isProductAvailable(productId)) {
			retryHandler.resetWaitTime()
			sendProductNotFoundEvent(productId, gameLocation)
			throw ProductNotAvailableException()
		}

		// Marks the product as in progress on purchaseUpdated, with the subscription flag set and
		// empty token fields.
		purchaseUpdated.currentProduct = PurchaseInfo(productId, "", "", isSubs, 0, false, 0)
	}

	/**
	 * Invokes the consume flow on a dedicated thread.
	 */
	private fun startConsumeFlow(purchase: PurchaseCompat) {
		val consumeRunnable = purchaseConsumer.getConsumeRunnable(purchase)
		// If the consumer returns no runnable, nothing runs and no listener is called from here.
		if (consumeRunnable != null) {
			// The id includes the product, so pending consumes of different products queue side by
			// side. Two consumes of the same product before setup leave only one.
			executeWhenInitialized("consume${purchase.productId}", consumeRunnable)
		}
	}

	internal fun startProductsListUpdate(onComplete: () -> Unit = {}) {
		executeWhenInitialized(
			"updateProducts",
			ProductsListUpdateTask(this, onComplete),
		)
	}

	override fun checkIfBillingIsAvailable() = billingClient.isReady

	override fun consumeProduct(consumeOperation: ConsumeOperation) {
		val productId = consumeOperation.productId
		billingAnalytics.onConsumeRequested(productId)
		Logger.log(this, "Consuming product; productId=%s", productId)
		queryPurchases(object : OnQueryPurchasesListener {
			override fun onPurchasesUpdate(resultCode: Int, purchases: List<PurchaseCompat>) {
				// Consumes only the first purchase matching the id. If none matches, the listener
				// gets a failed ConsumeInfo with a placeholder order id.
				purchases.firstOrNull { it.productId == productId }
					?.let { startConsumeFlow(it) }
					?: run {
						billingAnalytics.onConsumeFailed(productId, "Unknown or invalid purchase")
						ConsumeInfo(productId, "order_id_not_provided").also {
							billingListener.onConsumeFinished(it, false)
						}
					}
			}
		})
	}

	override fun getCountryCode(): String? {
		return countryCode
	}

	override fun getProduct(productId: String): ProductInfo? {
		Logger.log(this, "Retrieving product; productId=$productId")
		return productsManager.getProductInfo(productId)
	}

	override fun getProductsList(): List<ProductInfo> {
		return productsManager.productInfoList
	}

	override fun getPurchase(productId: String): PurchaseInfo? {
		return purchasedProductsManager.getPurchase(productId)?.toPurchaseInfo()
	}

	override fun getPurchases(): List<PurchaseInfo> {
		return purchasedProductsManager.getPurchasedProducts()
			.map { it.toPurchaseInfo() }
	}

	/**
	 * Loads the Billing Config of the current Google Play Store installation.
	 */
	internal fun loadBillingConfig() {
		val params = GetBillingConfigParams.newBuilder().build()
		billingClient.getBillingConfigAsync(params, object : BillingConfigResponseListener {
			override fun onBillingConfigResponse(
				result: BillingResult,
				config: BillingConfig?,
			) {
				// countryCode is set only when the response is OK and carries a config; otherwise
				// it keeps its previous value.
				if (result.responseCode == BillingClient.BillingResponseCode.OK && config != null) {
					countryCode = config.countryCode
					Logger.log(
						this@GoogleBilling,
						"Google Play Store country detected: ${countryCode}",
					)
				} else {
					Logger.log(
						this@GoogleBilling,
						"Failed to detect country: ${result.debugMessage}",
					)
				}
			}
		})
	}

	/**
	 * To be called when the library is no longer in use, so the receipt verifier is stopped.
	 */
	@Synchronized
	override fun onDestroy() {
		validator.stopVerifier()
	}

	/**
	 * Starts the purchase flow.
	 */
	override fun requestPurchase(productId: String, activity: Activity) {
		requestPurchase(productId, activity, null, emptyMap())
	}

	/**
	 * Starts the subscription flow.
	 */
	override fun requestSubscription(productId: String, activity: Activity) {
		requestSubscription(productId, activity, null, emptyMap(), null)
	}

	/**
	 * Resets the expiration of all known subscriptions to zero.
	 */
	override fun resetSubscriptionExpirations() {
		// Verifier subscriptions are dropped before the cache is reset, so if the first call
		// throws, the cache keeps its values.
		try {
			validator.removeAllSubscriptions()
			subscriptionCache.resetSubscriptionExpirations()
		} catch (e: Exception) {
			// With debug set, the failure is rethrown wrapped; otherwise it is only logged and the
			// method returns normally.
			if (debug) {
				throw RuntimeException(e)
			}

			Logger.warn(this, e)
		}
	}

	fun setAdId(adId: String?) {
		validator.adId = adId
	}

	fun setCustomPlayerIdProvider(provider: CustomPlayerIdProvider?) {
		validator.setCustomPlayerIdProvider(provider)
	}

	fun setPayloadBuilder(builder: PayloadBuilder?) {
		validator.setPayloadBuilder(builder)
		// The same builder is handed to both the receipt verifier and the subscription verifier.
		subscriptionVerifier.payloadBuilder = builder
	}

	/**
	 * Queries the Google Play Store for an updated list of products.
	 */
	override fun updateProductsList() {
		Logger.log(this, "Updating product list")
		// Resetting the wait time first makes a manual refresh start its retries from the initial
		// delay.
		retryHandler.resetWaitTime()
		startProductsListUpdate()
	}

	override fun updatePurchasesList() {
		executeWhenInitialized(
			"updatePurchases",
			object : Runnable {
				override fun run() {
					Logger.log(this@GoogleBilling, "Updating purchases")

					// Local purchases and subscription expirations are cleared before the query,
					// so the restored set comes only from the new result handled by
					// defaultQueryListener.
					validator.removeAllPurchases()
					purchasedProductsManager.clearPurchases()

					// Reset all known subscription expirations.
					resetSubscriptionExpirations()

					billingAnalytics.onRestorePurchasesRequested()
					queryPurchases(defaultQueryListener)
				}
			},
		)
	}

	/**
	 * Starts the purchase flow.
	 */
	override fun requestPurchase(productId: String,
		activity: Activity,
		gameLocation: String?,
		customTrackingParams: Map<String, String>?) {
		// The body may run on the caller's thread, or later once a product load completes.
		executeWhenProductsLoaded(object : Runnable {
			override fun run() {
				Logger.log(this@GoogleBilling, "Requesting purchase; productId=$productId")
				try {
					setupPurchase(
						productId,
						gameLocation,
						customTrackingParams?.toMutableMap() ?: mutableMapOf(),
						false,
					)
				} catch (ex: ProductNotAvailableException) {
					// setupPurchase has already reported the missing product, so returning here
					// ends the request without launching a flow.
					return
				}

				val params = BillingFlowParams.newBuilder()
				productsManager.setDetails(params, productId)
				launchBillingFlow(productId, activity, params)
			}
		})
	}

	/**
	 * Starts the subscription flow.
	 */
	override fun requestSubscription(
		productId: String,
		activity: Activity,
		gameLocation: String?,
		customTrackingParams: Map<String, String>?,
		idsToReplace: Array<String>?,
	) {
		executeWhenProductsLoaded(object : Runnable {
			override fun run() {
				Logger.log(this@GoogleBilling, "Requesting subscription; productId=$productId")
				try {
					setupPurchase(
						productId,
						gameLocation,
						customTrackingParams?.toMutableMap() ?: mutableMapOf<String, String>(),
						true,
					)
				} catch (ex: ProductNotAvailableException) {
					return
				}

				val params = BillingFlowParams.newBuilder()
				productsManager.setDetails(params, productId)

				// Only the first id is used; for ["a", "b"] only "a" is looked up. A null or empty
				// array gives "". Update params are set only when a stored purchase with a
				// non-empty token is found.
				val productIdToReplace = idsToReplace?.getOrNull(0) ?: ""
				val replacementSubscription = getPurchase(productIdToReplace)
				val purchaseToken = replacementSubscription?.token
				if (!purchaseToken.isNullOrEmpty()) {
					productsManager.setUpdateParams(params, purchaseToken)
				}

				launchBillingFlow(productId, activity, params)
			}
		})
	}
}
