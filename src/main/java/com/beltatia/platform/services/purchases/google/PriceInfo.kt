/*
 * Immutable value holding a display price, a micro-unit amount and a currency code.
 */
package com.beltatia.platform.services.purchases.google

internal data class PriceInfo(
    val price: String,
    val microsPrice: Long,
    val currencyCode: String
)
