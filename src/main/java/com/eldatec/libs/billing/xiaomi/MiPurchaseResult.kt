package com.eldatec.libs.billing.xiaomi

/**
 * The code the Mi payment service ended a payment with: 0 paid, -18004 cancelled by the player,
 * -18006 already owned, anything else failed.
 */
data class MiPurchaseResult(val response: Int)
