package io.adn.sdk.internal.data.dto

/**
 * One `<Extension>` block inside `<Extensions>`.
 *
 * @property type The `type` attribute.
 * @property customEvents The `<CustomEvent>` entries.
 */
internal data class VastExtensionDto(
    val type: String,
    val customEvents: List<VastCustomEventDto>,
)
