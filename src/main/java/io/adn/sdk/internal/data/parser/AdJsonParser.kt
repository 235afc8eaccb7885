/*
 * Decodes server JSON strings into bid response and native ad DTOs with the injected Json
 * instance. Any decoding failure is logged and rethrown as AdJsonParseException with the message
 * and the raw input.
 */
package io.adn.sdk.internal.data.parser

import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.data.dto.BidResponseDto
import io.adn.sdk.internal.data.dto.NativeAdDto
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.error.AdJsonParseException
import kotlinx.serialization.json.Json

internal class AdJsonParser(private val json: Json) {
    fun parseBidResponse(bidPayload: String?): BidResponseDto {
        // Null or empty input is reported as a bad request before decoding, not as a parse error.
        if (bidPayload.isNullOrEmpty()) {
            throw AdException(AdError.BadRequest)
        }

        return runCatching {
            json.decodeFromString<BidResponseDto>(bidPayload)
        }.onFailure {
            Logger.e(TAG, it)
            throw AdJsonParseException(details = it.message, payload = bidPayload)
        }.getOrThrow()
    }

    fun parseNativeAdContent(content: String): NativeAdDto = runCatching {
        json.decodeFromString<NativeAdDto>(content)
    }.onFailure {
        Logger.e(TAG, it)
        throw AdJsonParseException(details = it.message, payload = content)
    }.getOrThrow()
}

private const val TAG = "AdJsonParser"
