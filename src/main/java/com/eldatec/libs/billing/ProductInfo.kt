/*
 * Describes a product offered by the store, with its display price and micro-unit price.
 */
package com.eldatec.libs.billing

data class ProductInfo constructor(
        val sku: String,
        val price: String,
        val microsPrice: Long,
        val name: String,
        val currencyCode: String,
        val productType: ProductType
) {
    fun toBuilderString(): String {
        // Joins the fields with semicolons, e.g. "Coins;coins_100;$0.99;USD;990000;IN_APP".
        return "$name;$sku;$price;$currencyCode;$microsPrice;${productType.name}"
    }
}
