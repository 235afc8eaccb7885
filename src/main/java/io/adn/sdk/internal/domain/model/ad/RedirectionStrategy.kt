/*
 * Closed set of three redirection modes; ordinals follow declaration order, KeepAll first.
 */
package io.adn.sdk.internal.domain.model.ad

internal enum class RedirectionStrategy {
    KeepAll,
    OnlyClick,
    DisableAll,
}
