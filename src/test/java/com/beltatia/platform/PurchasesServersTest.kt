/*
 * Tests Play purchases and age assurance against a loopback server that serves receipt
 * verification, purchase payloads, configuration scopes and geo-location. setUp resets the
 * purchases service and points two system properties at the server's age configuration and geo
 * URLs, before any platform or age manager is built. tearDown closes the server and clears those
 * properties. A buy is completed by reaching the store's private Play Billing listener through
 * reflection and reporting a paid purchase to it. Results are then polled with await while the
 * main looper is idled.
 */
package com.beltatia.platform

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase as PlayPurchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.beltatia.ageassurance.AgeAssuranceManager
import com.beltatia.ageassurance.IAgeSignalsManagerProvider
import com.beltatia.ageassurance.PlatformEnvironment
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.WildlifePlatform
import com.beltatia.platform.api.purchases.ProductConfiguration
import com.beltatia.platform.api.purchases.ProductType
import com.beltatia.platform.api.purchases.Purchase
import com.beltatia.platform.api.purchases.PurchaseBuyError
import com.beltatia.platform.api.purchases.PurchaseError
import com.beltatia.platform.api.purchases.PurchaseParams
import com.beltatia.platform.api.purchases.PurchasesOptions
import com.beltatia.platform.loopback.ReceiptsBackendServer
import com.beltatia.platform.services.purchases.PurchasesImpl
import com.beltatia.platform.services.purchases.PurchasesInitializer
import com.google.android.play.agesignals.AgeSignalsException
import com.google.android.play.agesignals.model.AgeSignalsErrorCode
import com.google.android.play.agesignals.testing.FakeAgeSignalsManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Purchases and age assurance against the loopback receipts, payload and age backends. */
@RunWith(RobolectricTestRunner::class)
class PurchasesServersTest {
    private lateinit var server: ReceiptsBackendServer
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        PurchasesInitializer.reset()
        server = ReceiptsBackendServer()
        System.setProperty(ReceiptsBackendServer.AGE_CONFIG_URL_PROPERTY, server.ageConfigUrl())
        System.setProperty(ReceiptsBackendServer.AGE_GEO_URL_PROPERTY, server.ageGeoUrl())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(ReceiptsBackendServer.AGE_CONFIG_URL_PROPERTY)
        System.clearProperty(ReceiptsBackendServer.AGE_GEO_URL_PROPERTY)
    }

    /**
     * Polls for up to 15 seconds, idling the main looper between checks so posted callbacks can
     * run, and fails with "no answer" if done never becomes true.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("no answer", done())
    }

    private fun platform(): WildlifePlatform = buildPlatform(activity, server.transport()) {
        withAnalytics().withPurchases(PurchasesOptions(listOf(ProductConfiguration("gems", ProductType.CONSUMABLE_IN_APP_PURCHASE))))
    }

    /** Buys gems and has Play report [token] as paid to the listener the store gave Play Billing. */
    private fun buy(platform: WildlifePlatform, token: String): () -> Outcome<Purchase, PurchaseBuyError>? {
        var outcome: Outcome<Purchase, PurchaseBuyError>? = null
        platform.purchases!!.buy(PurchaseParams("gems", "shop", mapOf("offer" to "spring"))) { outcome = it }
        shadowOf(Looper.getMainLooper()).idle()
        // Reflection reads the private store field of the current purchases instance and that
        // store's purchaseUpdated listener. Renaming either field breaks these tests at run time,
        // not at compile time.
        val store = PurchasesImpl::class.java.getDeclaredField("store").apply { isAccessible = true }
            .get(PurchasesInitializer.current)
        val listener = store.javaClass.getDeclaredField("purchaseUpdated").apply { isAccessible = true }
            .get(store) as PurchasesUpdatedListener
        val paid = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        // The purchase JSON comes from playPurchase and the signature is a fixed string. The
        // returned lambda reads outcome later, because the buy finishes asynchronously.
        listener.onPurchasesUpdated(paid, listOf(PlayPurchase(playPurchase(token), "play-signature")))
        return { outcome }
    }

    /**
     * Builds the purchase JSON for a token with purchaseState 0 and acknowledged set to true. The
     * orderId is GPA. followed by the token, so token t1 gives GPA.t1.
     */
    private fun playPurchase(token: String) = JSONObject()
        .put("orderId", "GPA.$token").put("packageName", activity.packageName).put("productId", "gems")
        .put("purchaseTime", 1_700_000_000_000L).put("purchaseState", 0).put("purchaseToken", token)
        .put("acknowledged", true).toString()

    /**
     * Waits until createOrAuthenticate calls back with any result, then returns the account id the
     * identification holds.
     */
    private fun signIn(platform: WildlifePlatform): String {
        var signedIn: Any? = null
        platform.authentication.createOrAuthenticate { signedIn = it }
        await { signedIn != null }
        return platform.identification.player.accountId
    }

    /**
     * A paid purchase the stand-in verifier accepts is still not granted: its answer is not signed
     * with the platform's key, and the signature check stays in force.
     */
    @Test
    fun aVerifierAnswerWithoutThePlatformsSignatureIsNotGranted() {
        val platform = platform()
        try {
            val player = signIn(platform)
            // issue registers the purchase on the server so that verification finds token t1. The
            // forged-receipt test skips this step.
            server.issue(playPurchase("t1"))
            val outcome = buy(platform, "t1")
            await { outcome() != null }
            assertTrue(outcome() is Outcome.Failure)
            // The verifier got the receipt with the device's installation id; the payload was saved.
            assertEquals(platform.identification.deviceId, server.verified("t1").getString("installationId"))
            assertEquals("spring", server.payload(player, "gems").getJSONObject("payload").getString("offer"))
        } finally {
            platform.dispose()
        }
    }

    /** A purchase Play never made is refused by the verifier: the buy fails. */
    @Test
    fun aReceiptTheVerifierRefusesIsNotGranted() {
        val platform = platform()
        try {
            val outcome = buy(platform, "forged")
            await { outcome() != null }
            assertEquals(
                Outcome.Failure(PurchaseError.InvalidReceipt("Unknown purchase. No purchase has this token")),
                outcome(),
            )
            // A refused receipt leaves no verified record for its token.
            assertNull(server.verified("forged"))
        } finally {
            platform.dispose()
        }
    }

    /**
     * The provider hands the manager a fake that throws API_NOT_AVAILABLE, so the result depends
     * on the configuration and geo answers. The method waits for the request callback before
     * returning the manager.
     */
    private fun ageCheck(): AgeAssuranceManager {
        val signals = FakeAgeSignalsManager()
        // No Play age signals on this device.
        signals.setNextAgeSignalsException(AgeSignalsException(AgeSignalsErrorCode.API_NOT_AVAILABLE))
        val manager = AgeAssuranceManager("player", PlatformEnvironment.DEVELOPMENT, object : IAgeSignalsManagerProvider {
            override fun create(context: Context) = signals
        })
        var answered = false
        manager.requestAgeSignals(activity, null) { _, _ -> answered = true }
        await { answered }
        return manager
    }

    /** The age check reads the region list from the configuration and the caller's region from geo-location. */
    @Test
    fun theAgeCheckLimitsTheAdIdentifierInAnAllowlistedRegion() {
        server.putScope("age-assurance-sdk", JSONObject("""{"skipAgeCheck":true,"regionAllowlist":[{"country":"BR"}]}"""))
        server.locate("127.0.0.1", "BR", "SP")
        assertTrue(ageCheck().isLimitingAdIdentifier())

        // Without the configuration the check limits nothing.
        server.failNextServices(10)
        assertFalse(ageCheck().isLimitingAdIdentifier())
    }
}
