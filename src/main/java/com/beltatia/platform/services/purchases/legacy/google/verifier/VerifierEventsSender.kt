package com.beltatia.platform.services.purchases.legacy.google.verifier

import com.beltatia.platform.services.purchases.legacy.PurchaseErrorType
import com.beltatia.platform.services.purchases.legacy.analytics.PurchasesAnalytics
import com.beltatia.platform.services.purchases.legacy.google.GooglePurchase
import com.beltatia.platform.services.purchases.legacy.google.toDomain

internal class VerifierEventsSender(
    private val purchasesAnalytics: PurchasesAnalytics,
) {
    fun sendSuccessEvents(
        purchase: GooglePurchase,
        isPurchaseRestore: Boolean,
        isAlreadyOwned: Boolean,
    ) {
        if (isPurchaseRestore) {
            purchasesAnalytics.onRestoreReceiptValidated(
                purchase.toDomain(),
                purchase.validationRetryCount,
                isAlreadyOwned,
            )
            // A successful restore is reported twice, once as a validated receipt and once as the
            // restore outcome, with the same domain purchase, retry count and ownership flag.
            purchasesAnalytics.onRestoreSucceeded(purchase.toDomain(), purchase.validationRetryCount, isAlreadyOwned)
        } else {
            purchasesAnalytics.onReceiptValidated(
                purchase.toDomain(),
                purchase.validationRetryCount,
            )
        }
    }

    /**
     * errorCode and errorMessage are forwarded unchanged to both the receipt event and, for
     * restores, the restore-level event.
     */
    fun sendDeniedEvent(
        purchase: GooglePurchase,
        isPurchaseRestore: Boolean,
        isAlreadyOwned: Boolean,
        errorCode: Int,
        errorMessage: String,
    ) {
        if (isPurchaseRestore) {
            purchasesAnalytics.onRestoreReceiptNotValidated(
                purchase.toDomain(),
                purchase.validationRetryCount,
                isAlreadyOwned,
                errorCode,
                errorMessage,
            )
            // The restore-level failure event takes only the code and message, not the purchase.
            purchasesAnalytics.onRestoreFailed(errorCode, errorMessage)
        } else {
            purchasesAnalytics.onReceiptNotValidated(
                purchase.toDomain(),
                purchase.validationRetryCount,
                errorCode,
                errorMessage,
            )
        }
    }

    /**
     * Unlike sendDeniedEvent, the caller does not supply a code: every failure is reported with
     * PurchaseErrorType.VERIFICATION_FAILED.errorCode.
     */
    fun sendFailedEvent(
        purchase: GooglePurchase,
        isPurchaseRestore: Boolean,
        isAlreadyOwned: Boolean,
        exception: Exception,
    ) {
        // An exception with a null message is reported with the message "Unknown".
        val errorMessage = exception.message ?: "Unknown"
        if (isPurchaseRestore) {
            purchasesAnalytics.onRestoreFailedToValidate(
                purchase.toDomain(),
                purchase.validationRetryCount,
                isAlreadyOwned,
                PurchaseErrorType.VERIFICATION_FAILED.errorCode,
                errorMessage,
            )
            purchasesAnalytics.onRestoreFailed(PurchaseErrorType.VERIFICATION_FAILED.errorCode, errorMessage)
        } else {
            purchasesAnalytics.onFailedToValidate(
                purchase.toDomain(),
                purchase.validationRetryCount,
                PurchaseErrorType.VERIFICATION_FAILED.errorCode,
                errorMessage,
            )
        }
    }
}
