/*
 * Holds a product's display price, its price in micros and its currency code.
 */
package com.beltatia.platform.services.purchases.legacy.google

internal data class PriceInfo(val price: String, val microsPrice: Long, val currencyCode: String)
