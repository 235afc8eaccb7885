/*
 * Defines what a product catalogue backed by the billing client must offer. It holds fetched
 * product details, converts them into ProductInfo and fills a billing flow builder for a new
 * purchase or a subscription change. Products travel as Any, so each implementation picks its own
 * detail type.
 */
package com.beltatia.platform.services.purchases.legacy.google.products

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.beltatia.platform.services.purchases.legacy.ProductInfo
import com.beltatia.platform.services.purchases.legacy.ProductsRetriever

interface GoogleProductsManager : ProductsRetriever {
    val isEmpty: Boolean

    fun addProducts(newProducts: List<Any>)
    fun getProductInfoList(): List<ProductInfo>
    fun queryProductDetails(
        billingClient: BillingClient,
        itemType: String,
        productIdList: List<String>,
        listener: (BillingResult, List<Any>, List<String>) -> Unit,
    )

    fun setDetails(purchaseParams: BillingFlowParams.Builder, productId: String)
    fun setUpdateParams(purchaseParams: BillingFlowParams.Builder, oldPurchaseToken: String)
}
