/*
 * Purchase parameters tied to the Aghanim store; every value passes unchanged to PurchaseParams,
 * and storeName reports a fixed constant.
 */
package com.beltatia.platform.api.purchases

/**
 * Aghanim-specific purchase parameters.
 */
class AghanimPurchaseParams : PurchaseParams {
    /**
     * Generates Java overloads so Java callers can leave out the trailing defaulted arguments.
     */
    @JvmOverloads
    constructor(
        sku: String,
        purchaseLocation: String = PurchaseParams.Companion.DEFAULT_PURCHASE_LOCATION,
        customMetadata: Map<String, String>? = null,
        productId: String? = null
    ) : super(sku, purchaseLocation, customMetadata, productId)

    override val storeName: String get() = STORE_NAME


    private companion object {
        const val STORE_NAME: String = "Aghanim"
}
}
