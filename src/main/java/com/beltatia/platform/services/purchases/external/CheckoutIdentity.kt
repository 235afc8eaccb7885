/*
 * Bundles four ids that a CheckoutRequest also carries, compared by value.
 */
package com.beltatia.platform.services.purchases.external

data class CheckoutIdentity(
	val playerId: String,
	val bundleId: String,
	val tenantId: String,
	val deviceId: String
)
