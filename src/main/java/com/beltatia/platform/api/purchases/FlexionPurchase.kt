/*
 * A Flexion store purchase record that adds the raw purchase JSON and its signature to the base
 * Purchase fields. The store type is fixed to FLEXION, and the order id is passed twice, the
 * second time as the original order id.
 */
package com.beltatia.platform.api.purchases

public class FlexionPurchase(
    sku: String,
    orderId: String,
    expirationEpochMillis: Long?,
    public val purchaseJson: String,
    public val signature: String,
    currencyCode: String,
    purchaseTimeEpochMillis: Long,
    receiptType: ReceiptType,
) : Purchase(
    sku,
    orderId,
    expirationEpochMillis,
    StoreType.FLEXION,
    orderId,
    currencyCode,
    purchaseTimeEpochMillis,
    receiptType,
) {

    /**
     * Requires super.equals to hold as well as matching JSON and signature.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other) && other is FlexionPurchase &&
            purchaseJson == other.purchaseJson && signature == other.signature
    }

    override fun hashCode(): Int {
        // Mixes the base hash with the JSON and signature hashes using the usual multiplier 31.
        return 31 * (31 * super.hashCode() + purchaseJson.hashCode()) + signature.hashCode()
    }

    override fun toString(): String {
        return "FlexionPurchase(sku=$sku," +
            " orderId=$orderId," +
            " expirationEpochMillis=$expirationEpochMillis," +
            " storeType=$storeType," +
            " originalOrderId=$originalOrderId," +
            " purchaseJson=$purchaseJson," +
            " signature=$signature," +
            " currencyCode=$currencyCode," +
            " purchaseTimeEpochMillis=$purchaseTimeEpochMillis," +
            " receiptType=$receiptType)"
    }
}
