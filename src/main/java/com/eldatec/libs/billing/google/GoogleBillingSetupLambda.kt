package com.eldatec.libs.billing.google

/**
 * Sets up and initialises all billing components and configuration.
 * Starts updating product list and checks purchased products list
 * after the billing setup has finished.
 *
 * @param billing Reference to the GoogleBilling instance
 * @return A new billing setup that can be run as a Runnable
 */
class GoogleBillingSetupLambda(val billing: GoogleBilling) : () -> Runnable {

  /**
   * Each call builds a new runnable that reaches the billing instance through this setup.
   */
  override operator fun invoke(): Runnable {
    return GoogleBillingSetupRunnable(this)
  }

}
