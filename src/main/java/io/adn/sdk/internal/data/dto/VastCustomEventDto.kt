package io.adn.sdk.internal.data.dto

/**
 * One `<CustomEvent>` entry inside a [VastExtensionDto]: an event name
 * and its URL.
 */
internal data class VastCustomEventDto(
    val name: String,
    val url: String,
)
