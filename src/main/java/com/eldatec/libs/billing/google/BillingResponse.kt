/*
 * Maps Play Billing integer codes to entries with printable labels. getByCode searches in
 * declaration order and falls back to UNKNOWN.
 */
package com.eldatec.libs.billing.google

import com.android.billingclient.api.BillingClient.BillingResponseCode

/**
 * Readable names of the Play Billing response codes, for logs and analytics.
 */
enum class BillingResponse(val code: Int, val label: String) {
    NETWORK_ERROR(BillingResponseCode.NETWORK_ERROR, "NETWORK_ERROR"),
    /**
     * Written as the literal -3, so getByCode(-3) returns this entry.
     */
    SERVICE_TIMEOUT(-3, "SERVICE_TIMEOUT"),
    FEATURE_NOT_SUPPORTED(BillingResponseCode.FEATURE_NOT_SUPPORTED, "FEATURE_NOT_SUPPORTED"),
    SERVICE_DISCONNECTED(BillingResponseCode.SERVICE_DISCONNECTED, "SERVICE_DISCONNECTED"),
    OK(BillingResponseCode.OK, "OK"),
    USER_CANCELED(BillingResponseCode.USER_CANCELED, "USER_CANCELED"),
    SERVICE_UNAVAILABLE(BillingResponseCode.SERVICE_UNAVAILABLE, "SERVICE_UNAVAILABLE"),
    BILLING_UNAVAILABLE(BillingResponseCode.BILLING_UNAVAILABLE, "BILLING_UNAVAILABLE"),
    ITEM_UNAVAILABLE(BillingResponseCode.ITEM_UNAVAILABLE, "ITEM_UNAVAILABLE"),
    DEVELOPER_ERROR(BillingResponseCode.DEVELOPER_ERROR, "DEVELOPER_ERROR"),
    ERROR(BillingResponseCode.ERROR, "ERROR"),
    ITEM_ALREADY_OWNED(BillingResponseCode.ITEM_ALREADY_OWNED, "ITEM_ALREADY_OWNED"),
    ITEM_NOT_OWNED(BillingResponseCode.ITEM_NOT_OWNED, "ITEM_NOT_OWNED"),
    /**
     * Int.MIN_VALUE gives UNKNOWN a code, so getByCode(Int.MIN_VALUE) also returns it.
     */
    UNKNOWN(Int.MIN_VALUE, "UNKNOWN");

    companion object {
        /**
         * A linear scan: an unlisted code such as 42 returns UNKNOWN. If two entries shared a
         * code, the one declared first would win.
         */
        @JvmStatic
        fun getByCode(code: Int): BillingResponse = entries.firstOrNull { it.code == code } ?: UNKNOWN
    }
}
