/*
 * Enumerates the HTTP methods a request can name, plus UNKNOWN.
 */
package com.beltatia.platform.api.networking

enum class HttpMethod {
    UNKNOWN,
    GET,
    POST,
    PATCH,
    PUT,
    DELETE,
}
