package com.eldatec.libs.billing.google

/**
 * Receives the purchases a query found, with the Play Billing response code.
 */
interface OnQueryPurchasesListener {
    fun onPurchasesUpdate(resultCode: Int, purchases: List<PurchaseCompat>)
}
