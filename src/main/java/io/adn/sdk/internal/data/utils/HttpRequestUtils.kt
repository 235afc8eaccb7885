/*
 * Ktor helpers: one treats status codes 200 through 399 as success, and the other applies one
 * limit to both request and socket timeouts.
 */
package io.adn.sdk.internal.data.utils

import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpStatusCode

internal fun HttpStatusCode.isSuccessOrRedirect() = value in 200..<400

internal fun HttpRequestBuilder.requestTimeoutMillis(millis: Long) {
    timeout { requestTimeoutMillis = millis; socketTimeoutMillis = millis }
}
