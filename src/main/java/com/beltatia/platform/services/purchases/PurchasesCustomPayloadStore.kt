package com.beltatia.platform.services.purchases

class PurchasesCustomPayloadStore : PayloadBuilder() {
    private val bySku = mutableMapOf<String, Map<String, String>>()

    /** The default payload, sent for the SKUs without its own. */
    @Synchronized
    fun setDefault(payload: Map<String, String>) {
        // The default sits in the same map as the SKUs, so setForSku with "default" replaces it.
        bySku[DEFAULT_KEY] = payload
    }

    /**
     * A payload for purchases of [sku]: the default payload overlaid with [payload],
     * plus the product and offer ids under their own keys when [payload] doesn't set them.
     */
    @Synchronized
    fun setForPurchase(sku: String, productId: String?, offerId: String?, payload: Map<String, String>) {
        // The default is copied now; a later setDefault doesn't change this SKU's payload.
        val built = bySku[DEFAULT_KEY].orEmpty().toMutableMap()
        built.putAll(payload)
        // Keys set in [payload] win, and null or empty ids are never added.
        if (!built.containsKey(PRODUCT_ID_KEY) && !productId.isNullOrEmpty()) {
            built[PRODUCT_ID_KEY] = productId
        }
        if (!built.containsKey(OFFER_ID_KEY) && !offerId.isNullOrEmpty()) {
            built[OFFER_ID_KEY] = offerId
        }
        bySku[sku] = built
    }

    /** The game's own payload for one SKU, used instead of the default. */
    @Synchronized
    fun setForSku(sku: String, payload: Map<String, String>) {
        bySku[sku] = payload
    }

    /** Drops [sku]'s own payload. */
    @Synchronized
    fun clearForPurchase(sku: String) {
        // After this, [sku] falls back to the default payload.
        bySku.remove(sku)
    }

    /**
     * Null when neither [sku] nor the default has a payload.
     */
    @Synchronized
    override fun onPayloadRequested(sku: String): Map<String, String>? =
        bySku[sku] ?: bySku[DEFAULT_KEY]

    companion object {
        const val DEFAULT_KEY = "default"

        const val PRODUCT_ID_KEY = "__wildlife_platform_productid"
        const val OFFER_ID_KEY = "__wildlife_platform_offerid"
    }
}
