package com.beltatia.platform.services.purchases.external

import com.beltatia.platform.api.purchases.StoreType

/**
 * The external stores.
 *
 * Each store carries its two paths:
 *  - [checkoutPath]: the endpoint that creates the checkout session.
 *  - [deepLinkPath]: the deep link path that signals a completed purchase.
 */
internal enum class ExternalStore(
  val storeName: String,
  val storeType: StoreType,
  val checkoutPath: String,
  val deepLinkPath: String
) {
  STRIPE(
    storeName = "Stripe",
    storeType = StoreType.STRIPE,
    checkoutPath = "/v1/stripe/checkout/create",
    deepLinkPath = "/stripe/purchases/completed"
  ),
  AGHANIM(
    storeName = "Aghanim",
    storeType = StoreType.AGHANIM,
    checkoutPath = "/v1/aghanim/checkout/create",
    deepLinkPath = "/aghanim/purchases/completed"
  );

  /**
   * Both lookups return null when nothing matches; a null name never matches.
   */
  companion object {
    // Looks up a store by its name, case-insensitive.
    fun fromName(name: String?): ExternalStore? =
      entries.firstOrNull { it.storeName.equals(name, ignoreCase = true) }

    /**
     * Returns the first entry with this type; entries have distinct types, so at most one matches.
     */
    fun fromType(type: StoreType): ExternalStore? =
      entries.firstOrNull { it.storeType == type }
  }
}
