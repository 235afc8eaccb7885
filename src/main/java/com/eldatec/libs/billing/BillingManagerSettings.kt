/*
 * Holds the configuration that a billing manager reads: the context, analytics manager and
 * listener passed in, a debug flag, and a free-form property map keyed by the companion constants.
 * At construction it opens the private "bm" shared preferences and hands them to a
 * BillingAnalytics instance, so both use one store.
 */
package com.eldatec.libs.billing

import android.content.Context
import android.content.SharedPreferences
import com.eldatec.libs.analytics.AnalyticsManager

class BillingManagerSettings constructor(val context: Context, val analyticsManager: AnalyticsManager,
                                         var billingListener: BillingListener){

    var isDebug: Boolean = false

    /**
     * Values are stored untyped; publicKey and getProducts cast on read, so callers must put a
     * String under PUBLIC_KEY and a List<String> under PRODUCTS_KEY.
     */
    private val properties: HashMap<String, Any> = HashMap()

    internal var type = BillingManagerType.NONE

    internal val sharedPrefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    internal var billingAnalytics: BillingAnalytics = BillingAnalytics(analyticsManager, sharedPrefs)

    companion object {
        const val APP_ID = "appId"

        //Xiaomi specific
        const val XIAOMI_NON_CONSUMABLES = "xiaomiNonConsumables"
        const val XIAOMI_CONSUMABLES = "xiaomiConsumables"

        const val PREFS_NAME = "bm"
        const val PRODUCTS_KEY = "productsKey"
        const val PUBLIC_KEY = "publicKey"
        const val RECEIPT_VERIFIER = "receiptVerifier"
        const val CUSTOM_PLAYER_ID_PROVIDER = "customPlayerIdProvider"
        const val SKU_VALIDATOR_WHITE_LIST = "skuWhiteList"
    }

    fun getProperty(key: String): Any? {
        return properties[key]
    }

    fun putProperty(key: String, value: Any) {
        properties[key] = value
    }

    val publicKey: String?
        get() = properties[PUBLIC_KEY] as String?

    @Suppress("UNCHECKED_CAST")
    fun getProducts(): List<String> {
        // Returns an empty list when nothing was put under PRODUCTS_KEY.
        return properties[PRODUCTS_KEY] as List<String>? ?: listOf()
    }
}
