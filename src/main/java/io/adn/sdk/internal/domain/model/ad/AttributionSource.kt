/*
 * A closed set of attribution sources, where only the Adn case carries data: a callback URL.
 */
package io.adn.sdk.internal.domain.model.ad

sealed interface AttributionSource {
    data object ThirdParty: AttributionSource
    data class Adn(val callbackUrl: String): AttributionSource
    data object Unknown: AttributionSource
}
