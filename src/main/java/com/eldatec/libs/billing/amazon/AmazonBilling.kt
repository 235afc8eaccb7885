/*
 * Adapts the Appstore purchasing service to IBilling through asynchronous callbacks. Construction
 * registers the listener and asks for user data. A successful reply marks billing available,
 * stores the marketplace and starts the product and purchase queries, whose responses fill the
 * products and receipts maps. Purchases and consumes add and remove receipts by SKU, then report
 * first to billingAnalytics and then to billingListener. Every read and write of either map locks
 * on that map.
 */
package com.eldatec.libs.billing.amazon

import android.app.Activity
import android.content.Context
import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.PurchasingService
import com.amazon.device.iap.model.FulfillmentResult
import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.Receipt
import com.amazon.device.iap.model.UserDataResponse
import com.eldatec.libs.billing.BillingAnalytics
import com.eldatec.libs.billing.BillingListener
import com.eldatec.libs.billing.ConsumeInfo
import com.eldatec.libs.billing.IBilling
import com.eldatec.libs.billing.ProductInfo
import com.eldatec.libs.billing.ProductType
import com.eldatec.libs.billing.PurchaseInfo
import com.eldatec.libs.billing.internal.ConsumeOperation
import com.eldatec.libs.core.Logger
import com.amazon.device.iap.model.ProductType as AmazonProductType

/**
 * Sells through the Amazon Appstore (Appstore SDK). Products and purchases are asked for when the
 * user data arrives. Entitlements and subscriptions are reported fulfilled when bought; a
 * consumable when it is consumed.
 */
class AmazonBilling(
    context: Context,
    private val productIds: List<String>,
    private val billingAnalytics: BillingAnalytics,
    private val billingListener: BillingListener,
) : IBilling, PurchasingListener {
    /**
     * Product info keyed by SKU, in the order the store returned it. Entries are replaced, never
     * removed.
     */
    private val products = linkedMapOf<String, ProductInfo>()
    /**
     * Holds the latest receipt for each SKU. A second purchase of the same SKU overwrites the
     * first, and consuming removes it.
     */
    private val receipts = linkedMapOf<String, Receipt>()
    /**
     * Taken from the user data, and null when that is missing. getCountryCode returns it.
     */
    private var marketplace: String? = null
    /**
     * False until a user-data reply succeeds; only checkIfBillingIsAvailable reads it.
     */
    private var available = false

    init {
        // The listener is registered before getUserData so the reply has somewhere to go.
        PurchasingService.registerListener(context.applicationContext, this)
        PurchasingService.getUserData()
    }

    override fun onUserDataResponse(response: UserDataResponse) {
        // Only SUCCESSFUL sets this to true; any other status leaves billing unavailable.
        available = response.requestStatus == UserDataResponse.RequestStatus.SUCCESSFUL
        marketplace = response.userData?.marketplace
        // The listener hears the result before the product and purchase queries start.
        billingListener.onBillingStarted(available)
        if (available) {
            updateProductsList()
            updatePurchasesList()
        } else {
            // The status name, such as FAILED, is the reason sent to analytics.
            billingAnalytics.onInitializationFailed(response.requestStatus.name, "User data unavailable")
        }
    }

    override fun onProductDataResponse(response: ProductDataResponse) {
        val success = response.requestStatus == ProductDataResponse.RequestStatus.SUCCESSFUL
        if (success) {
            synchronized(products) {
                // Each SKU becomes a ProductInfo with the price string as given, micros 0 and an
                // empty currency code. SUBSCRIPTION maps to SUBSCRIPTION, and every other Appstore
                // type maps to IN_APP.
                response.productData.values.forEach { product ->
                    products[product.sku] = ProductInfo(
                        product.sku,
                        product.price ?: "",
                        0L,
                        product.title ?: "",
                        "",
                        if (product.productType == AmazonProductType.SUBSCRIPTION) ProductType.SUBSCRIPTION else ProductType.IN_APP,
                    )
                }
            }
        } else {
            // A failure keeps the previous products; the listener is told either way.
            billingAnalytics.onProductQueryFailed(response.requestStatus.name, "Product data unavailable")
        }
        billingListener.onProductsUpdateFinished(success)
    }

    override fun onPurchaseResponse(response: PurchaseResponse) {
        val receipt = response.receipt
        // A response without a receipt is reported under the SKU "unknown".
        val sku = receipt?.sku ?: "unknown"
        when (response.requestStatus) {
            PurchaseResponse.RequestStatus.SUCCESSFUL -> {
                synchronized(receipts) { receipts[receipt.sku] = receipt }
                // Entitlements and subscriptions are granted at once; consumables when consumed
                if (receipt.productType != AmazonProductType.CONSUMABLE) {
                    PurchasingService.notifyFulfillment(receipt.receiptId, FulfillmentResult.FULFILLED)
                }
                // A missing purchase date is sent as 0, and the receiptId serves as the order id
                // in both events.
                billingAnalytics.onPurchaseSucceeded(sku, receipt.receiptId, receipt.purchaseDate?.time ?: 0L, "purchased")
                billingAnalytics.onPurchaseFlowCompleted(sku, receipt.receiptId)
                billingListener.onPurchaseFinished(receipt.toPurchaseInfo(), BillingListener.PurchaseResult.SUCCESS)
            }
            // Already-owned and invalid SKUs are reported with a PurchaseInfo built from the SKU
            // alone.
            PurchaseResponse.RequestStatus.ALREADY_PURCHASED ->
                billingListener.onPurchaseFinished(PurchaseInfo(sku), BillingListener.PurchaseResult.PRODUCT_ALREADY_OWNED)
            PurchaseResponse.RequestStatus.INVALID_SKU -> {
                billingAnalytics.onPurchaseFailedItemUnavailable(sku)
                billingListener.onPurchaseFinished(PurchaseInfo(sku), BillingListener.PurchaseResult.SKU_INVALID)
            }
            else -> {
                // The code is sent as -1, with the status name as the message. Any other status,
                // including null, ends here as FAILED.
                billingAnalytics.onPurchaseFailed_GeneralIssue(sku, -1, response.requestStatus?.name)
                billingListener.onPurchaseFinished(PurchaseInfo(sku), BillingListener.PurchaseResult.FAILED)
            }
        }
    }

    override fun onPurchaseUpdatesResponse(response: PurchaseUpdatesResponse) {
        val success = response.requestStatus == PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL
        if (success) {
            synchronized(receipts) {
                // A canceled receipt removes its SKU and tells the listener while the lock is
                // held. Any other receipt replaces the stored one.
                response.receipts.forEach { receipt ->
                    if (receipt.isCanceled) {
                        receipts.remove(receipt.sku)
                        billingListener.onCancelProduct(receipt.sku)
                    } else {
                        receipts[receipt.sku] = receipt
                    }
                }
            }
            // Further pages are fetched with reset=false, which continues from the last page.
            // Analytics and the listener hear only after the final page, so one restore reports
            // once.
            if (response.hasMore()) {
                PurchasingService.getPurchaseUpdates(false)
                return
            }
            billingAnalytics.onRestorePurchasesSucceeded()
        } else {
            // A failure on any page ends the chain and reports false.
            billingAnalytics.onRestorePurchasesFailed(-1, response.requestStatus?.name)
        }
        billingListener.onPurchasesUpdateFinished(success)
    }

    override fun checkIfBillingIsAvailable(): Boolean = available

    /**
     * Copies the values under the lock, so callers get a snapshot that later responses leave
     * unchanged.
     */
    override fun getProductsList(): List<ProductInfo> = synchronized(products) { products.values.toList() }

    override fun getProduct(productId: String): ProductInfo? = synchronized(products) { products[productId] }

    /**
     * Receipts are converted to PurchaseInfo on each call; see toPurchaseInfo.
     */
    override fun getPurchases(): List<PurchaseInfo> = synchronized(receipts) { receipts.values.map { it.toPurchaseInfo() } }

    override fun getPurchase(productId: String): PurchaseInfo? = synchronized(receipts) { receipts[productId]?.toPurchaseInfo() }

    override fun requestPurchase(productId: String, activity: Activity) = requestPurchase(productId, activity, null, null)

    /**
     * The outcome arrives later through onPurchaseResponse, not from this call.
     */
    override fun requestPurchase(productId: String, activity: Activity, gameLocation: String?, customTrackingParams: Map<String, String>?) {
        billingAnalytics.onPurchaseInitiated(productId, gameLocation, customTrackingParams ?: emptyMap())
        Logger.log(this, "Requesting purchase; productId=%s", productId)
        PurchasingService.purchase(productId)
    }

    /**
     * Subscriptions go through the same purchase call; this short form sends no tracking data.
     */
    override fun requestSubscription(productId: String, activity: Activity) = requestPurchase(productId, activity, null, null)

    override fun requestSubscription(
        productId: String,
        activity: Activity,
        gameLocation: String?,
        customTrackingParams: Map<String, String>?,
        idsToReplace: Array<String>?,
    ) = requestPurchase(productId, activity, gameLocation, customTrackingParams)

    /**
     * Asks for every configured SKU, with duplicates collapsed by the set. The reply lands in
     * onProductDataResponse.
     */
    override fun updateProductsList() {
        PurchasingService.getProductData(productIds.toSet())
    }

    override fun updatePurchasesList() {
        billingAnalytics.onRestorePurchasesRequested()
        // reset=true asks for all receipts from the start rather than only those since the last
        // call.
        PurchasingService.getPurchaseUpdates(true)
    }

    override fun getCountryCode(): String? = marketplace

    override fun resetSubscriptionExpirations() {}

    override fun onDestroy() {}

    override fun consumeProduct(consumeOperation: ConsumeOperation) {
        val productId = consumeOperation.productId
        billingAnalytics.onConsumeRequested(productId)
        // The receipt is removed before fulfillment, so a second consume of the same SKU fails
        // with "order_id_not_provided".
        val receipt = synchronized(receipts) { receipts.remove(productId) }
        if (receipt == null) {
            billingAnalytics.onConsumeFailed(productId, "Unknown or invalid purchase")
            billingListener.onConsumeFinished(ConsumeInfo(productId, "order_id_not_provided"), false)
            return
        }
        // Consumables are reported fulfilled only here. Other types were already reported at
        // purchase, and consuming them reports again.
        PurchasingService.notifyFulfillment(receipt.receiptId, FulfillmentResult.FULFILLED)
        billingAnalytics.onConsumeSucceeded(productId)
        billingListener.onConsumeFinished(ConsumeInfo(productId, receipt.receiptId), true)
    }

    /**
     * The receiptId fills both the order id and the token. Expiry is 0 and free trial is false.
     */
    private fun Receipt.toPurchaseInfo(): PurchaseInfo = PurchaseInfo(
        sku,
        receiptId,
        receiptId,
        productType == AmazonProductType.SUBSCRIPTION,
        0,
        false,
    )
}
