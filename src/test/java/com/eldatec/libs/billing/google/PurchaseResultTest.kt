/*
 * Wires the Play purchase pipeline by hand. PurchaseUpdatedListener receives Play Billing results
 * and hands purchases to UpdatePurchaseHandler, whose verifiers call ReceiptVerifier.
 * ReceiptVerifier is backed by a fake server that records each request body and returns whatever
 * `answer` holds. Outcomes reach the test through the BillingListener, which appends them to
 * `results`. Store refusals and pending purchases are reported before onPurchasesUpdated returns,
 * while verified purchases go through the server's suspend call, so those tests poll with
 * awaitResults. `owned` is one PurchasedProductsManager shared by the handler, the acknowledger
 * and the listener, so a test can check that nothing was recorded as owned.
 */
package com.eldatec.libs.billing.google

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.billing.BillingAnalytics
import com.eldatec.libs.billing.BillingListener
import com.eldatec.libs.billing.BillingListener.PurchaseResult
import com.eldatec.libs.billing.ConsumeInfo
import com.eldatec.libs.billing.PurchaseInfo
import com.eldatec.libs.billing.google.verifier.PurchaseVerifier
import com.eldatec.libs.billing.google.verifier.ReceiptVerifier
import com.eldatec.libs.billing.google.verifier.ReceiptVerifierBody
import com.eldatec.libs.billing.google.verifier.ReceiptVerifierResult
import com.eldatec.libs.billing.google.verifier.ReceiptVerifierServer
import com.eldatec.libs.billing.google.verifier.SubscriptionVerifier
import com.eldatec.libs.billing.google.verifier.VerifierEventsSender
import com.eldatec.libs.billing.google.verifier.VerifierResultCode
import com.eldatec.libs.gdpr.GDPRHelper
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Play Billing results reaching the app's BillingListener, and receipts checked by the
 * verification server before a purchase counts.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseResultTest {
    /**
     * Holds (sku, result) pairs in the order the listener received them.
     */
    private val results = mutableListOf<Pair<String, PurchaseResult>>()
    private val served = mutableListOf<ReceiptVerifierBody>()
    /**
     * The server's reply defaults to FAILURE, and each verification test sets it before triggering
     * a purchase.
     */
    private var answer = ReceiptVerifierResult(VerifierResultCode.FAILURE)
    private lateinit var updated: PurchaseUpdatedListener
    private lateinit var owned: PurchasedProductsManager

    private val listener = object : BillingListener {
        override fun onBillingStarted(success: Boolean) {}
        override fun onCancelProduct(productId: String) {}
        override fun onConsumeFinished(consumeInfo: ConsumeInfo, success: Boolean) {}
        override fun onException(e: Exception) {}
        override fun onProductsUpdateFinished(success: Boolean) {}
        override fun onPurchaseFinished(purchaseInfo: PurchaseInfo, result: PurchaseResult) {
            results += purchaseInfo.sku to result
        }
        override fun onPurchasesUpdateFinished(success: Boolean) {}
        override fun onRefundProduct(productId: String) {}
        override fun onSubscriptionExpirationUpdated(purchaseInfo: PurchaseInfo) {}
    }

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val analytics = AnalyticsManager.init(activity, GDPRHelper.Builder(activity).build()).finishInit()
        val prefs = activity.getSharedPreferences("bm", Context.MODE_PRIVATE)
        val billingAnalytics = BillingAnalytics(analytics, prefs)
        // The fake server ignores the address and answers every request with the current `answer`.
        val server = object : ReceiptVerifierServer() {
            override suspend fun verify(serverAddress: String, body: ReceiptVerifierBody): ReceiptVerifierResult {
                served += body
                return answer
            }
        }
        val receiptVerifier = ReceiptVerifier(activity, server, "fiu", "model", false, null, null)
        val events = VerifierEventsSender(billingAnalytics)
        // The same cache is given to SubscriptionVerifier and to UpdatePurchaseHandler.
        val cache = SubscriptionCache(prefs, false)
        owned = PurchasedProductsManager()
        val handler = UpdatePurchaseHandler(
            prefs, billingAnalytics, listener,
            SubscriptionVerifier(receiptVerifier, listener, events, FreeTrialHandler(prefs), cache),
            PurchaseVerifier(receiptVerifier, listener, events),
            listOf("gems"), receiptVerifier, owned,
            PurchaseAcknowledger(billingAnalytics, RetryHandler(Executors.newScheduledThreadPool(1)), owned), cache,
        )
        updated = PurchaseUpdatedListener(billingAnalytics, listener, handler, owned)
        // The refusal calls pass a null purchase list, yet their results carry "gems", so the
        // reported sku comes from currentProduct.
        updated.currentProduct = PurchaseInfo("gems")
    }

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).setDebugMessage("test").build()

    /**
     * Builds the Purchase from raw JSON and a signature. Only purchaseState varies between tests,
     * and "tok" is the token the verification server should receive.
     */
    private fun purchase(state: Int) = Purchase(
        """{"orderId":"GPA.1","packageName":"app","productId":"gems","purchaseTime":1,"purchaseState":$state,"purchaseToken":"tok"}""",
        "sig",
    )

    /**
     * Polls for up to 10 s, sleeping 20 ms and then idling the main looper on each round, because
     * verification finishes off the test thread. On timeout it returns quietly, and the next
     * assertion fails instead.
     */
    private fun awaitResults(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (results.size < count && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun storeRefusalsMapToTheirPurchaseResults() {
        // Each call maps in order: USER_CANCELED stays USER_CANCELED, ITEM_UNAVAILABLE becomes
        // SKU_INVALID, ITEM_ALREADY_OWNED becomes FAILED, and OK with purchaseState 4 becomes
        // PURCHASE_PENDING.
        updated.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        updated.onPurchasesUpdated(result(BillingResponseCode.ITEM_UNAVAILABLE), null)
        updated.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED), null)
        updated.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(4)))

        // These assertions run with no wait, so all four results were delivered synchronously.
        assertEquals(
            listOf(
                "gems" to PurchaseResult.USER_CANCELED,
                "gems" to PurchaseResult.SKU_INVALID,
                "gems" to PurchaseResult.FAILED,
                "gems" to PurchaseResult.PURCHASE_PENDING,
            ),
            results,
        )
    }

    @Test
    fun aReceiptTheServerRefusesIsReportedInvalidAndNotOwned() {
        answer = ReceiptVerifierResult(VerifierResultCode.FAILURE)
        // purchaseState 0 sends the purchase on to server verification.
        updated.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(0)))
        awaitResults(1)

        assertEquals(listOf("gems" to PurchaseResult.RECEIPT_INVALID), results)
        // single() also checks that exactly one request reached the server.
        assertEquals("tok", served.single().productToken)
        // A refused receipt leaves the shared owned-products list empty.
        assertTrue(owned.getPurchasedProducts().isEmpty())
    }

    @Test
    fun aSuccessWhoseSignatureDoesNotVerifyIsInvalid() {
        // A SUCCESS code alone does not count. The reply's timestamp and signature are checked as
        // well, and this signature does not verify, so the purchase is still reported
        // RECEIPT_INVALID.
        answer = ReceiptVerifierResult(VerifierResultCode.SUCCESS, timestamp = "1", signature = "bm90IHNpZ25lZA==")
        updated.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(0)))
        awaitResults(1)

        assertEquals(listOf("gems" to PurchaseResult.RECEIPT_INVALID), results)
        assertTrue(owned.getPurchasedProducts().isEmpty())
    }
}
