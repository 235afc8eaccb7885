/*
 * Fetches the purchases the store reports as owned, first one-time products and then subscriptions
 * when the device supports them, and hands the combined mapped list to the listener.
 * queryPurchases holds the instance lock and blocks in runBlocking while each requestByType call
 * suspends until the asynchronous billing callback resumes it. The callback resumes it with mapped
 * purchases or with a PurchaseQueryFailedException. On success, cleanUp resets the
 * "queryPastPurchases" wait time and empties the shared PurchasedProductsManager before the
 * listener runs. On failure, telemetry is sent, a restore failure is reported when isRestore is
 * set, and queryPurchases is handed to the retry helper again.
 */
package com.beltatia.platform.services.purchases.legacy.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import com.eldatec.libs.core.Logger
import com.beltatia.platform.services.purchases.google.BillingResponse
import com.beltatia.platform.services.purchases.google.RetryHelper
import com.beltatia.platform.services.purchases.legacy.analytics.PurchasesAnalytics
import com.beltatia.platform.services.purchases.legacy.telemetry.PurchasesTelemetry
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

class PurchaseQuery (
    private val billingClient: BillingClient,
    private val purchasesAnalytics: PurchasesAnalytics,
    private val listener: (List<GooglePurchase>) -> Unit,
    private val currencyCode: String,
    private val gameProductId: String?,
    private val retryHelper: RetryHelper,
    private val purchasedProductsManager: PurchasedProductsManager,
    private val isRestore: Boolean,
    private val purchasesTelemetry: PurchasesTelemetry

) : Runnable {

    /**
     * Keeps the raw response code so the catch block can pass it to onRestoreFailed, while the
     * message shows the readable label from BillingResponse.
     */
    private class PurchaseQueryFailedException(
        queryType: String,
        val responseCode: Int,
    ) : Exception(
        "Failed to query $queryType code:${
            BillingResponse.getByCode(
                responseCode
            ).label
        }",
    )

    /**
     * Only an OK code counts as supported; any other code makes queryPurchases skip the
     * subscription query and use an empty list.
     */
    private fun areSubscriptionsSupported(): Boolean {
        val resultCode =
            billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode
        Logger.log(this, "areSubscriptionsSupported resultCode: ${BillingResponse.getByCode(resultCode).label}")
        return resultCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * Called only after both queries succeed, so a failed query leaves the retry wait time and the
     * cached purchases untouched.
     */
    private fun cleanUp() {
        retryHelper.resetWaitTime("queryPastPurchases")
        purchasedProductsManager.clearPurchases()
    }

    fun queryPurchases() {
        // Serialises calls from run and from retries on the same instance, and the lock stays held
        // until both blocking queries and the listener call finish.
        synchronized(this) {
            try {
                purchasesTelemetry.prepareQueryPurchasesMetric()

                runBlocking {
                    // The queries run one after another; if the one-time product query fails, its
                    // exception escapes runBlocking and the subscription query never starts.
                    val inapps = requestByType(BillingClient.ProductType.INAPP)
                    val subs = if (!areSubscriptionsSupported()) emptyList() else requestByType(BillingClient.ProductType.SUBS)
                    cleanUp()

                    Logger.warn(this, "Query inventory was successful.")
                    // One-time purchases come first, e.g. 2 one-time and 1 subscription purchase
                    // give a list of 3, and 3 is the count sent to telemetry.
                    val all = inapps + subs
                    purchasesTelemetry.sendQueryPurchasesSuccessMetric(all.size)
                    listener(all)
                }
            } catch (exception: PurchaseQueryFailedException) {
                Logger.warn(this@PurchaseQuery, exception.message)
                purchasesTelemetry.sendQueryPurchasesErrorMetric(exception.message ?: "Unknown")
                // Analytics hears of the failure only for restore queries; telemetry and the retry
                // happen either way.
                if (isRestore) {
                    purchasesAnalytics.onRestoreFailed(exception.responseCode, exception.message ?: "Unknown")
                }
                // Only PurchaseQueryFailedException is caught here, so any other exception from
                // the block propagates to the caller without a retry.
                retryHelper.retryInfinitely("queryPastPurchases", ::queryPurchases)
            }
        }
    }

    private suspend fun requestByType(type: String): List<GooglePurchase> =
        suspendCancellableCoroutine { continuation ->
            val startTime = System.currentTimeMillis()
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(type)
                .build()
            
            // The listener receives the result and the purchase list together, and the elapsed
            // time is measured from the moment the request is built.
            billingClient.queryPurchasesAsync(params) { queryPurchasesResult, value ->
                val endTime = System.currentTimeMillis()
                Logger.log(this@PurchaseQuery, "Querying $type elapsed time: ${endTime-startTime} ms")
                Logger.log(this@PurchaseQuery, "Querying $type result code: ${BillingResponse.getByCode(queryPurchasesResult.responseCode).label} res: ${value.size}")
                try {
                    if (queryPurchasesResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // mapNotNull drops every purchase for which the mapper returns null, so
                        // the result can be shorter than the store's list.
                        val domainPurchases = value.mapNotNull { purchase ->
                            PurchaseMapper.mapToDomain(purchase, currencyCode, type, gameProductId)
                        }
                        // Resuming a cancelled or already resumed continuation is skipped, because
                        // a second resume would throw IllegalStateException.
                        if (continuation.isActive) {
                            continuation.resume(domainPurchases)
                        }
                    } else {
                        if (continuation.isActive) {
                            continuation.resumeWithException(PurchaseQueryFailedException(type, queryPurchasesResult.responseCode))
                        }
                    }
                } catch (illegalStateException: IllegalStateException) {
                    // An IllegalStateException raised while mapping or resuming is logged, and a
                    // fresh query is scheduled with the same retry key.
                    Logger.warn(this@PurchaseQuery, illegalStateException.message)
                    retryHelper.retryInfinitely("queryPastPurchases", ::queryPurchases)
                }
            }
        }

    /**
     * The Runnable entry resets the retry wait time for the key before querying, so every run
     * starts from the helper's initial delay.
     */
    override fun run() {
        retryHelper.resetWaitTime("queryPastPurchases")
        queryPurchases()
    }
}
