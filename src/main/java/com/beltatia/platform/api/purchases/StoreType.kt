package com.beltatia.platform.api.purchases

/**
 * Enum representing the different stores available for purchases.
 */
enum class StoreType {
    /**
     * NATIVE is the only store PurchasesOptions enables when no stores are given.
     */
    NATIVE,
    STRIPE,
    AGHANIM,
    FLEXION
}
