/*
 * Builds catalog analytics event messages from a PurchaseCompat for a finished purchase or a
 * restored one. Both public builders assemble the same three sections (base, purchase and
 * transaction metadata) from the private helpers, and the finished event also carries the
 * auto-renewal flag. The helpers read the BillingManager singleton for the store type and the
 * product price, and the default Locale for the country, so BillingManager must be set up before
 * any event is built. Millisecond times become protobuf Timestamps, and integer or string codes
 * map onto catalog enums.
 */
package com.eldatec.libs.billing

import com.google.protobuf.Timestamp
import com.eldatec.libs.billing.google.PurchaseCompat
import com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata
import com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata
import com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionFinishedOK
import com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata
import com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionRestored
import com.dorrevo.eventscatalog.catalog.libs.iap.SubscriptionMetadata
import java.util.Locale

object BillingCatalogedEvents {
    /**
     * Country comes from the device's default locale, not from the purchase, so a restore on
     * another device can report a different country for the same purchase.
     */
    private fun getBaseMetadata(
        vendorId: String,
        purchase: PurchaseCompat,
        step: Int
    ): InAppBaseMetadata {
        return InAppBaseMetadata.newBuilder()
            .setVendorId(vendorId)
            .setCountry(Locale.getDefault().country)
            .setCurrency(purchase.currencyCode)
            .setStep(step)
            .setStore(BillingManager.getInstance().type.name)
            .setAccount(purchase.account)
            .build()
    }

    /**
     * Quantity is fixed at 1 whatever the purchase held. The subscription flags are always
     * attached, even when the item type maps to IAP.
     */
    private fun getPurchaseMetadata(
        purchase: PurchaseCompat,
        source: String,
        customParams: Map<String, String>?
    ): InAppPurchaseMetadata {
        return InAppPurchaseMetadata.newBuilder()
            .setProductId(purchase.productId)
            .setSource(source)
            .setQuantity(1)
            .putAllCustomParams(customParams)
            .setPurchaseType(mapPurchaseType(purchase.itemType))
            .setSubsInformation(getSubsInformation(purchase))
            .build()
    }

    private fun getReceiptMetadata(purchase: PurchaseCompat): InAppTransactionMetadata.ReceiptMetadata {
        return InAppTransactionMetadata.ReceiptMetadata.newBuilder()
            .setOriginalPurchaseDateTime(toTimestamp(purchase.purchaseTime))
            .setExpirationDateTime(toTimestamp(purchase.subscriptionExpireTime))
            .setCancellationDateTime(toTimestamp(purchase.cancellationDateTime)).build()
    }

    private fun getSubsInformation(purchase: PurchaseCompat): SubscriptionMetadata {
        return SubscriptionMetadata.newBuilder()
            .setIsUpgraded(purchase.isUpgraded)
            .setIsFreeTrial(purchase.isFreeTrial)
            .build()

    }

    private fun getTransactionMetadata(purchase: PurchaseCompat): InAppTransactionMetadata {
        // The product's price in micros is converted to whole currency units, e.g. 1_990_000
        // micros gives 1.99. If the product is not known to BillingManager, the price falls back
        // to 0.0.
        val price = (BillingManager.getInstance().getProduct(purchase.productId)?.microsPrice ?: 0L) / 1_000000.0
        return InAppTransactionMetadata.newBuilder()
            .setTransactionId(purchase.orderId)
            .setTransactionDateTime(toTimestamp(purchase.purchaseTime))
            .setTransactionState(mapPurchaseState(purchase.purchaseState))
            .setOriginalTransactionId(purchase.originalTransactionId)
            .setReceipt(getReceiptMetadata(purchase))
            .setReceiptType(mapReceiptType(purchase.receiptType))
            .setPrice(price)
            .build()
    }

    /**
     * Codes 0 and 2 both map to PURCHASED. Any code not listed, such as 3, yields
     * TRANSACTION_STATE_INVALID.
     */
    private fun mapPurchaseState(purchaseState: Int): InAppTransactionMetadata.TransactionState {
        return when (purchaseState) {
            0 -> InAppTransactionMetadata.TransactionState.PURCHASED
            1 -> InAppTransactionMetadata.TransactionState.FAILED
            2 -> InAppTransactionMetadata.TransactionState.PURCHASED
            4 -> InAppTransactionMetadata.TransactionState.PURCHASING
            else -> InAppTransactionMetadata.TransactionState.TRANSACTION_STATE_INVALID
        }
    }

    /**
     * Only the exact string "subs" counts as a subscription. Any other item type, including
     * differently cased text, is reported as IAP.
     */
    private fun mapPurchaseType(itemType: String): InAppPurchaseMetadata.PurchaseType {
        return when (itemType) {
            "subs" -> InAppPurchaseMetadata.PurchaseType.SUBS
            else -> InAppPurchaseMetadata.PurchaseType.IAP
        }
    }

    private fun mapReceiptType(receiptType: ReceiptType): InAppTransactionMetadata.ReceiptType {
        // Only PRODUCTION maps to PURCHASE; every other receipt type is reported as SANDBOX.
        return when (receiptType) {
            ReceiptType.PRODUCTION -> InAppTransactionMetadata.ReceiptType.PURCHASE
            else -> InAppTransactionMetadata.ReceiptType.SANDBOX
        }
    }

    private fun toTimestamp(timeInMillis: Long): Timestamp {
        val seconds = timeInMillis / 1000
        // The milliseconds split into whole seconds and the leftover as nanoseconds, e.g. 1_500 ms
        // gives seconds 1 and nanos 500 * 1_000_000 = 500_000_000.
        val nanos = (timeInMillis % 1000 * 1_000_000).toInt()

        return Timestamp.newBuilder()
            .setSeconds(seconds)
            .setNanos(nanos).build()
    }

    /**
     * Uses step 4 in the base metadata and adds the purchase's auto-renewing flag on top of the
     * shared sections.
     */
    fun getTransactionFinishedEvent(
        purchase: PurchaseCompat,
        vendorId: String,
        source: String,
        customParams: Map<String, String>?
    ): InAppTransactionFinishedOK {
        return InAppTransactionFinishedOK.newBuilder()
            .setBaseInformation(getBaseMetadata(vendorId, purchase, 4))
            .setPurchase(getPurchaseMetadata(purchase, source, customParams))
            .setTransaction(getTransactionMetadata(purchase))
            .setIsAutoRenewal(purchase.isAutoRenewing)
            .build()
    }

    /**
     * Carries the same base, purchase and transaction sections as the finished event, also at step
     * 4, but has no auto-renewal field.
     */
    fun getTransactionRestoredEvent(
        purchase: PurchaseCompat,
        vendorId: String,
        source: String,
        customParams: Map<String, String>?
    ): InAppTransactionRestored {
        return InAppTransactionRestored.newBuilder()
            .setBaseInformation(getBaseMetadata(vendorId, purchase, 4))
            .setPurchase(getPurchaseMetadata(purchase, source, customParams))
            .setTransaction(getTransactionMetadata(purchase))
            .build()
    }
}
