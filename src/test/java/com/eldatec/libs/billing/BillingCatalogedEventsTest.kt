/*
 * Turns a sandbox subscription purchase into an InAppTransactionFinishedOK event with
 * BillingCatalogedEvents.getTransactionFinishedEvent, then checks its base, purchase and
 * transaction sections along with the renewal flag. The billing backend is a dynamic proxy that
 * answers only getProduct with a fixed ProductInfo. A BillingManager is built on that proxy before
 * the event, and the expected price matches only that product. A second purchase with no account
 * set checks how the account field is filled when it is missing.
 */
package com.eldatec.libs.billing

import com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata
import com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata
import com.eldatec.libs.billing.google.PurchaseCompat
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

/** A verified Play subscription becomes a catalogued "transaction finished" event. */
@RunWith(RobolectricTestRunner::class)
class BillingCatalogedEventsTest {

    @Test
    fun aPurchaseBecomesATransactionFinishedEvent() {
        // 1,990,000 is the price in micro units, so 1,990,000 / 1,000,000 gives the 1.99 asserted
        // for the transaction price.
        val product = ProductInfo("gold", "1,99 €", 1_990_000, "Gold", "EUR", ProductType.SUBSCRIPTION)
        // Every method other than getProduct returns null from this proxy.
        val billing = Proxy.newProxyInstance(IBilling::class.java.classLoader, arrayOf(IBilling::class.java)) { _, m, _ ->
            if (m.name == "getProduct") product else null
        } as IBilling
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(BillingManagerSettings.PREFS_NAME, 0)
        BillingManager(prefs, billing, false, ListenersWrapper(), BillingManagerType.GOOGLE)
        // Purchase time 1,500 ms is expected to split into 1 s plus 500,000,000 ns in
        // transactionDateTime.
        val purchase = PurchaseCompat("sig", "subs", "EUR", "GPA.1", "GPA.0", "app", "gold", 1_500, 0, "",
            true, "token", "{}", 3, true).apply {
            account = "acc"
            isFreeTrial = true
            receiptType = ReceiptType.SANDBOX
            // An expiry of 86,400,000 ms is expected as 86,400 s in the receipt's
            // expirationDateTime.
            subscriptionExpireTime = 86_400_000
        }

        val event = BillingCatalogedEvents.getTransactionFinishedEvent(purchase, "vendor", "shop", mapOf("origin" to "menu"))

        with(event.baseInformation) {
            // Country follows the JVM default Locale, store is the manager type's name "GOOGLE",
            // and account comes from the purchase.
            assertEquals(listOf("vendor", Locale.getDefault().country, "EUR", "GOOGLE", "acc"),
                listOf(vendorId, country, currency, store, account))
            assertEquals(4, step)
        }
        with(event.purchase) {
            assertEquals(listOf("gold", "shop", "menu"), listOf(productId, source, getCustomParamsOrThrow("origin")))
            assertEquals(1L, quantity)
            assertEquals(InAppPurchaseMetadata.PurchaseType.SUBS, purchaseType)
            // The free-trial flag set on the purchase is carried over, and isUpgraded stays false.
            assertEquals(true to false, subsInformation.isFreeTrial to subsInformation.isUpgraded)
        }
        with(event.transaction) {
            assertEquals("GPA.1" to "GPA.0", transactionId to originalTransactionId)
            assertEquals(InAppTransactionMetadata.TransactionState.PURCHASED, transactionState)
            assertEquals(InAppTransactionMetadata.ReceiptType.SANDBOX, receiptType)
            assertEquals(1.99, price, 0.0)
            assertEquals(1L to 500_000_000, transactionDateTime.seconds to transactionDateTime.nanos)
            // The receipt's original purchase time is expected to equal the transaction time.
            assertEquals(transactionDateTime, receipt.originalPurchaseDateTime)
            assertEquals(86_400L, receipt.expirationDateTime.seconds)
        }
        assertEquals(true, event.isAutoRenewal)

        val noAccount = PurchaseCompat("sig", "inapp", "EUR", "GPA.2", "GPA.2", "app", "gold", 0, 0, "", true, "t2", "{}", 1, false)
        // With no account set, the event carries an empty string, since protobuf string fields
        // cannot hold null.
        assertEquals("", BillingCatalogedEvents.getTransactionFinishedEvent(noAccount, "vendor", "shop", emptyMap()).baseInformation.account)
    }
}
