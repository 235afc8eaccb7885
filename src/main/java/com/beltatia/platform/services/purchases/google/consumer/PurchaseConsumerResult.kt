package com.beltatia.platform.services.purchases.google.consumer

/** The answer of the purchase consumption backend. */
internal data class PurchaseConsumerResult(
    val code: PurchaseConsumerResultCode,
    val errorMessage: String? = null,
    val errorCode: Int? = null,
)
