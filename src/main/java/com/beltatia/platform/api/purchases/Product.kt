/*
 * An in-app product whose price is stored as a Long count of micros, so equality and hashing use
 * an integer rather than a float. The secondary constructor turns a float price into micros,
 * priceValue turns it back, productType decodes the stored int, and toBuilderString joins the
 * fields with semicolons.
 */
package com.beltatia.platform.api.purchases

import com.beltatia.platform.api.PlatformBindingApi

import kotlin.math.roundToLong

/**
 * An in-app product's formatted prices and contextual information.
 */
class Product(val sku: String, val price: String, internal val microsPrice: Long, val name: String, val currencyCode: String, @property:PlatformBindingApi val productTypeValue: Int) {
    /**
     * Takes name before price, unlike the primary constructor. Example: 0.99f widens to about
     * 0.99000001, and multiplying by 1,000,000 and rounding gives 990,000 micros.
     */
    constructor(
        sku: String,
        name: String,
        price: String,
        priceValue: Float,
        currencyCode: String,
        productType: ProductType
    ) : this(sku, price, (priceValue.toDouble() * MICROS_IN_ONE).roundToLong(), name, currencyCode, productType.value)

    /**
     * The in-app product's price value.
     */
    val priceValue: Float get() = (microsPrice / MICROS_IN_ONE)

    /**
     * The in-app product's type.
     */
    val productType: ProductType
        get() = ProductType.entries.find { it.value == productTypeValue } ?: ProductType.CONSUMABLE_IN_APP_PURCHASE

    override fun equals(other: Any?): Boolean = other is Product &&
            sku == other.sku &&
            price == other.price &&
            microsPrice == other.microsPrice &&
            name == other.name &&
            currencyCode == other.currencyCode &&
            productTypeValue == other.productTypeValue

    /**
     * Uses the usual multiplier-31 hash over the six fields equals compares. productTypeValue is
     * already an Int, so it is added directly.
     */
    override fun hashCode(): Int {
        var result = sku.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + microsPrice.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + productTypeValue
        return result
    }


    /**
     * Prints the decoded price and type instead of microsPrice and the raw type number.
     */
    override fun toString(): String = "Product(" +
            "sku=$sku, " +
            "name=$name, " +
            "price=$price, " +
            "priceValue=$priceValue, " +
            "currencyCode=$currencyCode, " +
            "productType=$productType)"

    /**
     * marshal product details
     */
    internal fun toBuilderString(): String {
        val sb = StringBuilder()
        sb.append(name).append(";")
        sb.append(sku).append(";")
        sb.append(price).append(";")
        sb.append(currencyCode).append(";")
        // Writes the float derived from micros, so 990,000 micros prints as 0.99.
        sb.append(priceValue).append(";")
        sb.append(productTypeValue)

        return sb.toString()
    }

    private companion object {
        const val MICROS_IN_ONE = 1_000_000f
    }
}
