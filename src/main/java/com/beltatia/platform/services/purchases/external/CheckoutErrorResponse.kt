/*
 * Gson model of a checkout error body, whose message sits under "Err".
 */
package com.beltatia.platform.services.purchases.external

import com.google.gson.annotations.SerializedName

internal data class CheckoutErrorResponse(
	@SerializedName("Err") val errorMessage: String? = null
)
