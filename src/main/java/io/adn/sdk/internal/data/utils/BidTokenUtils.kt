/*
 * Builds a bid-token error payload. Each overload reduces its input to a message, puts it in a
 * JSON object with the SDK version, and Base64-encodes that object.
 */
package io.adn.sdk.internal.data.utils

import io.adn.sdk.internal.common.utils.toBase64
import io.adn.sdk.internal.domain.error.AdError
import org.json.JSONObject

internal fun bidTokenError(error: AdError) = bidTokenError(error.toString())

internal fun bidTokenError(error: Throwable) = bidTokenError(error.message ?: "Unknown error")

internal fun bidTokenError(error: String): String {
    // If building or encoding throws, a fixed pre-encoded string is returned instead, so callers
    // still get a string.
    return try {
        JSONObject().run {
            put("sdk_version", "4.30.0")
            put("token_error", error)
            this.toBase64()
        }
    } catch (_: Throwable) {
        "eyJ0b2tlbl9lcnJvciI6ICJ1bmtnb25lIGVycm9yIn0="
    }
}
