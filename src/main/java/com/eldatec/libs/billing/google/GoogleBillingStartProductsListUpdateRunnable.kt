package com.eldatec.libs.billing.google

import com.android.billingclient.api.BillingClient

/**
 * Runnable that updates the product list if there are
 * product ids stored in the provided GoogleBilling object.
 *
 * @param billing Reference to the GoogleBilling instance
 * @param onComplete Procedure that will be executed after the product details
 * of all products have been added. Does nothing by default.
 */
class GoogleBillingStartProductsListUpdateRunnable(
  val billing: GoogleBilling,
  val onComplete: () -> Unit = {}
) : Runnable {

  override fun run() {
    // With no product ids nothing is queried, so neither the response lambda nor onComplete ever
    // runs.
    if (billing.productIds.isNotEmpty()) {
      // Subscriptions are queried first; the response lambda chains the in-app query.
      billing.productsManager.queryProductDetails(
        billingClient = billing.billingClient,
        itemType = BillingClient.ProductType.SUBS,
        productIdList = billing.productIds,
        listener = GoogleBillingSubsResponseLambda(this)
      )
    }
  }

}
