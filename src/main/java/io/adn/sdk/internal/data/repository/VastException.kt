/*
 * Wraps an AdError as an AdException for VAST failures, with optional error URLs, and exposes its
 * numeric code.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException

/**
 * Data-layer [AdException] variant for VAST-specific failures.
 */
internal class VastException(
    override val error: AdError,
    val errorUrls: List<String>? = null,
) : AdException(error) {

    fun errorCode(): Int = error.code
}
