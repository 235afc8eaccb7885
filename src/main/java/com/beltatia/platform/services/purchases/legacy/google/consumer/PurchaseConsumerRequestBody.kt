/*
 * Holds the tenant, SKU and purchase token for a consume request.
 */
package com.beltatia.platform.services.purchases.legacy.google.consumer

internal data class PurchaseConsumerRequestBody(
    val tenantId: String,
    val sku: String,
    val purchaseToken: String
)
