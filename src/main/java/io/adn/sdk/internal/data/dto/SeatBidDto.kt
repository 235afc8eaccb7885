/*
 * Wraps the bid list, read from the JSON key bid by kotlinx.serialization.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SeatBidDto(
    @SerialName("bid") val bids: List<BidDto>,
)
