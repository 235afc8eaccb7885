package com.eldatec.libs.billing.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.eldatec.libs.billing.PurchaseInfo
import com.eldatec.libs.billing.ReceiptType

/**
 * A Play Billing purchase as the library keeps it: the fields of its original JSON, its product
 * type ("inapp" or "subs"), and what receipt verification learned about it. Equal when the
 * purchase token is.
 */
class PurchaseCompat(
    val signature: String,
    val productType: String,
    val currencyCode: String,
    val orderId: String,
    val originalTransactionId: String,
    val packageName: String,
    val productId: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val developerPayload: String,
    val isAcknowledged: Boolean,
    val purchaseToken: String,
    val originalJson: String,
    val quantity: Long,
    val isAutoRenewing: Boolean,
    val originalPurchase: Purchase? = null,
) {
    var subscriptionExpireTime: Long = 0
    var isFreeTrial: Boolean = false
    /** The account verification named; empty until then (the catalogue's events take no null). */
    var account: String = ""
    var isUpgraded: Boolean = false
    var cancellationDateTime: Long = 0
    var receiptType: ReceiptType = ReceiptType.PRODUCTION

    val id: String get() = purchaseToken
    val token: String get() = purchaseToken
    val itemType: String get() = productType
    val isSubscription: Boolean get() = productType == BillingClient.ProductType.SUBS

    fun toPurchaseInfo(): PurchaseInfo =
        PurchaseInfo(productId, orderId, purchaseToken, isSubscription, subscriptionExpireTime, isFreeTrial)

    override fun equals(other: Any?): Boolean = other is PurchaseCompat && other.purchaseToken == purchaseToken

    override fun hashCode(): Int = purchaseToken.hashCode()

    override fun toString(): String = "PurchaseCompat[productId=$productId, orderId=$orderId, state=$purchaseState]"
}
