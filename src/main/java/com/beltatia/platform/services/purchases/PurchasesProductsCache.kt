/*
 * Stores a list of Product values as one delimited string in private SharedPreferences and
 * rebuilds the list later. save escapes each product's text fields, renders each product with
 * toBuilderString and joins the results with '|'. readProducts splits the stored string on the
 * same separator, drops blank pieces and parses each entry. It silently skips entries that are
 * short or hold a bad number. get exposes the raw stored string that readProducts decodes.
 */
package com.beltatia.platform.services.purchases

import android.content.Context
import android.content.SharedPreferences
import com.beltatia.platform.api.purchases.Product
import java.math.BigDecimal

class PurchasesProductsCache(
    private val sharedPreferences: SharedPreferences
) {

    companion object {
        const val PRODUCT_SEPARATOR = '|'
        const val CACHED_PRODUCTS_KEY = "PURCHASES_CACHED_PRODUCTS"
        private const val FIELD_SEPARATOR = ';'
        private const val FIELD_COUNT = 6
        private const val SHARED_PREFS_KEY = "com.dorrevo.billing"
        private const val MICROS_SCALE = 6

        fun create(context: Context): PurchasesProductsCache {
            val prefs = context.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE)
            return PurchasesProductsCache(prefs)
        }

        /**
         * The parser expects the fields in the order name, sku, display price, currency code,
         * decimal price and product type; any extra fields past the sixth are ignored. microsPrice
         * comes from the decimal field, so "4.99" moves six places right to 4990000. toLong drops
         * any digits beyond six decimal places.
         */
        private fun parseProduct(entry: String): Product? {
            val fields = ProductCacheCodec.split(entry, FIELD_SEPARATOR)
            if (fields.size < FIELD_COUNT) return null
            val price = fields[4].toBigDecimalOrNull() ?: return null
            val productType = fields[5].toIntOrNull() ?: return null
            return Product(
                sku = ProductCacheCodec.unescape(fields[1]),
                price = ProductCacheCodec.unescape(fields[2]),
                microsPrice = price.movePointRight(MICROS_SCALE).toLong(),
                name = ProductCacheCodec.unescape(fields[0]),
                currencyCode = ProductCacheCodec.unescape(fields[3]),
                productTypeValue = productType,
            )
        }

        private fun String.toBigDecimalOrNull(): BigDecimal? =
            try {
                BigDecimal(this)
            } catch (e: NumberFormatException) {
                null
            }
    }

    /**
     * An empty or missing preference gives blank pieces, which the filter removes, so the result
     * is an empty list rather than an error.
     */
    fun readProducts(): List<Product> = ProductCacheCodec.split(get(), PRODUCT_SEPARATOR)
        .filter { it.isNotBlank() }
        .mapNotNull(::parseProduct)

    fun save(products: List<Product>) {
        // The text fields are escaped before joining and unescaped in parseProduct, so the two
        // must stay symmetric or cached names and SKUs will change after a round trip.
        val productsStr = products.joinToString(PRODUCT_SEPARATOR.toString()) {
            it.escaped().toBuilderString()
        }
        // apply writes in the background, so an immediate get on the same instance already sees
        // the new string while the disk write may still be pending.
        sharedPreferences.edit().putString(CACHED_PRODUCTS_KEY, productsStr).apply()
    }

    fun get(): String =
        sharedPreferences.getString(CACHED_PRODUCTS_KEY, "") ?: ""

    private fun Product.escaped(): Product =
        Product(
            sku = ProductCacheCodec.escape(sku),
            price = ProductCacheCodec.escape(price),
            microsPrice = microsPrice,
            name = ProductCacheCodec.escape(name),
            currencyCode = ProductCacheCodec.escape(currencyCode),
            productTypeValue = productTypeValue,
        )
}
