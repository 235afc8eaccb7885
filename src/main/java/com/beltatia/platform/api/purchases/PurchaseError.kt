package com.beltatia.platform.api.purchases

import com.beltatia.platform.api.PlatformError

/**
 * Sealed interface for purchase-specific error types.
 *
 * This interface extends [PlatformError] to provide purchase-specific
 * error types for different purchase operations.
 */
sealed interface PurchaseError : PlatformError {

    /**
     * Error when purchases service initialization is already in progress.
     *
     * @property reason The reason for the initialization failure
     */
    data class AlreadyInitialized(val reason: String) : PurchasesInitializationError {
        /**
         * The message is the reason unchanged. The errors below follow the same pattern, so
         * callers can show message without matching the subtype.
         */
        override val message: String
            get() = reason
    }

    /**
     * Error when purchases service initialization fails.
     *
     * @property reason The reason for the initialization failure
     */
    data class FailedToInitialize(val reason: String) : PurchasesInitializationError {
        /**
         * Like AlreadyInitialized, this is a PurchasesInitializationError, so initialization
         * callers only need to handle that narrower type.
         */
        override val message: String
            get() = reason
    }

    /**
     * Error when requesting checkout URL fails.
     *
     * @property reason The reason for the checkout URL request failure
     */
    data class CheckoutUrlRequestFailed(val reason: String) : PurchaseBuyError {
        override val message: String
            get() = reason
    }

    /**
     * Error when the purchase receipt is invalid.
     *
     * @property reason The reason for the receipt validation failure
     */
    data class InvalidReceipt(val reason: String) : PurchaseBuyError {
        override val message: String
            get() = reason
    }

    /**
     * Error when payment fails.
     *
     * @property reason The reason for the payment failure
     */
    data class PaymentFailed(val reason: String) : PurchaseBuyError {
        override val message: String
            get() = reason
    }

    /**
     * Error when products retrieval fails.
     *
     * @property reason The reason for the products retrieval failure
     */
    data class ProductsRetrievalFailed(val reason: String) : ProductsRequestError {
        override val message: String
            get() = reason
    }

    /**
     * Error when the purchases service is not initialized.
     *
     * @property reason The reason for the error
     */
    data class NotInitialized(val reason: String) : PurchaseBuyError, PurchaseRestoreError {
        /**
         * Being both a PurchaseBuyError and a PurchaseRestoreError, the same value can be returned
         * from the buy and the restore paths.
         */
        override val message: String
            get() = reason
    }

    /**
     * Error when receipt validation fails.
     *
     * @property reason The reason for the receipt validation failure
     */
    data class ReceiptValidationFailed(val reason: String) : PurchaseBuyError {
        override val message: String
            get() = reason
    }

    /**
     * Error when payment is pending.
     *
     * @property reason The reason for the pending payment
     */
     data class PurchasePending(val reason: String) :  PurchaseBuyError{
        /**
         * A pending payment comes back as a buy error rather than a completed Purchase, so callers
         * must not grant the product on it.
         */
        override val message: String
            get() = reason
    }

    /**
     * Error when product is not loaded.
     *
     * @property reason The reason for the product not being loaded
     */
    data class ProductNotLoaded(val reason: String) : PurchaseBuyError {
        override val message: String
            get() = reason
    }

    /**
     * Error when user canceled the purchase.
     *
     * @property reason The reason for the user cancellation
     */
    data class UserCanceled(val reason: String) : PurchaseBuyError {
        /**
         * Cancellation is a separate subtype, so callers can tell it apart from a real failure by
         * type alone.
         */
        override val message: String
            get() = reason
    }

    /**
     * A single shared instance with a fixed message. It carries no reason, unlike the other
     * errors.
     */
    data object PurchaseRestoreFailed : PurchaseRestoreError {
        override val message: String = "Failed to restore purchases"
    }
}
