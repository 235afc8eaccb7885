package com.eldatec.libs.billing.google

import com.android.billingclient.api.ProductDetails
import com.eldatec.libs.billing.ProductInfo
import com.eldatec.libs.billing.ProductType

/**
 * The setup task run once the billing client is connected.
 */
@Suppress("FunctionName")
internal fun SetupListenerInit(billing: GoogleBilling): Runnable = GoogleBillingSetupLambda(billing).invoke()

/**
 * Queries the subscription and in-app product details, then runs its onComplete.
 */
internal typealias ProductsListUpdateTask = GoogleBillingStartProductsListUpdateRunnable

/**
 * Runs a request that was waiting for the product list once it has loaded.
 */
internal class ProductsLoadedCallback(private val runnable: Runnable) : () -> Unit {
    override fun invoke() = runnable.run()
}

/**
 * Thrown when a purchase is asked for a product the store did not list.
 */
internal class ProductNotAvailableException : Exception()

/**
 * The product as the app shows it: a subscription's first pricing phase, or the one-time price.
 */
internal fun ProductDetails.toProductInfo(): ProductInfo {
    val oneTime = oneTimePurchaseOfferDetails
    val phase = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
    return ProductInfo(
        sku = productId,
        price = oneTime?.formattedPrice ?: phase?.formattedPrice ?: "",
        microsPrice = oneTime?.priceAmountMicros ?: phase?.priceAmountMicros ?: 0L,
        name = name,
        currencyCode = oneTime?.priceCurrencyCode ?: phase?.priceCurrencyCode ?: "",
        productType = ProductType.mapType(productType),
    )
}
