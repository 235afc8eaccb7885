package com.beltatia.platform.services.purchases.legacy.google.verifier

import com.beltatia.platform.services.purchases.legacy.PurchaseErrorResult
import com.beltatia.platform.services.purchases.legacy.PurchaseErrorType
import com.beltatia.platform.services.purchases.legacy.PurchasesListener
import com.beltatia.platform.services.purchases.legacy.google.GooglePurchase
import com.beltatia.platform.services.purchases.legacy.google.PurchaseAcknowledger
import com.beltatia.platform.services.purchases.legacy.google.PurchasedProductsManager
import com.beltatia.platform.services.purchases.legacy.google.toDomain
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class PurchaseVerifier(
    private val receiptVerifier: ReceiptVerifier,
    private val purchasesListener: PurchasesListener,
    private val eventsSender: VerifierEventsSender,
    private val purchasedProductsManager: PurchasedProductsManager,
    private val purchaseAcknowledger: PurchaseAcknowledger,
) {

    /**
     * Validates a purchase by:
     * 1) verifying its receipt, given the isPurchaseRestore and isAlreadyOwned flags;
     * 2) sending analytics events about the verification result, if enabled;
     * 3) notifying the listener with success or failure; a valid purchase is also acknowledged
     *
     * @param purchase - the purchase to validate
     * @param isPurchaseRestore - a flag to indicate whether this is a purchase restore or not.
     * This will also influence the analytics events sent in step 2
     * @param isAlreadyOwned - a flag to indicate whether this item is already owned by a user
     * @param shouldSendAnalyticsEvents - whether the analytics events of step 2 are sent
     * @return whether the receipt is valid or not
     */
    suspend fun validatePurchase(
        purchase: GooglePurchase,
        isPurchaseRestore: Boolean,
        isAlreadyOwned: Boolean,
        shouldSendAnalyticsEvents: Boolean = true,
    ): Boolean {
        // This bridges the callback-based verifier into a suspend call. Each callback path must
        // resume exactly once, because a second resume throws IllegalStateException. If no
        // callback ever fires, the caller stays suspended.
        return suspendCoroutine { continuation ->
            receiptVerifier.verifyReceipt(purchase, object : ReceiptVerifier.ReceiptValidatorListener {
                override fun onInvalidReceipt(purchase: GooglePurchase, errorCode: Int, errorMessage: String) {
                    if (shouldSendAnalyticsEvents) {
                        eventsSender.sendDeniedEvent(purchase, isPurchaseRestore, isAlreadyOwned, errorCode, errorMessage)
                    }
                    // Restores report failures only through the return value and analytics, never
                    // through the listener.
                    if (!isPurchaseRestore) {
                        purchasesListener.onPurchaseError(
                            result = PurchaseErrorResult(
                                sku = purchase.sku,
                                errorType = PurchaseErrorType.RECEIPT_INVALID,
                                errorMessage = errorMessage,
                            ),
                        )
                    }
                    continuation.resume(false)
                }

                // This is kept apart from an invalid receipt, so the listener gets
                // RECEIPT_FAILED_TO_VALIDATE and analytics get a failed event rather than a denied
                // one.
                override fun onException(exception: Exception) {
                    if (shouldSendAnalyticsEvents) {
                        eventsSender.sendFailedEvent(purchase, isPurchaseRestore, isAlreadyOwned, exception)
                    }
                    if (!isPurchaseRestore) {
                        purchasesListener.onPurchaseError(
                            result = PurchaseErrorResult(
                                sku = purchase.sku,
                                errorType = PurchaseErrorType.RECEIPT_FAILED_TO_VALIDATE,
                                errorMessage = exception.message ?: "Failed to verify receipt",
                            ),
                        )
                    }
                    continuation.resume(false)
                }

                override fun onValidReceipt(purchase: GooglePurchase) {
                    // The purchase is recorded as owned before acknowledgement is attempted.
                    purchasedProductsManager.addPurchase(purchase)
                    if (shouldSendAnalyticsEvents) {
                        eventsSender.sendSuccessEvents(purchase, isPurchaseRestore, isAlreadyOwned)
                    }

                    purchaseAcknowledger.acknowledgePurchase(purchase) {
                        // A restore of an item that is not already owned is acknowledged but not
                        // reported as a success. New purchases and restores of owned items are
                        // reported.
                        if (!isPurchaseRestore || isAlreadyOwned) {
                            purchasesListener.onPurchaseSuccess(purchase.toDomain())
                        }
                    }
                    // The result resumes as true right after acknowledgement is requested, so the
                    // success notification in the acknowledgement callback may arrive after this
                    // function has returned.
                    continuation.resume(true)
                }
            })
        }
    }
}
