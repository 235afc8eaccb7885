package com.beltatia.platform.api.purchases

import com.beltatia.platform.api.Outcome

/**
 * Flexion store purchases. buy reports through completion either a FlexionPurchase or a
 * PurchaseBuyError.
 */
public interface FlexionPurchases {

    /**
     * The store's URL.
     */
    public val storeUrl: String

    /**
     * Sends a request to begin purchase flow.
     *
     * @param request The buy purchase request which contains required parameters for purchase.
     * @param completion Returns result of purchase with resolved [FlexionPurchase] or [PurchaseBuyError].
     */
    public fun buy(request: PurchaseParams, completion: (Outcome<FlexionPurchase, PurchaseBuyError>) -> Unit)
}
