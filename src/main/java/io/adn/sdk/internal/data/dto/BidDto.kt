/*
 * Serializable wrapper whose bidPayload property travels under the serialized name "adm".
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BidDto(
    @SerialName("adm") val bidPayload: String
)
