/*
 * Serializable holder of one required Int, lat, with no default value.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class RegsExtDto(
    val lat: Int,
)
