/*
 * Builds a Google-backed manager with BillingManagerBuilder under Robolectric, where no store
 * service connects, and requests a purchase. After draining the main looper it checks four things.
 * The manager is the registered singleton and reports billing as unavailable. It owns nothing and
 * has delivered no purchase result to the listener. The analytics header's paying-user value is
 * "false".
 */
package com.eldatec.libs.billing

import android.app.Activity
import android.os.Looper
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.gdpr.GDPRHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A Google billing manager built where no Play Store answers: nothing is bought or owned, and the
 * paying flag only comes from purchases.
 */
@RunWith(RobolectricTestRunner::class)
class BillingManagerBuilderTest {

    @Test
    fun aGoogleManagerWithoutTheStoreAnswersUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // The analytics manager is passed into the billing settings, which ties billing state to
        // the header checked at the end.
        val analytics = AnalyticsManager.init(activity, GDPRHelper.Builder(activity).build()).finishInit()
        val results = mutableListOf<BillingListener.PurchaseResult>()
        // Only onPurchaseFinished records anything, so the list shows whether the request ever
        // produced a result.
        val listener = object : BillingListener {
            override fun onBillingStarted(success: Boolean) {}
            override fun onCancelProduct(productId: String) {}
            override fun onConsumeFinished(consumeInfo: ConsumeInfo, success: Boolean) {}
            override fun onException(e: Exception) {}
            override fun onProductsUpdateFinished(success: Boolean) {}
            override fun onPurchaseFinished(purchaseInfo: PurchaseInfo, result: BillingListener.PurchaseResult) {
                results += result
            }
            override fun onPurchasesUpdateFinished(success: Boolean) {}
            override fun onRefundProduct(productId: String) {}
            override fun onSubscriptionExpirationUpdated(purchaseInfo: PurchaseInfo) {}
        }

        val manager = BillingManagerBuilder(BillingManagerSettings(activity, analytics, listener))
            .withGoogle("key", listOf("premium"))
            .withProducts(listOf("premium"))
            .build()
        // The purchase is requested while billing is unavailable.
        manager.requestPurchase("premium", activity)
        // Runs every task posted to the main looper, so any result that would have been queued is
        // delivered before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // build registers the new manager as the instance returned by getInstance.
        assertSame(manager, BillingManager.getInstance())
        assertEquals(BillingManagerType.GOOGLE, manager.type)
        assertFalse(manager.checkIfBillingIsAvailable())
        assertFalse(manager.isPayingUser)
        assertTrue(manager.getPurchases().isEmpty())
        assertTrue(results.isEmpty())
        // The header stores the paying-user flag as the string "false", not as a boolean.
        assertEquals("false", analytics.createHeader()[BuildHeaderModifier.PAYING_USER])
    }
}
