/*
 * Turns a billing result code and its purchase list into stored per-product flags and listener
 * callbacks. For codes 0 and 7, handlePurchasesUpdate launches a coroutine that sends each
 * purchase in state 0 concurrently through processOKPurchase, where isValid decides acceptance,
 * and every other state through processInvalidPurchases; it then awaits all before reporting
 * completion. Cancel and refund flags live in SharedPreferences under productId plus "Cancel" or
 * "Refund" and read as true when absent, so a product that never passed processValidPurchase
 * counts as both canceled and refunded.
 */
package com.eldatec.libs.billing.google

import android.content.SharedPreferences

import androidx.core.content.edit

import com.eldatec.libs.billing.BillingAnalytics
import com.eldatec.libs.billing.BillingListener
import com.eldatec.libs.billing.google.verifier.PurchaseVerifier
import com.eldatec.libs.billing.google.verifier.ReceiptVerifier
import com.eldatec.libs.billing.google.verifier.SubscriptionVerifier
import com.eldatec.libs.core.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Keeps no mutable fields; the only state it changes is the flags in sharedPrefs plus whatever the
 * injected collaborators hold.
 */
class UpdatePurchaseHandler(
    private val sharedPrefs: SharedPreferences,
    internal val billingAnalytics: BillingAnalytics,
    internal val billingListener: BillingListener,
    private val subscriptionVerifier: SubscriptionVerifier,
    private val purchaseVerifier: PurchaseVerifier,
    private val validatorSkuAcceptList: List<String>,
    private val receiptVerifier: ReceiptVerifier,
    private val purchasedProductsManager: PurchasedProductsManager,
    private val purchaseAcknowledger: PurchaseAcknowledger,
    private val subscriptionCache: SubscriptionCache
) {
    /**
     * Every caller writes this together with refund and the same value, so the two flags always
     * move as a pair.
     */
    private fun cancel(productId: String, cancel: Boolean) {
        sharedPrefs.edit {
            putBoolean("${productId}Cancel", cancel)
        }
    }

    /**
     * The default of true means a canceled-state purchase for a never-validated product triggers
     * no callback and writes nothing.
     */
    private fun isCanceled(productId: String): Boolean {
        return sharedPrefs.getBoolean("${productId}Cancel", true)
    }

    private fun isOnAcceptList(
        purchase: PurchaseCompat,
        validatorSkuAcceptList: List<String>
    ): Boolean {
        // Exact, case-sensitive match on productId.
        return validatorSkuAcceptList.contains(purchase.productId)
    }

    private fun isRefunded(productId: String): Boolean {
        return sharedPrefs.getBoolean("${productId}Refund", true)
    }

    internal fun processInvalidPurchases(
        purchase: PurchaseCompat,
        isPurchaseUpdate: Boolean
    ) {
        // States other than 1 and 2 are left untouched, although handlePurchasesUpdate routes
        // every non-zero state here.
        when (purchase.purchaseState) {
            1 -> { // Reported as a canceled product
                // The guard makes each transition report once: after the flags become true,
                // repeats are ignored until a valid purchase clears them.
                if (!isCanceled(purchase.productId)) {
                    if (isPurchaseUpdate) {
                        billingListener.onCancelProduct(purchase.productId)
                    }
                    // Both flags are set here as well. Example: a product with both flags false
                    // gets state 1, so onCancelProduct fires and both flags turn true; a later
                    // state 2 finds isRefunded true and fires no onRefundProduct.
                    refund(purchase.productId, true)
                    cancel(purchase.productId, true)
                }
            }

            2 -> { // Reported as a refunded product
                if (!isRefunded(purchase.productId)) {
                    if (isPurchaseUpdate) {
                        billingListener.onRefundProduct(purchase.productId)
                    }
                    refund(purchase.productId, true)
                    cancel(purchase.productId, true)
                }
            }
        }
    }

    private fun processValidPurchase(
        purchase: PurchaseCompat,
        isPurchaseAlreadyOwned: Boolean
    ) {
        purchasedProductsManager.addPurchase(purchase)
        refund(purchase.productId, false)
        cancel(purchase.productId, false)
        // The success report inside this callback depends on PurchaseAcknowledger; the one below
        // is made independently of it.
        purchaseAcknowledger.acknowledgePurchase(purchase) {
            billingListener.onPurchaseFinished(
                purchase.toPurchaseInfo(),
                BillingListener.PurchaseResult.SUCCESS
            )
        }

        // For valid purchases already owned report purchases
        if (isPurchaseAlreadyOwned) {
            billingListener.onPurchaseFinished(
                purchase.toPurchaseInfo(),
                BillingListener.PurchaseResult.SUCCESS
            )
        }
    }

    private fun refund(productId: String, refund: Boolean) {
        sharedPrefs.edit {
            putBoolean("${productId}Refund", refund)
        }
    }

    fun handlePurchasesUpdate(
        resultCode: Int,
        purchases: List<PurchaseCompat>,
        isPurchaseUpdate: Boolean
    ) {
        Logger.log(this, "handlePurchasesUpdate resultCode: ${BillingResponse.getByCode(resultCode).label}")
        when (resultCode) {
            0,
            7 -> {
                // Unconfined runs on the caller's thread until the first suspension. The scope is
                // not stored, so nothing here can cancel this work.
                CoroutineScope(Dispatchers.Unconfined).launch {
                    val deferredList: MutableList<Deferred<Unit>> = arrayListOf()
                    for (p in purchases) {
                        when (p.purchaseState) {
                            0 -> {
                                // Each async child runs concurrently with the rest of the loop,
                                // while invalid purchases are handled synchronously inside it.
                                deferredList += async {
                                    processOKPurchase(
                                        p,
                                        isPurchaseUpdate,
                                        resultCode == 7
                                    )
                                }
                            }

                            else -> {
                                processInvalidPurchases(p, isPurchaseUpdate)
                            }
                        }
                    }
                    // Waiting here makes the finished callback follow verification of every
                    // state-0 purchase.
                    deferredList.awaitAll()

                    if (isPurchaseUpdate) {
                        billingAnalytics.onRestorePurchasesSucceeded()
                        billingListener.onPurchasesUpdateFinished(true)
                    }
                }
            }

            else -> {
                // Failure analytics are sent whatever isPurchaseUpdate is, while success analytics
                // are sent only when it is true.
                billingAnalytics.onRestorePurchasesFailed(resultCode, "failed")
                if (isPurchaseUpdate) {
                    billingListener.onPurchasesUpdateFinished(false)
                }
            }
        }
    }

    internal suspend fun isValid(
        purchase: PurchaseCompat,
        receiptVerifier: ReceiptVerifier,
        purchaseVerifier: PurchaseVerifier,
        subscriptionVerifier: SubscriptionVerifier,
        validatorSkuAcceptList: List<String>,
        isPurchaseUpdate: Boolean
    ): Boolean {
        // Only products on the accept list go through verification; all others are accepted as is
        if (!isOnAcceptList(purchase, validatorSkuAcceptList)) return true


        // Matches by purchase id. processOKPurchase removes owned purchases first, so they never
        // short-circuit here and get verified again.
        val alreadyFetchReceipts = receiptVerifier.getVerifiedPurchases().any { it.id == purchase.id }
        // Only one-time products can skip verification via a known receipt; subscriptions always
        // go to subscriptionVerifier.
        return if (!purchase.isSubscription && alreadyFetchReceipts) true
        else
            if (purchase.isSubscription)
                subscriptionVerifier.validateSubscription(purchase, isPurchaseUpdate)
            else purchaseVerifier.validatePurchase(purchase, isPurchaseUpdate)
    }

    internal suspend fun processOKPurchase(
        purchase: PurchaseCompat,
        isPurchaseUpdate: Boolean,
        isPurchaseAlreadyOwned: Boolean
    ) {
        if (purchase.isSubscription) {
            // The cached expiry is filled in before validation and reporting, which both receive
            // this same purchase object.
            purchase.subscriptionExpireTime = subscriptionCache.getCachedSubscriptionExpirationTime(purchase.productId)
        }

        if (isPurchaseAlreadyOwned) {
            receiptVerifier.removeVerifiedPurchase(purchase)
        }

        if (isValid(
                purchase,
                receiptVerifier,
                purchaseVerifier,
                subscriptionVerifier,
                validatorSkuAcceptList,
                isPurchaseUpdate
            )
        ) {
            processValidPurchase(purchase, isPurchaseAlreadyOwned)
            // Flow-completed analytics are sent only for products accepted without verification,
            // because isValid returns true for everything off the list.
            if (!isOnAcceptList(purchase, validatorSkuAcceptList)) {
                billingAnalytics.onPurchaseFlowCompleted(purchase.productId, purchase.orderId)
            }
        }
    }
}
