package com.beltatia.platform.services.purchases.google.verifier

import com.beltatia.platform.services.purchases.StoreErrorType
import com.beltatia.platform.services.purchases.analytics.PurchasesAnalytics
import com.beltatia.platform.services.purchases.google.GooglePurchase
import com.beltatia.platform.services.purchases.google.toDomain

internal class VerifierEventsSender(
    private val purchasesAnalytics: PurchasesAnalytics
) {

    /**
     * isAlreadyOwned is used only on the restore path.
     */
    fun sendSuccessEvents(purchase: GooglePurchase, isPurchaseRestore: Boolean, isAlreadyOwned: Boolean) {
        if (isPurchaseRestore) {
            purchasesAnalytics.onRestoreReceiptValidated(purchase.toDomain(), purchase.validationRetryCount, isAlreadyOwned)
            purchasesAnalytics.onRestoreSucceeded(purchase.toDomain(), purchase.validationRetryCount, isAlreadyOwned)
        } else {
            purchasesAnalytics.onReceiptValidated(purchase.toDomain(), purchase.validationRetryCount)
        }
    }

    fun sendFailedEvent(
        purchase: GooglePurchase,
        isPurchaseRestore: Boolean,
        isAlreadyOwned: Boolean,
        exception: Exception
    ) {
        // Whatever exception comes in, the reported code is always VERIFICATION_FAILED, and only
        // the message changes, falling back to "Unknown".
        val reason = exception.message ?: "Unknown"
        if (isPurchaseRestore) {
            purchasesAnalytics.onRestoreFailedToValidate(purchase.toDomain(), purchase.validationRetryCount, isAlreadyOwned, StoreErrorType.VERIFICATION_FAILED.errorCode, reason)
            // The general restore failure event gets no purchase, only the code and the reason.
            purchasesAnalytics.onRestoreFailed(StoreErrorType.VERIFICATION_FAILED.errorCode, reason)
        } else {
            purchasesAnalytics.onFailedToValidate(purchase.toDomain(), purchase.validationRetryCount, StoreErrorType.VERIFICATION_FAILED.errorCode, reason)
        }
    }

    /**
     * Unlike sendFailedEvent, this passes on the server's own code and message unchanged.
     */
    fun sendDeniedEvent(
        purchase: GooglePurchase,
        isPurchaseRestore: Boolean,
        isAlreadyOwned: Boolean,
        errorCode: Int,
        errorMessage: String
    ) {
        if (isPurchaseRestore) {
            purchasesAnalytics.onRestoreReceiptNotValidated(purchase.toDomain(), purchase.validationRetryCount, isAlreadyOwned, errorCode, errorMessage)
            purchasesAnalytics.onRestoreFailed(errorCode, errorMessage)
        } else {
            purchasesAnalytics.onReceiptNotValidated(purchase.toDomain(), purchase.validationRetryCount, errorCode, errorMessage)
        }
    }
}
