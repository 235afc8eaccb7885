/*
 * Reads the payload of the first bid in the first seat bid, giving null if any list in that chain
 * is empty or any value is missing.
 */
@file:JvmName("AdResponseDtoKt")

package io.adn.sdk.internal.data.dto

import kotlin.collections.firstOrNull

internal fun AdResponseDto.bidPayload(): String? =
    seatBid.firstOrNull()
        ?.bids
        ?.firstOrNull()
        ?.bidPayload
