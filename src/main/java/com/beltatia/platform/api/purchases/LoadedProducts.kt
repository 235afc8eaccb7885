/*
 * Result of a product lookup: the products that were found and a list of strings for unavailable
 * products, with equality based on both lists.
 */
package com.beltatia.platform.api.purchases

public class LoadedProducts(
    public val products: List<Product>,
    public val unavailableProducts: List<String>,
) {

    override fun equals(other: Any?): Boolean {
        return other is LoadedProducts && products == other.products &&
            unavailableProducts == other.unavailableProducts
    }

    override fun hashCode(): Int {
        // Combines the two list hashes as 31 * a + b over the same fields equals compares.
        return 31 * products.hashCode() + unavailableProducts.hashCode()
    }

    override fun toString(): String {
        return "LoadedProducts(products=$products," +
            " unavailableProducts=$unavailableProducts)"
    }
}
