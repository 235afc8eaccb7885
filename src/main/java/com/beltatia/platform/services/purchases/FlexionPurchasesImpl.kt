/*
 * Gives the Flexion purchases API on top of a shared `PurchasesImpl`. `buy` first asks `refusal`
 * whether the request may start. If it may, `buy` delegates to `PurchasesImpl.buy` and turns the
 * resulting purchase into a `FlexionPurchase` through `asFlexion`.
 */
package com.beltatia.platform.services.purchases

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.purchases.FlexionPurchase
import com.beltatia.platform.api.purchases.FlexionPurchases
import com.beltatia.platform.api.purchases.Purchase
import com.beltatia.platform.api.purchases.PurchaseBuyError
import com.beltatia.platform.api.purchases.PurchaseError
import com.beltatia.platform.api.purchases.PurchaseParams

/** The Flexion surface of a [PurchasesImpl] bound to the Flexion store. */
class FlexionPurchasesImpl internal constructor(internal val purchases: PurchasesImpl) : FlexionPurchases {

    /**
     * Read through on each access, so it follows the wrapped `PurchasesImpl`.
     */
    override val storeUrl: String get() = purchases.storeUrl

    override fun buy(request: PurchaseParams, completion: (Outcome<FlexionPurchase, PurchaseBuyError>) -> Unit) {
        // When refused, the completion runs at once on the caller's thread with the failure, and
        // `purchases.buy` is never reached.
        refusal(request)?.let { return completion(Outcome.Failure(it)) }
        // Failures pass through unchanged. Only a success is converted.
        purchases.buy(request) { completion(asFlexion(it)) }
    }

    /** Why [request] can't start, or null when it can. */
    internal fun refusal(@Suppress("UNUSED_PARAMETER") request: PurchaseParams): PurchaseBuyError? =
        if (purchases.isInitialized()) null else PurchaseError.NotInitialized("Purchases is not initialized.")

    /** [outcome] with its purchase as a [FlexionPurchase]. */
    internal fun asFlexion(outcome: Outcome<Purchase, PurchaseBuyError>): Outcome<FlexionPurchase, PurchaseBuyError> =
        when (outcome) {
            is Outcome.Failure -> outcome
            is Outcome.Success -> Outcome.Success(
                outcome.value as? FlexionPurchase ?: with(outcome.value) {
                    // A plain `Purchase` is rebuilt with empty strings for the two fields that
                    // only a `FlexionPurchase` has. Every other field is copied as it is.
                    FlexionPurchase(sku, orderId, expirationEpochMillis, "", "", currencyCode, purchaseTimeEpochMillis, receiptType)
                },
            )
        }
}
