/*
 * Each call to `processPurchases` starts its own IO coroutine and returns at once. The coroutine
 * checks the purchases one by one with `PurchaseVerifier`. Every valid sku is stored through
 * `UnfinishedTransactionsManager`, which keeps its set in the preferences. Only restores report a
 * result to the listener from here. The session sets of seen ids are shared between coroutines and
 * are guarded by the handler's monitor.
 */
package com.beltatia.platform.services.purchases.google

import android.content.SharedPreferences
import com.beltatia.platform.api.purchases.Purchase
import com.beltatia.platform.services.purchases.PurchasesListener
import com.beltatia.platform.services.purchases.StoreErrorType
import com.beltatia.platform.services.purchases.analytics.PurchasesAnalytics
import com.beltatia.platform.services.purchases.google.verifier.PurchaseVerifier
import com.beltatia.platform.services.purchases.google.verifier.ReceiptVerifier
import com.eldatec.libs.core.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Validates the purchases the store reports, one after another, and records each valid one as an
 * unfinished transaction until the game finishes it. A restore ends with the list of the valid
 * purchases.
 */
internal class PurchasesHandler(
    private val analytics: PurchasesAnalytics,
    private val listener: PurchasesListener,
    private val purchaseVerifier: PurchaseVerifier,
    private val receiptVerifier: ReceiptVerifier,
    private val purchasedProductsManager: PurchasedProductsManager,
    private val unfinishedTransactionsManager: UnfinishedTransactionsManager,
) {
    /**
     * Every purchase id seen in this session, kept in memory only.
     */
    private val validatedPurchases = mutableSetOf<String>()
    /**
     * Ids reported again after they were first seen. `alreadyProcessedPurchases` exposes a copy of
     * this set.
     */
    private val processedAgain = mutableSetOf<String>()

    /** Ids of the purchases validated earlier in this session and reported again since. */
    val alreadyProcessedPurchases: Set<String>
        get() = synchronized(this) { processedAgain.toSet() }

    fun processPurchases(purchases: List<GooglePurchase>, isRestoring: Boolean, isAlreadyOwned: Boolean = false) {
        // Two calls may run at the same time, because each one launches a separate coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            val valid = mutableListOf<Purchase>()
            for (purchase in purchases) {
                synchronized(this@PurchasesHandler) {
                    // `add` returns false for an id already seen, so a repeated token lands in
                    // `processedAgain`. The purchase is still validated again.
                    if (!validatedPurchases.add(purchase.id)) processedAgain.add(purchase.id)
                }
                // A thrown exception counts as an invalid purchase, and the loop moves on to the
                // next one.
                val isValid = try {
                    purchaseVerifier.validatePurchase(purchase, isRestoring, isAlreadyOwned)
                } catch (e: Exception) {
                    Logger.warn(this@PurchasesHandler, "Validation of ${purchase.sku} failed", e)
                    false
                }
                if (isValid) {
                    // Records the sku, not the token. Because the store is a set, two valid
                    // purchases of one sku leave a single entry.
                    unfinishedTransactionsManager.addUnfinishedTransaction(purchase.sku)
                    valid.add(purchase.toDomain())
                }
            }
            if (isRestoring) {
                // Example: 3 purchases with 2 valid gives false, the 2 valid ones and
                // `VERIFICATION_FAILED`. An empty list gives true with no error.
                val allValid = valid.size == purchases.size
                // The listener is called on the IO coroutine's thread.
                listener.onPurchasesRestoreFinished(
                    allValid,
                    valid,
                    if (allValid) null else StoreErrorType.VERIFICATION_FAILED,
                )
            }
        }
    }
}

/** The skus of the valid purchases the game has not finished yet, kept in the preferences. */
class UnfinishedTransactionsManager(private val preferences: SharedPreferences) {
    /**
     * Synchronized so that the read and the write of the set cannot interleave with another
     * update.
     */
    @Synchronized
    fun addUnfinishedTransaction(sku: String) {
        // Adding a sku that is already present leaves the stored set as it was.
        preferences.edit().putStringSet(KEY, unfinishedTransactions() + sku).apply()
    }

    @Synchronized
    fun removeUnfinishedTransaction(sku: String) {
        // Removing a sku that is absent is a no-op.
        preferences.edit().putStringSet(KEY, unfinishedTransactions() - sku).apply()
    }

    @Synchronized
    fun unfinishedTransactions(): Set<String> = preferences.getStringSet(KEY, null)?.toSet().orEmpty()

    private companion object {
        const val KEY = "unfinished_transactions"
    }
}
