/*
 * Fans billing callbacks out to listeners kept in a copy-on-write list. add skips null and
 * duplicates, remove drops one, and each callback loops over the list.
 */
package com.eldatec.libs.billing

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands every billing callback to each listener added, in the order they were added.
 */
class ListenersWrapper : BillingListener {
    /**
     * Iteration works on a snapshot, so a listener may add or remove listeners during a callback
     * without a ConcurrentModificationException. A listener removed mid-dispatch still gets that
     * call.
     */
    private val listeners = CopyOnWriteArrayList<BillingListener>()

    fun add(listener: BillingListener?) {
        // Duplicates are found with equals, so a listener added twice is called once per callback.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Returns false when the listener is null or was not present.
     */
    fun remove(listener: BillingListener?): Boolean = listeners.remove(listener)

    /**
     * If one listener throws, the loop stops and later listeners miss that callback.
     */
    override fun onBillingStarted(success: Boolean) = listeners.forEach { it.onBillingStarted(success) }

    override fun onCancelProduct(productId: String) = listeners.forEach { it.onCancelProduct(productId) }

    override fun onConsumeFinished(consumeInfo: ConsumeInfo, success: Boolean) =
        listeners.forEach { it.onConsumeFinished(consumeInfo, success) }

    override fun onException(e: Exception) = listeners.forEach { it.onException(e) }

    override fun onProductsUpdateFinished(success: Boolean) = listeners.forEach { it.onProductsUpdateFinished(success) }

    override fun onPurchaseFinished(purchaseInfo: PurchaseInfo, result: BillingListener.PurchaseResult) =
        listeners.forEach { it.onPurchaseFinished(purchaseInfo, result) }

    override fun onPurchasesUpdateFinished(success: Boolean) = listeners.forEach { it.onPurchasesUpdateFinished(success) }

    override fun onRefundProduct(productId: String) = listeners.forEach { it.onRefundProduct(productId) }

    override fun onSubscriptionExpirationUpdated(purchaseInfo: PurchaseInfo) =
        listeners.forEach { it.onSubscriptionExpirationUpdated(purchaseInfo) }
}
