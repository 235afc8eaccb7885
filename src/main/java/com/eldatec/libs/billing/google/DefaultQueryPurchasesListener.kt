/*
 * Forwards each purchase query result to the billing instance's purchase handler, always passing
 * true as the final argument.
 */
package com.eldatec.libs.billing.google

class DefaultQueryPurchasesListener(private val billing: GoogleBilling) :
    OnQueryPurchasesListener {
    override fun onPurchasesUpdate(resultCode: Int, purchases: List<PurchaseCompat>) {
        billing.purchaseHandler.handlePurchasesUpdate(
            resultCode,
            purchases,
            true
        )
    }
}
