/*
 * Maps each store failure kind to a canonical code string and builds public buy and restore errors
 * from it. Several kinds share PAYMENT_FAILED, so they become indistinguishable once they are
 * converted.
 */
package com.beltatia.platform.services.purchases

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.purchases.PurchaseBuyError
import com.beltatia.platform.api.purchases.PurchaseError
import com.beltatia.platform.api.purchases.PurchaseRestoreError

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
enum class StoreErrorType(
    @Suppress("unused") val errorCode: Int,
    val canonicalCode: String,
) {
    SKU_INVALID(0, "PAYMENT_FAILED"),
    FAILED(1, "PAYMENT_FAILED"),
    PRODUCT_ALREADY_OWNED(2, "PAYMENT_FAILED"),
    RECEIPT_INVALID(3, "INVALID_RECEIPT"),
    USER_CANCELED(4, "USER_CANCELED"),
    PURCHASE_PENDING(5, "PURCHASE_PENDING"),
    RECEIPT_FAILED_TO_VALIDATE(6, "RECEIPT_VALIDATION_FAILED"),
    SIGNATURE_INVALID(7, "PAYMENT_FAILED"),
    ALREADY_CONSUMING(8, "PAYMENT_FAILED"),
    VERIFICATION_FAILED(9, "PAYMENT_FAILED"),
    PRODUCT_NOT_LOADED(10, "PRODUCT_NOT_LOADED"),
    NOT_INITIALIZED(11, "NOT_INITIALIZED"),
    PURCHASE_RESTORE_FAILED(12, "PURCHASE_RESTORE_FAILED"),
    CHECKOUT_URL_REQUEST_FAILED(13, "CHECKOUT_URL_REQUEST_FAILED");

    /**
     * Only canonicalCode is passed on, so SKU_INVALID and FAILED, given the same message, hand
     * purchaseBuyErrorOf identical arguments.
     */
    internal fun toBuyError(message: String): PurchaseBuyError =
        purchaseBuyErrorOf(canonicalCode, message)

    /**
     * Only NOT_INITIALIZED keeps its message. Every other kind collapses to PurchaseRestoreFailed,
     * and its message is discarded.
     */
    internal fun toRestoreError(message: String): PurchaseRestoreError = when (this) {
        NOT_INITIALIZED -> PurchaseError.NotInitialized(message)
        else -> PurchaseError.PurchaseRestoreFailed
    }
}
