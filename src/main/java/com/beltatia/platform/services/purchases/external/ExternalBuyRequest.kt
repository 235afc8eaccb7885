package com.beltatia.platform.services.purchases.external

/**
 * A purchase to run outside the platform stores: the [sku] to buy, an optional [productId] and
 * [customDescription], and string-keyed [customMetadata] extras.
 */
data class ExternalBuyRequest(
    val sku: String,
    val productId: String?,
    val customDescription: String?,
    val customMetadata: Map<String, String>,
)
