package com.eldatec.libs.billing

import com.eldatec.libs.analytics.AnalyticsHeaderModifier

/**
 * Puts the player's paying state into every analytics header.
 */
class BuildHeaderModifier(private val billingManager: BillingManager) : AnalyticsHeaderModifier {
    override fun editHeader(header: MutableMap<String, String>) {
        header[PAYING_USER] = billingManager.isPayingUser.toString()
    }

    companion object {
        const val PAYING_USER = "payingUser"
    }
}
