/*
 * Records a purchase whose optional fields default to empty or zero, so @JvmOverloads lets Java
 * callers pass only a sku.
 */
package com.eldatec.libs.billing

open class PurchaseInfo @JvmOverloads constructor(
        val sku: String,
        val orderId: String = "",
        val token: String = "",
        val isSubscription: Boolean = false,
        val subscriptionExpireTime: Long = 0,
        val isFreeTrial: Boolean = false,
        var errorCode: Int = 0) {
    /**
     * Equality, like hashCode, uses only sku, orderId and token, so records that differ in expiry,
     * trial flag or errorCode still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return sku == (other as? PurchaseInfo)?.sku &&
                orderId == (other as? PurchaseInfo)?.orderId &&
                token == (other as? PurchaseInfo)?.token
    }

    override fun hashCode(): Int {
        var result = sku.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }
}
