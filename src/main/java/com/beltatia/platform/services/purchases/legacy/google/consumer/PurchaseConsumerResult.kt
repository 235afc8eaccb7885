/*
 * Holds the server's outcome code plus an optional error message and numeric error code.
 */
package com.beltatia.platform.services.purchases.legacy.google.consumer

internal data class PurchaseConsumerResult(
    val code: PurchaseConsumerResultCode,
    val errorMessage: String? = null,
    val errorCode: Int? = null
)
