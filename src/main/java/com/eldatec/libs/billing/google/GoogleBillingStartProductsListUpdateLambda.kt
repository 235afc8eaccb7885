package com.eldatec.libs.billing.google

/**
 * Default `onComplete` procedure of a products list update. Does nothing.
 */
object GoogleBillingStartProductsListUpdateLambda : () -> Unit {

  /**
   * Empty body, so completing a products list update does nothing further.
   */
  override operator fun invoke() {
  }

}
