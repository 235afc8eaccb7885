/*
 * Creates the store implementation selected by the settings' type, either a GoogleStore on top of
 * the Play Billing client or a FlexionStore. Both branches take the listener, product type
 * registry and analytics already placed on the settings, building their own PurchasesAnalytics
 * only when none is set, and point that analytics at their own product retriever. The Google
 * branch builds its graph in dependency order: a single-thread retry executor, telemetry, receipt
 * verification, consumption and acknowledgement, then the purchases handler and update listener,
 * and last the billing client, which is handed back to the acknowledger after creation.
 */
package com.beltatia.platform.services.purchases

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.google.gson.Gson
import com.eldatec.libs.core.DeviceInfoRetriever
import com.beltatia.platform.services.analytics.AnalyticsInfoRetriever
import com.eldatec.libs.analytics.AnalyticsManager as IAnalyticsManager
import com.beltatia.platform.services.purchases.analytics.PurchasesAnalytics
import com.beltatia.platform.services.purchases.flexion.FlexionChannelRetriever
import com.beltatia.platform.services.purchases.flexion.FlexionProductsManager
import com.beltatia.platform.services.purchases.flexion.FlexionStore
import com.beltatia.platform.services.purchases.google.GoogleStore
import com.beltatia.platform.services.purchases.google.InternalGooglePurchasesListener
import com.beltatia.platform.services.purchases.google.PurchaseAcknowledger
import com.beltatia.platform.services.purchases.google.PurchaseUpdatedListener
import com.beltatia.platform.services.purchases.google.PurchasedProductsManager
import com.beltatia.platform.services.purchases.google.PurchasesHandler
import com.beltatia.platform.services.purchases.google.RetryHelper
import com.beltatia.platform.services.purchases.google.UnfinishedTransactionsManager
import com.beltatia.platform.services.purchases.google.consumer.PurchaseConsumer
import com.beltatia.platform.services.purchases.google.consumer.PurchaseConsumerServer
import com.beltatia.platform.services.purchases.google.products.ProductDetailsManager
import com.beltatia.platform.services.purchases.google.verifier.PurchaseVerifier
import com.beltatia.platform.services.purchases.google.verifier.ReceiptVerifier
import com.beltatia.platform.services.purchases.google.verifier.ReceiptVerifierServer
import com.beltatia.platform.services.purchases.google.verifier.VerifierEventsSender
import com.beltatia.platform.services.purchases.telemetry.PurchasesTelemetry

import java.util.concurrent.Executors

import kotlin.jvm.JvmStatic

/**
 * Holds no state; each createStoreManager call builds a fresh object graph with its own Gson and,
 * for Google, its own executor.
 */
object PurchasesManagerFactory {
    /**
     * Public so the builder opens the same preferences file; PurchasesAnalytics, the payload store
     * and unfinished transactions all use it.
     */
    const val SHARED_PREFS_KEY = "com.dorrevo.billing"
    /**
     * Receipt verification keeps its data in this separate preferences file.
     */
    private const val RECEIPTS_VERIFIER_SHARED_PREFS_KEY = "gbrvpp"

    private fun createFlexionManager(settings: PurchasesStoreSettings): IStore {
        val purchasesListener = settings.purchasesListener
        val productTypeRegistry = settings.productTypeRegistry
        val preferences =
            settings.context.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE)
        val gson = Gson()

        // Null when no analytics was placed on the settings, as the builder does; then a new
        // PurchasesAnalytics is made on the main preferences file.
        var analytics = settings.analytics
        if (analytics == null) {
            val analyticsManager: IAnalyticsManager = settings.analyticsManager
            analytics = PurchasesAnalytics(preferences, analyticsManager, gson)
        }

        val productsRetriever = FlexionProductsManager()
        // Overwrites the analytics' product retriever so it works from the FlexionProductsManager
        // of this store.
        analytics.productsRetriever = productsRetriever

        return FlexionStore(
            settings.context,
            analytics,
            purchasesListener,
            productsRetriever,
            FlexionChannelRetriever(),
            productTypeRegistry
        )
    }

    private fun createGoogleManager(settings: PurchasesStoreSettings): IStore {
        val purchasesListener = settings.purchasesListener
        val context = settings.context
        val productTypeRegistry = settings.productTypeRegistry
        val gson = Gson()
        val preferences = context.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE)

        // The same LocalPayloadManager instance goes to the receipt verifier, update listener and
        // GoogleStore, and builds payloads with settings.payloadBuilder.
        val payloadStore = LocalPayloadManager(preferences, settings.payloadBuilder, gson)

        // Analytics layer, reuse the instance set by the builder if present
        var analytics = settings.analytics
        if (analytics == null) {
            val analyticsManager: IAnalyticsManager = settings.analyticsManager
            analytics = PurchasesAnalytics(preferences, analyticsManager, gson)
        }

        // Google billing library wrapping objects
        val executor = Executors.newScheduledThreadPool(1)
        // One single-thread scheduled pool backs the RetryHelper shared by the receipt verifier,
        // acknowledger, consumer and store.
        val internalRetryHelper = RetryHelper(executor)

        // Telemetry
        val telemetry =
            PurchasesTelemetry(preferences, gson, settings.telemetry)

        // Receipt verifier
        val verifierBackend =
            ReceiptVerifierServer(networking = { settings.networking })
        val sharedPreferencesReceiptsVerifier =
            context.getSharedPreferences(
                RECEIPTS_VERIFIER_SHARED_PREFS_KEY,
                Context.MODE_PRIVATE
            )
        val customPlayerIdProvider =
            CustomPlayerIdProvider.reading { settings.identification }
        // The device model is what the receipt verifier receives as its build variant.
        val buildVariant = DeviceInfoRetriever.getDeviceModel()

        // Wraps settings.purchasesListener, which the builder sets to its StoreReports, with
        // analytics and telemetry; the verifier, handler, update listener and store report through
        // this wrapper.
        val internalListener =
            InternalGooglePurchasesListener(
                purchasesListener,
                analytics,
                telemetry
            )

        val unfinishedTransactionManager = UnfinishedTransactionsManager(preferences)

        // deviceId, enabledServices and the legacy advertising id are passed as values, so
        // reassigning them on the settings later doesn't reach the verifier, while networking and
        // identification are read through lambdas on each use.
        val receiptVerifier =
            ReceiptVerifier(
                sharedPreferencesReceiptsVerifier,
                verifierBackend,
                settings.deviceId,
                buildVariant,
                settings.enabledServices,
                AnalyticsInfoRetriever.getLegacyAdvertisingId(),
                customPlayerIdProvider,
                internalRetryHelper,
                telemetry,
                payloadStore
            )

        // Purchase consumer
        val purchasedProductsManager = PurchasedProductsManager()
        val purchaseAcknowledger = PurchaseAcknowledger(internalRetryHelper)
        // Networking is read lazily here too; tenantId is fixed at creation.
        val purchaseConsumerServer =
            PurchaseConsumerServer(
                settings.tenantId,
                networking = { settings.networking }
            )
        // Consumables are read from the registry here, which is why the builder fills the registry
        // before calling the factory.
        val purchaseConsumer =
            PurchaseConsumer(
                productTypeRegistry.consumables,
                analytics,
                purchaseConsumerServer,
                purchasedProductsManager,
                internalRetryHelper
            )

        // VerifierEventsSender
        val verifierEventsSender = VerifierEventsSender(analytics)

        // Purchase Verifier
        val purchaseVerifier =
            PurchaseVerifier(
                receiptVerifier,
                internalListener,
                verifierEventsSender,
                purchasedProductsManager,
                purchaseAcknowledger
            )

        // Purchases handler
        val purchasesHandler =
            PurchasesHandler(
                analytics,
                internalListener,
                purchaseVerifier,
                receiptVerifier,
                purchasedProductsManager,
                unfinishedTransactionManager
            )

        // Google PurchaseUpdatedListener
        val purchaseUpdatedListener =
            PurchaseUpdatedListener(
                analytics,
                internalListener,
                purchasesHandler,
                purchasedProductsManager,
                payloadStore
            )

        // iAP library
        val billingClient =
            BillingClient.newBuilder(context)
                .enablePendingPurchases(
                    PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
                )
                .enableAutoServiceReconnection()
                .setListener(purchaseUpdatedListener)
                .build()
        // Assigned afterwards because the acknowledger must exist before the verifier, handler and
        // update listener, and the client can only be built once that listener exists.
        purchaseAcknowledger.billingClient = billingClient

        // ProductDetailsManager
        val productDetailsManager =
            ProductDetailsManager(productTypeRegistry)

        // Replaces any previously set retriever, so analytics works from Play Billing product
        // details for this store.
        analytics.productsRetriever = productDetailsManager

        return GoogleStore(
            billingClient,
            productTypeRegistry,
            analytics,
            internalListener,
            purchaseUpdatedListener,
            purchasesHandler,
            receiptVerifier,
            purchasedProductsManager,
            internalRetryHelper,
            productDetailsManager,
            purchaseConsumer,
            unfinishedTransactionManager,
            settings.payloadBuilder,
            telemetry,
            payloadStore
        )
    }

    @JvmStatic
    fun createStoreManager(settings: PurchasesStoreSettings): IStore {
        // The when has no else branch, so it compiles only while these two branches cover every
        // PurchasesStoreType.
        return when (settings.type) {
            PurchasesStoreType.GOOGLE -> createGoogleManager(settings)
            PurchasesStoreType.FLEXION -> createFlexionManager(settings)
        }
    }
}
