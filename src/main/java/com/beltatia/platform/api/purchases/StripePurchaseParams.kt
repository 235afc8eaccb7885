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
        // Only getCheckoutDescription reads this, and null passes through unchanged.
        this.customDescription = customDescription
    }

    override fun getStoreName(): String {
        return STORE_NAME
    }

    override fun getCheckoutDescription(): String? {
        return customDescription
    }

    /**
     * Private, so the store name is reachable only through getStoreName.
     */
    private companion object {
        const val STORE_NAME = "Stripe"
    }
}
