package com.beltatia.platform.api.purchases

import kotlin.jvm.JvmOverloads

/**
 * Adds a checkout description on top of the base purchase parameters. All other fields go to the
 * superclass.
 */
class StripePurchaseParams : PurchaseParams {

    val customDescription: String?

    /**
     * @param sku                   The product SKU.
     * @param purchaseLocation      Describes where the purchase click occurred in the game.
     * @param customMetadata        Optional key-value metadata.
     * @param productId             Optional product identifier.
     * @param customDescription     A description to display at checkout.
     */
    @JvmOverloads
    constructor(
        sku: String,
        purchaseLocation: String = PurchaseParams.DEFAULT_PURCHASE_LOCATION,
        customMetadata: Map<String, String>? = null,
        productId: String? = null,
        customDescription: String? = null
    ) : super(
        sku,
        purchaseLocation,
        customMetadata,
        productId
    ) {
        // Only checkoutDescription reads this, and null passes through unchanged.
        this.customDescription = customDescription
    }

    override val storeName: String
        get() = STORE_NAME

    override val checkoutDescription: String?
        get() = customDescription

    /**
     * Private, so the store name is reachable only through storeName.
     */
    private companion object {
        const val STORE_NAME = "Stripe"
    }
}
