/*
 * Turns ReceiptVerifier's callback-based receipt check into a suspending call that returns true
 * for a valid receipt and false otherwise. Each outcome callback uses the restore and
 * already-owned flags to decide what to report to PurchasesListener. On a valid receipt it also
 * records the purchase with PurchasedProductsManager and hands it to PurchaseAcknowledger before
 * resuming.
 */
package com.beltatia.platform.services.purchases.google.verifier

import com.beltatia.platform.services.purchases.PurchaseErrorResult
import com.beltatia.platform.services.purchases.PurchasesListener
import com.beltatia.platform.services.purchases.StoreErrorType
import com.beltatia.platform.services.purchases.google.GooglePurchase
import com.beltatia.platform.services.purchases.google.PurchaseAcknowledger
import com.beltatia.platform.services.purchases.google.PurchasedProductsManager
import com.beltatia.platform.services.purchases.google.toDomain
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class PurchaseVerifier constructor(
    private val receiptVerifier: ReceiptVerifier,
    private val purchasesListener: PurchasesListener,
    private val eventsSender: VerifierEventsSender,
    private val purchasedProductsManager: PurchasedProductsManager,
    private val purchaseAcknowledger: PurchaseAcknowledger
) {

    /**
     * Suspends until the verifier reports an outcome. shouldSendAnalyticsEvents only gates the
     * eventsSender calls, not the listener reports or the result. For example, a restore with an
     * invalid receipt sends a denied event if the flag is set, reports nothing to
     * purchasesListener and returns false.
     */
    suspend fun validatePurchase(
        purchase: GooglePurchase,
        isPurchaseRestore: Boolean,
        isAlreadyOwned: Boolean,
        shouldSendAnalyticsEvents: Boolean = true
    ): Boolean {
        // The continuation is resumed by whichever callback fires, and a second resume on it
        // throws IllegalStateException. So the verifier must deliver only one outcome per call.
        return suspendCoroutine { continuation ->
            receiptVerifier.verifyReceipt(
                purchase,
                object : ReceiptVerifier.ReceiptValidatorListener {
                    override fun onInvalidReceipt(purchase: GooglePurchase, errorCode: Int, errorMessage: String) {
                        if (shouldSendAnalyticsEvents) {
                            eventsSender.sendDeniedEvent(purchase, isPurchaseRestore, isAlreadyOwned, errorCode, errorMessage)
                        }

                        // Restores skip user-facing error reports, so failures while restoring
                        // show up only in analytics.
                        if (!isPurchaseRestore) {
                            purchasesListener.onPurchaseError(
                                PurchaseErrorResult(
                                    purchase.sku,
                                    StoreErrorType.RECEIPT_INVALID,
                                    errorMessage
                                )
                            )
                        }

                        continuation.resume(false)
                    }

                    override fun onException(exception: Exception) {
                        if (shouldSendAnalyticsEvents) {
                            eventsSender.sendFailedEvent(purchase, isPurchaseRestore, isAlreadyOwned, exception)
                        }

                        if (!isPurchaseRestore) {
                            purchasesListener.onPurchaseError(
                                PurchaseErrorResult(
                                    purchase.sku,
                                    StoreErrorType.RECEIPT_FAILED_TO_VALIDATE,
                                    exception.message ?: "Failed to verify receipt"
                                )
                            )
                        }

                        continuation.resume(false)
                    }

                    override fun onValidReceipt(purchase: GooglePurchase) {
                        purchasedProductsManager.addPurchase(purchase)
                        if (shouldSendAnalyticsEvents) {
                            eventsSender.sendSuccessEvents(
                                purchase,
                                isPurchaseRestore,
                                isAlreadyOwned
                            )
                        }

                        // Success reaches purchasesListener only from the acknowledgement
                        // callback, and only for a new purchase that is neither restored nor
                        // already owned.
                        purchaseAcknowledger.acknowledgePurchase(purchase) {
                            if (!isPurchaseRestore && !isAlreadyOwned) {
                                purchasesListener.onPurchaseSuccess(purchase.toDomain())
                            }
                        }

                        // True is returned right after the purchase is handed to the acknowledger,
                        // whenever its callback runs.
                        continuation.resume(true)
                    }
                }
            )
        }
    }
}
