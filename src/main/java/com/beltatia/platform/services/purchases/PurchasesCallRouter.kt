package com.beltatia.platform.services.purchases

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.purchases.Purchase

/**
 * Routes each store callback to the call that asked for it, matched by SKU, and to
 * whoever is waiting on it.
 *
 * The router is itself a [PurchasesListener]: it completes the matching calls and
 * forwards every callback unchanged to [next].
 *
 * Every take below is one-shot: a pending call is answered at most once.
 */
class PurchasesCallRouter(
    internal val next: PurchasesListener? = null,
) : PurchasesListener {
    /** Told about every payment the store reports as done. */
    var onPaymentOk: ((Purchase) -> Unit)? = null

    /** Told the initialization result, once per initialization. */
    var onInitialized: ((Outcome<Unit, String>) -> Unit)? = null

    /** Told every product update result. */
    var onProductsUpdated: ((Outcome<List<String>, String>) -> Unit)? = null

    /** Told the result of a buy that had an open slot. */
    var onBuyFinished: ((String, Outcome<Purchase, PurchaseErrorResult>) -> Unit)? = null

    /** Told every restore result. */
    var onRestoreFinished: ((Outcome<List<Purchase>, StoreErrorType>) -> Unit)? = null

    /**
     * Told about a successful purchase that no open buy was waiting for, or whose
     * buy was abandoned.
     */
    var onPendingPurchase: ((Purchase) -> Unit)? = null

    /** The one buy in flight: its SKU, its optional completion and who opened it. */
    private class BuySlot(
        val sku: String,
        val completion: ((Outcome<Purchase, PurchaseErrorResult>) -> Unit)?,
        val owner: Any?,
        val abandoned: Boolean = false,
    )

    private class InitializationAnswer(
        val completions: List<(Outcome<Unit, String>) -> Unit>,
    )

    private val lock = Any()
    private val pendingInitializations = mutableListOf<(Outcome<Unit, String>) -> Unit>()

    /** The initialization result once known: later callers receive it directly. */
    private var initializationOutcome: Outcome<Unit, String>? = null
    private val pendingProducts = mutableListOf<(Outcome<List<String>, String>) -> Unit>()
    private val pendingRestores = mutableListOf<(Outcome<List<Purchase>, StoreErrorType>) -> Unit>()

    /**
     * One buy at a time. A success for a SKU without an open slot is reported as a
     * pending purchase only.
     */
    private var buySlot: BuySlot? = null

    /** Answers at once if initialization already finished, else when it does. */
    fun awaitInitialization(completion: (Outcome<Unit, String>) -> Unit) {
        // The completion is queued or picked under the lock but called after it is released, so
        // the caller's code never runs while the lock is held.
        val known = synchronized(lock) {
            initializationOutcome ?: run {
                pendingInitializations += completion
                null
            }
        }
        known?.let { completion(it) }
    }

    fun awaitProducts(completion: (Outcome<List<String>, String>) -> Unit) {
        synchronized(lock) { pendingProducts += completion }
    }

    /** @return a [PurchaseCallRefusal] when one is already in flight, else null. */
    fun awaitBuy(
        sku: String,
        owner: Any? = null,
        completion: ((Outcome<Purchase, PurchaseErrorResult>) -> Unit)? = null,
    ): PurchaseCallRefusal? = synchronized(lock) {
        // Only one buy at a time: the refusal names the SKU already in flight, not the one just
        // asked for.
        val inFlight = buySlot
            ?: run {
                // Without an owner, the completion itself becomes the owner. With neither, the
                // owner is null and abandonBuy can never match this slot.
                buySlot = BuySlot(sku, completion, owner ?: completion)
                return@synchronized null
            }
        PurchaseCallRefusal(
            "PURCHASE_IN_PROGRESS",
            "A purchase of '${inFlight.sku}' is already in progress.",
        )
    }

    fun awaitRestore(completion: (Outcome<List<Purchase>, StoreErrorType>) -> Unit) {
        synchronized(lock) { pendingRestores += completion }
    }

    /** Forgets the initialization result, so the next initialization is answered again. */
    fun restartInitialization() = synchronized(lock) { initializationOutcome = null }

    /** Releases the buy slot if it still belongs to [sku]'s call. */
    fun releaseBuy(sku: String) {
        synchronized(lock) {
            // A slot for another SKU stays open. An abandoned slot for [sku] is released too.
            buySlot?.takeIf { it.sku == sku }?.let { takeBuy() }
        }
    }

    /**
     * Detaches [owner] from its open buy: the slot stays taken until the store answers,
     * but its completion is dropped and a success is reported as a pending purchase.
     *
     * Only the slot that [owner] opened is abandoned: identity decides, not the SKU.
     */
    fun abandonBuy(owner: Any) {
        synchronized(lock) {
            buySlot?.takeIf { it.owner === owner }?.let {
                // The SKU is kept, so new buys are still refused and the store's answer still
                // matches and clears the slot. A null owner means it can't be abandoned again.
                buySlot = BuySlot(it.sku, null, null, abandoned = true)
            }
        }
    }

    // --- The listener: completes the calls, forwards everything to `next` ---

    override fun onPaymentOk(purchase: Purchase) {
        // [next] always hears a callback before this router's own completions and callbacks.
        next?.onPaymentOk(purchase)
        onPaymentOk?.invoke(purchase)
    }

    override fun onPurchasesDisabled(errorReason: String) {
        // Fails initialization once; later callers receive the stored failure.
        val answer = takePendingInitialization(Outcome.Failure(errorReason))
        next?.onPurchasesDisabled(errorReason)
        answer?.completions?.forEach { it(Outcome.Failure(errorReason)) }
        answer?.let { onInitialized?.invoke(Outcome.Failure(errorReason)) }
    }

    override fun onProductsUpdateFinished(skusNotLoaded: List<String>) {
        val completions = takePendingProducts()
        // A finished product update also counts as successful initialization, but only for the
        // first one after a start or restart.
        val initialization = takePendingInitialization(Outcome.Success(Unit))
        next?.onProductsUpdateFinished(skusNotLoaded)
        initialization?.completions?.forEach { it(Outcome.Success(Unit)) }
        initialization?.let { onInitialized?.invoke(Outcome.Success(Unit)) }
        completions.forEach { it(Outcome.Success(skusNotLoaded)) }
        onProductsUpdated?.invoke(Outcome.Success(skusNotLoaded))
    }

    override fun onProductsUpdateFailed(errorReason: String) {
        val completions = takePendingProducts()
        next?.onProductsUpdateFailed(errorReason)
        completions.forEach { it(Outcome.Failure(errorReason)) }
        onProductsUpdated?.invoke(Outcome.Failure(errorReason))
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        val slot = takeBuyOf(purchase.sku)
        next?.onPurchaseSuccess(purchase)
        // An abandoned slot is still cleared, but its success goes to onPendingPurchase instead of
        // onBuyFinished.
        if (slot != null && !slot.abandoned) {
            val outcome = Outcome.Success(purchase)
            slot.completion?.invoke(outcome)
            onBuyFinished?.invoke(slot.sku, outcome)
        } else {
            // No open buy is waiting for this success: reported as a pending purchase.
            onPendingPurchase?.invoke(purchase)
        }
    }

    override fun onPurchaseError(result: PurchaseErrorResult) {
        val slot = takeBuyOf(result.sku)
        next?.onPurchaseError(result)
        // An error for another SKU is only forwarded. For an abandoned slot the completion is
        // null, but onBuyFinished is still told.
        if (slot != null) {
            val outcome = Outcome.Failure(result)
            slot.completion?.invoke(outcome)
            onBuyFinished?.invoke(result.sku, outcome)
        }
    }

    override fun onPurchasesRestoreFinished(
        success: Boolean,
        purchases: List<Purchase>,
        errorType: StoreErrorType?,
    ) {
        // One store callback answers every restore waiting at that moment with the same outcome.
        val completions = takePendingRestores()
        next?.onPurchasesRestoreFinished(success, purchases, errorType)
        val outcome =
            if (success) {
                Outcome.Success(purchases)
            } else {
                // A failure without an error type is reported as PURCHASE_RESTORE_FAILED.
                Outcome.Failure(errorType ?: StoreErrorType.PURCHASE_RESTORE_FAILED)
            }
        completions.forEach { it(outcome) }
        onRestoreFinished?.invoke(outcome)
    }

    // --- Take methods: whoever reads a collection owns it, one answer each ---

    /** Empties the slot for whichever SKU it carries; callers hold [lock]. */
    private fun takeBuy(): BuySlot? {
        val slot = buySlot
        buySlot = null
        return slot
    }

    /** Empties the slot only for [sku], so a result for another SKU leaves it open. */
    private fun takeBuyOf(sku: String): BuySlot? = synchronized(lock) {
        // The lock is reentrant, so callers already inside synchronized(lock) can take the slot
        // too.
        buySlot?.takeIf { it.sku == sku }?.let { takeBuy() }
    }

    private fun takePendingInitialization(outcome: Outcome<Unit, String>): InitializationAnswer? =
        synchronized(lock) {
            if (initializationOutcome != null) return@synchronized null
            initializationOutcome = outcome
            // The list is copied and cleared under the lock, so completions run outside it on a
            // list that can't change under them.
            return@synchronized InitializationAnswer(pendingInitializations.toList())
                .also { pendingInitializations.clear() }
        }

    private fun takePendingProducts(): List<(Outcome<List<String>, String>) -> Unit> = synchronized(lock) {
        // A completion that calls awaitProducts during delivery joins the next round, not this
        // one.
        pendingProducts.toList().also { pendingProducts.clear() }
    }

    private fun takePendingRestores(): List<(Outcome<List<Purchase>, StoreErrorType>) -> Unit> = synchronized(lock) {
        pendingRestores.toList().also { pendingRestores.clear() }
    }
}
