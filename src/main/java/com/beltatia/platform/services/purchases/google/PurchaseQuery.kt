/*
 * Fetches the purchases the user already owns from the Billing client and hands them as one list
 * to the listener. It queries in-app products and, if the device supports them, subscriptions, and
 * maps each result to GooglePurchase. run resets the wait time and starts queryPurchases, which
 * holds this object's lock and blocks until both async queries finish. A failed response code
 * becomes PurchaseQueryFailedException; it is logged, sent to telemetry, reported to analytics
 * during a restore, and leads to another attempt through retryHelper under the key
 * "queryPastPurchases". On success the stored purchases are cleared before the listener gets the
 * fresh list.
 */
package com.beltatia.platform.services.purchases.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.eldatec.libs.core.Logger
import com.beltatia.platform.services.purchases.analytics.PurchasesAnalytics
import com.beltatia.platform.services.purchases.telemetry.PurchasesTelemetry
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class PurchaseQuery(private val billingClient: BillingClient,
                             private val purchasesAnalytics: PurchasesAnalytics,
                             private val listener: (List<GooglePurchase>) -> Unit,
                             private val currencyCode: String,
                             private val gameProductId: String?,
                             private val retryHelper: RetryHelper,
                             private val purchasedProductsManager: PurchasedProductsManager,
                             private val isRestore: Boolean,
                             private val purchasesTelemetry: PurchasesTelemetry) : Runnable {

    /**
     * Keeps the raw response code so the catch block in queryPurchases can pass it to
     * onRestoreFailed. The message shows the code's label, not its number.
     */
    private class PurchaseQueryFailedException(queryType: String, val responseCode: Int) : Exception("Failed to query $queryType code:${BillingResponse.getByCode(responseCode).label}")

    override fun run() {
        /**
         * Uses the same key as the retries and cleanUp, so each explicit run starts the wait time
         * for this key anew.
         */
        retryHelper.resetWaitTime("queryPastPurchases")
        queryPurchases()
    }

    private fun areSubscriptionsSupported(): Boolean {
        val result = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        Logger.log(this, "areSubscriptionsSupported resultCode: ${BillingResponse.getByCode(result.responseCode).label}")
        return result.responseCode == BillingClient.BillingResponseCode.OK
    }


    fun queryPurchases() {
        // Locks on this instance, so a retry calling queryPurchases cannot overlap a query already
        // running on the same object.
        synchronized(this) {
            try {
                purchasesTelemetry.prepareQueryPurchasesMetric()
                // Blocks the calling thread until both suspending queries resume. An exception
                // passed to resumeWithException is rethrown here and reaches the catch below.
                runBlocking {
                    val result = mutableListOf<GooglePurchase>()
                    // In-app products are queried first. If that query fails, the subscription
                    // query never runs.
                    val resINAPP = requestByType(BillingClient.ProductType.INAPP)
                    val resSubs =
                            if (areSubscriptionsSupported())
                                requestByType(BillingClient.ProductType.SUBS)
                            else
                                emptyList()

                    result.addAll(resINAPP)
                    result.addAll(resSubs)

                    cleanUp()
                    Logger.warn(this, "Query inventory was successful.")
                    purchasesTelemetry.sendQueryPurchasesSuccessMetric(result.size)
                    listener.invoke(result)
                }
            } catch (e: PurchaseQueryFailedException) {
                Logger.warn(this@PurchaseQuery, e.message)
                purchasesTelemetry.sendQueryPurchasesErrorMetric(e.message ?: "Unknown")
                if (isRestore)
                    purchasesAnalytics.onRestoreFailed(e.responseCode, e.message ?: "Unknown")
                // The retry calls queryPurchases rather than run, so the wait time is not reset
                // between failed attempts.
                retryHelper.retryInfinitely("queryPastPurchases") {
                    queryPurchases()
                }
            }
        }
    }

    /**
     * Turns the callback-based queryPurchasesAsync into a suspending call that yields the mapped
     * purchases or throws PurchaseQueryFailedException.
     */
    private suspend fun requestByType(type: String) = suspendCancellableCoroutine<List<GooglePurchase>> { cont ->
        val start = System.currentTimeMillis()
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { queryResult, purchases ->
            Logger.log(this, "Querying $type elapsed time: ${System.currentTimeMillis() - start} ms")
            Logger.log(this, "Querying $type result code: ${BillingResponse.getByCode(queryResult.responseCode).label} res: ${purchases.size}")
            try {
                if (queryResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // mapNotNull drops every purchase the mapper returns null for. For example,
                    // three purchases with one that cannot be mapped give a list of two.
                    val googlePurchases = purchases.mapNotNull { purchase -> PurchaseMapper.mapToDomain(purchase, currencyCode, type, gameProductId) }
                    // Resumes only a continuation that is still active, so a cancelled or
                    // already-resumed one is not resumed again.
                    if (cont.isActive) {
                        cont.resume(googlePurchases)
                    }
                } else {
                    if (cont.isActive) {
                        cont.resumeWithException(PurchaseQueryFailedException(type, queryResult.responseCode))
                    }
                }
            } catch (e: IllegalStateException){
                Logger.warn(this@PurchaseQuery, e.message)
                retryHelper.retryInfinitely("queryPastPurchases", this@PurchaseQuery::queryPurchases)
            }
        }
    }

    private fun cleanUp() {
        retryHelper.resetWaitTime("queryPastPurchases")
        purchasedProductsManager.clearPurchases()
    }
}
