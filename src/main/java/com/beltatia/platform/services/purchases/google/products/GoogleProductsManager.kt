/*
 * Defines how Google product data is held and used to build purchases. Details are queried, and
 * the listener receives the billing result, the fetched items as untyped objects and the ids that
 * were not fetched. Those items are then stored with addProducts, which lets setDetails and
 * setUpdateParams fill a BillingFlowParams builder.
 */
package com.beltatia.platform.services.purchases.google.products

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.beltatia.platform.api.purchases.Product
import com.beltatia.platform.services.purchases.ProductsRetriever

internal interface GoogleProductsManager : ProductsRetriever {
    fun addProducts(newProducts: List<Any>)

    fun queryProductDetails(
        billingClient: BillingClient,
        itemType: String,
        productIdList: List<String>,
        listener: (BillingResult, List<Any>, List<String>) -> Unit,
    )

    fun setDetails(purchaseParams: BillingFlowParams.Builder, productId: String)

    fun setUpdateParams(purchaseParams: BillingFlowParams.Builder, oldPurchaseToken: String)

    fun isEmpty(): Boolean

    val productInfoList: List<Product>
}
