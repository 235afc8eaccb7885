package io.adn.sdk.internal.common.utils

import kotlinx.serialization.json.Json

/**
 * The SDK's Json: server payloads may carry keys this version does not know, and nulls are left
 * out of what it sends.
 */
internal fun createSdkJson(): Json = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    isLenient = true
}

/**
 * Reads publisher signal payloads, which come from the publisher as free-form JSON.
 */
internal val publisherSignalsJson: Json = Json {
    ignoreUnknownKeys = true
    isLenient = true
}

/**
 * Runs [block] with [value] only when it is not null.
 */
internal inline fun <T : Any> ifNotNull(value: T?, block: (T) -> Unit) {
    if (value != null) block(value)
}
