package com.beltatia.platform.services.purchases.external

import android.app.Activity
import android.net.Uri
import com.eldatec.libs.core.Logger

/**
 * The enabled external checkout stores, keyed by store.
 */
class ExternalPurchases internal constructor(
    private val stores: Map<ExternalStore, ExternalCheckoutStore>,
) {
    companion object {
        val NONE: ExternalPurchases = ExternalPurchases(emptyMap())
    }

    internal fun isEnabled(store: ExternalStore): Boolean = store in stores

    internal fun buy(store: ExternalStore, request: ExternalBuyRequest, activity: Activity) {
        stores[store]?.buy(request, activity)
    }

    /**
     * Reads a checkout return deep link and routes it to the store it belongs to.
     */
    fun onDeepLink(url: String) {
        if (url.isEmpty()) return
        val uri = try {
            Uri.parse(url)
        } catch (exception: Exception) {
            Logger.warn(this, "Failed to read the deep link.", exception)
            return
        }
        stores.values.forEach { if (it.onDeepLink(uri)) return }
    }
}
