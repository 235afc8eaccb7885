/*
 * Runs one blocking restore pass over owned purchases: in-app products first, then subscriptions
 * when the device supports them, and hands the combined list to the listener. requestByType wraps
 * each async Billing query as a suspending call, and runBlocking holds the calling thread until
 * both have returned. A failed query surfaces as PurchaseQueryFailedException, which is reported
 * to analytics and scheduled again through the RetryHandler. A pass that completes resets the
 * handler's wait time.
 */
package com.eldatec.libs.billing.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import com.eldatec.libs.billing.BillingAnalytics
import com.eldatec.libs.core.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

class PurchaseQuery(
    private val billingClient: BillingClient,
    private val billingAnalytics: BillingAnalytics,
    private val listener: OnQueryPurchasesListener,
    private val currencyCode: String,
    private val retryHandler: RetryHandler
) : Runnable {

    /**
     * Resets the retry handler's wait time before each fresh run. Retries scheduled from inside
     * queryPurchases do not pass through here.
     */
    override fun run() {
        retryHandler.resetWaitTime()
        queryPurchases()
    }

    private fun areSubscriptionsSupported(): Boolean {
        val billingResult: BillingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        val resultCode: Int = billingResult.responseCode
        Logger.log(this, "areSubscriptionsSupported resultCode: " + BillingResponse.getByCode(resultCode).label)
        return resultCode == BillingClient.BillingResponseCode.OK
    }

    private fun queryPurchases() {
        // Synchronized on this instance so that a retry and a new run cannot execute overlapping
        // passes.
        synchronized(this) {
            try {
                runBlocking {
                    // The subscription query starts only after the in-app list has returned. An
                    // exception from either query skips the listener call, so the listener never
                    // receives a partial list.
                    val purchasesResult = requestByType(BillingClient.ProductType.INAPP) + (if (areSubscriptionsSupported()) {
                        requestByType(BillingClient.ProductType.SUBS)
                    } else { listOf<PurchaseCompat>() })
                    retryHandler.resetWaitTime()

                    Logger.warn(this, "Query inventory was successful.")
                    listener.onPurchasesUpdate(BillingClient.BillingResponseCode.OK, purchasesResult)
                }
            } catch (e: PurchaseQueryFailedException) {
                Logger.warn(this, e.message)
                billingAnalytics.onRestorePurchasesFailed(e.responseCode, e.message)
                // Retries call queryPurchases directly rather than run, so the wait time is not
                // reset before them.
                retryHandler.retry { queryPurchases() }
                return
            }
        }
    }

    private suspend fun requestByType(type: String): List<PurchaseCompat> {
        // The continuation is resumed from the Billing listener callback. The isActive checks keep
        // a cancelled or already finished continuation from being resumed, which would throw.
        return suspendCancellableCoroutine { cont ->
            val nanoTimeBefore = System.currentTimeMillis()
            val params = QueryPurchasesParams
                .newBuilder()
                .setProductType(type)
                .build()
            billingClient.queryPurchasesAsync(params, PurchasesResponseListener { queryResult, purchasesResult ->
                Logger.log(
                    this@PurchaseQuery,
                    "Querying $type elapsed time: " + (System.currentTimeMillis() - nanoTimeBefore) + " ms"
                )
                Logger.log(
                    this@PurchaseQuery,
                    "Querying $type result code: " + BillingResponse.getByCode(queryResult.responseCode).label + " res: " + purchasesResult.size
                )
                try {
                    if (queryResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        val restoredPurchases = mutableListOf<PurchaseCompat>()
                        // Purchases whose original JSON cannot be parsed map to null and are left
                        // out, rather than failing the whole query.
                        purchasesResult.forEach {
                            val purchase = PurchaseMapper.mapToDomain(it, currencyCode, type)
                            if (purchase != null) {
                                restoredPurchases.add(purchase)
                            }
                        }
                        
                        if (cont.isActive) {
                            cont.resume(restoredPurchases)
                        }
                    } else if (cont.isActive) {
                        // The exception is rethrown at the suspension point and escapes
                        // runBlocking into the catch in queryPurchases.
                        cont.resumeWithException(PurchaseQueryFailedException(type, queryResult.responseCode))
                    }
                } catch (e: IllegalStateException) {
                    // An IllegalStateException raised while mapping or resuming is logged and
                    // answered with a fresh queryPurchases through the retry handler.
                    Logger.warn(this@PurchaseQuery, e.message)
                    retryHandler.retry { queryPurchases() }
                }
            })
        }
    }

    /**
     * Carries the raw response code so queryPurchases can forward it to analytics. The message
     * names the product type and the code's label.
     */
    private inner class PurchaseQueryFailedException constructor(queryType: String, val responseCode: Int) :
        Exception("Failed to query " + queryType + " code:" + BillingResponse.getByCode(responseCode).label)
}
