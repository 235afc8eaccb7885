/*
 * Outcomes that tell the consumer to succeed, stop failing, or retry.
 */
package com.beltatia.platform.services.purchases.legacy.google.consumer

internal enum class PurchaseConsumerResultCode {
    SUCCESS,
    KEEP_TRYING,
    FAILURE
}
