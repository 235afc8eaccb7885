/*
 * Keeps purchases in insertion order, with every access under the instance lock.
 * getPurchasedProducts returns a new list, so callers can iterate it without holding the lock.
 */
package com.eldatec.libs.billing.google

/**
 * The purchases the player owns, as last queried or bought; one per purchase token.
 */
class PurchasedProductsManager {
    private val purchases = LinkedHashSet<PurchaseCompat>()

    @Synchronized
    fun getPurchase(productId: String): PurchaseCompat? = purchases.lastOrNull { it.productId == productId }

    @Synchronized
    fun getPurchasedProducts(): List<PurchaseCompat> = purchases.toList()

    @Synchronized
    fun addPurchase(purchase: PurchaseCompat) {
        // Removing and then re-adding moves an equal purchase to the end. getPurchase takes the
        // last match, so it returns the purchase added most recently for that product.
        purchases.remove(purchase)
        purchases.add(purchase)
    }

    @Synchronized
    fun removePurchase(purchase: PurchaseCompat) {
        purchases.remove(purchase)
    }

    @Synchronized
    fun clearPurchases() {
        purchases.clear()
    }
}
