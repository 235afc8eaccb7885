/*
 * Routes a buy request once the SKU's product type is known to be registered. Non-subscription
 * buys that name a recognized external store go to web checkout. Everything else goes to the
 * platform store after its payload is saved. Refusals are reported through the purchases listener
 * rather than thrown, and each refusing path returns before any store is contacted.
 */
package com.beltatia.platform.services.purchases

import android.app.Activity
import androidx.annotation.UiThread
import com.beltatia.platform.services.purchases.external.ExternalBuyRequest
import com.beltatia.platform.services.purchases.external.ExternalPurchases
import com.beltatia.platform.services.purchases.external.ExternalStore

/**
 * Decides where a buy goes: a web checkout store or the platform store.
 */
internal class PurchasesBuyRouter(
    private val store: IStore,
    private val productTypes: ProductTypeRegistry,
    private val externalPurchases: ExternalPurchases,
    private val purchasesListener: PurchasesListener,
    private val payloads: PayloadBuilder,
    private val payloadApi: PurchasePayloadApi,
    private val playerId: () -> String,
) {
    @UiThread
    fun buy(
        sku: String,
        activity: Activity,
        gameLocation: String,
        idToReplace: String? = null,
        requestedStore: String = "",
        productId: String? = null,
        customDescription: String? = null,
    ) {
        val type = productTypes.typeOf(sku)
        // -1 marks a SKU that was never registered
        if (type == -1) {
            // The message comes from PurchaseCallRefusal, so for sku "gold" the listener receives
            // PRODUCT_NOT_LOADED with "The SKU 'gold' was not initialized."
            purchasesListener.onPurchaseError(
                PurchaseErrorResult(
                    sku = sku,
                    type = StoreErrorType.PRODUCT_NOT_LOADED,
                    errorMessage = PurchaseCallRefusal.productNotLoaded(sku).message,
                ),
            )
            return
        }

        // 2 marks a subscription
        val isSubscription = type == 2
        val external = ExternalStore.fromName(requestedStore)
        // Subscriptions never take the web checkout path: a type of 2 with a recognized
        // requestedStore still falls through to store.requestSubscription.
        if (external != null && !isSubscription) {
            buyOnWebCheckout(
                external = external,
                sku = sku,
                productId = productId,
                customDescription = customDescription,
                activity = activity,
            )
            return
        }

        // Only the platform path saves the payload through payloadApi. A null payload becomes an
        // empty map, and playerId is read again on each buy.
        payloadApi.save(sku, playerId(), payloads.onPayloadRequested(sku).orEmpty())
        when {
            // Only subscriptions pass idToReplace; plain purchases ignore it.
            isSubscription -> store.requestSubscription(sku, activity, gameLocation, idToReplace)
            else -> store.requestPurchase(sku, activity, gameLocation)
        }
    }

    /** Forwards a deep link to the external purchases. */
    fun onDeepLink(url: String) = externalPurchases.onDeepLink(url)

    private fun buyOnWebCheckout(
        external: ExternalStore,
        sku: String,
        productId: String?,
        customDescription: String?,
        activity: Activity,
    ) {
        // A disabled external store is reported as NOT_INITIALIZED, and no payload is requested in
        // that case.
        if (!externalPurchases.isEnabled(external)) {
            purchasesListener.onPurchaseError(
                PurchaseErrorResult(
                    sku = sku,
                    type = StoreErrorType.NOT_INITIALIZED,
                    errorMessage = "${external.storeName} payments are not enabled, please enable them in the PurchasesOptions",
                ),
            )
            return
        }
        externalPurchases.buy(
            external,
            ExternalBuyRequest(
                sku,
                productId,
                customDescription,
                payloads.onPayloadRequested(sku).orEmpty(),
            ),
            activity,
        )
    }
}
