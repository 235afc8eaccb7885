/*
 * Caches Play Billing SkuDetails by product id and uses them to answer product lookups and to fill
 * purchase flow builders. queryProductDetails only fetches details and hands them to its listener.
 * The cache is filled only by addProducts, so getProductInfo, getProductInfoList and setDetails
 * find nothing until it has been given the SkuDetails.
 */
package com.eldatec.libs.billing.google.products

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.eldatec.libs.billing.ProductInfo
import com.eldatec.libs.billing.google.toProductInfo

class SkuDetailsManager: ProductsManager {

    private var products: Map<String, SkuDetails> = mapOf()

    override fun addProducts(newProducts: List<Any>) {
        // Replaces the whole cache instead of merging into it. Any element that is not SkuDetails
        // makes the cast throw ClassCastException. If two entries share a sku, the later one wins.
        products = newProducts.map { it as SkuDetails }.associateBy { it.sku }
    }

    override fun getProductInfo(productId: String): ProductInfo? {
        return products[productId]?.toProductInfo()
    }

    override fun getProductInfoList(): List<ProductInfo> {
        return products.map { it.value.toProductInfo() }
    }

    override fun isEmpty(): Boolean {
        return products.isEmpty()
    }

    override fun queryProductDetails(
        billingClient: BillingClient,
        itemType: String,
        productIdList: List<String>,
        listener: (BillingResult, List<Any>) -> Unit
    ) {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(productIdList)
            .setType(itemType)
            .build()

        // A null list from the callback is passed on as an empty list, so the listener never
        // receives null.
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            listener(billingResult, skuDetailsList ?: emptyList())
        }
    }

    override fun setDetails(purchaseParams: BillingFlowParams.Builder, productId: String) {
        // An id that is not cached leaves the builder unchanged, with no error.
        products[productId]?.let { productDetails ->
            purchaseParams.setSkuDetails(productDetails)
        }
    }

    /**
     * The replacement mode is fixed here and cannot be chosen by the caller.
     */
    override fun setUpdateParams(purchaseParams: BillingFlowParams.Builder, oldPurchaseToken: String) {
        val params = BillingFlowParams.SubscriptionUpdateParams
            .newBuilder()
            .setOldPurchaseToken(oldPurchaseToken)
            .setSubscriptionReplacementMode(1)
            .build()
        purchaseParams.setSubscriptionUpdateParams(params)
    }

}
