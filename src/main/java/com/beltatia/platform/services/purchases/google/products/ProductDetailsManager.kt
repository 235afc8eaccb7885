/*
 * Keeps Play Billing ProductDetails keyed by product id. It queries them for a list of ids and
 * uses the cached entries to fill billing flow parameters. Callers run queryProductDetails, pass
 * the fetched list to addProducts, and only then call setDetails or getProductInfo, which find
 * nothing until products are added.
 */
package com.beltatia.platform.services.purchases.google.products

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.beltatia.platform.services.purchases.ProductTypeRegistry
import com.beltatia.platform.services.purchases.google.toProductInfo

internal class ProductDetailsManager(
    private val productTypes: ProductTypeRegistry,
) : GoogleProductsManager {
    /**
     * Replaced as a whole on each addProducts, never merged.
     */
    private var products: Map<String, ProductDetails> = emptyMap()

    override fun addProducts(newProducts: List<Any>) {
        // Any element that is not ProductDetails throws ClassCastException. For a repeated
        // productId, associateBy keeps the last entry.
        this.products = newProducts
            .map { it as ProductDetails }
            .associateBy { it.productId }
    }

    /**
     * Returns null for an id that is not cached, and converts the entry again on every call.
     */
    override fun getProductInfo(productId: String) = products[productId]?.let { it.toProductInfo(productTypes) }

    /**
     * Rebuilt from the map on every read.
     */
    override val productInfoList get() = products.map { it.value.toProductInfo(productTypes) }

    override fun isEmpty() = products.isEmpty()

    override fun queryProductDetails(
        billingClient: BillingClient,
        itemType: String,
        productIdList: List<String>,
        listener: (BillingResult, List<Any>, List<String>) -> Unit,
    ) {
        val productList = productIdList.map { productId ->
            QueryProductDetailsParams.Product
                .newBuilder()
                .setProductId(productId)
                .setProductType(itemType)
                .build()
        }
        val queryParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        billingClient.queryProductDetailsAsync(queryParams) { result, productDetailsResult ->
            val unfetchedIds = productDetailsResult.unfetchedProductList.map { it.productId }
            listener(result, productDetailsResult.productDetailsList, unfetchedIds)
        }
    }

    override fun setDetails(purchaseParams: BillingFlowParams.Builder, productId: String) {
        // An unknown productId leaves the builder unchanged.
        products[productId]?.let { product ->
            val builder = BillingFlowParams.ProductDetailsParams
                .newBuilder()
                .setProductDetails(product)

            // Only the first subscription offer's token is used. A product with no subscription
            // offers gets no offer token.
            product.subscriptionOfferDetails?.firstOrNull()?.offerToken?.let { builder.setOfferToken(it) }

            // Replaces any earlier list with this single entry.
            purchaseParams.setProductDetailsParamsList(listOf(builder.build()))
        }
    }

    /**
     * Uses no cached product, only the given token.
     */
    override fun setUpdateParams(purchaseParams: BillingFlowParams.Builder, oldPurchaseToken: String) {
        val updateParams = BillingFlowParams.SubscriptionUpdateParams
            .newBuilder()
            .setOldPurchaseToken(oldPurchaseToken)
            // replacement mode 1: with time proration
            .setSubscriptionReplacementMode(1)
            .build()

        purchaseParams.setSubscriptionUpdateParams(updateParams)
    }
}
