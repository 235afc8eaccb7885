package com.beltatia.platform.services.purchases

import android.app.Activity
import com.eldatec.libs.core.Logger
import com.beltatia.platform.api.Event
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.api.networking.Networking
import com.beltatia.platform.api.purchases.FlexionPurchases
import com.beltatia.platform.api.purchases.LoadedProducts
import com.beltatia.platform.api.purchases.Product
import com.beltatia.platform.api.purchases.ProductConfiguration
import com.beltatia.platform.api.purchases.ProductsRequestError
import com.beltatia.platform.api.purchases.Purchase
import com.beltatia.platform.api.purchases.PurchaseBuyError
import com.beltatia.platform.api.purchases.PurchaseParams
import com.beltatia.platform.api.purchases.PurchaseRestoreError
import com.beltatia.platform.api.purchases.Purchases
import com.beltatia.platform.api.purchases.StoreType
import com.beltatia.platform.api.purchases.PurchaseError
import com.beltatia.platform.services.purchases.analytics.PurchasesAnalytics
import com.beltatia.platform.services.purchases.external.ExternalPurchases
import com.beltatia.platform.services.purchases.flexion.FlexionStore
import com.beltatia.platform.services.purchases.google.GoogleStore
import com.beltatia.platform.utilities.event.ReplayingEventEmitter

/**
 * The [Purchases][com.beltatia.platform.api.purchases.Purchases] service, forwarding calls
 * to the bound [IStore] (Google or Flexion).
 *
 * [paymentSucceededEvent] and [pendingPurchaseSucceededEvent] are backed by replaying emitters.
 */
class PurchasesImpl internal constructor(
    private val store: IStore,
    private val settings: PurchasesStoreSettings,
    private val productsCache: PurchasesProductsCache,
    private val analytics: PurchasesAnalytics,
    internal val isInitialized: () -> Boolean,
    /** Native callback sink, also shared with [routing]. */
    private val purchasesListener: PurchasesListener,
    /** Product type registry, shared with [routing]. */
    private val productTypes: ProductTypeRegistry,
    /** Shared with [routing]; the payload factory. */
    private val payloadBuilder: PayloadBuilder,
    /** Passed to [routing]. */
    private val payloadApi: PurchasePayloadApi,
    /** Shared with [routing]. */
    private val externalPurchases: ExternalPurchases,
    /** The custom player id provider; mutable, held here so [setCustomPlayerIdProvider] can swap it. */
    private var playerIdProvider: CustomPlayerIdProvider?,
    /**
     * The façade-call routing layer; its pending-purchase and payment callbacks feed this class's
     * events.
     */
    calls: PurchasesCallRouter,
) : Purchases {
    private val pendingPurchaseEmitter = ReplayingEventEmitter<Purchase>()
    private val paymentEmitter = ReplayingEventEmitter<Purchase>()

    /**
     * The router's pending-purchase and payment callbacks are wired into the emitters here, at
     * construction, so router results reach the public events from the first call on.
     */
    internal val calls: PurchasesCallRouter = calls.apply {
        onPendingPurchase = { pendingPurchaseEmitter.emit(it) }
        onPaymentOk = { paymentEmitter.emit(it) }
    }

    private fun answerRefusal(
        refusal: PurchaseCallRefusal?,
        completion: (Outcome<Purchase, PurchaseBuyError>) -> Unit,
    ) {
        // A null refusal means the buy started, so there is nothing to answer here.
        refusal ?: return
        // A buy already in progress is only logged and this completion is never called, so the
        // earlier buy's completion stays the one that gets the outcome. Any other refusal fails
        // this completion right away.
        when (refusal.code) {
            "PURCHASE_IN_PROGRESS" -> Logger.warn(this, IGNORED_BUY_WARNING)
            else -> completion(Outcome.Failure(refusal.toBuyError()))
        }
    }

    /** Routes every buy and deep-link path through the single [routing] implementation. */
    internal val routing: PurchasesBuyRouter = PurchasesBuyRouter(
        store,
        productTypes,
        externalPurchases,
        purchasesListener,
        payloadBuilder,
        payloadApi,
        { playerId },
    )

    /** The payload builder as a custom-payload store, or null when it isn't one. */
    internal val payloads: PurchasesCustomPayloadStore? get() = payloadBuilder as? PurchasesCustomPayloadStore

    override fun setDefaultCustomMetadata(customMetadata: Map<String, String>?) {
        // A null map is stored as an empty default. The call does nothing when the payload builder
        // isn't a custom-payload store.
        payloads?.setDefault(customMetadata ?: emptyMap())
    }

    /** Returns the cached products list. */
    @PlatformBindingApi
    fun getCachedProductsList(): String = productsCache.get()

    override val pendingPurchaseSucceededEvent: Event<Purchase> get() = pendingPurchaseEmitter.event

    override val paymentSucceededEvent: Event<Purchase> get() = paymentEmitter.event

    override val productsList: List<Product>
        get() {
            val products = store.getProductsList()
            // The cache is used only while the store list is empty and initialization hasn't
            // finished. Once initialized, an empty store list is returned as it is.
            return if (products.isEmpty() && !isInitialized()) productsCache.readProducts() else products
        }

    /** Which billing runtime is bound. */
    internal val storeType: StoreType
        get() = if (store is FlexionStore) StoreType.FLEXION else StoreType.NATIVE

    /** The Flexion-only surface; null on other stores. */
    override val flexion: FlexionPurchases? by lazy {
        // This is evaluated once. The store never changes, so the result stays right for the life
        // of this instance.
        if (store is FlexionStore) FlexionPurchasesImpl(this) else null
    }

    /** Releases every subscriber of the pending-purchase and payment events. */
    internal fun releaseSubscribers() {
        // After this, already-subscribed handlers get no further pending-purchase or payment
        // events.
        pendingPurchaseEmitter.clearSubscribers()
        paymentEmitter.clearSubscribers()
    }

    /** Delivers [purchase] through the pending-purchase event. */
    internal fun deliverAsPending(purchase: Purchase) {
        // This uses the same emitter as the router's pending callback, so subscribers can't tell
        // the two sources apart.
        pendingPurchaseEmitter.emit(purchase)
    }

    /** Adapts the router's products result into the public [LoadedProducts] outcome. */
    private fun loadedProducts(
        completion: (Outcome<LoadedProducts, ProductsRequestError>) -> Unit,
    ): (Outcome<List<String>, String>) -> Unit = { loaded ->
        completion(
            when (loaded) {
                is Outcome.Success -> Outcome.Success(LoadedProducts(productsList, loaded.value))
                is Outcome.Failure -> Outcome.Failure(PurchaseError.ProductsRetrievalFailed(loaded.error))
            },
        )
    }

    override fun requestProducts(completion: (Outcome<LoadedProducts, ProductsRequestError>) -> Unit) {
        // The completion is registered with the router before the request is sent, so a result
        // that comes back quickly is not missed.
        calls.awaitProducts(loadedProducts(completion))
        requestProducts()
    }

    override fun requestProducts(productConfigs: List<ProductConfiguration>, completion: (Outcome<LoadedProducts, ProductsRequestError>) -> Unit) {
        calls.awaitProducts(loadedProducts(completion))
        // Duplicate skus collapse to one entry, and the last configuration's product type wins.
        requestNewProducts(productConfigs.associate { it.sku to it.productType.value })
    }

    override fun buy(request: PurchaseParams, completion: (Outcome<Purchase, PurchaseBuyError>) -> Unit) {
        // A plain buy is a buy-and-replace with no replaced sku.
        answerRefusal(buyForBinding(request, null, completion), completion)
    }

    override fun buyAndReplace(request: PurchaseParams, replacedSku: String, completion: (Outcome<Purchase, PurchaseBuyError>) -> Unit) {
        answerRefusal(buyForBinding(request, replacedSku, completion), completion)
    }

    override fun buyForBinding(
        request: PurchaseParams,
        replacedSku: String?,
        completion: (Outcome<Purchase, PurchaseBuyError>) -> Unit,
    ): PurchaseCallRefusal? {
        // Without a foreground activity the call is refused before the router registers the buy,
        // so no completion is left waiting.
        val activity = settings.currentActivity() ?: return PurchaseCallRefusal.noForegroundActivity()
        // The completion object is passed as the owner, so abandonBuy with that same completion
        // drops this buy.
        return buy(
            request.sku,
            activity,
            request.purchaseLocation,
            request.let { replacedSku },
            request.storeName,
            request.productId,
            request.checkoutDescription,
            request.offerId,
            request.customMetadata,
            // The completion itself identifies the caller that owns this buy.
            completion,
            { outcome ->
                completion(
                    when (outcome) {
                        is Outcome.Success -> outcome
                        is Outcome.Failure -> Outcome.Failure(outcome.error.toBuyError())
                    },
                )
            },
        )
    }

    /**
     * The binding's buy entry point. Runs the purchase flow on the UI thread via
     * [PurchasesStoreSettings.runOnUiThread]; the outcome arrives later through [completion].
     *
     * Returns the [PurchaseCallRefusal] given by the call router when the buy can't start, else
     * null.
     *
     * @param gameLocation where in the game the purchase is made.
     * @param idToReplace the product id being replaced, or null when not replacing.
     * @param requestedStore the requested store name, or `""`.
     * @param owner identifies the caller, see [abandonBuy].
     */
    @PlatformBindingApi
    fun buy(
        sku: String,
        activity: Activity,
        gameLocation: String,
        idToReplace: String? = null,
        requestedStore: String = "",
        productId: String? = null,
        customDescription: String? = null,
        offerId: String? = null,
        customMetadata: Map<String, String> = emptyMap(),
        owner: Any? = null,
        completion: ((Outcome<Purchase, PurchaseErrorResult>) -> Unit)? = null,
    ): PurchaseCallRefusal? {
        // A call that can't start is refused before any dispatch.
        calls.awaitBuy(sku, owner, completion)?.let { return it }
        // Stage the per-call payload inputs for this purchase.
        payloads?.setForPurchase(sku, productId, offerId, customMetadata)
        // The store flow runs later on the UI thread. The null returned below only means the buy
        // was accepted, not that it finished.
        settings.runOnUiThread {
            routing.buy(sku, activity, gameLocation, idToReplace, requestedStore, productId, customDescription)
        }
        return null
    }

    /** Drops the pending buy owned by [owner]. */
    internal fun abandonBuy(owner: Any) {
        calls.abandonBuy(owner)
    }

    @PlatformBindingApi
    fun finishTransaction(sku: String, isRestore: Boolean) = store.finishTransaction(sku, isRestore)

    /** Asks the store to load the given products, keyed by sku with their product type. */
    @PlatformBindingApi
    fun requestNewProducts(newProductTypes: Map<String, Int>) = store.requestNewProducts(newProductTypes)

    @PlatformBindingApi
    fun requestProducts() = store.requestProducts()

    override fun restorePurchases(completion: (Outcome<List<Purchase>, PurchaseRestoreError>) -> Unit) {
        // As with products, the completion is registered before the restore is triggered.
        calls.awaitRestore { restored ->
            completion(
                when (restored) {
                    is Outcome.Success -> restored
                    is Outcome.Failure -> Outcome.Failure(restored.error.toRestoreError(RESTORE_FAILED_REASON))
                },
            )
        }
        restorePurchases()
    }

    override fun onDeepLink(url: String) = routing.onDeepLink(url)

    @PlatformBindingApi
    fun restorePurchases() {
        // Before initialization finishes, finish the restore locally with `NOT_INITIALIZED`
        // instead of calling the store.
        if (!isInitialized()) {
            // Before initialization the store is never called. The restore is answered through the
            // listener with NOT_INITIALIZED and an empty list, and the call is reported to
            // analytics.
            Logger.warn(this, "restorePurchases was called before the products finished loading")
            analytics.onNotInitialized(RESTORE_PURCHASES_METHOD)
            purchasesListener.onPurchasesRestoreFinished(
                false,
                emptyList(),
                StoreErrorType.NOT_INITIALIZED,
            )
            return
        }
        store.restorePurchases()
    }

    /** Restarts the initialization through the call router. */
    internal fun restartInitialization() = calls.restartInitialization()

    /** The Google store's country code; `""` on other stores. */
    override val countryCode: String get() = (store as? GoogleStore)?.getCountryCode() ?: ""

    /** The Flexion store URL; `""` on other stores. */
    val storeUrl: String get() = (store as? FlexionStore)?.storeUrl ?: ""

    /** The custom player id, or `""` when there is no provider or it gives none. */
    internal val playerId: String get() = playerIdProvider?.onCustomPlayerIdRequested() ?: ""

    /** Sets the custom player id provider, also handing it to the Google store. */
    @PlatformBindingApi
    fun setCustomPlayerIdProvider(provider: CustomPlayerIdProvider?) {
        // The field is updated first. The router reads playerId through a lambda on every use, so
        // it picks up the new provider without being rebuilt.
        playerIdProvider = provider
        (store as? GoogleStore)?.setCustomPlayerIdProvider(provider)
    }

    /**
     * Sets the source of the current foreground [Activity] used by the buy paths, given as a
     * function so the activity is resolved on every call.
     */
    internal fun useCurrentActivity(source: () -> Activity?) {
        // This stores the function, not an activity, so each buy resolves whatever activity is
        // current at that moment.
        settings.currentActivity = source
    }

    @PlatformBindingApi
    fun updateInstance(
        productTypes: Map<String, Int>,
        enabledServicesList: Set<String>,
        identification: Identification,
        networking: Networking,
    ) {
        // Settings first, so the store update below sees them.
        settings.identification = identification
        settings.networking = networking
        updateInstance(productTypes, enabledServicesList)
    }

    /**
     * Starts the store initialization with the products to load (sku to product type) and the
     * enabled services.
     */
    @PlatformBindingApi
    fun updateInstance(productTypes: Map<String, Int>, enabledServicesList: Set<String>) {
        // The start is recorded before the store call, so it comes before anything the store
        // reports during that call.
        analytics.onInitializationStarted()
        store.updateInstance(productTypes, enabledServicesList)
    }

    companion object {
        /**
         * This is the reason given to every restore failure the router reports.
         */
        private const val RESTORE_FAILED_REASON = "Failed to restore purchases"
        private const val IGNORED_BUY_WARNING = "There is already a purchase in progress, this call to the Buy method is going to be ignored."
        /**
         * This is the method name reported to analytics when a restore is called before
         * initialization.
         */
        private const val RESTORE_PURCHASES_METHOD = "RestorePurchases"
    }
}
