/*
 * Turns a failed HTTP status into an AdException tagged HttpRequestError, with the status code in
 * its message.
 */
package io.adn.sdk.internal.data.api.remote

import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException

internal class HttpRequestException(statusCode: Int) :
    AdException(AdError.HttpRequestError, "HTTP request failed with status code $statusCode")
