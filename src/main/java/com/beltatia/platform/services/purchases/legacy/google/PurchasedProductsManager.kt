/*
 * Keeps an in-memory set of purchases that callers add, remove or clear; each change builds a new
 * immutable set, so duplicates by equality collapse.
 */
package com.beltatia.platform.services.purchases.legacy.google

import com.eldatec.libs.core.Logger

class PurchasedProductsManager {
    private var purchasedProducts = setOf<GooglePurchase>()

    fun getPurchase(productId: String): GooglePurchase? {
        Logger.log(this, "Getting purchase with id: $productId")
        // Returns the first purchase whose sku matches, or null.
        return purchasedProducts.find { it.sku == productId }
    }

    fun clearPurchases() {
        purchasedProducts = emptySet()
    }

    fun removePurchase(purchase: GooglePurchase) {
        purchasedProducts -= purchase
    }

    fun addPurchase(purchase: GooglePurchase) {
        purchasedProducts += purchase
    }

    fun getPurchasedProducts() = purchasedProducts.toList()
}
