/*
 * Assembles a PurchasesImpl from a mutable PurchasesStoreSettings: each with* call overwrites one
 * setting and returns the same builder, and build() wires cache, analytics, event routing and
 * store together. Before asking PurchasesManagerFactory for the store, build() writes its
 * analytics, a StoreReports listener and the product types into the settings so the factory uses
 * them. Store events go to StoreReports, then through a forwarding listener to the finished
 * PurchasesImpl's calls, which reach the listener the settings held before build() replaced it.
 */
package com.beltatia.platform.services.purchases

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.beltatia.platform.api.purchases.StoreType
import com.eldatec.libs.analytics.AnalyticsManager as IAnalyticsManager
import com.beltatia.platform.services.purchases.analytics.PurchasesAnalytics
import com.beltatia.platform.services.purchases.external.ExternalPurchases

/** A class for building PurchasesManager instances */
class PurchasesManagerBuilder(private val purchasesStoreSettings: PurchasesStoreSettings) {
    /**
     * Every with* method writes into the settings object given to the constructor, so the last
     * call for a field wins and the change is seen by anything else holding those settings.
     */
    fun withGoogle(): PurchasesManagerBuilder {
        purchasesStoreSettings.type = PurchasesStoreType.GOOGLE
        return this
    }

    /**
     * Shares the type field with withGoogle; whichever runs last picks the branch taken in
     * createStoreManager.
     */
    fun withFlexion(): PurchasesManagerBuilder {
        purchasesStoreSettings.type = PurchasesStoreType.FLEXION
        return this
    }

    fun withEnabledServices(enabledServices: Set<String>): PurchasesManagerBuilder {
        purchasesStoreSettings.enabledServices = enabledServices
        return this
    }

    /* Inject an external purchases implementation. */
    fun withExternalPurchases(externalPurchases: ExternalPurchases): PurchasesManagerBuilder {
        purchasesStoreSettings.externalPurchases = externalPurchases
        return this
    }

    /**
     * Applied only in build(), where replaceAll copies the map into the product type registry.
     */
    fun withProductTypes(productTypes: Map<String, Int>): PurchasesManagerBuilder {
        purchasesStoreSettings.productTypes = productTypes
        return this
    }

    fun withPayloadBuilder(builder: PayloadBuilder): PurchasesManagerBuilder {
        purchasesStoreSettings.payloadBuilder = builder
        return this
    }

    /* Transform injectable dependencies and create an instance of PurchasesManager. */
    fun build(): PurchasesImpl {
        // Products cache
        val cache = PurchasesProductsCache.create(purchasesStoreSettings.context)
        // Same file name as the factory uses, so analytics created here reads the same stored data
        // as the Google store's payload and unfinished transaction managers.
        val preferences: SharedPreferences =
            purchasesStoreSettings.context.getSharedPreferences(
                PurchasesManagerFactory.SHARED_PREFS_KEY,
                Context.MODE_PRIVATE
            )

        // Analytics layer
        val analyticsManager: IAnalyticsManager = purchasesStoreSettings.analyticsManager
        val analytics: PurchasesAnalytics =
            analyticsManager.let {
                val gson = Gson()
                PurchasesAnalytics(preferences, it, gson)
            }
        // Set on the settings before the factory runs, so both store branches reuse this instance
        // rather than creating a second PurchasesAnalytics.
        purchasesStoreSettings.analytics = analytics

        val payloadBuilder = purchasesStoreSettings.payloadBuilder
        // Null unless the payload builder is a PurchasesCustomPayloadStore, in which case
        // resetPayload clears its stored payload for the SKU.
        val customPayloadStore =
            payloadBuilder as? PurchasesCustomPayloadStore

        // Logical layer; both are only set once the store and the manager exist
        var impl: IStore? = null
        // The lambdas below read these vars only when invoked; until they are assigned, storeType
        // gives NATIVE, loadedProducts an empty list and finishTransaction does nothing.
        var publisher: PurchasesImpl? = null

        // Routes calls to the publisher's listener
        val publicationCallRouter = PurchasesCallRouter(purchasesStoreSettings.purchasesListener)

        // Forwards store events to the manager's calls once it has been built
        val embeddedCallRouter =
            PurchasesListener.forwardingTo(
                current = { publisher?.calls }
            )

        // Reports store events and forwards them to the call router
        val reports =
            StoreReports(
                next = embeddedCallRouter,
                productsCache = cache,
                loadedProducts = { impl?.getProductsList() ?: emptyList() },
                analytics = analytics,
                storeType = { publisher?.storeType ?: StoreType.NATIVE },
                finishTransaction = { sku, success -> publisher?.finishTransaction(sku, success) },
                resetPayload = { sku -> customPayloadStore?.clearForPurchase(sku) }
            )
        // The store managers report to this listener
        purchasesStoreSettings.purchasesListener = reports

        val productTypes = purchasesStoreSettings.productTypes
        val productTypeRegistry = purchasesStoreSettings.productTypeRegistry
        // Filled before the store is created because the Google branch reads the registry's
        // consumables while constructing its purchase consumer.
        productTypeRegistry.replaceAll(productTypes)

        // Log the start of initialization
        analytics.onInitializationStarted()
        // Factory method
        impl = PurchasesManagerFactory.createStoreManager(purchasesStoreSettings)
        // publisher is set in also, only after construction, so events arriving while the
        // PurchasesImpl is built find no calls to forward to.
        return PurchasesImpl(
            store = impl,
            settings = purchasesStoreSettings,
            productsCache = cache,
            analytics = analytics,
            isInitialized = { reports.isInitialized },
            purchasesListener = reports,
            productTypes = productTypeRegistry,
            payloadBuilder = payloadBuilder,
            payloadApi =
                PurchasePayloadApi(networking = { purchasesStoreSettings.networking }),
            externalPurchases = purchasesStoreSettings.externalPurchases,
            playerIdProvider =
                CustomPlayerIdProvider.reading { purchasesStoreSettings.identification },
            calls = publicationCallRouter
        ).also { publisher = it }
    }
}
