package com.eldatec.libs.billing.internal

/**
 * A request to consume the purchase of one product.
 */
data class ConsumeOperation(val productId: String)
