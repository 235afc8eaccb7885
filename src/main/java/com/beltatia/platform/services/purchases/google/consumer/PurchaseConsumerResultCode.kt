/*
 * Lists the server outcomes of one attempt, which PurchaseConsumer maps to finishing, retrying or
 * only reporting.
 */
package com.beltatia.platform.services.purchases.google.consumer

internal enum class PurchaseConsumerResultCode {
    SUCCESS,
    KEEP_TRYING,
    FAILURE;
}
