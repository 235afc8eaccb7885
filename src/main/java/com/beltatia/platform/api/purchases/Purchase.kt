package com.beltatia.platform.api.purchases

/**
 * Represents a purchase transaction.
 *
 * This class contains information about a completed purchase transaction,
 * including the product identifier, order identifier and expiration time.
 *
 * @property sku The unique identifier of the purchased product
 * @property orderId Platform-specific order/transaction identifier
 * @property expirationEpochMillis Expiration time in epoch milliseconds (null if not applicable)
 * @property storeType The store type (default: NATIVE)
 * @property originalOrderId original Order Id (default: orderId)
 */
open class Purchase (
    val sku: String,
    val orderId: String,
    val expirationEpochMillis: Long?,
    val storeType: StoreType,
    val originalOrderId: String,
    internal val currencyCode: String,
    internal val purchaseTimeEpochMillis: Long,
    internal val receiptType: ReceiptType
) {
    /**
     * Java callers get one overload per trailing default. Purchases built here all share the same
     * fixed currencyCode, purchaseTimeEpochMillis and receiptType, so two of them differ only in
     * their public fields.
     */
    @JvmOverloads
    constructor(
        sku: String,
        orderId: String,
        expirationEpochMillis: Long? = null,
        storeType: StoreType = StoreType.NATIVE,
        originalOrderId: String = orderId
    ) : this(sku, orderId, expirationEpochMillis, storeType, originalOrderId, "", 0L, ReceiptType.PRODUCTION)

    override fun equals(other: Any?): Boolean {
        // The exact-class check keeps equality symmetric for this open class: a subclass instance
        // never equals a plain Purchase, even when every field matches.
        if (other is Purchase && other.javaClass == javaClass) {
            if (sku == other.sku && orderId == other.orderId
                && expirationEpochMillis == other.expirationEpochMillis
                && storeType == other.storeType && originalOrderId == other.originalOrderId
                && currencyCode == other.currencyCode
                && purchaseTimeEpochMillis == other.purchaseTimeEpochMillis
                && receiptType == other.receiptType
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Uses the same eight fields as equals, so keep both in step when adding a field. A null
     * expiration contributes 0.
     */
    override fun hashCode(): Int {
        var result = sku.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + (expirationEpochMillis?.hashCode() ?: 0)
        result = 31 * result + storeType.hashCode()
        result = 31 * result + originalOrderId.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + purchaseTimeEpochMillis.hashCode()
        result = 31 * result + receiptType.hashCode()
        return result
    }

    override fun toString(): String {
        return "Purchase(sku=$sku, orderId=$orderId, expirationEpochMillis=$expirationEpochMillis, " +
            "storeType=$storeType, originalOrderId=$originalOrderId, currencyCode=$currencyCode, " +
            "purchaseTimeEpochMillis=$purchaseTimeEpochMillis, receiptType=$receiptType)"
    }
}
