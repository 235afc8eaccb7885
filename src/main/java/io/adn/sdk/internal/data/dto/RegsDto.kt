/*
 * Serializable wrapper holding a required, non-null RegsExtDto under the ext field.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class RegsDto(
    val ext: RegsExtDto,
)
