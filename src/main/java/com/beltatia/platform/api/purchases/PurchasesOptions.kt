package com.beltatia.platform.api.purchases

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBindingApi
import kotlin.jvm.JvmOverloads

/**
 * Options for configuring purchases.
 *
 * @param productConfigs         List of [ProductConfiguration]s describing the products to be sold.
 * @param onInitialized          Callback invoked with initialization result (Success or Error).
 * @param customMetadata         Optional key-value metadata.
 * @param stores                 Which stores to enable. Defaults to native only.
 */
class PurchasesOptions @JvmOverloads constructor(
    internal val productConfigs: List<ProductConfiguration> = emptyList(),
    internal val onInitialized: ((Outcome<Unit, PurchasesInitializationError>) -> Unit)? = null,
    val customMetadata: Map<String, String> = emptyMap(),
    val stores: Set<StoreType> = setOf(StoreType.NATIVE)
) {
    @PlatformBindingApi
    var debug: Boolean = false

    /**
     * Empty by default. Like debug, it is assigned after the options object is built.
     */
    @PlatformBindingApi
    var enabledServices: Set<String> = emptySet()
}
