/*
 * Turns a filled-in BillingManagerSettings into the IBilling implementation for its type, or null
 * for NONE, which BillingManagerBuilder.build turns into an IllegalStateException. The Amazon and
 * Xiaomi paths read a few settings and construct their provider directly. The Google path wires a
 * graph of collaborators that share one PurchasedProductsManager, SubscriptionCache,
 * ReceiptVerifier and InternalGoogleBillingListener. It builds the Play BillingClient around the
 * purchase-update listener and starts the result on a background thread before returning it.
 * Settings come both from typed fields and from string-keyed properties stored by the builder's
 * with* methods.
 */
package com.eldatec.libs.billing

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.eldatec.libs.analytics.AnalyticsInfoRetriever
import com.eldatec.libs.billing.amazon.AmazonBilling
import com.eldatec.libs.billing.google.FreeTrialHandler
import com.eldatec.libs.billing.google.GoogleBilling
import com.eldatec.libs.billing.google.InternalGoogleBillingListener
import com.eldatec.libs.billing.google.PurchaseAcknowledger
import com.eldatec.libs.billing.google.PurchaseConsumer
import com.eldatec.libs.billing.google.PurchaseUpdatedListener
import com.eldatec.libs.billing.google.PurchasedProductsManager
import com.eldatec.libs.billing.google.RetryHandler
import com.eldatec.libs.billing.google.SubscriptionCache
import com.eldatec.libs.billing.google.UpdatePurchaseHandler
import com.eldatec.libs.billing.google.products.ProductDetailsManager
import com.eldatec.libs.billing.google.verifier.PurchaseVerifier
import com.eldatec.libs.billing.google.verifier.ReceiptVerifier
import com.eldatec.libs.billing.google.verifier.ReceiptVerifierServer
import com.eldatec.libs.billing.google.verifier.SubscriptionVerifier
import com.eldatec.libs.billing.google.verifier.VerifierEventsSender
import com.eldatec.libs.billing.utils.BroadcastBillingListener
import com.eldatec.libs.billing.xiaomi.MiPlatformIntegration
import com.eldatec.libs.billing.xiaomi.XiaomiBilling
import com.eldatec.libs.core.DeviceInfoRetriever

import java.util.concurrent.Executors

//Creates the billing manager
internal object BillingManagerFactory {
    private fun createAmazonBillingManager(bmSettings: BillingManagerSettings): IBilling {
        val billingListener = bmSettings.billingListener
        val billingAnalytics = bmSettings.billingAnalytics

        // Both checks throw IllegalStateException before any provider object is created. In the
        // builder flow, billingListener has already been replaced by the broadcast listener.
        if (billingListener == null) {
            throw IllegalStateException("BillingListener required.")
        }

        if (billingAnalytics == null) {
            throw IllegalStateException("AnalyticsManager required.")
        }

        return AmazonBilling(
            bmSettings.context,
            bmSettings.getProducts(),
            billingAnalytics,
            billingListener
        )
    }

    @JvmStatic
    fun createBillingManager(bmSettings: BillingManagerSettings): IBilling? {
        // The when covers every BillingManagerType, so adding a new type forces a new branch here.
        when (bmSettings.type) {
            BillingManagerType.AMAZON -> return createAmazonBillingManager(bmSettings)
            BillingManagerType.XIAOMI -> return createXiaomiBillingManager(bmSettings)
            BillingManagerType.GOOGLE -> return createGoogleBillingManager(bmSettings)
            BillingManagerType.NONE -> return null
        }
    }

    private fun createGoogleBillingManager(bmSettings: BillingManagerSettings): IBilling {
        val billingListener = bmSettings.billingListener
        val billingAnalytics = bmSettings.billingAnalytics
        // This is a hard cast that relies on withGoogle having stored a ReceiptVerifierServer
        // under this key; a missing or differently typed value throws here.
        val receiptVerifier =
            bmSettings.getProperty("receiptVerifier") as ReceiptVerifierServer

        // A safe cast plus fallback turns an absent or non-list value into an empty whitelist. The
        // element type of the list is not checked at runtime.
        var skuWhiteList = bmSettings.getProperty("skuWhiteList") as? List<String>
        if (skuWhiteList == null) {
            skuWhiteList = emptyList<String>()
        }

        val customPlayerIdProvider =
            bmSettings.getProperty("customPlayerIdProvider") as? CustomPlayerIdProvider

        val phoneModel = DeviceInfoRetriever.getDeviceModel()
        val internalGoogleListener = InternalGoogleBillingListener(billingListener)

        val context = bmSettings.context
        val isDebug = bmSettings.isDebug
        // Two separate private preference files are used: the first holds billing state shared by
        // FreeTrialHandler and UpdatePurchaseHandler, the second is used only by the subscription
        // cache.
        val sharedPreferences = context.getSharedPreferences(
            "com.dorrevo.billing",
            Context.MODE_PRIVATE
        )
        val subscriptionCachePrefs = context.getSharedPreferences(
            "com.dorrevo.billing.subscache",
            Context.MODE_PRIVATE
        )
        val subscriptionsCache =
            SubscriptionCache(subscriptionCachePrefs, isDebug)

        val installId = AnalyticsInfoRetriever.getFirstInstallId(context)
        val receiptVerifier_ =
            ReceiptVerifier(
                context,
                receiptVerifier,
                installId,
                phoneModel,
                isDebug,
                null,
                customPlayerIdProvider
            )
        val provider = PurchasedProductsManager()

        // Each RetryHandler gets its own single-thread scheduled pool, so acknowledging, consuming
        // and the billing object never share a retry thread.
        val retryHandler1 = RetryHandler(Executors.newScheduledThreadPool(1))
        // The acknowledger is created before the BillingClient exists because
        // UpdatePurchaseHandler needs it, and the client's listener needs that handler. The client
        // is handed in afterwards through setBillingClient.
        val acknowledgerAux = PurchaseAcknowledger(
            billingAnalytics,
            retryHandler1,
            provider
        )

        val freeTrialHandler = FreeTrialHandler(sharedPreferences)
        val verifierEventsSender = VerifierEventsSender(billingAnalytics)
        val subscriptionVerifier =
            SubscriptionVerifier(
                receiptVerifier_,
                internalGoogleListener,
                verifierEventsSender,
                freeTrialHandler,
                subscriptionsCache
            )
        val purchaseVerifier =
            PurchaseVerifier(
                receiptVerifier_,
                internalGoogleListener,
                verifierEventsSender
            )

        val updatePurchaseHandler = UpdatePurchaseHandler(
            sharedPreferences,
            billingAnalytics,
            internalGoogleListener,
            subscriptionVerifier,
            purchaseVerifier,
            skuWhiteList!!,
            receiptVerifier_, provider, acknowledgerAux, subscriptionsCache
        )
        val purchaseUpdatedListener =
            PurchaseUpdatedListener(
                billingAnalytics,
                internalGoogleListener,
                updatePurchaseHandler,
                provider
            )
        // Enabling pending one-time purchases lets Play report a purchase that is not yet paid,
        // instead of only completed ones.
        val pendingPurchasesParams = PendingPurchasesParams
            .newBuilder()
            .enableOneTimeProducts()
            .build()
        // Play delivers purchase updates to purchaseUpdatedListener, the object built with
        // updatePurchaseHandler and the shared products manager.
        val billingClient = BillingClient
            .newBuilder(context)
            .enablePendingPurchases(pendingPurchasesParams)
            .setListener(purchaseUpdatedListener!!)
            .build()
        // This closes the cycle: acknowledger, then handler, then listener, then client, then back
        // to the acknowledger.
        acknowledgerAux.setBillingClient(billingClient)

        val retryHandler2 = RetryHandler(Executors.newScheduledThreadPool(1))
        // Unlike the acknowledger, the consumer is built after the client, so it receives the
        // client directly in its constructor.
        val consumer = PurchaseConsumer(
            billingClient!!,
            billingAnalytics,
            internalGoogleListener,
            provider,
            retryHandler2
        )

        val productDetailsManager = ProductDetailsManager()
        // GoogleBilling receives the same listener, handler, verifiers, products manager and cache
        // instances already given to the other collaborators.
        val billing = GoogleBilling(
            billingClient,
            bmSettings.getProducts(),
            billingAnalytics,
            internalGoogleListener,
            purchaseUpdatedListener!!,
            updatePurchaseHandler!!,
            subscriptionVerifier!!,
            receiptVerifier_!!,
            consumer,
            provider,
            RetryHandler(Executors.newScheduledThreadPool(1)),
            isDebug,
            productDetailsManager,
            subscriptionsCache
        )

        // The starter runs on a new thread, so this returns at once and callers may use the
        // billing object before that startup work finishes.
        Thread(GoogleBillingStarter(billing, context)).start()

        return billing
    }

    private fun createXiaomiBillingManager(bmSettings: BillingManagerSettings): IBilling {
        // Missing product lists fall back to empty lists; withXiaomi already stores empty lists
        // when given null.
        var xiaomiConsumables =
            bmSettings.getProperty("xiaomiConsumables") as? List<ProductInfo>
        if (xiaomiConsumables == null) {
            xiaomiConsumables = emptyList<ProductInfo>()
        }

        var xiaomiNonConsumables =
            bmSettings.getProperty("xiaomiNonConsumables") as? List<ProductInfo>
        if (xiaomiNonConsumables == null) {
            xiaomiNonConsumables = emptyList<ProductInfo>()
        }

        // These are hard casts. appId must have been stored by withXiaomi, and billingListener
        // must be the BroadcastBillingListener installed by build, or this throws.
        val appId = bmSettings.getProperty("appId") as String
        val broadcastBillingListener = bmSettings.billingListener as BroadcastBillingListener


        return XiaomiBilling(
            MiPlatformIntegration(),
            xiaomiConsumables!!,
            xiaomiNonConsumables!!,
            bmSettings.billingAnalytics,
            broadcastBillingListener!!,
            bmSettings.isDebug,
            bmSettings.context,
            bmSettings.publicKey ?: "",
            appId
        )
    }
}
