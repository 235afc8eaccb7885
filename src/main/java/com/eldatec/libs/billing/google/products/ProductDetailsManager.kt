/*
 * Keeps the product details returned by the latest completed query, keyed by product id, and
 * builds query and purchase-flow parameters from them. queryProductDetails turns every id into a
 * query product of one type and passes the asynchronous result's details list to the listener as
 * List<Any>; callers such as the subscription response lambda merge two such lists and hand them
 * to addProducts. setDetails and setUpdateParams then fill a BillingFlowParams builder for buying
 * or replacing a product.
 */
package com.eldatec.libs.billing.google.products

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.eldatec.libs.billing.ProductInfo
import com.eldatec.libs.billing.google.toProductInfo

class ProductDetailsManager : ProductsManager {

  private var products = mapOf<String, ProductDetails>()

  override fun addProducts(newProducts: List<Any>) {
    // Replaces the whole map instead of merging, so products missing from the new list disappear.
    // Each element must be a ProductDetails or the cast throws, and a repeated productId keeps its
    // last entry.
    this.products = newProducts
      .map { it as ProductDetails }
      .associateBy { it.productId }
  }

  override fun getProductInfo(productId: String): ProductInfo? {
    return this.products[productId]?.toProductInfo()
  }

  override val productInfoList: List<ProductInfo>
    get() = this.products.map { it.value.toProductInfo() }

  override fun isEmpty(): Boolean {
    return this.products.isEmpty()
  }

  override fun queryProductDetails(
    billingClient: BillingClient,
    itemType: String,
    productIdList: List<String>,
    listener: (BillingResult, List<Any>) -> Unit
  ) {
    val productList = productIdList
      .map { productId ->
        QueryProductDetailsParams.Product.newBuilder()
          .setProductId(productId)
          .setProductType(itemType)
          .build()
    }

    val params = QueryProductDetailsParams.newBuilder()
      .setProductList(productList)
      .build()

    billingClient.queryProductDetailsAsync(params, object : ProductDetailsResponseListener {
      override fun onProductDetailsResponse(
        billingResult: BillingResult,
        result: QueryProductDetailsResult
      ) {
        listener.invoke(billingResult, result.productDetailsList)
      }
    })
  }

  override fun setDetails(purchaseParams: BillingFlowParams.Builder, productId: String) {
    // An unknown productId leaves the builder untouched, so no product details params get set.
    this.products[productId]?.let { skuDetails ->
      val params = BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(skuDetails)

      // Only the first subscription offer's token is used; in-app products have no subscription
      // offers, so none is set for them.
      skuDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken?.let {
        params.setOfferToken(it)
      }

      purchaseParams.setProductDetailsParamsList(listOf(params.build()))
    }
  }

  override fun setUpdateParams(purchaseParams: BillingFlowParams.Builder, oldPurchaseToken: String) {
    val params = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
      .setOldPurchaseToken(oldPurchaseToken)
      .setSubscriptionReplacementMode(
        BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION
      ).build()

    purchaseParams.setSubscriptionUpdateParams(params)
  }
}
