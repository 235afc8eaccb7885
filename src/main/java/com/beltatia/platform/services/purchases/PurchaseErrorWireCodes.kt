/*
 * Maps PurchaseError cases to string codes and back. The wireCode getter covers every case.
 * purchaseBuyErrorOf recognizes only seven codes and turns everything else into PaymentFailed,
 * including codes that wireCode itself produces, such as ALREADY_INITIALIZED. Both refusals and
 * store errors convert through this reverse lookup.
 */
package com.beltatia.platform.services.purchases

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.purchases.PurchaseBuyError
import com.beltatia.platform.api.purchases.PurchaseError

/** The wire code for each [PurchaseError]. */
@PlatformBindingApi
public val PurchaseError.wireCode: String
    /**
     * This when has no else branch, so adding a PurchaseError subtype stops compiling until it
     * gets a code here.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    get() = when (this) {
        is PurchaseError.AlreadyInitialized -> "ALREADY_INITIALIZED"
        is PurchaseError.NotInitialized -> "NOT_INITIALIZED"
        is PurchaseError.FailedToInitialize -> "FAILED_TO_INITIALIZE"
        is PurchaseError.ProductsRetrievalFailed -> "PRODUCTS_RETRIEVAL_FAILED"
        is PurchaseError.UserCanceled -> "USER_CANCELED"
        is PurchaseError.ProductNotLoaded -> "PRODUCT_NOT_LOADED"
        is PurchaseError.PaymentFailed -> "PAYMENT_FAILED"
        is PurchaseError.CheckoutUrlRequestFailed -> "CHECKOUT_URL_REQUEST_FAILED"
        is PurchaseError.PurchasePending -> "PURCHASE_PENDING"
        // Matched by equality with this value rather than by an is type check.
        PurchaseError.PurchaseRestoreFailed -> "PURCHASE_RESTORE_FAILED"
        is PurchaseError.ReceiptValidationFailed -> "RECEIPT_VALIDATION_FAILED"
        is PurchaseError.InvalidReceipt -> "INVALID_RECEIPT"
    }

/** The buy error of a canonical wire [code]; an unknown code is a payment failure. */
internal fun purchaseBuyErrorOf(code: String, message: String): PurchaseBuyError = when (code) {
    "INVALID_RECEIPT" -> PurchaseError.InvalidReceipt(message)
    "USER_CANCELED" -> PurchaseError.UserCanceled(message)
    "PURCHASE_PENDING" -> PurchaseError.PurchasePending(message)
    "RECEIPT_VALIDATION_FAILED" -> PurchaseError.ReceiptValidationFailed(message)
    "PRODUCT_NOT_LOADED" -> PurchaseError.ProductNotLoaded(message)
    "NOT_INITIALIZED" -> PurchaseError.NotInitialized(message)
    "CHECKOUT_URL_REQUEST_FAILED" -> PurchaseError.CheckoutUrlRequestFailed(message)
    else -> PurchaseError.PaymentFailed(message)
}
