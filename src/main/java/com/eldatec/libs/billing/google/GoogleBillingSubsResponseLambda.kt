package com.eldatec.libs.billing.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.eldatec.libs.core.Logger

/**
 * Handles the response to a `queryProductDetails` operation for Subscriptions.
 * If everything went right, it starts another `queryProductDetails` operation
 * for in-app products. Once the second one returns, all products are added to the billing
 * instance and the update product is signaled to the billing listener, followed by
 * the passed `onComplete` lambda.
 * When either operation fails, the error is handed to the billing instance.
 *
 * @param outer Reference to the `GoogleBillingStartProductsListUpdateRunnable` instance
 * that started the lambda
 */
internal class GoogleBillingSubsResponseLambda(val outer: GoogleBillingStartProductsListUpdateRunnable)
  : (BillingResult, List<Any>) -> Unit {

  override fun invoke(billingResult: com.android.billingclient.api.BillingResult, subsProductDetails: List<Any>) {
    val responseCode = billingResult.responseCode
    Logger.log(outer.billing, "onProductDetailsResponse(SUBS) resultCode: ${BillingResponse.getByCode(responseCode).label}")

    // A failed subscription query ends the update here; the in-app query never starts.
    if (responseCode != BillingClient.BillingResponseCode.OK) {
      // Query failed; let the billing instance handle the error
      outer.billing.handleProductsListUpdateError(billingResult)
    } else {

      outer.billing.productsManager.queryProductDetails(
        billingClient = outer.billing.billingClient,
        itemType = BillingClient.ProductType.INAPP,
        productIdList = outer.billing.productIds,
        listener = object : (BillingResult, List<Any>) -> Unit {
          override fun invoke(inAppResult: com.android.billingclient.api.BillingResult, inAppProductDetails: List<Any>) {
            val inAppResultCode = inAppResult.responseCode
            Logger.log(outer.billing, "onProductDetailsResponse(INAPP) response code: ${BillingResponse.getByCode(inAppResultCode).label}")

            if (inAppResultCode != BillingClient.BillingResponseCode.OK) {
              // Query failed; let the billing instance handle the error
              outer.billing.handleProductsListUpdateError(inAppResult)
            } else {

              // The retry wait time is reset only once both queries have succeeded.
              outer.billing.retryHandler.resetWaitTime()
              // Merge inapp product details to subscription details
              val productDetailsList: List<Any> = inAppProductDetails + subsProductDetails
              Logger.log(outer.billing, "Adding products, totalling ${productDetailsList.size} products")
              outer.billing.productsManager.addProducts(productDetailsList)
              // The currency is taken from the first product only; with an empty list the previous
              // currency stays.
              outer.billing.getProductsList().getOrNull(0)?.let {
                outer.billing.setCurrency(it.currencyCode)
              }
              // Signal to the billing listener that we finished!
              outer.billing.billingListener.onProductsUpdateFinished(true)

              // onComplete runs last, after the listener is told the update finished, and never on
              // a failed query.
              outer.onComplete.invoke()
            }
          }
        }
      )

    }
  }

}
