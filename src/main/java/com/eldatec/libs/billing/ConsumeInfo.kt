package com.eldatec.libs.billing

/**
 * The product a consume request was for and the order it consumed.
 */
data class ConsumeInfo(val productId: String, val orderId: String)
