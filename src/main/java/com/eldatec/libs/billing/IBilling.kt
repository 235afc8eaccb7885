/*
 * Defines what a billing backend implements: an availability check, lookups of cached products and
 * purchases, purchase and subscription flows on the UI thread, list refreshes, consumption and
 * teardown.
 */
package com.eldatec.libs.billing

import android.app.Activity
import androidx.annotation.UiThread
import com.eldatec.libs.billing.internal.ConsumeOperation

interface IBilling {
    fun checkIfBillingIsAvailable(): Boolean

    fun getProductsList(): List<ProductInfo>
    fun getProduct(productId: String): ProductInfo?
    fun getPurchases(): List<PurchaseInfo>
    fun getPurchase(productId: String): PurchaseInfo?

    @UiThread
    fun requestPurchase(productId: String, activity: Activity)

    @UiThread
    fun requestPurchase(productId: String, activity: Activity, gameLocation: String?, customTrackingParams: Map<String, String>?)

    @UiThread
    fun requestSubscription(productId: String, activity: Activity)

    @UiThread
    fun requestSubscription(productId: String, activity: Activity, gameLocation: String?, customTrackingParams: Map<String, String>?, idsToReplace: Array<String>?)

    fun updateProductsList()
    fun updatePurchasesList()

    fun getCountryCode(): String?

    fun resetSubscriptionExpirations()
    fun onDestroy()

    fun consumeProduct(consumeOperation: ConsumeOperation)
}
