/*
 * Wraps another PurchasesListener so that every store callback is logged and then handed to the
 * wrapped listener on the Android main thread. Each override logs the event, and the purchase
 * success and purchase error paths first record metrics through the telemetry and analytics
 * collaborators. Delivery then goes through a main-looper Handler, so the wrapped listener runs
 * after the override has returned, in posting order.
 */
package com.beltatia.platform.services.purchases.google

import android.os.Handler
import android.os.Looper

import com.eldatec.libs.core.Logger
import com.beltatia.platform.api.purchases.Purchase
import com.beltatia.platform.services.purchases.PurchaseErrorResult
import com.beltatia.platform.services.purchases.PurchasesListener
import com.beltatia.platform.services.purchases.StoreErrorType
import com.beltatia.platform.services.purchases.analytics.PurchasesAnalytics
import com.beltatia.platform.services.purchases.telemetry.PurchasesTelemetry

internal class InternalGooglePurchasesListener(
    private val wrappedListener: PurchasesListener,
    private val purchasesAnalytics: PurchasesAnalytics,
    private val purchasesTelemetry: PurchasesTelemetry
) : PurchasesListener {

    /**
     * Bound to the main looper, so wrapped callbacks run on the UI thread whichever thread the
     * store reported on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onProductsUpdateFinished(skusNotLoaded: List<String>) {
        Logger.log(this, "onProductsUpdateFinished; ${skusNotLoaded.size} skus not loaded")
        mainHandler.post { wrappedListener.onProductsUpdateFinished(skusNotLoaded) }
    }

    override fun onProductsUpdateFailed(errorReason: String) {
        Logger.log(this, "onProductsUpdateFailed; errorReason=$errorReason")
        mainHandler.post { wrappedListener.onProductsUpdateFailed(errorReason) }
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        Logger.log(this, "onPurchaseSuccess")
        // The metric is sent synchronously on the calling thread, before the wrapped listener sees
        // the success.
        purchasesTelemetry.sendPurchaseFlowSuccessMetric(purchase.sku)

        mainHandler.post { wrappedListener.onPurchaseSuccess(purchase) }
    }

    /**
     * Unlike onPurchaseSuccess, this path records no metric and only logs and forwards.
     */
    override fun onPaymentOk(purchase: Purchase) {
        Logger.log(this, "onPaymentOk")
        mainHandler.post { wrappedListener.onPaymentOk(purchase) }
    }

    override fun onPurchasesRestoreFinished(
        success: Boolean,
        purchases: List<Purchase>,
        errorType: StoreErrorType?
    ) {
        Logger.log(this, "onPurchasesRestoreFinished; success=$success")
        mainHandler.post {
            wrappedListener.onPurchasesRestoreFinished(success, purchases, errorType)
        }
    }

    override fun onPurchaseError(result: PurchaseErrorResult) {
        Logger.log(this, "onPurchaseError; errorReason=${result.errorMessage}")
        // Telemetry receives the error type's name while analytics receives its errorCode, and
        // both are sent before the error is forwarded.
        purchasesTelemetry.sendPurchaseFlowErrorMetric(result.sku, result.type.name)
        purchasesAnalytics.onPurchaseFailed(
            result.sku,
            result.type.errorCode,
            result.errorMessage
        )
        mainHandler.post { wrappedListener.onPurchaseError(result) }
    }

    override fun onPurchasesDisabled(errorReason: String) {
        Logger.log(this, "onPurchasesDisabled; errorReason=$errorReason")
        mainHandler.post { wrappedListener.onPurchasesDisabled(errorReason) }
    }
}
