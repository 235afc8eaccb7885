package io.adn.sdk.internal.data.dto

/**
 * Pricing of an inline ad: the price value with its model (cpm, cpc, ...) and currency.
 */
internal data class VastPricingDto(
    val model: String?,
    val currency: String?,
    val value: Double?,
)
