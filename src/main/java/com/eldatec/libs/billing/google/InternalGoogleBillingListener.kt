/*
 * Wraps a BillingListener so every callback reaches it on the main thread. Each override builds a
 * lambda and passes it to post. post runs the lambda at once on the main thread, or queues it on a
 * main-looper Handler from any other thread.
 */
package com.eldatec.libs.billing.google

import android.os.Handler
import android.os.Looper
import com.eldatec.libs.billing.BillingListener
import com.eldatec.libs.billing.ConsumeInfo
import com.eldatec.libs.billing.PurchaseInfo

/**
 * Hands the Google billing callbacks, which arrive on billing and worker threads, to the app's
 * listener on the main thread.
 */
class InternalGoogleBillingListener(private val listener: BillingListener) : BillingListener {
    /**
     * Bound to the main looper, so this wrapper can be built on any thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun post(action: () -> Unit) {
        // On the main thread, the callback runs before this method returns. From other threads it
        // runs later, in posting order, so callbacks from one thread arrive in order.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    override fun onBillingStarted(success: Boolean) = post { listener.onBillingStarted(success) }

    override fun onCancelProduct(productId: String) = post { listener.onCancelProduct(productId) }

    override fun onConsumeFinished(consumeInfo: ConsumeInfo, success: Boolean) =
        post { listener.onConsumeFinished(consumeInfo, success) }

    override fun onException(e: Exception) = post { listener.onException(e) }

    override fun onProductsUpdateFinished(success: Boolean) = post { listener.onProductsUpdateFinished(success) }

    override fun onPurchaseFinished(purchaseInfo: PurchaseInfo, result: BillingListener.PurchaseResult) =
        post { listener.onPurchaseFinished(purchaseInfo, result) }

    override fun onPurchasesUpdateFinished(success: Boolean) = post { listener.onPurchasesUpdateFinished(success) }

    override fun onRefundProduct(productId: String) = post { listener.onRefundProduct(productId) }

    override fun onSubscriptionExpirationUpdated(purchaseInfo: PurchaseInfo) =
        post { listener.onSubscriptionExpirationUpdated(purchaseInfo) }
}
