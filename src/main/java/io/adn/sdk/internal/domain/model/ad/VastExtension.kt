/*
 * Holds an extension name with its list of custom events.
 */
package io.adn.sdk.internal.domain.model.ad

data class VastExtension(
    val name: String,
    val customEvents: List<String>
)
