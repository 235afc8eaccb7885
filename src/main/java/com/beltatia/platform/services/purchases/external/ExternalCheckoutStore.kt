/*
 * Starts an external-store checkout by asking the checkout API for a session and, on success,
 * reporting a purchase to the listener and opening the returned URL. A later return deep link is
 * turned into a payment result. Stripe makes its transaction id locally and logs the purchase
 * start before the request. Aghanim takes the id from the response and logs the start only once
 * the request resolves. Both paths share checkoutRequest, openCheckout and reportCheckoutFailure,
 * so within buy the start event always comes before the success or failure for that id.
 */
package com.beltatia.platform.services.purchases.external

import android.app.Activity
import android.net.Uri
import com.eldatec.libs.core.Logger
import com.beltatia.platform.api.purchases.Purchase
import com.beltatia.platform.services.purchases.PurchaseErrorResult
import com.beltatia.platform.services.purchases.PurchasesListener
import com.beltatia.platform.services.purchases.StoreErrorType
import java.util.UUID

/**
 * Handles the checkout for one external store (Stripe or Aghanim).
 *
 * Asks the checkout service for a session, opens the returned URL, and turns the deep link back
 * into a purchase result and into analytics events.
 */
internal class ExternalCheckoutStore(
    val store: ExternalStore,
    private val api: ExternalCheckoutApi,
    private val analytics: ExternalPurchasesAnalytics,
    private val listener: PurchasesListener,
    private val urlOpener: CheckoutUrlOpener,
    private val identity: () -> CheckoutIdentity,
    private val clock: () -> Long = { System.currentTimeMillis() },
    private val newTransactionId: () -> String = { UUID.randomUUID().toString() },
) {

    // Dispatches on the store this instance was built for; any other ExternalStore value does
    // nothing, with no callback and no analytics event.
    fun buy(request: ExternalBuyRequest, activity: Activity) {
        when (store) {
            ExternalStore.STRIPE -> buyOnStripe(request, activity)
            ExternalStore.AGHANIM -> buyOnAghanim(request, activity)
            else -> Unit
        }
    }

    /**
     * Handles a return deep link. Returns whether the link belongs to this store.
     */
    fun onDeepLink(uri: Uri): Boolean {
        // Links whose path differs from this store's deepLinkPath are left to other stores;
        // ExternalPurchases tries each store in turn and stops at the first that returns true.
        if (uri.path != store.deepLinkPath) return false

        // Missing query parameters become "unknown", so a link carrying only status=success still
        // reports a Purchase whose sku and orderId are both "unknown".
        val status = uri.getQueryParameter("status") ?: UNKNOWN
        val sku = uri.getQueryParameter("sku") ?: UNKNOWN
        val transactionId = uri.getQueryParameter("transaction_id") ?: UNKNOWN

        Logger.log(this, "Checkout deep link received for '$sku' with status '$status'.")

        // Only the exact, case-sensitive values "success" and "cancel" are recognised; any other
        // status, including a missing one, is reported as a payment failure with code 6. Success
        // reaches the listener and analytics, while cancel and failure reach analytics only.
        if (status == STATUS_SUCCESS) {
            val purchase = purchaseOf(sku, transactionId)
            listener.onPaymentOk(purchase)
            analytics.onPaymentSucceeded(sku, transactionId, clock(), store.storeName)
            analytics.onPurchaseSucceeded(transactionId)
        } else if (status == STATUS_CANCEL) {
            analytics.onPurchaseCanceled(transactionId)
        } else {
            analytics.onPaymentFailed(transactionId, PUBLIC_API_PAYMENT_FAILED_CODE, PAYMENT_FAILED_REASON)
        }
        return true
    }

    private fun buyOnStripe(request: ExternalBuyRequest, activity: Activity) {
        if (request.customDescription.isNullOrEmpty()) {
            Logger.warn(this, "Purchase initialized on Stripe with empty custom description.")
        }

        // The id is created before the request so that the start event, the request body and any
        // later success or failure all carry the same value.
        val transactionId = newTransactionId()
        analytics.onPurchaseStarted(request.sku, PLATFORM, transactionId, store.storeName, request.productId)

        api.createCheckout(
            store = store,
            request = checkoutRequest(request, transactionId),
            onSuccess = { response: CheckoutResponse -> openCheckout(request.sku, transactionId, response.url.orEmpty(), activity) },
            onFailure = { reason: String -> reportCheckoutFailure(request.sku, transactionId, reason) },
        )
    }

    // The start event waits for the response because the id comes from it. A null or empty id
    // becomes "unknown", and a failed request logs the start with "unknown" before reporting the
    // failure.
    private fun buyOnAghanim(request: ExternalBuyRequest, activity: Activity) {
        api.createCheckout(
            store = store,
            request = checkoutRequest(request, transactionId = null),
            onSuccess = { response: CheckoutResponse ->
                val transactionId = response.transactionId.orEmpty().ifEmpty { UNKNOWN }
                analytics.onPurchaseStarted(request.sku, PLATFORM, transactionId, store.storeName, request.productId)
                openCheckout(request.sku, transactionId, response.url.orEmpty(), activity)
            },
            onFailure = { reason: String ->
                analytics.onPurchaseStarted(request.sku, PLATFORM, UNKNOWN, store.storeName, request.productId)
                reportCheckoutFailure(request.sku, UNKNOWN, reason)
            },
        )
    }

    /**
     * Builds the checkout request from the shared [CheckoutIdentity] and the buy request.
     * [transactionId] is set only by Stripe, which generates its own id.
     */
    private fun checkoutRequest(request: ExternalBuyRequest, transactionId: String?): CheckoutRequest {
        // Identity is read on every request, not at construction, so player or device changes made
        // after this store was built are picked up.
        val identity = identity()
        return CheckoutRequest(
            playerId = identity.playerId,
            bundleId = identity.bundleId,
            tenantId = identity.tenantId,
            sku = request.sku,
            platform = PLATFORM,
            deviceId = identity.deviceId,
            customMetadata = request.customMetadata,
            transactionId = transactionId,
            // The custom description is only sent for Stripe.
            customDescription = if (store == ExternalStore.STRIPE) request.customDescription else null,
        )
    }

    private fun openCheckout(sku: String, transactionId: String, url: String, activity: Activity) {
        Logger.log(this, "Checkout URL received for '$sku'.")
        // Reported as a purchase success as soon as the checkout URL is received.
        listener.onPurchaseSuccess(purchaseOf(sku, transactionId))
        // The listener has already been told of the purchase by this point, before the browser or
        // view is opened.
        urlOpener.open(activity, url)
    }

    // orderId carries the transaction id, so the listener sees the same id that the analytics
    // events use.
    private fun purchaseOf(sku: String, transactionId: String) = Purchase(
        sku = sku,
        orderId = transactionId,
        storeType = store.storeType,
    )

    // Sends two analytics events with code 7 and the raw reason, then sends an error result to the
    // listener; for Aghanim, transactionId is "unknown" here.
    private fun reportCheckoutFailure(sku: String, transactionId: String, reason: String) {
        Logger.warn(this, "Checkout URL request failed for '$sku': $reason")
        analytics.onCheckoutUrlRequestFailed(transactionId, PUBLIC_API_CHECKOUT_URL_REQUEST_FAILED_CODE, reason)
        analytics.onPurchaseFailed(transactionId, PUBLIC_API_CHECKOUT_URL_REQUEST_FAILED_CODE, reason)
        listener.onPurchaseError(
            PurchaseErrorResult(
                sku = sku,
                type = StoreErrorType.CHECKOUT_URL_REQUEST_FAILED,
                errorMessage = reason,
            ),
        )
    }

    // The status strings are compared against the deep link's status parameter; the numeric codes
    // are passed unchanged to analytics.
    private companion object {
        const val PLATFORM = "android"
        const val UNKNOWN = "unknown"
        const val STATUS_SUCCESS = "success"
        const val STATUS_CANCEL = "cancel"

        const val PUBLIC_API_PAYMENT_FAILED_CODE = 6
        const val PUBLIC_API_CHECKOUT_URL_REQUEST_FAILED_CODE = 7

        const val PAYMENT_FAILED_REASON = "Payment failed"
    }
}
