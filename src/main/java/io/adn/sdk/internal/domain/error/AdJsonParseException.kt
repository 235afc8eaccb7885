/*
 * Parse-failure AdException that also keeps the raw payload text.
 */
package io.adn.sdk.internal.domain.error

class AdJsonParseException(
    details: String?,
    val payload: String?,
    error: AdError = AdError.ParseResponseError,
) : AdException(
    error = error,
    details = details
)
