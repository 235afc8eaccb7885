/*
 * Exception carrying an AdError plus optional details; toExternalError delegates the public
 * mapping to the enum.
 */
package io.adn.sdk.internal.domain.error

import io.adn.sdk.publisher.AdnAdError

open class AdException(
    open val error: AdError,
    open val details: String? = null,
) : Exception(details) {
    fun toExternalError(): AdnAdError = error.toExternalError()

    override fun toString(): String = "AdException(error=${error.value}, details=$details)"
}
