package com.eldatec.libs.billing

/**
 * The store a [BillingManager] sells through; NONE until the builder picks one.
 */
enum class BillingManagerType {
    NONE,
    GOOGLE,
    AMAZON,
    XIAOMI
}
