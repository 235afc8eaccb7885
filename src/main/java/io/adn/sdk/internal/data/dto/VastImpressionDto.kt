/*
 * Holds one VAST impression tracking URL with an optional id.
 */
package io.adn.sdk.internal.data.dto

internal data class VastImpressionDto(
    val id: String?,

    val impressionUrl: String,
)
