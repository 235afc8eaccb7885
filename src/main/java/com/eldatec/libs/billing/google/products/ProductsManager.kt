/*
 * Declares how product details, held as untyped objects, are stored and looked up, queried through
 * a BillingClient with the results delivered to a callback, and applied to a
 * BillingFlowParams.Builder for a purchase or a replacement of an existing purchase token.
 */
package com.eldatec.libs.billing.google.products

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.eldatec.libs.billing.ProductInfo

interface ProductsManager {

    val productInfoList: List<ProductInfo>

    fun addProducts(newProducts: List<Any>)

    fun getProductInfo(productId: String): ProductInfo?

    fun isEmpty(): Boolean

    fun queryProductDetails(billingClient: BillingClient, itemType: String, productIdList: List<String>, listener: (BillingResult, List<Any>) -> Unit)

    fun setDetails(purchaseParams: BillingFlowParams.Builder, productId: String)

    fun setUpdateParams(purchaseParams: BillingFlowParams.Builder, oldPurchaseToken: String)

}
