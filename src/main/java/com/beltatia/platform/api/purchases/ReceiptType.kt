package com.beltatia.platform.api.purchases

import com.beltatia.platform.api.PlatformBindingApi

@PlatformBindingApi
enum class ReceiptType {
    /**
     * Declaration order fixes ordinals, but mapType does not use them. It matches only the value
     * 0.
     */
    PRODUCTION, SANDBOX;

    companion object {
        // Only 0 maps to SANDBOX; null and any other value mean PRODUCTION.
        internal fun mapType(type: Int?): ReceiptType {
            return when (type) {
                0 -> SANDBOX
                else -> PRODUCTION
            }
        }
    }
}
