/*
 * Serializable ad response in which the JSON key "seatbid" maps to the seatBid list.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AdResponseDto(
    @SerialName("seatbid") val seatBid: List<SeatBidDto>,
)
