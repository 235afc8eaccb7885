/*
 * Holds the known purchases in a read-only Set that is replaced on every change. A list taken
 * earlier therefore stays as it was. Lookups go by sku.
 */
package com.beltatia.platform.services.purchases.google

import com.eldatec.libs.core.Logger

internal class PurchasedProductsManager {


    private var purchasedProductSet = emptySet<GooglePurchase>()

    /**
     * Each read builds a new list from the current set.
     */
    val purchasedProducts: List<GooglePurchase>
        get() = purchasedProductSet.toList()

    fun addPurchase(purchase: GooglePurchase) {
        purchasedProductSet = purchasedProductSet.plus(purchase)
    }

    fun getPurchase(productId: String): GooglePurchase? {
        Logger.log(this, "Getting purchase with id: $productId")
        // If several stored purchases share a sku, the first one in the set's iteration order is
        // returned.
        return purchasedProductSet.firstOrNull { it.sku == productId }
    }

    fun clearPurchases() {
        purchasedProductSet = emptySet()
    }

    fun removePurchase(purchase: GooglePurchase){
        purchasedProductSet = purchasedProductSet.minus(purchase)
    }
}
