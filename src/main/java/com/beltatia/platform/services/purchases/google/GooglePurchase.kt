package com.beltatia.platform.services.purchases.google

import com.android.billingclient.api.BillingClient
import com.beltatia.platform.api.purchases.Purchase
import com.beltatia.platform.api.purchases.ReceiptType
import com.beltatia.platform.api.purchases.StoreType

/** A Google Play purchase, with what the receipt validation adds to it. */
data class GooglePurchase(
    val signature: String,
    val itemType: String,
    val currencyCode: String,
    val orderId: String,
    val packageName: String,
    val sku: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val developerPayload: String,
    val isAcknowledged: Boolean,
    val token: String,
    val originalJson: String,
    var validationRetryCount: Int,
    val gameProductId: String? = null,
) {
    var subscriptionExpireTime: Long = 0L
    var freeTrial: Boolean = false
    var account: String? = null
    var upgraded: Boolean = false
    var cancellationDateTime: String? = null
    /**
     * A purchase counts as production until this field is set otherwise.
     */
    var receiptType: ReceiptType = ReceiptType.PRODUCTION

    /** The purchase token: unique per purchase, so it keys the retries and metrics. */
    val id: String get() = token

    /**
     * True only for Play's `SUBS` product type. Every other item type counts as a one-time
     * product.
     */
    fun isSubscription(): Boolean = itemType == BillingClient.ProductType.SUBS
}

/** The public form of a Google purchase. */
fun GooglePurchase.toDomain(): Purchase = Purchase(
    sku = sku,
    orderId = orderId,
    expirationEpochMillis = subscriptionExpireTime.takeIf { it > 0L },
    storeType = StoreType.NATIVE,
    originalOrderId = orderId.split("..")[0],
    currencyCode = currencyCode,
    purchaseTimeEpochMillis = purchaseTime,
    receiptType = receiptType,
)

/** A purchase request: the product being bought and whether it is a subscription. */
data class PurchaseRequestInfo(val sku: String, val isSubs: Boolean)

/** A product that is not among the loaded products. */
class ProductNotAvailableException : Exception("The product is not available.")

/** The Play Billing response codes with a readable label. */
enum class BillingResponse(val code: Int, val label: String) {
    // `getByCode` returns the first entry whose code matches, so the sequence of the entries
    // decides between any entries that share a code.
    SERVICE_TIMEOUT(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "SERVICE_TIMEOUT"),
    FEATURE_NOT_SUPPORTED(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "FEATURE_NOT_SUPPORTED"),
    SERVICE_DISCONNECTED(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "SERVICE_DISCONNECTED"),
    OK(BillingClient.BillingResponseCode.OK, "OK"),
    USER_CANCELED(BillingClient.BillingResponseCode.USER_CANCELED, "USER_CANCELED"),
    SERVICE_UNAVAILABLE(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, "SERVICE_UNAVAILABLE"),
    BILLING_UNAVAILABLE(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "BILLING_UNAVAILABLE"),
    ITEM_UNAVAILABLE(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "ITEM_UNAVAILABLE"),
    DEVELOPER_ERROR(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "DEVELOPER_ERROR"),
    ERROR(BillingClient.BillingResponseCode.ERROR, "ERROR"),
    ITEM_ALREADY_OWNED(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, "ITEM_ALREADY_OWNED"),
    ITEM_NOT_OWNED(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "ITEM_NOT_OWNED"),
    NETWORK_ERROR(BillingClient.BillingResponseCode.NETWORK_ERROR, "NETWORK_ERROR"),
    UNKNOWN(Int.MIN_VALUE, "UNKNOWN");

    companion object {
        /**
         * Example: a code that matches no entry gives `UNKNOWN`, whose code is `Int.MIN_VALUE`.
         */
        fun getByCode(code: Int): BillingResponse = entries.firstOrNull { it.code == code } ?: UNKNOWN
    }
}

/** The public product of a Play product, typed by the registry. */
internal fun com.android.billingclient.api.ProductDetails.toProductInfo(
    registry: com.beltatia.platform.services.purchases.ProductTypeRegistry,
): com.beltatia.platform.api.purchases.Product {
    // A one-time offer takes precedence. The subscription phases are used only when there is none.
    val oneTime = oneTimePurchaseOfferDetails
    // For a subscription, the first offer's last pricing phase is used. In Play Billing's ordered
    // phase list, that phase comes after any introductory phases.
    val recurring = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
    // With neither offer present, the product gets an empty price, 0 micros and an empty currency.
    val price = oneTime?.formattedPrice ?: recurring?.formattedPrice ?: ""
    val micros = oneTime?.priceAmountMicros ?: recurring?.priceAmountMicros ?: 0L
    val currency = oneTime?.priceCurrencyCode ?: recurring?.priceCurrencyCode ?: ""
    // The registry gives -1 for an unregistered sku, and `takeIf` drops it. Example: an
    // unregistered subscription gets 2, and an unregistered one-time product gets 0.
    val type = registry.typeOf(productId).takeIf { it >= 0 }
        ?: if (productType == BillingClient.ProductType.SUBS) 2 else 0
    return com.beltatia.platform.api.purchases.Product(productId, price, micros, name, currency, type)
}
