package com.beltatia.platform.services.purchases.flexion

import android.app.Activity
import android.content.Context
import com.beltatia.platform.api.purchases.Product
import com.beltatia.platform.services.purchases.IStore
import com.beltatia.platform.services.purchases.ProductTypeRegistry
import com.beltatia.platform.services.purchases.ProductsRetriever
import com.beltatia.platform.services.purchases.PurchaseErrorResult
import com.beltatia.platform.services.purchases.PurchasesListener
import com.beltatia.platform.services.purchases.StoreErrorType
import com.beltatia.platform.services.purchases.analytics.PurchasesAnalytics

/**
 * The Flexion store. It runs only where the Flexion runtime is installed, which this build has no
 * client for: every product request fails, every purchase ends unpaid with the store disabled, and
 * a restore finds nothing.
 */
class FlexionStore(
    private val context: Context,
    private val analytics: PurchasesAnalytics,
    private val listener: PurchasesListener,
    private val productsRetriever: FlexionProductsManager,
    private val channelRetriever: FlexionChannelRetriever,
    private val productTypes: ProductTypeRegistry,
) : IStore {

    /** The distribution channel the app came through, or null when it names none. */
    val channel: String? get() = channelRetriever.channel(context)

    /** The store page; there is none without the Flexion runtime. */
    val storeUrl: String get() = ""

    override fun getProductsList(): List<Product> = productsRetriever.productInfoList

    override fun requestProducts() {
        listener.onProductsUpdateFailed(UNAVAILABLE)
    }

    override fun requestNewProducts(newProductTypes: Map<String, Int>) {
        productTypes.putAll(newProductTypes)
        requestProducts()
    }

    override fun requestPurchase(sku: String, activity: Activity, gameLocation: String) {
        analytics.onPurchaseStarted(sku, gameLocation, STORE, null)
        fail(sku)
    }

    override fun requestSubscription(sku: String, activity: Activity, gameLocation: String, idToReplace: String?) {
        requestPurchase(sku, activity, gameLocation)
    }

    override fun restorePurchases() {
        analytics.onRestoreRequested()
        listener.onPurchasesRestoreFinished(false, emptyList(), StoreErrorType.PURCHASE_RESTORE_FAILED)
    }

    override fun finishTransaction(sku: String, isRestore: Boolean) = Unit

    override fun updateInstance(productTypes: Map<String, Int>, enabledServicesList: Set<String>) {
        this.productTypes.replaceAll(productTypes)
        listener.onPurchasesDisabled(UNAVAILABLE)
    }

    private fun fail(sku: String) {
        analytics.onPurchaseFailed(sku, StoreErrorType.FAILED.errorCode, UNAVAILABLE)
        listener.onPurchaseError(PurchaseErrorResult(sku, StoreErrorType.FAILED, UNAVAILABLE))
    }

    private companion object {
        const val STORE = "flexion"
        const val UNAVAILABLE = "The Flexion store is not available on this device."
    }
}

/** The Flexion products; none load without the Flexion runtime. */
class FlexionProductsManager : ProductsRetriever {
    val productInfoList: List<Product> get() = emptyList()

    override fun getProductInfo(productId: String): Product? = null
}

/** Reads the distribution channel the app was installed through from its manifest metadata. */
class FlexionChannelRetriever {
    fun channel(context: Context): String? = try {
        context.packageManager
            .getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA)
            .metaData?.getString(CHANNEL_KEY)
    } catch (e: Exception) {
        null
    }

    private companion object {
        const val CHANNEL_KEY = "flexion_channel"
    }
}
