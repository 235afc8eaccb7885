/*
 * Represents the outcome of one exchange call as exactly one case: a parsed auction response, an
 * HTTP status with an error body, or a thrown network failure.
 */
package com.brirarix.libs.ads.core.infrastructure.auction

sealed class ExchangeResponseWrapper {

    data class Success(val success: ExchangeAuctionResponse) : ExchangeResponseWrapper()

    data class HTTPError(val code: Int, val error: ExchangeResponseError) : ExchangeResponseWrapper()

    data class NetworkError(val error: Throwable) : ExchangeResponseWrapper()

}
