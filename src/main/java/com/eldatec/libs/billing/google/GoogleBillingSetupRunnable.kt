package com.eldatec.libs.billing.google

/**
 * Reports whether billing is available and, if it is, loads the billing
 * configuration, starts an update of the Products list, clears the known
 * purchases and queries the purchased products again.
 *
 * @param setup Reference to the setup that created this instance
 */
internal class GoogleBillingSetupRunnable(val setup: GoogleBillingSetupLambda) : Runnable {

  override fun run() {
    // The listener hears the availability result even when it is false, before any setup work
    // starts.
    setup.billing.billingListener.onBillingStarted(setup.billing.checkIfBillingIsAvailable())
    if (setup.billing.checkIfBillingIsAvailable()) {

      // Load billing config here
      setup.billing.loadBillingConfig()

      setup.billing.startProductsListUpdate()

      // Known purchases are cleared before the query, so the purchases it returns are handled
      // against an empty list.
      setup.billing.purchasedProductsManager.clearPurchases()

      // Purchases found here are handled as regular updates, not as restored ones.
      setup.billing.queryPurchases(object : OnQueryPurchasesListener {
        override fun onPurchasesUpdate(resultCode: Int, purchases: List<PurchaseCompat>) {
          setup.billing.purchaseHandler.handlePurchasesUpdate(
            resultCode = resultCode,
            purchases = purchases,
            isPurchaseUpdate = false
          )
        }
      })
    }
  }

}
