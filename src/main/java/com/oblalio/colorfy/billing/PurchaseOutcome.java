/*
 * Maps results from both billing sources onto one outcome set that callers handle the same way;
 * anything unrecognized, including null, becomes FAILED.
 */
package com.oblalio.colorfy.billing;

import com.eldatec.libs.billing.BillingListener;
import com.beltatia.platform.api.purchases.PurchaseError;

public enum PurchaseOutcome {
    SUCCESS,
    SKU_INVALID,
    FAILED,
    PRODUCT_ALREADY_OWNED,
    RECEIPT_INVALID,
    USER_CANCELED,
    PURCHASE_PENDING;

    public static PurchaseOutcome from(BillingListener.PurchaseResult result) {
        if (result == null) {
            return FAILED;
        }
        try {
            // Matches by constant name, so a listener result named like one of these constants
            // maps to it, while any other name throws and falls back to FAILED.
            return PurchaseOutcome.valueOf(result.name());
        } catch (IllegalArgumentException ignored) {
            return FAILED;
        }
    }

    public static PurchaseOutcome fromPlatformError(Object error) {
        // The checks run in order and the first matching error type wins.
        if (error instanceof PurchaseError.UserCanceled) {
            return USER_CANCELED;
        }
        if (error instanceof PurchaseError.PurchasePending) {
            return PURCHASE_PENDING;
        }
        if (error instanceof PurchaseError.ProductNotLoaded) {
            return SKU_INVALID;
        }
        if (error instanceof PurchaseError.ReceiptValidationFailed
                || error instanceof PurchaseError.InvalidReceipt) {
            return RECEIPT_INVALID;
        }
        return FAILED;
    }
}
