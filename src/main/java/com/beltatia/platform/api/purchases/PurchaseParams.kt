package com.beltatia.platform.api.purchases

import com.beltatia.platform.api.PlatformBindingApi

/**
 * Parameters to initiate buying a product
 *
 * @param sku id of the product to buy; in some cases this is the product id in the store
 * @param purchaseLocation name of the place where event happened
 * @param customMetadata custom tags related to the purchase
 * @param productId product id in the store to buy. If this is null or empty then @sku will be used
 * @property offerId id of the subscription offer
 */
open class PurchaseParams @JvmOverloads constructor(
    val sku: String,
    val purchaseLocation: String = DEFAULT_PURCHASE_LOCATION,
    customMetadata: Map<String, String>? = null,
    productId: String? = null,
    val offerId: String? = null
) {
    /**
     * Custom metadata for this purchase parameters. Empty when none was given.
     */
    val customMetadata: Map<String, String> = customMetadata ?: emptyMap()

    /**
     * A product to buy.
     */
    val productId: String = productId?.takeIf { it.isNotEmpty() } ?: sku

    /**
     * Empty for plain params; open so subclasses can supply a store name.
     */
    internal open val storeName: String
        get() = ""

    /**
     * Null for plain params; open so subclasses can supply a description.
     */
    internal open val checkoutDescription: String?
        get() = null

    companion object {
        /** Value used by [purchaseLocation] when no location is given. */
        @PlatformBindingApi
        val DEFAULT_PURCHASE_LOCATION: String = "unknown"
    }
}
