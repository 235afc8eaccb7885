package io.adn.sdk.internal.data.dto

/**
 * Top-level `<VAST>` envelope.
 *
 * @property ads The `<Ad>` entries inside `<VAST>`.
 * @property errorUrl Top-level `<Error>` URL, if any.
 * @property version Optional `version` attribute value.
 */
internal data class VastDto(
    val ads: List<VastAdDto>,
    val errorUrl: String?,
    val version: String?,
)
