/*
 * Builds one purchases instance, keeps it in a single field, and on later initialize calls
 * reconfigures that instance instead of building another. The first call assembles store settings,
 * a payload store and any external checkout stores, then builds a Flexion-backed or Google-backed
 * instance from the supported store types. The external checkout parts are created before the
 * instance exists, so they reach it only through lambdas that read current when they run. reset
 * clears the field, and the next initialize then builds a fresh instance.
 */
package com.beltatia.platform.services.purchases

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.eldatec.libs.core.Logger
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.api.networking.Networking
import com.beltatia.platform.api.purchases.StoreType
import com.beltatia.platform.api.telemetry.Telemetry
import com.eldatec.libs.analytics.AnalyticsManager as IAnalyticsManager
import com.beltatia.platform.services.purchases.external.BrowserCheckoutUrlOpener
import com.beltatia.platform.services.purchases.external.CheckoutIdentity
import com.beltatia.platform.services.purchases.external.ExternalCheckoutApi
import com.beltatia.platform.services.purchases.external.ExternalCheckoutStore
import com.beltatia.platform.services.purchases.external.ExternalPurchases
import com.beltatia.platform.services.purchases.external.ExternalPurchasesAnalytics
import com.beltatia.platform.services.purchases.external.ExternalStore

/**
 * Creates and keeps the single purchases instance. The first call to [initialize] builds it;
 * later calls update the existing instance instead of building a new one.
 */
object PurchasesInitializer {
    /**
     * Null until the first initialize finishes building, and again after reset.
     */
    private var manager: PurchasesImpl? = null

    val current: PurchasesImpl?
        get() = manager

    /**
     * Builds an external checkout store for each of the [Options.supportedStores] types that has one.
     * Returns [ExternalPurchases.NONE] when no such store is configured.
     */
    private fun buildExternalPurchases(
        context: Context,
        analytics: IAnalyticsManager,
        settings: PurchasesStoreSettings,
        options: Options,
    ): ExternalPurchases {
        // Types for which fromType returns null are dropped.
        val stores = options.supportedStores.mapNotNull { ExternalStore.fromType(it) }
        // With nothing to wire, no preferences file is opened and no checkout objects are created.
        if (stores.isEmpty()) return ExternalPurchases.NONE

        val gson = Gson()
        val prefs: SharedPreferences = context.getSharedPreferences(EXTERNAL_SHARED_PREFS_KEY, Context.MODE_PRIVATE)
        // The product lookup runs at call time: it yields null before an instance exists or when
        // no product has that sku.
        val externalAnalytics = ExternalPurchasesAnalytics(
            preferences = prefs,
            analyticsManager = analytics,
            products = { sku -> current?.productsList?.firstOrNull { it.sku == sku } },
            gson = gson,
        )
        // Networking is read from the settings each time the lambda runs, not captured once here.
        val api = ExternalCheckoutApi(
            networking = { settings.networking },
            gson = gson,
        )
        // One opener, api, analytics object and listener are shared by every store built below.
        val urlOpener = BrowserCheckoutUrlOpener()

        val packageName = context.packageName

        // A new identity is built on each call; playerId falls back to an empty string until an
        // instance with a player id exists.
        var appUserId: () -> CheckoutIdentity = {
            CheckoutIdentity(
                playerId = current?.playerId ?: "",
                bundleId = packageName,
                tenantId = settings.identification.tenantId,
                deviceId = settings.identification.deviceId
            )
        }

        // Callbacks arriving before manager is assigned find no target and are dropped.
        val listener = PurchasesListener.forwardingTo { current?.calls }
        val storesMap = stores.associateWith { store ->
            ExternalCheckoutStore(
                store = store,
                api = api,
                analytics = externalAnalytics,
                listener = listener,
                urlOpener = urlOpener,
                identity = appUserId,
            )
        }
        return ExternalPurchases(storesMap)
    }

    private val Options.usesFlexion: Boolean
        get() = StoreType.FLEXION in supportedStores

    /**
     * Initializes the purchases instance, or updates it when it already exists.
     */
    fun initialize(
        activity: Activity,
        analytics: IAnalyticsManager,
        identification: Identification,
        networking: Networking,
        telemetry: Telemetry?,
        options: Options,
        completion: ((Outcome<Unit, String>) -> Unit)? = null,
        currentActivity: () -> Activity? = { activity },
    ): Outcome<PurchasesImpl, PurchaseCallRefusal> {
        // Debug only turns logging on; a false value never turns it off.
        if (options.debug) {
            Logger.setEnabled(true)
        }

        manager?.let { existing ->
            Logger.warn(this, "Already initialized; the existing store will be updated instead.")
            existing.restartInitialization()
            completion?.let { existing.calls.awaitInitialization(it) }
            // When the instance has no payload store, the new default metadata is not applied.
            existing.payloads?.setDefault(options.defaultCustomMetadata)
            existing.useCurrentActivity(currentActivity)
            // Only these values reach the existing instance. The supported stores, telemetry,
            // analytics and activity from this call are not passed on, so the backend chosen at
            // first build stays.
            existing.updateInstance(options.productTypes, options.enabledServices, identification, networking)
            return Outcome.Success(existing)
        }

        val payloadBuilder = PurchasesCustomPayloadStore()
        payloadBuilder.setDefault(options.defaultCustomMetadata)

        // This listener forwards to nothing, so every callback sent through it is discarded.
        val storeSettings = PurchasesStoreSettings(
            context = activity,
            analyticsManager = analytics,
            purchasesListener = PurchasesListener.forwardingTo { null },
            identification = identification,
            networking = networking,
            telemetry = telemetry,
        ).apply {
            // By default this returns the activity passed to initialize.
            this.currentActivity = currentActivity
        }

        val builder = PurchasesManagerBuilder(storeSettings)
            .withProductTypes(options.productTypes)
            .withPayloadBuilder(payloadBuilder)
            .withExternalPurchases(buildExternalPurchases(activity, analytics, storeSettings, options))

        // Flexion is chosen whenever it is listed, even alongside other types, and its enabled
        // services are forced empty. Example: {NATIVE, FLEXION} builds Flexion with no services;
        // the default {NATIVE} builds Google with options.enabledServices.
        val instance = if (options.usesFlexion) {
            builder.withFlexion()
                .withEnabledServices(emptySet())
                .build()
        } else {
            builder.withGoogle()
                .withEnabledServices(options.enabledServices)
                .build()
        }

        // The completion is registered before the instance is stored in manager.
        completion?.let { instance.calls.awaitInitialization(it) }

        manager = instance
        return Outcome.Success(instance)
    }

    /** Clears the current instance. */
    internal fun reset() {
        manager = null
    }

    /** Shared preferences name used by the external checkout stores. */
    private const val EXTERNAL_SHARED_PREFS_KEY = "com.dorrevo.billing"

    /**
     * Holds the settings for a first build; on an update, supportedStores and debug only affect
     * logging and are not applied to the existing instance.
     */
    data class Options(
        val productTypes: Map<String, Int>,
        val enabledServices: Set<String>,
        val defaultCustomMetadata: Map<String, String>,
        val debug: Boolean,
        /**
         * Store types the app supports. Those that have an external checkout store get one wired.
         */
        val supportedStores: Set<StoreType> = setOf(StoreType.NATIVE),
    )
}
