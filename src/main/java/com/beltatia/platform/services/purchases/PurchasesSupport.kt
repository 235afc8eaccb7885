package com.beltatia.platform.services.purchases

import android.app.Activity
import android.content.SharedPreferences
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.api.purchases.Product
import com.beltatia.platform.api.purchases.ProductType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** A purchases store: the native Google store or Flexion. */
interface IStore {
    fun getProductsList(): List<Product>
    fun requestProducts()
    fun requestNewProducts(newProductTypes: Map<String, Int>)
    fun requestPurchase(sku: String, activity: Activity, gameLocation: String)
    fun requestSubscription(sku: String, activity: Activity, gameLocation: String, idToReplace: String?)
    fun restorePurchases()
    fun finishTransaction(sku: String, isRestore: Boolean)
    fun updateInstance(productTypes: Map<String, Int>, enabledServicesList: Set<String>)
}

/** Gives the loaded product of a sku. */
interface ProductsRetriever {
    fun getProductInfo(productId: String): Product?
}

/** The registered products: each sku with its [ProductType] value. */
class ProductTypeRegistry {
    private val types = LinkedHashMap<String, Int>()

    /** The type value of [sku], or -1 when the sku is not registered. */
    @Synchronized
    fun typeOf(sku: String): Int = types[sku] ?: -1

    @Synchronized
    fun putAll(newTypes: Map<String, Int>) {
        types.putAll(newTypes)
    }

    @Synchronized
    fun replaceAll(newTypes: Map<String, Int>) {
        types.clear()
        types.putAll(newTypes)
    }

    val skus: Set<String>
        @Synchronized get() = types.keys.toSet()

    /** The skus registered as consumable. */
    val consumables: Set<String>
        @Synchronized get() = types.filterValues { it == ProductType.CONSUMABLE_IN_APP_PURCHASE.value }.keys.toSet()
}

/** Gives the custom payload of a purchase; [setDefault] sets the payload of every sku. */
abstract class PayloadBuilder {
    abstract fun onPayloadRequested(sku: String): Map<String, String>?

    companion object {
        /** Gives no payload. */
        val EMPTY: PayloadBuilder = object : PayloadBuilder() {
            override fun onPayloadRequested(sku: String): Map<String, String>? = null
        }
    }
}

/** Gives the id of the player that purchases and receipt validations are made for. */
fun interface CustomPlayerIdProvider {
    fun onCustomPlayerIdRequested(): String?

    companion object {
        /** Gives no ids. */
        val EMPTY: CustomPlayerIdProvider = CustomPlayerIdProvider { null }

        /** Gives the platform account id of the player, read when asked. */
        fun reading(identification: () -> Identification?): CustomPlayerIdProvider = CustomPlayerIdProvider {
            identification()?.player?.accountId?.takeIf { it.isNotEmpty() }
        }
    }
}

/**
 * Keeps the custom payload of each purchase in the preferences: first by sku when the purchase
 * starts, then by transaction id once the store reports the transaction, until the purchase ends.
 */
class LocalPayloadManager(
    private val preferences: SharedPreferences,
    private val payloadBuilder: PayloadBuilder,
    private val gson: Gson = Gson(),
) {
    private val type = object : TypeToken<Map<String, String>>() {}.type

    /** Stores the payload the builder gives for [sku]. */
    fun savePayloadBySku(sku: String) {
        val payload = payloadBuilder.onPayloadRequested(sku) ?: return
        preferences.edit().putString(SKU_PREFIX + sku, gson.toJson(payload)).apply()
    }

    /** Moves the payload stored for [sku] to [transactionId]. */
    fun savePayloadByTransactionId(transactionId: String, sku: String) {
        val payload = preferences.getString(SKU_PREFIX + sku, null) ?: return
        preferences.edit()
            .putString(TRANSACTION_PREFIX + transactionId, payload)
            .remove(SKU_PREFIX + sku)
            .apply()
    }

    /** The payload of the transaction, else of the sku, else none. */
    fun getMergedPayload(transactionId: String, sku: String): Map<String, String> {
        val bySku = read(SKU_PREFIX + sku)
        val byTransaction = read(TRANSACTION_PREFIX + transactionId)
        return bySku + byTransaction
    }

    fun deletePayload(transactionId: String, sku: String) {
        preferences.edit().remove(TRANSACTION_PREFIX + transactionId).remove(SKU_PREFIX + sku).apply()
    }

    private fun read(key: String): Map<String, String> = try {
        preferences.getString(key, null)?.let { gson.fromJson<Map<String, String>>(it, type) }.orEmpty()
    } catch (e: RuntimeException) {
        emptyMap()
    }

    private companion object {
        const val SKU_PREFIX = "payload_sku_"
        const val TRANSACTION_PREFIX = "payload_transaction_"
    }
}

/** Splits and escapes the fields of the products cache. */
internal object ProductCacheCodec {
    private const val ESCAPE = '\\'

    /** [value] with the escape character and the separators escaped. */
    fun escape(value: String): String = buildString {
        for (c in value) {
            if (c == ESCAPE || c in SEPARATORS) append(ESCAPE)
            append(c)
        }
    }

    fun unescape(value: String): String = buildString {
        var escaped = false
        for (c in value) {
            if (!escaped && c == ESCAPE) {
                escaped = true
            } else {
                append(c)
                escaped = false
            }
        }
    }

    /** [value] split at each [separator] that is not escaped; the parts stay escaped. */
    fun split(value: String, separator: Char): List<String> {
        if (value.isEmpty()) return emptyList()
        val parts = mutableListOf<String>()
        val current = StringBuilder()
        var i = 0
        while (i < value.length) {
            val c = value[i]
            when {
                c == ESCAPE && i + 1 < value.length -> {
                    current.append(c).append(value[i + 1])
                    i += 2
                    continue
                }
                c == separator -> {
                    parts.add(current.toString())
                    current.setLength(0)
                }
                else -> current.append(c)
            }
            i++
        }
        parts.add(current.toString())
        return parts
    }

    private val SEPARATORS = setOf(PurchasesProductsCache.PRODUCT_SEPARATOR, ';')
}

/** A purchase request: the product being bought and whether it is a subscription. */
data class PurchaseRequestInfo(val sku: String, val isSubscription: Boolean)
