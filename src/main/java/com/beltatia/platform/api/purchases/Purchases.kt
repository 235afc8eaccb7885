package com.beltatia.platform.api.purchases

import com.beltatia.platform.api.Event
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.services.purchases.PurchaseCallRefusal

/**
 * Service to manage purchases
 */
@Suppress("LongParameterList")
interface Purchases {

    /**
     * Sets the default custom metadata for purchases.
     */
    fun setDefaultCustomMetadata(customMetadata: Map<String, String>?)

    /**
     * Get [Product] models of consumable and non-consumable product configurations from
     * [ProductConfiguration] that are created using product Ids which are set up on a remote back-end
     *
     * @param productConfigs product configurations to fetch product models for
     * @param completion when IAP service availability and fetching finished
     */
    fun requestProducts(
        productConfigs: List<ProductConfiguration>,
        completion: (Outcome<LoadedProducts, ProductsRequestError>) -> Unit
    )

    /**
     * Get [Product] models by their Ids and categories which are set up on a remote back-end
     * @param completion when IAP service availability and fetching finished
     */
    fun requestProducts(completion: (Outcome<LoadedProducts, ProductsRequestError>) -> Unit)

    /**
     * List of already loaded products.
     * To get new products you need to call requestProducts
     * @return loaded products
     */
    val productsList: List<Product>

    /**
     * Return last known country code for current store
     */
    val countryCode: String

    /**
     * [Event] triggered after platform asynchronously confirms that purchase payment was completed.
     * @see [pendingPurchaseSucceededEvent]
     */
    @PlatformBindingApi
    val paymentSucceededEvent: Event<*>

    /**
     * [Event] triggered after platform asynchronously confirms that pending purchase was completed.
     * Event parameter is Purchase model of completed purchase
     * @see [paymentSucceededEvent]
     */
    val pendingPurchaseSucceededEvent: Event<Purchase>

    /**
     * Purchase product with product config
     * @param request to determine which product need to buy
     * @param replacedSku an id of a subscription which should be replaced
     * @param completion to handle error and get purchase
     */
    fun buyAndReplace(
        request: PurchaseParams,
        replacedSku: String,
        completion: (Outcome<Purchase, PurchaseBuyError>) -> Unit
    )

    /**
     * Ask platform to purchase product
     * @param request with product config for purchase product
     * @param completion to handle error and get purchase
     */
    fun buy(
        request: PurchaseParams,
        completion: (Outcome<Purchase, PurchaseBuyError>) -> Unit
    )

    /**
     * Ask platform to restore latest purchases
     * @param completion when restore is ready, with list of restored purchases
     */
    fun restorePurchases(completion: (Outcome<List<Purchase>, PurchaseRestoreError>) -> Unit)

    /**
     * The Sdk entry point for purchase via Flexion
     */
    val flexion: FlexionPurchases?

    /**
     * Purchase product with product config using [replacedSku] as an id of a subscription which should
     * be replaced [request] to determine which product to purchase, and [completion] to handle error and get purchase.
     *
     * Some requests can be denied by platform and in this case function will return error.
     * In other cases function will return null and platform will later call completion closure.
     *
     * @see [buy]
     * @see [buyAndReplace]
     */
    @PlatformBindingApi
    fun buyForBinding(
        request: PurchaseParams,
        replacedSku: String?,
        completion: (Outcome<Purchase, PurchaseBuyError>) -> Unit
    ): PurchaseCallRefusal?

    /**
     * Notifies service, that flow was redirected to deeplink url, that was sent from store platform.
     * @param url remote address where user was redirected
     */
    @PlatformBindingApi
    fun onDeepLink(url: String)
}
