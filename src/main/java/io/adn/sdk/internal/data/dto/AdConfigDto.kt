/*
 * Serializable ad configuration in which every field, including the CreativeConfigDto list, may be
 * null.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class AdConfigDto(
    val ecdm: String?,
    val s: List<CreativeConfigDto>?,
    val kso: String?,
    val acre: String?,
)
