package com.beltatia.platform.services.purchases

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.api.purchases.PurchaseBuyError

/**
 * Error occurred while buying a product
 * @param sku the product's SKU
 * @param type type of error which happened
 * @param errorMessage description of the error
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
public class PurchaseErrorResult(
    public val sku: String,
    public val type: StoreErrorType,
    public val errorMessage: String,
) {
    /**
     * The error type picks the buy error and errorMessage is passed on. The SKU is not carried
     * over.
     */
    internal fun toBuyError(): PurchaseBuyError = type.toBuyError(errorMessage)
}
