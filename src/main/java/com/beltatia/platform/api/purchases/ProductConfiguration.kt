package com.beltatia.platform.api.purchases

/**
 * @property sku
 * A SKU represents a distinct product within an AppStore.
 * This like an identifier of an in-app product that you can query from the App Store.
 *
 * Example:
 * - SKU "com.tetrisclassic.doubleFlawlessLevel" represents a distinct in-app product in an AppStore.
 */
data class ProductConfiguration(internal val sku: String, internal val productType: ProductType)
