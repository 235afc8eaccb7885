/*
 * Keeps Play billing ProductDetails keyed by product id and uses them to answer product lookups
 * and to configure purchase flows. queryProductDetails only fetches and reports through its
 * listener and stores nothing. The caller must pass the fetched list to addProducts before
 * getProductInfo, setDetails or isEmpty can see those products.
 */
package com.beltatia.platform.services.purchases.legacy.google.products

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.beltatia.platform.services.purchases.legacy.ProductInfo
import com.beltatia.platform.services.purchases.legacy.google.toProductInfo

class ProductDetailsManager : GoogleProductsManager {
    /**
     * Replaced as a whole on every addProducts call; starts empty.
     */
    private var products = emptyMap<String, ProductDetails>()

    override fun addProducts(newProducts: List<Any>) {
        // Each element must be a ProductDetails or the cast throws. The old map is discarded, and
        // when two details share a product id the later one wins.
        products = newProducts.map { it as ProductDetails }
            .associateBy { it.productId }
    }

    override fun getProductInfo(productId: String): ProductInfo? =
        products[productId]?.toProductInfo()

    /**
     * Order follows the list last passed to addProducts, because associateBy keeps insertion
     * order.
     */
    override fun getProductInfoList(): List<ProductInfo> =
        products.map { (_, value) -> value.toProductInfo() }

    override val isEmpty: Boolean
        get() = products.isEmpty()

    override fun queryProductDetails(
        billingClient: BillingClient,
        itemType: String,
        productIdList: List<String>,
        listener: (BillingResult, List<Any>, List<String>) -> Unit,
    ) {
        // This local list shadows the stored field and holds one query entry per requested id, all
        // with the same product type.
        val products = productIdList.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(itemType)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()

        billingClient.queryProductDetailsAsync(params) { billingResult, result ->
            val unfetchedProductIds = result.unfetchedProductList.map { it.productId }
            listener(billingResult, result.productDetailsList, unfetchedProductIds)
        }
    }

    override fun setDetails(purchaseParams: BillingFlowParams.Builder, productId: String) {
        // An id not in the map leaves the builder unchanged.
        products[productId]?.also {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(it)
                    // For One-time products, setOfferToken method shouldn't be called.
                    // For subscriptions, to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                    // for a list of offers that are available to the user
                    .apply {
                        // When several offers exist, only the first offer's token is used.
                        it.subscriptionOfferDetails?.firstOrNull()?.offerToken?.also { offerToken ->
                            setOfferToken(offerToken)
                        }
                    }
                    .build(),
            )
            purchaseParams.setProductDetailsParamsList(productDetailsParamsList)
        }
    }

    override fun setUpdateParams(purchaseParams: BillingFlowParams.Builder, oldPurchaseToken: String) {
        val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldPurchaseToken(oldPurchaseToken)
            .setSubscriptionReplacementMode(1)
            .build()
        purchaseParams.setSubscriptionUpdateParams(subscriptionUpdateParams)
    }
}
