package com.beltatia.platform.api.purchases

/**
 * The various types of in-app purchases.
 */
enum class ProductType(val value: Int) {
    /**
     * A one-time, consumable purchase.
     */
    CONSUMABLE_IN_APP_PURCHASE(0),

    /**
     * A one-time, non-consumable purchase.
     */
    NON_CONSUMABLE_IN_APP_PURCHASE(1),

    /**
     * A continuous subscription-based purchase for content, functionality,
     * or a service that needs renewal at the end of the subscription period.
     */
    SUBSCRIPTION(2);
}
