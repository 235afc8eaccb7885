/*
 * Wraps another PurchasesListener: each callback is logged on the calling thread, then passed on
 * to the wrapped listener on the Android main thread through a Handler. The purchase success and
 * error callbacks also send telemetry, and errors also send analytics. These reports go out on the
 * calling thread before the forward is posted, so they do not wait for main-thread delivery.
 * Callbacks reach the wrapped listener in the order they were posted, because all of them go
 * through the same main Looper queue.
 */
package com.beltatia.platform.services.purchases.legacy.google

import android.os.Handler
import android.os.Looper
import com.eldatec.libs.core.Logger
import com.beltatia.platform.services.purchases.legacy.Purchase
import com.beltatia.platform.services.purchases.legacy.PurchaseErrorResult
import com.beltatia.platform.services.purchases.legacy.PurchasesListener
import com.beltatia.platform.services.purchases.legacy.analytics.PurchasesAnalytics
import com.beltatia.platform.services.purchases.legacy.telemetry.PurchasesTelemetry

class InternalGooglePurchasesListener(private val wrappedListener: PurchasesListener,
                                      private val purchasesAnalytics: PurchasesAnalytics,
                                      private val purchasesTelemetry: PurchasesTelemetry) : PurchasesListener {

    /**
     * Bound to the main Looper, so posted blocks run on the UI thread whichever thread the billing
     * code calls from. A post made from the main thread still runs later, not inline.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    override fun onPurchasesDisabled(errorReason: String) {
        Logger.log(this, "onPurchasesDisabled; errorReason=$errorReason")

        mainHandler.post {
            wrappedListener.onPurchasesDisabled(errorReason)
        }
    }

    override fun onProductsUpdateFinished(skusNotLoaded: List<String>) {
        Logger.log(this, "onProductsUpdateFinished; ${skusNotLoaded.size} skus not loaded")

        mainHandler.post {
            wrappedListener.onProductsUpdateFinished(skusNotLoaded)
        }
    }

    override fun onProductsUpdateFailed(errorReason: String) {
        Logger.log(this, "onProductsUpdateFailed; errorReason=$errorReason")

        mainHandler.post {
            wrappedListener.onProductsUpdateFailed(errorReason)
        }
    }

    override fun onPurchasesRestoreFinished(success: Boolean, purchases: List<Purchase>) {
        Logger.log(this, "onPurchasesRestoreFinished; success=$success")

        mainHandler.post {
            wrappedListener.onPurchasesRestoreFinished(success, purchases)
        }
    }

    override fun onPaymentOk(purchase: Purchase) {
        Logger.log(this, "onPaymentOk")

        mainHandler.post {
            wrappedListener.onPaymentOk(purchase)
        }
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        Logger.log(this, "onPurchaseSuccess")

        purchasesTelemetry.sendPurchaseFlowSuccessMetric(purchase.sku)

        mainHandler.post {
            wrappedListener.onPurchaseSuccess(purchase)
        }
    }

    override fun onPurchaseError(result: PurchaseErrorResult) {
        Logger.log(this, "onPurchaseError; errorReason=${result.errorMessage}")

        // Telemetry gets the error type's enum name, while analytics gets its numeric errorCode
        // plus the message. Both are keyed by the SKU.
        purchasesTelemetry.sendPurchaseFlowErrorMetric(result.sku, result.type.name)
        purchasesAnalytics.onPurchaseFailed(result.sku, result.type.errorCode, result.errorMessage)

        mainHandler.post {
            wrappedListener.onPurchaseError(result)
        }
    }
}
