/*
 * Carries a code, message and optional field for a purchase call refused locally. The companion
 * factories build each refusal. A refusal turns into a PurchaseBuyError through the shared
 * wire-code lookup, so a refusal and a store error with the same code give the same error type.
 */
package com.beltatia.platform.services.purchases

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.purchases.PurchaseBuyError

/**
 * Why a purchase call was refused before anything was sent to the store.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
public data class PurchaseCallRefusal(
    public val code: String,
    public val message: String,
    public val field: String? = null,
) {
    /**
     * The code alone picks the type and field is dropped: for example, noForegroundActivity's
     * PAYMENT_FAILED falls into the fallback branch and becomes PaymentFailed.
     */
    internal fun toBuyError(): PurchaseBuyError = purchaseBuyErrorOf(code, message)

    public companion object {
        internal fun noForegroundActivity(): PurchaseCallRefusal = PurchaseCallRefusal(
            code = "PAYMENT_FAILED",
            message = "No activity is in the foreground to show the purchase on.",
        )

        public fun notInitialized(): PurchaseCallRefusal = PurchaseCallRefusal(
            code = "NOT_INITIALIZED",
            message = "Purchases is not initialized.",
        )

        public fun productNotLoaded(sku: String): PurchaseCallRefusal = PurchaseCallRefusal(
            code = "PRODUCT_NOT_LOADED",
            message = "The SKU '$sku' was not initialized.",
        )
    }
}
