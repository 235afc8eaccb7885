package com.beltatia.platform.api.purchases

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.services.purchases.FlexionPurchasesImpl
import com.beltatia.platform.services.purchases.PurchasesImpl
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Ask platform to purchase product
 *
 * @param request with product config for purchase product
 * @return a purchase of the buying products
 */
suspend fun Purchases.buy(request: PurchaseParams): Outcome<Purchase, PurchaseBuyError> =
    buyOnce(request, replacedProductId = null)

/**
 * Purchase product with product config using [replacedSku] as an id of a subscription which should
 * be replaced [request] to determine which product to purchase.
 *
 * @see [buy]
 */
suspend fun Purchases.buyAndReplace(
    request: PurchaseParams,
    replacedSku: String,
): Outcome<Purchase, PurchaseBuyError> = buyOnce(request, replacedSku)

/**
 * Both suspend buy variants end here; a null replacedProductId means a plain buy with nothing
 * replaced.
 */
private suspend fun Purchases.buyOnce(
    request: PurchaseParams,
    replacedProductId: String?,
): Outcome<Purchase, PurchaseBuyError> = suspendCancellableCoroutine { continuation ->
    // OneAnswer makes sure the continuation is resumed only once
    val answer = OneAnswer(continuation)
    // Kept in one value so the exact instance given to buyForBinding can later be passed to
    // abandonBuy on cancellation.
    val callback: (Outcome<Purchase, PurchaseBuyError>) -> Unit = { outcome ->
        answer.resume(outcome) { dropped ->
            // A successful purchase that could not be delivered is handed over as a pending one
            if (dropped is Outcome.Success && this is PurchasesImpl) deliverAsPending(dropped.value)
        }
    }

    // A non-null result means the call was refused and the completion will not be invoked, so the
    // failure is delivered here.
    val denial = buyForBinding(request, replacedProductId, callback)
    if (denial != null) {
        answer.resume(Outcome.Failure(denial.toBuyError()))
        // Returns before the cancellation handler is installed, since a refused call has no
        // completion to unregister.
        return@suspendCancellableCoroutine
    }

    // On cancellation the completion is unregistered from the purchases service
    continuation.invokeOnCancellation {
        // Other implementations have no unregister hook; a late outcome still passes through
        // OneAnswer, which resumes at most once.
        if (this is PurchasesImpl) abandonBuy(callback)
    }
}

/**
 * Get [Product] models of consumable and non-consumable product configurations from
 * [ProductConfiguration] that are created using product Ids which are set up on a remote back-end
 *
 * @param productConfigs [ProductConfiguration] to fetch products models for
 * @return products requests result
 */
suspend fun Purchases.requestProducts(productConfigs: List<ProductConfiguration>): Outcome<LoadedProducts, ProductsRequestError> =
    suspendCancellableCoroutine { continuation ->
        requestProducts(productConfigs) { continuation.resume(it) }
    }

/**
 * Get [Product] models by their Ids and categories which are set up on a remote back-end
 * @return products requests result
 */
suspend fun Purchases.requestProducts(): Outcome<LoadedProducts, ProductsRequestError> =
    suspendCancellableCoroutine { continuation ->
        requestProducts { continuation.resume(it) }
    }

/**
 * Ask platform to restore latest purchases
 *
 * @return purchases restore result
 */
suspend fun Purchases.restorePurchases(): Outcome<List<Purchase>, PurchaseRestoreError> =
    suspendCancellableCoroutine { continuation ->
        restorePurchases { continuation.resume(it) }
    }

/**
 * Purchase a product through Flexion.
 *
 * A call refusal is returned as a buy error.
 *
 * @param request to determine which product to purchase
 * @return a result of the buy
 */
suspend fun FlexionPurchases.buy(request: PurchaseParams): Outcome<FlexionPurchase, PurchaseBuyError> {
    // Implementations other than FlexionPurchasesImpl fall back to the callback-based buy.
    val impl = this as? FlexionPurchasesImpl
        ?: return suspendCancellableCoroutine { continuation ->
            buy(request) { continuation.resume(it) }
        }
    // The refusal is checked first, so a refused request never reaches the underlying purchases
    // service.
    impl.refusal(request)?.let { return Outcome.Failure(it) }
    // Goes through the suspend Purchases.buy, so the single-resume and cancellation handling of
    // buyOnce also apply here.
    return impl.asFlexion(impl.purchases.buy(request))
}
